/*
 * Callback run with no arguments when a task ends canceled.
 */
package tasks;

public interface OnCanceledListener {
    void onCanceled();
}
