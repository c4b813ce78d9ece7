/*
 * Handles the server's reply to a request for the concept at a given list position. On success it
 * stores that entry's key in preferences, clears the cart, caches the concept and its default menu
 * id, and tells the view. If a push token is stored, it then registers the token with the banner
 * API along with a device id and any signed-in customer's details, and finally dismisses loading.
 * On failure or an unsuccessful reply it shows an error, using the server's detail text when the
 * error body carries one.
 */
package concept;

import android.content.SharedPreferences;

import androidx.databinding.v_2;

import app.api2.SoloApi;
import app.data.AppCache;
import app.data.SecurePrefs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.ixravel.solosdk.api.models.kotlin.SoloResponse;
import com.ixravel.solosdk.api.models.kotlin.SoloResponseData;
import com.ixravel.solosdk.api.models.objects.Concept;

import java.util.UUID;

import logging.ErrorLogger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ConceptCallback implements Callback {
    public final ConceptPresenter presenter;
    /**
     * Index into the presenter's concept list, used to pick the key that is stored.
     */
    public final int position;

    public ConceptCallback(final ConceptPresenter presenter, final int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onFailure(final Call call, final Throwable t) {
        ErrorLogger.log(t);
        this.presenter.view.showError(AppCache.getInstance().translate("an_error_occurred"));
    }

    @Override
    public void onResponse(final Call call, final Response response) {
        if (response.isSuccessful()) {
            final SoloResponse body = (SoloResponse) response.body();
            final Concept concept = (Concept) ((SoloResponseData) body.getData()).getAttributes();
            // The id comes from the response data wrapper, not from the attributes, so it is set
            // here.
            concept.setId(((SoloResponseData) body.getData()).getId());

            final AppCache cache = AppCache.getInstance();
            // The stored key comes from the list entry at the requested position, not from the
            // reply.
            final String key = ((Concept) this.presenter.concepts.get(this.position)).getKey();
            final SharedPreferences.Editor editor = cache.prefs.edit();
            editor.putString("Concept_Key", key);
            editor.apply();
            // The cart is cleared before the new concept and its menu id are cached.
            AppCache.getInstance().clearCart();
            AppCache.getInstance().setConcept(concept);
            AppCache.getInstance().setMenuId(concept.getDefaultMenuId());

            this.presenter.view.onConceptSaved();

            final String FCMToken = SecurePrefs.getInstance().getFirebase();
            // The token must be non-empty and must not be the literal text "null".
            if (FCMToken != null && !FCMToken.isEmpty() && !FCMToken.equalsIgnoreCase("null")) {
                String uniqueIdentifier = SecurePrefs.getInstance().getUniqueId();
                // A random device id is created only when none is stored, then saved so later
                // calls reuse it.
                if (uniqueIdentifier.isEmpty()) {
                    uniqueIdentifier = UUID.randomUUID().toString();
                    SecurePrefs.getInstance().setUniqueId(uniqueIdentifier);
                }

                String email = null;
                String phone = null;
                // With no signed-in customer, email and phone are sent as null.
                if (SecurePrefs.getInstance().hasCustomer()) {
                    email = SecurePrefs.getInstance().getCustomer().getId();
                    // For this one concept key, the phone is the concept's dialing code plus the
                    // mobile number without its first character; for example, "+44" and
                    // "07123456789" give "+447123456789".
                    if (AppCache.getInstance().getConceptKey().equalsIgnoreCase("CQcFAwgLDA0")) {
                        phone = AppCache.getInstance().getConcept().getDialingCode() + SecurePrefs.getInstance().getCustomer().getAttributes().getMobile().substring(1);
                    } else {
                        phone = SecurePrefs.getInstance().getCustomer().getAttributes().getMobile();
                    }
                }
                SoloApi.createBannerApi().loginCustomer(FCMToken, uniqueIdentifier, phone, email, new v_2(this.presenter, 7));
            }

            // Loading is dismissed here only on the success path; the error path shows an error
            // instead.
            this.presenter.view.dismissLoading();
        } else {
            String msg = AppCache.getInstance().translate("an_error_occurred");
            try {
                if (response.errorBody() != null) {
                    // An object body gives its "detail" and an array body gives its first
                    // element's "detail"; any parse error or missing field keeps the default
                    // message. For example, [{"detail":"Closed"}] gives "Closed".
                    final JsonElement rootElm = JsonParser.parseString(response.errorBody().string());
                    if (!rootElm.isJsonObject()) {
                        if (rootElm.isJsonArray()) {
                            final JsonArray array = rootElm.getAsJsonArray();
                            msg = array.get(0).getAsJsonObject().get("detail").getAsString();
                        }
                    } else {
                        msg = rootElm.getAsJsonObject().get("detail").getAsString();
                    }
                }
            } catch (final Throwable ignored) {
            }
            this.presenter.view.showError(msg);
        }
    }
}
