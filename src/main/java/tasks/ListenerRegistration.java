/*
 * Entry that a task notifies on completion and that can be removed afterwards.
 */
package tasks;

public interface ListenerRegistration {
    void dispatch(Task task);

    void unregister();
}
