/*
 * Called with no arguments by DeepLinkSuccessListener when a token's task succeeds.
 */
package tasks;

public interface OnTokenCanceledListener {
    void onCanceled();
}
