package com.ixravel.payment.views;

import static standin.AppStart.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.payment.PaymentFlowTest;
import com.shawarmahouse.androidapp.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import api.CustomerApi;
import app.api.ApiHeaders;
import app.api2.SoloApi;
import app.data.AppCache;
import app.data.SecurePrefs;
import app.order2.CatalogCallback;
import app.payment.dialogs.DeleteCardDialog;
import app.payment.dialogs.SavedCardsDialog;
import network.ApiClient;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import standin.AppStart;

/** Paying online by card with a saved card on file: the saved-cards list opens, and a card is deleted from it (jobs.md "payment"). */
@RunWith(RobolectricTestRunner.class)
public class SavedCardsFlowTest {
    private final AppStart start = new AppStart();

    @After
    public void stop() {
        start.stop();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> headers() {
        // The same JSON headers are read on every call, so the direct requests follow the
        // signed-in guest.
        return ApiHeaders.instance.getJsonHeaders();
    }

    private static int cardsOnServer(String customerId) throws Exception {
        // Counts the cards the server holds for this customer, without the app's cache.
        return new JSONObject(ApiClient.instance.create(CustomerApi.class).getCustomerCards(headers(), customerId)
                .execute().body().string()).getJSONArray("data").length();
    }

    /** Card payment of a guest with one saved card: Place order opens the saved cards; returns the customer's id. */
    private String customerWithASavedCard() throws Exception {
        start.run(null);
        PaymentFlowTest.guestWithTwoBurgersForPickup();
        String customerId = SecurePrefs.getInstance().getCustomer().getId();
        // a card the customer saved on an earlier payment
        Request.Builder save = new Request.Builder().url(start.server.baseUrl() + "customers/" + customerId + "/cards")
                .post(RequestBody.create("{\"data\":{\"type\":\"card\",\"attributes\":{\"brand\":\"visa\",\"last4-digits\":\"4242\"}}}",
                        MediaType.get("application/vnd.api+json")));
        // The card is posted straight to the server with the API's content type and the app's
        // headers.
        headers().forEach(save::header);
        // The response is closed so its connection is released.
        new OkHttpClient().newCall(save.build()).execute().close();
        // the saved cards as the cart screen loads them (CartFragment: getCategoryList with CatalogCallback 1)
        SoloApi.createProductApi().getCategoryList(customerId, new CatalogCallback(null, 1));
        idle(1000);
        // The cache must hold exactly the one card before card payment can list it.
        assertEquals(1, AppCache.getInstance().getCustomerCards().size());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class);
        intent.putExtra("totalPrice", 50.0);
        PaymentActivity activity = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
        idle(1500);
        activity.cardPaymentCard.performClick();
        activity.findViewById(R.id.place_order).performClick();
        idle(2500);
        // Kept in a field for the tests, which read its dialogs after this returns.
        payment = activity;
        return customerId;
    }

    private PaymentActivity payment;

    private static RecyclerView laidOut(SavedCardsDialog saved) {
        RecyclerView list = saved.rootView.findViewById(R.id.list_cards);
        // RecyclerView binds no view holders until it is measured and laid out. Without this,
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void cardPaymentListsTheSavedCardsAndOneIsDeleted() throws Exception {
        String customerId = customerWithASavedCard();
        SavedCardsDialog saved = payment.cardSelectionDialog;
        assertTrue(saved.getDialog().isShowing());
        RecyclerView list = saved.rootView.findViewById(R.id.list_cards);
        assertEquals(1, list.getAdapter().getItemCount());

        // Edit mode shows the delete buttons.
        saved.editOrDoneView.performClick();
        laidOut(saved);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_delete).performClick();
        idle(500);
        DeleteCardDialog confirm = saved.deleteDialog;
        confirm.getView().findViewById(R.id.delete).performClick();
        idle(2000);
        // Both the server and the list must be empty after the delete.
        assertEquals(0, cardsOnServer(customerId));
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** A picked card is paid with its CVV (EnterCvvDialog -> the card gateway stand-in), which declines: cash is offered. */
    @Test
    public void aPickedCardIsPaidWithItsCvvAndTheGatewayDeclines() throws Exception {
        customerWithASavedCard();
        SavedCardsDialog saved = payment.cardSelectionDialog;
        // A card must be picked before proceed opens the CVV entry.
        laidOut(saved).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.main).performClick();
        saved.proceedButton.performClick();
        idle(500);
        View cvv = payment.cardSaveDialog.requireView();
        ((android.widget.EditText) cvv.findViewById(R.id.cvv_text)).setText("123");
        cvv.findViewById(R.id.apply_changes).performClick();
        idle(2000);
        assertTrue(AppStart.latestDialogText().contains("Card payment failed. Do you want to Pay with Cash instead?"));
    }
}
