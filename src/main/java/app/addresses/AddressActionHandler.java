/*
 * Serves several roles chosen by the int kind fixed at construction, with the three Object fields
 * cast differently in each role. As an address dialog listener, confirm dismisses the dialog and
 * shows loading on the owning AddressesActivity. It then either posts a new customer address built
 * from a picked Place or a geocoded Address, or edits an existing SDK address and sends an update;
 * in both cases the reply goes through the activity's presenter. As a Retrofit CallAdapter,
 * responseType and adapt read value and extra as the Type and an optional Executor. The other
 * constructors just store their arguments under kinds 3 to 6.
 */
package app.addresses;

import android.app.Dialog;
import android.location.Address;

import androidx.databinding.v_2;

import com.google.android.libraries.places.api.model.Place;
import com.ixravel.addresses.views.AddressesActivity;
import com.ixravel.solosdk.api.models.requestbodies.CreateCustomerAddressBody;
import com.ixravel.solosdk.api.models.requestbodies.UpdateCustomerAddressBody;

import address.AddressPresenter;
import address.AddressPresenterImpl;
import address.SaveAddressCallback;

import api.CustomerApi;

import app.api.ApiHeaders;
import app.api2.SoloApi;
import app.data.AppCache;
import app.data.SecurePrefs;

import kotlin.ranges.IntRange;


import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.CallAdapter;

public final class AddressActionHandler implements AddressDialogListener, CallAdapter {

    /**
     * Selects the behaviour: confirm treats 0 as create and anything else as update, and the other
     * constructors set 3, 4, 5 or 6.
     */
    public final int kind;
    /**
     * These fields have no fixed type and each role casts them: kind 0 reads value as a Place,
     * extra as an android Address and owner as the AddressesActivity, while adapt reads extra as
     * an Executor.
     */
    public final Object value;
    public final Object extra;
    public final Object owner;

    /**
     * No argument is checked here, so a wrong object only fails at the cast in whichever method
     * reads it.
     */
    public AddressActionHandler(int kind, Object owner, Object value, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public void confirm(Dialog dialog, String addressType, String addressName, String addressDescription) {
        // kind 0 creates a new address, any other kind updates an existing one
        switch (this.kind) {
            case 0: {
                dialog.dismiss();
                AddressesActivity activity = (AddressesActivity)this.owner;
                activity.showLoadingDialog();
                AddressPresenter presenter = activity.presenter;
                Place place = (Place)this.value;
                Address address = (Address)this.extra;
                AddressPresenterImpl clickstream = (AddressPresenterImpl)presenter;
                CreateCustomerAddressBody request;
                // A picked Place wins over the geocoded Address, and both fill the same text slot
                // and coordinates, so extra must be non-null whenever value is null.
                if (place != null) {
                    String meta = place.getName();
                    double latitude = place.getLatLng().latitude;
                    double longitude = place.getLatLng().longitude;
                    request = new CreateCustomerAddressBody("", addressName, "", "", "", "", "", meta, latitude, longitude, addressType, addressDescription, "");
                } else {
                    String meta = address.getAddressLine(0);
                    double latitude = address.getLatitude();
                    double longitude = address.getLongitude();
                    request = new CreateCustomerAddressBody("", addressName, "", "", "", "", "", meta, latitude, longitude, addressType, addressDescription, "");
                }
                SoloApi api = SoloApi.createProductApi();
                // The customer id is read straight from SecurePrefs, and the reply goes to a v_2
                // wrapping the presenter with mode 0.
                api.addCustomerAddress(request, SecurePrefs.getInstance().getCustomer().getId(), new v_2(clickstream, 0));
                break;
            }

            default: {
                dialog.dismiss();
                AddressesActivity presenter = (AddressesActivity)this.owner;
                presenter.showLoadingDialog();
                // For updates extra is the SDK Address being edited, and its attributes are
                // changed in place before the request body is read from them.
                com.ixravel.solosdk.api.models.objects.Address intent = (com.ixravel.solosdk.api.models.objects.Address)this.extra;
                Place place = (Place)this.value;
                if (place != null) {
                    intent.getAttributes().setLine1(place.getName());
                }

                intent.getAttributes().setLabel(addressType);
                intent.getAttributes().setLabel(addressName);
                intent.getAttributes().setInstructions(addressDescription);
                AddressPresenterImpl clickstream = (AddressPresenterImpl)presenter.presenter;
                if (SecurePrefs.getInstance().hasCustomer()) {
                    // Built from the edited attributes, so the body carries the label set just
                    // above, the stored telephone and the new instructions.
                    UpdateCustomerAddressBody request = new UpdateCustomerAddressBody(intent.getAttributes().getLabel(), intent.getAttributes().getTelephone(), intent.getAttributes().getInstructions());
                    SoloApi api = SoloApi.createProductApi();
                    String customerId = SecurePrefs.getInstance().getCustomer().getId();
                    String addressId = intent.getId();
                    // The call comes from the CustomerApi service with JSON headers and is
                    // enqueued with a SaveAddressCallback holding the presenter, the edited
                    // address and mode 1.
                    api.enqueue(((CustomerApi)api.service).updateCustomerAddress(ApiHeaders.instance.getJsonHeaders(), customerId, addressId, request), new SaveAddressCallback(clickstream, intent, 1));
                } else {
                    // Without a stored customer nothing is sent, and the translated error goes to
                    // the presenter's view.
                    String message = AppCache.getInstance().translate("unable_to_save_address");
                    clickstream.view.showError(message);
                }
            }
        }
    }

    @Override
    public final Type responseType() {
        // In this role value must hold a Type; anything else fails with ClassCastException.
        return (Type)this.value;
    }

    @Override
    public final Object adapt(Call call) {
        Executor executor = (Executor)this.extra;
        // With no executor the call is returned as it is; otherwise it is wrapped in an
        // ExecutorCallbackCall bound to that executor.
        return executor != null ? new ExecutorCallbackCall(executor, call) : call;
    }

    public AddressActionHandler(IntRange argumentRange, Method[] method, Method pMethod) {
        this.kind = 4;
        // Kotlin's null check throws, naming the parameter, before any field is set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(argumentRange, "argumentRange");
        this.value = argumentRange;
        this.extra = method;
        this.owner = pMethod;
    }

    public AddressActionHandler(Object typeResolver, Object substitutor) {
        this.kind = 6;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typeResolver, "resolver");
        this.value = typeResolver;
        this.extra = substitutor;
        // Each kind 6 instance starts with its own empty ConcurrentHashMap in owner.
        this.owner = new ConcurrentHashMap<>();
    }

    public AddressActionHandler(Method method, Method otherMethod, Method pMethod) {
        this.kind = 3;
        this.value = method;
        this.extra = otherMethod;
        this.owner = pMethod;
    }

    /**
     * Kind 5 can point at a parent handler through owner, forming a chain; the parent itself is
     * not null-checked.
     */
    public AddressActionHandler(Object classifierDescriptor, List list, AddressActionHandler parentHandler) {
        this.kind = 5;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(classifierDescriptor, "classifierDescriptor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "arguments");
        this.value = classifierDescriptor;
        this.extra = list;
        this.owner = parentHandler;
    }

    /**
     * Kind 2 is the card-entry dialog's callback (PaymentActivity.showSuccess: owner the payment
     * screen, value its FragmentManager, extra the order id): once the card is tokenized it asks
     * whether to save the card (SaveCardDialog, whose listener pays with this handler's order id
     * and the token, saving the card or not).
     */
    public void onCardTokenized(com.garvatro.tokenization.model.TokenDetails token) {
        com.ixravel.payment.views.PaymentActivity activity = (com.ixravel.payment.views.PaymentActivity) this.owner;
        activity.saveCardDialog = new app.payment.dialogs.SaveCardDialog();
        activity.saveCardDialog.listener = new app.lifecycle.AddressRepository(this, token);
        activity.saveCardDialog.show((androidx.fragment.app.FragmentManager) this.value, app.payment.dialogs.SaveCardDialog.class.getSimpleName());
    }
}
