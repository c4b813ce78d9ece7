package app.payment.dialogs;

/**
 * What a DeleteCardDialog reports to when the delete is called off (close icon, cancel, back).
 */
public interface DeleteCardListener {
    void onCancelled();
}
