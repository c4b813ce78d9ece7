/*
 * Handles taps on the three buttons of DeleteCardDialog, choosing the behaviour from the action
 * code passed to the constructor. Close and cancel both report cancellation to the dialog's
 * listener, which must be a CardActionHandler. Delete picks a flow from the handler's kind: kind 6
 * treats the owner as an EditProfileActivity and any other kind treats it as a SavedCardsDialog.
 * Each flow closes its confirmation, shows a loading dialog, then queues a deleteCustomerCard
 * request for the handler's card and the stored customer.
 */
package app.payment.dialogs;

import app.data.SecurePrefs;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.v_2;

import app.api2.SoloApi;
import app.api.ApiHeaders;
import androidx.appcompat.app.AlertDialog;

import api.CustomerApi;

import com.shawarmahouse.androidapp.R;
import com.ixravel.account.views.CardDeleteCallback;
import com.ixravel.account.views.EditProfileActivity;
import com.ixravel.solosdk.api.models.objects.CustomerCard;

import handlers.CardActionHandler;

public final class DeleteCardClickListener implements View.OnClickListener {
    /**
     * Selects which button this instance serves and is fixed at construction: 0 is close, 1 is
     * delete, and any other value is cancel.
     */
    public final int action;
    public final DeleteCardDialog dialog;

    @Override
    public final void onClick(View view) {
        int i = this.action;
        DeleteCardDialog deleteCardDialog = this.dialog;
        switch (i) {
            case 0:
                ((CardActionHandler) deleteCardDialog.listener).onCancelled();
                return;
            case 1:
                CardActionHandler handler = (CardActionHandler) deleteCardDialog.listener;
                // Kind 6 goes to the edit-profile owner. Every other kind falls to the default
                // branch, whose casts require the owner to be a SavedCardsDialog and throw
                // ClassCastException otherwise.
                switch (handler.kind) {
                    case 6:
                        ((EditProfileActivity) handler.owner).accountHelper.dismiss();
                        ((EditProfileActivity) handler.owner).showLoadingDialog();
                        SoloApi soloApi = SoloApi.createProductApi();
                        String ignContactId = SecurePrefs.getInstance().getCustomer().getId();
                        CustomerCard customerCard = (CustomerCard) handler.card;
                        // String concatenation turns the card id into the text form the request
                        // takes, so 42 becomes "42".
                        String idCustomerCard = customerCard.getId() + "";
                        // The callback is given the handler so the response can be tied back to
                        // the same owner and card.
                        CardDeleteCallback callback = new CardDeleteCallback(handler);
                        soloApi.enqueue(((CustomerApi) soloApi.service).deleteCustomerCard(ApiHeaders.instance.getJsonHeaders(), ignContactId, idCustomerCard), callback);
                        break;
                    default:
                        ((SavedCardsDialog) handler.owner).deleteDialog.dismiss();
                        SavedCardsDialog savedCardsDialog = (SavedCardsDialog) handler.owner;
                        try {
                            // Closes any loading or alert dialog already showing before a new
                            // loading dialog replaces the stored reference.
                            savedCardsDialog.dismissDialogs();
                            AlertDialog.Builder builder = new AlertDialog.Builder(savedCardsDialog.requireActivity());
                            // Not cancelable, so the user cannot back out of the spinner by
                            // pressing back or tapping outside.
                            builder.setCancelable(false);
                            builder.setView(savedCardsDialog.getLayoutInflater().inflate(R.layout.loading, (ViewGroup) null));
                            AlertDialog create = builder.create();
                            // Stored on the dialog so that dismissDialogs can close it later.
                            savedCardsDialog.loadingDialog = create;
                            create.requestWindowFeature(1);
                            savedCardsDialog.loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            savedCardsDialog.loadingDialog.show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        SoloApi productApi = SoloApi.createProductApi();
                        String customerId = SecurePrefs.getInstance().getCustomer().getId();
                        CustomerCard customerCard2 = (CustomerCard) handler.card;
                        String str = customerCard2.getId() + "";
                        // Built from the handler and passed to enqueue as this request's callback.
                        v_2 multiCaseCallback = new v_2(handler, 10);
                        productApi.enqueue(((CustomerApi) productApi.service).deleteCustomerCard(ApiHeaders.instance.getJsonHeaders(), customerId, str), multiCaseCallback);
                        break;
                }
                return;
            default:
                ((CardActionHandler) deleteCardDialog.listener).onCancelled();
                return;
        }
    }

    /**
     * Each button gets its own instance. The dialog is kept so that its listener is read at click
     * time, after the caller has set it.
     */
    public DeleteCardClickListener(DeleteCardDialog deleteCardDialog, int i) {
        this.action = i;
        this.dialog = deleteCardDialog;
    }
}
