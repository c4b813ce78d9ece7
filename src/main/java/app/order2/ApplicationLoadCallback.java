/*
 * Handles the response of two presenter requests, chosen by loadType. Type 0 parses the
 * application record and stores it in AppCache, together with its theme color, slider, default
 * menu, concepts and popups. Any other type parses the user's address list and picks an order
 * address. For type 0 the view step is the same on success, parse failure and error: showProgress
 * when openNext is false, resetPromo otherwise. For addresses, openNext false matches the saved
 * delivery coordinates and schedules a delayed follow-up, while openNext true takes the first
 * address and moves on to store info or store deals.
 */
package app.order2;

import android.content.SharedPreferences;
import android.os.Handler;

import app.api.ErrorMessages;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.Application;
import com.ixravel.solosdk.api.models.objects.Concept;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiCallback;
import app.data.AppCache;
import app.dispatch.DelayedRunnable;
import logging.ErrorLogger;
import app.util2.GsonProvider;

public final class ApplicationLoadCallback implements ApiCallback {
    /**
     * Selects the response shape: 0 is the application load, and 1 or any other value is the
     * address load.
     */
    public final int loadType;
    public final CartPresenter presenter;

    /**
     * Picks the follow-up step in both branches: showProgress versus resetPromo for type 0, and
     * coordinate matching versus first-address selection for addresses.
     */
    public final boolean openNext;

    public ApplicationLoadCallback(CartPresenter presenter, boolean openNext, int loadType) {
        this.loadType = loadType;
        this.presenter = presenter;
        this.openNext = openNext;
    }

    @Override
    public final void onError(Object object) {
        // Type 0 errors are neither logged nor shown; the view moves on with the same step a
        // successful load takes.
        switch (loadType) {
            case 0:
                if (!openNext) {
                    presenter.view.showProgress();
                } else {
                    presenter.view.resetPromo();
                }
                break;
            case 1:
            default:
                ErrorLogger.logError(object);

                presenter.view.showInfo(ErrorMessages.build(AppCache.getInstance().translate("an_error_occurred"), object, null));
                break;
        }
    }

    @Override
    public final void onSuccess(Object object) {
        switch (loadType) {
            case 0:
                try {
                    // Parsing the toString form means any response object whose string form is
                    // JSON text is accepted.
                    JSONObject resp = new JSONObject(object.toString());

                    // map application
                    JSONObject data = resp.getJSONObject("data");

                    // parse data object into an application then store it in cache
                    Application application = GsonProvider.createGson().fromJson(data.toString(), new ApplicationToken().getType());

                    // store app in cache
                    AppCache.getInstance().setApplication(application);

                    // save theme color to preferences
                    AppCache colorCache = AppCache.getInstance();
                    String primaryColor = application.getAttributes().getTheme().getPrimaryColor();
                    SharedPreferences.Editor colorEditor = colorCache.prefs.edit();
                    colorEditor.putString("ColorMain", primaryColor);
                    // Both preference writes use apply(), which updates the in-memory preferences
                    // at once and writes to disk asynchronously.
                    colorEditor.apply();

                    // save slider
                    AppCache sliderCache = AppCache.getInstance();
                    String sliderId = String.valueOf(application.getAttributes().getSliderId());
                    SharedPreferences.Editor sliderEditor = sliderCache.prefs.edit();
                    sliderEditor.putString("SliderId", sliderId);
                    sliderEditor.apply();

                    // save default menu id
                    AppCache.getInstance().setMenuId(String.valueOf(application.getAttributes().getDefaultMenuId()));

                    // included objects ?
                    if (resp.has("included") && !resp.isNull("included")) {
                        // yes .. load if any of them is a concept.
                        // get included array
                        JSONArray included = resp.getJSONArray("included");
                        // optString returns an empty string for an item with no type, so such
                        // items match neither branch and are skipped. Matching ignores case, so
                        // "Concept" also counts.
                        if (included.length() > 0) {
                            // iterate items and create concepts
                            for (int i = 0; i < included.length(); i++) {
                                // check object type
                                if (included.getJSONObject(i).optString("type").equalsIgnoreCase("concept")) {
                                    // this is a concept, parse it and cache it
                                    Concept concept = new Concept().parse(included.getJSONObject(i));

                                    // set concept in cache
                                    AppCache.getInstance().setConcept(concept);
                                } else if (included.getJSONObject(i).optString("type").equalsIgnoreCase("popup")) {
                                    // Popups are cached as raw JSON objects, not as parsed models.
                                    AppCache.getInstance().setPopup(included.getJSONObject(i));
                                }
                            }
                        }
                    }

                    if (!openNext) {
                        presenter.view.showProgress();
                    } else {
                        presenter.view.resetPromo();
                    }
                } catch (JSONException e) {
                    // A malformed or incomplete response still runs the same view step as success.
                    // Whatever was cached before the failing key stays cached.
                    e.printStackTrace();

                    if (!openNext) {
                        presenter.view.showProgress();
                    } else {
                        presenter.view.resetPromo();
                    }
                }
                break;
            case 1:
            default:
                try {
                    JSONObject resp = new JSONObject(object.toString());
                    // Expects "data" to be an array of address objects; a missing or non-array
                    // value throws JSONException and ends in onError.
                    JSONArray data = resp.getJSONArray("data");

                    // list of user addresses
                    ArrayList<Address> addresses = new ArrayList<>();
                    for (int i = 0; i < data.length(); i++) {
                        addresses.add(Address.parseAddress(data.getJSONObject(i)));
                    }

                    if (!openNext) {
                        // check if the order delivery location is in the list of addresses
                        for (Address address : addresses) {
                            // Coordinates are compared as exact strings with the saved
                            // OrderDeliveryLatitude and OrderDeliveryLongitude preferences. When
                            // either preference is absent, equals(null) is false, so no address is
                            // chosen. The loop stops at the first match.
                            if (address.getAttributes().getLat().equals(AppCache.getInstance().prefs.getString("OrderDeliveryLatitude", null)) && address.getAttributes().getLongt().equals(AppCache.getInstance().prefs.getString("OrderDeliveryLongitude", null))) {
                                // set address
                                AppCache.getInstance().setOrderAddress(address);
                                break;
                            }
                        }

                        // The no-argument Handler binds to the current thread's Looper, so this
                        // must run on a thread that has one. DelayedRunnable receives this
                        // callback and selector 27 and runs after 1500 ms.
                        new Handler().postDelayed(new DelayedRunnable(this, 27), 1500);
                    } else {
                        // check if we have any address
                        if (addresses.size() > 0) {
                            // With openNext, the first address in server order becomes the order
                            // address, whatever the saved coordinates are.
                            Address address = addresses.get(0);
                            AppCache.getInstance().setOrderAddress(address);

                            // Upsell defaults to true when never set, so store info is loaded
                            // unless the preference was saved as false.
                            if (AppCache.getInstance().prefs.getBoolean("Upsell", true)) {
                                presenter.loadStoreInfo();
                            } else {
                                presenter.fetchStoreDeals(false);
                            }
                        } else {
                            // no addresses
                            presenter.view.showInfo(AppCache.getInstance().translate("an_error_occurred"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                    // Routes the parse failure through onError with the exception message. Because
                    // loadType is not 0 here, that logs it and shows the translated error.
                    onError(e.getMessage());
                }
                break;
        }
    }
}
