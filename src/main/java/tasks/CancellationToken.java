/*
 * Abstract cancellation token with no members; TaskCompletionSource casts it to
 * CancellationTokenImpl.
 */
package tasks;

public abstract class CancellationToken {}
