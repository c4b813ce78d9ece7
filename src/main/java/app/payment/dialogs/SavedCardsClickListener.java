/*
 * Handles the saved-cards screen's proceed, close and use-new-card buttons, chosen by action code
 * 0, 1 or any other value. Leaving edit mode works on the dialog directly. Every other branch goes
 * through the dialog's PaymentDialogHelper callback and does nothing when that callback is null.
 */
package app.payment.dialogs;

import android.view.View;

import app.payment.ui.PaymentDialogHelper;

import com.ixravel.payment.views.PaymentActivity;
import com.ixravel.solosdk.api.models.objects.CustomerCard;

public final class SavedCardsClickListener implements View.OnClickListener {
    public final int action;
    public final SavedCardsDialog dialog;

    @Override
    public final void onClick(View view) {
        int i = this.action;
        SavedCardsDialog savedCardsDialog = this.dialog;
        switch (i) {
            case 0:
                // In edit mode, proceed returns to choose mode instead of paying. Outside edit
                // mode, a card must be selected and a callback present, or the tap is ignored.
                if (!savedCardsDialog.editMode) {
                    CustomerCard customerCard = savedCardsDialog.selectedCard;
                    if (customerCard != null) {
                        PaymentDialogHelper helper = savedCardsDialog.callback;
                        if (helper != null) {
                            // Hands the chosen card to PaymentActivity together with the helper's
                            // activity and order id.
                            PaymentActivity.onCardSaved(helper.activity, customerCard, helper.orderId);
                            return;
                        }
                        return;
                    }
                    return;
                }
                savedCardsDialog.showChooseCardMode();
                return;
            case 1:
                PaymentDialogHelper paymentDialogHelper = savedCardsDialog.callback;
                if (paymentDialogHelper != null) {
                    paymentDialogHelper.dismissPaymentDialog();
                    return;
                }
                return;
            // Any action code other than 0 and 1 lands here, so 2 and every higher code act as
            // use-new-card.
            default:
                PaymentDialogHelper helper2 = savedCardsDialog.callback;
                if (helper2 != null) {
                    helper2.dismissAndOpenOrder();
                    return;
                }
                return;
        }
    }

    public SavedCardsClickListener(SavedCardsDialog savedCardsDialog, int i) {
        this.action = i;
        this.dialog = savedCardsDialog;
    }
}
