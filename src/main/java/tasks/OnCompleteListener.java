/*
 * Callback run for any completed task, given the task itself.
 */
package tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
