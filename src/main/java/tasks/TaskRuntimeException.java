/*
 * Unchecked wrapper that carries an Exception as its cause.
 */
package tasks;

public final class TaskRuntimeException extends RuntimeException {
    public TaskRuntimeException(Exception exc) {
        super(exc);
    }
}
