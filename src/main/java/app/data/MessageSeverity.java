/*
 * Three message severity levels, ordered INFO, WARNING, ERROR by ordinal.
 */
package app.data;

public enum MessageSeverity {
        INFO,
        WARNING,
        ERROR,
    }
