package listeners;

/**
 * Told when the user cancels.
 */
public interface CancelListener {
    void onCancel();
}
