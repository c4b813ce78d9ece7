/*
 * Holds one CancellationTokenImpl, created with the source and never replaced.
 */
package tasks;

public final class CancellationTokenSource {
    public final CancellationTokenImpl token = new CancellationTokenImpl();
}
