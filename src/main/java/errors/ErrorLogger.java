// The first commit's name (errors.ErrorLogger) of logging.ErrorLogger.
package errors;

public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(Object message) {
        // This only forwards, so anything added here wouldn't reach direct callers of
        // logging.ErrorLogger.
        logging.ErrorLogger.log(message);
    }
}
