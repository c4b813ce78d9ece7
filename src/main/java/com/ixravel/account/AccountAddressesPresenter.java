/*
 * Drives the account screen through an AccountView. The constructor registers the presenter with
 * the view, start sets up the view and fills it from the stored customer, and onAddressesLoaded
 * parses JSON into addresses for the view. Requests go through SoloApi with an
 * AccountResponseHandler holding this presenter and a code: 6 in fetchAddresses and 7 at the end
 * of start.
 */
package com.ixravel.account;

import android.view.View;

import app.account.callbacks.DeleteAddressPromptListener;

import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.Customer;

import app.account.callbacks.AccountResponseHandler;
import app.account.callbacks.AccountTarget;
import app.account.callbacks.AccountView;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import app.util2.GsonProvider;

import app.data.AppCache;
import app.data.SecurePrefs;

import app.api2.SoloApi;

public final class AccountAddressesPresenter implements AccountTarget {

    public ArrayList<Address> addresses;
    public ArrayList pendingAddresses;
    public ArrayList cachedAddresses;

    public final AccountView view;

    public AccountAddressesPresenter(AccountView view) {
        this.cachedAddresses  = new ArrayList();
        this.addresses  = new ArrayList();
        this.pendingAddresses   = new ArrayList();
        this.view   = view;
        this.view.setPresenter(this);
    }

    public final void onAddressesLoaded(String result) {
        AccountView view = this.view;
        // Null or empty input skips parsing and only tells the view that loading finished;
        // otherwise the Gson-parsed list goes to onAddressesUpdated.
        if (result != null) {
            if (!result.isEmpty()) {
                // The TypeToken subclass keeps the ArrayList<Address> element type that erasure
                // would drop, so Gson builds Address objects rather than maps.
                Type type = new AddressListToken().getType();
                ArrayList<Address> addresses = GsonProvider.createGson().fromJson(result, type);

                view.onAddressesUpdated(addresses);

                return;
            }
        }
        view.onLoadingFinished();
    }

    public final void bindAddress(int position, LocationViewHolder holder) {

        // position must be a valid index into addresses, or get throws IndexOutOfBoundsException.
        Address clickedAddress = this.addresses.get(position);
        holder.type.setText(clickedAddress.getAttributes().getLabel());
        holder.address.setText(clickedAddress.getAttributes().getLine1());

        // The instructions attribute fills the zip view. It is shown only for a non-null,
        // non-empty value and is otherwise set GONE, so a reused row does not keep earlier text
        // visible.
        String _zipCode = clickedAddress.getAttributes().getInstructions();
        if (_zipCode != null) {
            if (!_zipCode.isEmpty()) {
                holder.zip.setText(_zipCode);
                holder.zip.setVisibility(View.VISIBLE);
            } else holder.zip.setVisibility(View.GONE);

        } else holder.zip.setVisibility(View.GONE);

        holder.delete.setOnClickListener(new DeleteAddressPromptListener(holder, clickedAddress));

    }

    public final void checkPasswordSet() {
        SecurePrefs prefs = SecurePrefs.getInstance(); String password;
        // The read is synchronized on the shared SecurePrefs instance. A missing password reads as
        // "", so refreshing turns on only when a non-empty password is stored.
        synchronized (prefs) {
            password = prefs.prefs.getString("password", "");
        }
        view.setRefreshing(!password.isEmpty());
    }

    public final void fetchAddresses() {

        SecurePrefs prefs = SecurePrefs.getInstance();
        // A stored customer is required here: a null customer makes getId throw
        // NullPointerException.
        Customer customer = prefs.getCustomer();
        SoloApi api = SoloApi.createProductApi();
        api.getItemDetails(String.valueOf(customer.getId()), new AccountResponseHandler(this, 6));
    }


    @Override
    public final void start() {
        AccountView view = this.view;

        view.setupViews();

        view.setupFonts();

        view.setupTranslations();

        boolean enabled = true;

        final SecurePrefs secureAppPrefs = SecurePrefs.getInstance();
        Customer customer = secureAppPrefs.getCustomer();
        // With no stored customer this whole block is skipped, along with the final request.
        if (customer != null) {
            final HashMap data = new HashMap();
            data.put("User ID", customer.getId());
            this.view.logEvent("MyAccountView", data, null, 0d);

            // Loading is shown for every account type except "guest", compared ignoring case.
            if (!customer.getAttributes().getAccountType().equalsIgnoreCase("guest")) {
                view.setLoading(enabled);
            } else {
                view.setLoading(false);
            }

            // Providers 1 and 4 each look up a sign-in label through translateOrDefault; other
            // providers look up nothing.
            int provider = customer.getAttributes().getProvider();
            if (provider != 1) {
                if (provider == 4) {
                    AppCache.getInstance().translateOrDefault("sign_in_with_facebook", "Sign in with Facebook");
                }

            } else {
                AppCache.getInstance().translateOrDefault("sign_in_with_google", "Sign in with Google");
            }

            if (customer.getAttributes() != null) {
                this.view.showCustomDialog(customer.getAttributes().getFirstName(), customer.getAttributes().getLastName(), customer.getAttributes().getGender(), customer.getAttributes().getMobile(), customer.getAttributes().getEmail());
            }

            boolean dateShown = false;

            // A birth date such as "1990-03-15" is read as yyyy-MM-dd in English and shown as
            // "03/15/90" in the default locale. A missing, empty or unparsable value leaves
            // dateShown false, and the date display is then cleared.
            String birthDate = customer.getAttributes().getBirthDate();
            if (birthDate != null) {
                if (!birthDate.isEmpty()) {
                    try {
                        Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(birthDate);

                        if (date != null) {
                            dateShown = enabled;
                            view.onDateSelected(new SimpleDateFormat("MM/dd/yy", Locale.getDefault()).format(date), date);

                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }

            if (!dateShown) {
                view.onDateSelected("", null);
            }

        }

        // Runs only when a customer is stored.
        if (customer != null) SoloApi.createProductApi().getCategoryItems(customer.getId(), new AccountResponseHandler(this, 7));
    }
}
