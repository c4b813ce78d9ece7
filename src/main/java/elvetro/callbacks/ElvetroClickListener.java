/*
 * Routes clicks on the elvetro screen to the fragment. The picker types only ask the fragment to
 * show a picker. The save type reads the chosen colour and maker fields plus the plate and mobile
 * text and checks the mobile number against an allowed country. It then sends an add-car request
 * whose reply goes to CustomerCarsCallback with action 1. The selection type, when a customer is
 * stored, saves the selected car in AppCache and hands the fragment to ElvetroResultHandler for
 * whichever activity type hosts it.
 */
package elvetro.callbacks;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.api.ApiHeaders;

import com.google.gson.JsonObject;
import com.ixravel.base.BaseActivity;
import com.ixravel.elvetro.ElvetroFragment;
import com.ixravel.elvetro.adapter.CustomerCarListAdapter;
import com.ixravel.main.MainActivity;
import com.ixravel.main.NavigationActivity;
import com.ixravel.solosdk.api.models.objects.AllowedCountries;
import com.ixravel.solosdk.api.models.objects.elvetro.CustomerCar;

import app.data.AppCache;
import app.data.SecurePrefs;
import app.util.PriceFormatter;

import app.ui.binding.ElvetroBinding;

import api.CustomerCarApi;

import kotlin.jvm.internal.Intrinsics;

import app.api2.SoloApi;

import kotlin.text.StringsKt;


import java.util.ArrayList;
import java.util.Iterator;

/**
 * Handles the elvetro screen's buttons: 0 opens the color picker, 1 the maker picker, 2 saves a
 * new car, any other value selects a car.
 */
public final class ElvetroClickListener implements View.OnClickListener {
    // Selects which of the elvetro click actions this listener performs
    public final int type;
    public final ElvetroFragment fragment;

    public ElvetroClickListener(final ElvetroFragment fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        final ElvetroFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                // Throws if the listener was built with a null fragment.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.showColorPicker();
                return;
            }

            case 1: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.showMakerPicker();
                return;
            }

            case 2: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Before any checks, the keyboard is hidden and a loading dialog shown; the host
                // activity must be a BaseActivity or the cast throws.
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    final BaseActivity baseActivity = (BaseActivity) activity;
                    BaseActivity.hideKeyboard(baseActivity);
                    baseActivity.showLoadingDialog();
                }
                final ElvetroPresenter presenter = fragment.presenter;
                // Presenter and binding are late-set fields; reading either before it is set
                // throws instead of sending a request.
                if (presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                final String color = fragment.carColor;
                final String makerIdText = fragment.carMakerId;
                Integer makerId;
                // A non-numeric maker id becomes null, like a missing one, and is then left out of
                // the request.
                if (makerIdText != null) {
                    makerId = StringsKt.toIntOrNull(makerIdText);
                } else {
                    makerId = null;
                }
                final String makerName = fragment.carMakerName;
                final ElvetroBinding elvetroBinding = fragment.binding;
                if (elvetroBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final String plateText = elvetroBinding.carNumberText.getText().toString();
                // Trim leading and trailing whitespace from the plate number
                int end = plateText.length() - 1;
                int start = 0;
                boolean startFound = false;
                while (start <= end) {
                    // Any character with code 32 or below counts as whitespace. For "  AB12 " the
                    // loop advances start to 2, moves end from 6 to 5, and the substring from 2 to
                    // 6 gives "AB12".
                    boolean isWhitespace = Intrinsics.compare(plateText.charAt(!startFound ? start : end), 32) <= 0;
                    if (!startFound) {
                        if (!isWhitespace) {
                            startFound = true;
                        } else {
                            start++;
                        }
                    } else {
                        if (!isWhitespace) {
                            break;
                        }
                        end--;
                    }
                }
                // If the text is empty or all whitespace, start passes end and the plate becomes
                // the empty string.
                final String plateNumber = plateText.subSequence(start, end + 1).toString();
                final ElvetroBinding elvetroBinding2 = fragment.binding;
                if (elvetroBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The mobile is trimmed and every '+' removed, so " +12345 " becomes "12345";
                // inner spaces are kept.
                final String mobile = StringsKt.replace(StringsKt.trim((CharSequence) elvetroBinding2.phoneNumberText.getText().toString()).toString(), "+", "", false);
                final ElvetroPresenterImpl elvetroPresenterImpl = (ElvetroPresenterImpl) presenter;
                final ArrayList<AllowedCountries> allowedCountries = AppCache.getInstance().getConcept().getAllowedCountries();
                final Iterator<AllowedCountries> iterator = allowedCountries.iterator();
                // Find the allowed country whose dial code starts the number
                int countryIndex;
                // Dial codes are compared without their '+', in list order, so the first country
                // whose code starts the number wins; with no match, index 0 is used.
                while (true) {
                    if (!iterator.hasNext()) {
                        countryIndex = 0;
                        break;
                    }
                    final AllowedCountries country = iterator.next();
                    if (mobile.startsWith(country.getDialCode().replace("+", ""))) {
                        countryIndex = allowedCountries.indexOf(country);
                        break;
                    }
                }
                boolean isMobileValid = false;
                // An empty number and a number rejected for the chosen country each show their own
                // translated error, falling back to the given English text, and no request is
                // sent.
                if (mobile.isEmpty()) {
                    String error = AppCache.getInstance().translateOrDefault("mobile_number_required", "Mobile number is required");
                    ((ElvetroFragment) elvetroPresenterImpl.view).showError(error);
                } else if (PriceFormatter.isValidPhoneForCountry(countryIndex, mobile)) {
                    isMobileValid = true;
                } else {
                    String error = AppCache.getInstance().translateOrDefault("mobile_number_invalid", "Invalid mobile number");
                    ((ElvetroFragment) elvetroPresenterImpl.view).showError(error);
                }
                if (isMobileValid) {
                    // Colour and mobile are always added; maker id, maker name and plate only when
                    // present. The picker callbacks clear one maker field when they set the other,
                    // so a picked maker yields just one maker key.
                    final JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("color", color);
                    if (makerId != null) {
                        jsonObject.addProperty("car-maker-id", makerId);
                    }
                    if (makerName != null) {
                        jsonObject.addProperty("car-maker-name", makerName);
                    }
                    if (!plateNumber.isEmpty()) {
                        jsonObject.addProperty("plate-number", plateNumber);
                    }
                    jsonObject.addProperty("mobile", mobile);
                    final SoloApi api = SoloApi.createOrderApi();
                    // The request is addressed with the stored customer's id.
                    final String g = SecurePrefs.getInstance().getCustomer().getId();
                    // Action 1 makes the reply be parsed as one car and passed to the fragment's
                    // addCar.
                    final CustomerCarsCallback callback = new CustomerCarsCallback(elvetroPresenterImpl, 1);
                    api.enqueue(((CustomerCarApi) api.service).addCustomerCar(ApiHeaders.instance.getJsonHeaders(), g, jsonObject), callback);
                }
                return;
            }

            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Without a stored customer the click does nothing.
                if (SecurePrefs.getInstance().hasCustomer()) {
                    ArrayList cars = fragment.cars;
                    int size = cars.size();
                    // Each car whose id equals the adapter's selected id is handled; the adapter
                    // must be set or checkNotNull throws.
                    for (int index = 0; index < size; index++) {
                        String id = ((CustomerCar) cars.get(index)).id;
                        CustomerCarListAdapter adapter = fragment.adapter;
                        Intrinsics.checkNotNull(adapter);
                        if (Intrinsics.areEqual(id, adapter.selectedCarId)) {
                            AppCache.getInstance().setElvetroCar((CustomerCar) cars.get(index));
                            FragmentActivity activity = fragment.getActivity();
                            if (activity != null) {
                                // A host that is not a MainActivity becomes null here, so the
                                // handler built with 0 runs only for MainActivity hosts.
                                if (!(activity instanceof MainActivity)) {
                                    activity = null;
                                }
                                MainActivity mainActivity = (MainActivity) activity;
                                ElvetroResultHandler action = new ElvetroResultHandler(fragment, 0);
                                if (mainActivity != null) {
                                    action.invoke(mainActivity);
                                }
                            }
                            FragmentActivity activity2 = fragment.getActivity();
                            if (activity2 != null) {
                                // Likewise, the handler built with 1 runs only when the host is a
                                // NavigationActivity; a host of neither type gets no handler call.
                                if (!(activity2 instanceof NavigationActivity)) {
                                    activity2 = null;
                                }
                                NavigationActivity navigationActivity = (NavigationActivity) activity2;
                                ElvetroResultHandler action = new ElvetroResultHandler(fragment, 1);
                                if (navigationActivity != null) {
                                    action.invoke(navigationActivity);
                                }
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
