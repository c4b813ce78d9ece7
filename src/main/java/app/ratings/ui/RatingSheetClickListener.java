/*
 * Click handler for the ratings bottom sheet whose action is fixed at construction. Action 0
 * dismisses the sheet and records the adapter's text as an order id, saving the cached id list as
 * JSON in preferences under "ratings_order_ids" only when the id is new. Any other action
 * dismisses the sheet, shows a loading dialog, copies the sheet's ratings onto the activity's
 * OrderPresenter, builds a feedback JSON body from the stored customer and those ratings, and
 * submits it asynchronously for the presenter's current order.
 */
package app.ratings.ui;

import android.app.Dialog;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixravel.main.MainActivity;
import com.ixravel.ratings.views.RatingsBottomSheetDialogFragment;
import com.ixravel.solosdk.api.models.objects.Customer;
import com.ixravel.solosdk.api.models.objects.Rating;
import com.ixravel.solosdk.api.models.requestbodies.OrderFeedbackBody;

import translation.TranslationHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import api.OrderApi;

import app.api.ApiHeaders;
import app.api2.SoloApi;
import app.data.AppCache;
import app.data.SecurePrefs;
import app.main.MainContract;
import app.main.OrderPresenter;
import app.main.PresenterCallback;
import app.util2.GsonProvider;

public final class RatingSheetClickListener implements View.OnClickListener {
    public final RatingsBottomSheetDialogFragment fragment;
    public final int action;
    public RatingSheetClickListener(RatingsBottomSheetDialogFragment fragment, int action){
        this.action = action;
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        switch (this.action){
            case 0:
                // Both actions do nothing when the fragment has no dialog.
                if (this.fragment.getDialog() != null) {
                    Dialog dialog = this.fragment.getDialog();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // The new id is added to this list before it is serialized, so the saved JSON
                    // holds the ids returned here plus the new one.
                    List orderIds = AppCache.getInstance().getRatingsOrderIds();
                    String orderId = this.fragment.adapter.text;
                    // Known ids are skipped, so dismissing the same order a second time writes
                    // nothing.
                    if (!orderIds.contains(orderId)) {
                        orderIds.add(orderId);
                        AppCache cache = AppCache.getInstance();
                        String json = GsonProvider.createGson().toJson(orderIds);
                        TranslationHelper.putString(cache.prefs, "ratings_order_ids", json);
                    }
                }
                break;
            default:
                if(this.fragment.getDialog() != null) {
                    Dialog dialog = this.fragment.getDialog();
                    List ratings = this.fragment.presenter.ratings;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    MainActivity activity = this.fragment.adapter.activity;
                    activity.showLoadingDialog();
                    MainContract mainPresenter = activity.mainPresenter;
                    if (mainPresenter == null) {
                        // reports the uninitialized property
                        Intrinsics.throwUninitializedPropertyAccessException("mainPresenter");
                        // Never reached, since the call above always throws; it only tells the
                        // compiler the branch ends.
                        throw null;
                    }
                    // The cast requires the main presenter to be an OrderPresenter; any other
                    // implementation throws ClassCastException.
                    OrderPresenter orderPresenter = (OrderPresenter) mainPresenter;
                    orderPresenter.ratings = ratings;
                    Customer customer = SecurePrefs.getInstance().getCustomer();
                    // The name is first and last name joined by one space, and subject and body
                    // are both the fixed text "Order Feedback"; the stored customer must be
                    // non-null here.
                    OrderFeedbackBody body = new OrderFeedbackBody(customer.getAttributes().getFirstName() + " "
                            + customer.getAttributes().getLastName(), customer.getAttributes().getEmail(),
                            customer.getAttributes().getMobile(), "Order Feedback", "Order Feedback", orderPresenter.ratings);
                    SoloApi api = SoloApi.createCustomerApi();
                    String id = orderPresenter.order.getId();
                    PresenterCallback callback = new PresenterCallback(orderPresenter, 6);
                    JsonObject object = new JsonObject();
                    object.addProperty("name", body.getName());
                    // Email is left out when empty, while name, telephone, subject and body are
                    // always added.
                    if (!body.getEmail().isEmpty()) {
                        object.addProperty("email", body.getEmail());
                    }
                    object.addProperty("telephone", body.getTelephone());
                    object.addProperty("subject", body.getSubject());
                    object.addProperty("body", body.getBody());
                    JsonArray array = new JsonArray();
                    for (Rating rating : body.getRatings()) {
                        JsonObject ratingObject = new JsonObject();
                        // Each rating becomes an object with "topic-id" and "rating", e.g. a bar
                        // the user set to 4 stars is sent as rating 4.
                        ratingObject.addProperty("topic-id", rating.getId());
                        ratingObject.addProperty("rating", Integer.valueOf(rating.getAttributes().getRating()));
                        array.add(ratingObject);
                    }
                    object.add("ratings", array);
                    // The request is queued asynchronously, and its result goes to the PresenterCallback
                    // built with orderPresenter and code 6.
                    api.enqueue(((OrderApi) api.service).submitOrderFeedback(ApiHeaders.instance.getAuthHeaders(), id, object), callback);
                }
                break;
        }

    }

}
