package dialogs;

/**
 * A two-button dialog's answer: onConfirm for the positive button, onCancel for the other.
 */
public interface DialogCallback {
    void onCancel();

    void onConfirm();
}
