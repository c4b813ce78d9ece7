/*
 * Maps a successful result to the next Task in a chain.
 */
package tasks;

public interface SuccessContinuation {
    Task then(Object obj);
}
