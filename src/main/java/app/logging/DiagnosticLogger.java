/*
 * Supplies one lazily created shared Logger and static helpers that build diagnostic messages.
 * Each helper sends its message to the logger held in the given ClassLogger, tagged with that
 * ClassLogger's module and class names.
 */
package app.logging;

import app.logger.ClassLogger;
import app.logger.Logger;

public abstract class DiagnosticLogger {
	public static Logger instance;
	public static final Object lockObject = new Object();

	/**
	 * The null check runs once outside the lock and again inside it, so two threads that both see
	 * null still create only one Logger, and calls made after creation never take the lock.
	 */
	public static Logger getInstance() {
		if (DiagnosticLogger.instance == null) {
			synchronized (DiagnosticLogger.lockObject) {
				if (DiagnosticLogger.instance == null) {
					DiagnosticLogger.instance = new Logger();
				}
			}
		}
		return DiagnosticLogger.instance;
	}

	/**
	 * The debug and info helpers log at levels 3 and 4 with a fixed prefix; they write through
	 * options.logger, not through getInstance.
	 */
	public static void logDebug(final ClassLogger options, final String message) {
		options.logger.log(options.moduleName, options.className, 3, "Kochava Diagnostic - " + message);
	}

	public static void logInfo(final ClassLogger options, final String message) {
		options.logger.log(options.moduleName, options.className, 4, "Kochava Diagnostic - " + message);
	}

	/**
	 * Level 5; with sender "send" and parameter "id" the text is "send failure, parameter 'id' is
	 * invalid".
	 */
	public static void logInvalidParameter(final ClassLogger options, final String sender, final String parameterName) {
		options.logger.log(options.moduleName, options.className, 5, sender + " failure, parameter '" + parameterName + "' is invalid");
	}

	public static void logFailure(final ClassLogger options, final String sender, final String message) {
		options.logger.log(options.moduleName, options.className, 5, sender + " failure, " + message);
	}

	public static void logTruncatedParameter(final int length, final ClassLogger options, final String sender, final String parameterName) {
		options.logger.log(options.moduleName, options.className, 5, sender + " parameter '" + parameterName + "' exceeds maximum length of " + length + " and will be truncated");
	}
}
