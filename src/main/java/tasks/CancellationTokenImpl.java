/*
 * Cancellation token backed by a TaskImpl, whose success TaskCompletionSource treats as
 * cancellation.
 */
package tasks;

public final class CancellationTokenImpl extends CancellationToken {
    public final TaskImpl source = new TaskImpl();
}
