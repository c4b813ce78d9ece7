/*
 * Shows the signed-in customer's profile for editing, along with bookmarked addresses and saved
 * cards. onCreate binds the views and creates an AccountAddressesPresenter. onResume starts the
 * presenter, asks it to check the password state and passes it the addresses string from the
 * intent extras. The presenter then reports back through the AccountView callbacks:
 * showCustomDialog fills the form, the show* message methods each drive one field's error label,
 * and onAddressesUpdated, onAccountDeleted and onCustomerFetched react to results. Saved cards and
 * translations come from the AppCache singleton, and the account type comes from SecurePrefs.
 */
package com.ixravel.account.views;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;



import butterknife.BindView;
import butterknife.ButterKnife;

import app.dispatch.DelayedRunnable;

import app.account.callbacks.AccountTarget;
import app.account.callbacks.AccountView;

import com.google.android.material.button.MaterialButton;
import listeners.DatePickerClickListener;
import com.shawarmahouse.androidapp.R;
import com.ixravel.account.AccountAddressesPresenter;
import com.ixravel.account.adapters.DeletableCardsAdapter;
import com.ixravel.base.BaseActivity;

import app.payment.dialogs.DeleteCardDialog;

import translation.TranslationHelper;

import account.DialogDismissListener;
import account.EditProfileDateListener;

import app.data.AppCache;
import app.data.SecurePrefs;

import app.util.PriceFormatter;

import adapters.AccountSpinnerAdapter;
import adapters.AddressListAdapter;

import com.ixravel.solosdk.api.models.objects.Customer;
import com.ixravel.solosdk.api.models.objects.CustomerAttributes;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class EditProfileActivity extends BaseActivity implements AccountView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    MaterialButton back;
    @BindView(R.id.cart)
    ConstraintLayout cart;


    @BindView(R.id.first_name_label)
    TextView firstNameLabel;
    @BindView(R.id.first_name)
    EditText firstName;
    @BindView(R.id.first_name_error)
    TextView firstNameError;

    @BindView(R.id.last_name_label)
    TextView lastNameLabel;
    @BindView(R.id.last_name)
    EditText lastName;
    @BindView(R.id.last_name_error)
    TextView lastNameError;

    @BindView(R.id.date_of_birth_label)
    TextView dateOfBirthLabel;
    @BindView(R.id.date_of_birth)
    TextView dateOfBirth;

    @BindView(R.id.gender_label)
    TextView genderLabel;
    @BindView(R.id.gender_container)
    LinearLayout genderContainer;
    @BindView(R.id.gender)
    Spinner genderSpinner;

    @BindView(R.id.email_address_label)
    TextView emailAddressLabel;
    @BindView(R.id.email_container)
    CardView emailContainer;
    @BindView(R.id.email_address)
    EditText email;
    @BindView(R.id.email_error)
    TextView emailError;

    @BindView(R.id.phone_number_label)
    TextView phoneNumberLabel;
    @BindView(R.id.phone_number)
    EditText phoneNumber;
    @BindView(R.id.phone_number_error)
    TextView phoneNumberError;

    @BindView(R.id.password_container)
    LinearLayout passwordContainer;

    @BindView(R.id.confirm_password)
    EditText confirmPassword;
    @BindView(R.id.confirm_password_error)
    TextView confirmPasswordError;

    @BindView(R.id.new_password)
    EditText newPassword;
    @BindView(R.id.new_password_error)
    TextView newPasswordError;

    @BindView(R.id.address_label)
    TextView addressLabel;

    @BindView(R.id.update)
    MaterialButton update;
    @BindView(R.id.delete)
    MaterialButton delete;

    @BindView(R.id.rv_addresses)
    RecyclerView rvAddresses;

    @BindView(R.id.rv_saved_cards)
    RecyclerView rvSavedCards;
    @BindView(R.id.saved_cards_label)
    TextView savedCardsLabel;

    /**
     * onResume casts this field to AccountAddressesPresenter, so a different AccountTarget passed
     * through setPresenter would cause a ClassCastException there.
     */
    public AccountTarget presenter;

    public DeletableCardsAdapter savedCardsAdapter;

    public static final int DEFAULT_POSITION = 0;

    /**
     * This raw list is the same instance handed to savedCardsAdapter. setupViews refills it in
     * place so the adapter keeps seeing the current contents without being rebuilt.
     */
    public final ArrayList savedCards = new ArrayList<>();

    public DeleteCardDialog accountHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        ButterKnife.bind(this);
        // Created after ButterKnife.bind, so the presenter's callbacks find the bound views
        // already set.
        presenter = new AccountAddressesPresenter(this);
    }

    @Override
    public final void onResume() {
        super.onResume();

        ((AccountAddressesPresenter) presenter).start();
        ((AccountAddressesPresenter) presenter).checkPasswordSet();
        // getExtras is dereferenced without a check, so this screen must be started with an intent
        // that carries extras. A missing "locations" key gives an empty string instead.
        Bundle b = getIntent().getExtras();
        String locations = b.getString("locations", "");
        ((AccountAddressesPresenter) presenter).onAddressesLoaded(locations);
    }

    @Override
    public final void setupFonts() {

    }

    @Override
    public final void setupTranslations() {
        TranslationHelper.setTranslatedText("back", back);
        TranslationHelper.setTranslatedText("account", title);
        TranslationHelper.setTranslatedText("first_name", firstNameLabel);
        TranslationHelper.setTranslatedText("last_name", "LAST NAME", lastNameLabel);
        TranslationHelper.setTranslatedText("date_of_birth_caps", "DATE OF BIRTH", dateOfBirthLabel);

        TranslationHelper.setTranslatedText("gender_caps", "GENDER", genderLabel);

        TranslationHelper.setTranslatedText("email_address", emailAddressLabel);
        TranslationHelper.setTranslatedText("phone_number", phoneNumberLabel);

        firstName.setHint(AppCache.getInstance().translate("enter_first_name"));
        lastName.setHint(AppCache.getInstance().translate("enter_last_name"));
        phoneNumber.setHint(AppCache.getInstance().translate("enter_phone_number_caps"));
        email.setHint(AppCache.getInstance().translate("enter_email"));
        newPassword.setHint(AppCache.getInstance().translate("enter_new_password"));
        confirmPassword.setHint(AppCache.getInstance().translate("confirm_new_password"));

        TranslationHelper.setTranslatedText("bookmarked_addresses_caps", addressLabel);

        TranslationHelper.setTranslatedText("update_account_caps", "UPDATE", update);
        TranslationHelper.setTranslatedText("delete_account_caps", "DELETE ACCOUNT", delete);

        savedCardsLabel.setText(AppCache.getInstance().translateOrDefault("saved_cards", "SAVED CARDS").toUpperCase());
    }

    @Override
    public final void setupViews() {

        back.setVisibility(View.VISIBLE);
        cart.setVisibility(View.GONE);
        // One listener class serves both the back button and the gender row; the second argument
        // picks the action.
        back.setOnClickListener(new EditProfileClickListener(this, 0));
        genderContainer.setOnClickListener(new EditProfileClickListener(this, 1));
        // When the concept key equals this fixed value (ignoring case), the email row is hidden
        // entirely. showCustomDialog checks the same key to switch the phone and email fields.
        if (AppCache.getInstance().getConceptKey().equalsIgnoreCase("CQcFAwgLDA0")) {
            emailAddressLabel.setVisibility(View.GONE);
            emailContainer.setVisibility(View.GONE);
        }

        // Handles the keyboard action on the last password field.
        confirmPassword.setOnEditorActionListener(new EditorActionListener(this));
        update.setOnClickListener(new ProfileActionClickListener(this, 0));

        // The adapter is built only once and reused on later calls, and it is bound to the same
        // savedCards list that is cleared and refilled below.
        if (savedCardsAdapter == null) {
            savedCardsAdapter = new DeletableCardsAdapter(savedCards, this);
        }
        rvSavedCards.setAdapter(savedCardsAdapter);
        savedCards.clear();
        savedCards.addAll(AppCache.getInstance().getCustomerCards());
        // The label is hidden when the customer has no cards, but the empty list stays attached.
        savedCardsLabel.setVisibility(savedCards.isEmpty() ? View.GONE : View.VISIBLE);
        savedCardsAdapter.notifyDataSetChanged();

    }


    @Override
    public final void setPresenter(Object presenter) {
        this.presenter = (AccountTarget) presenter;
    }



    @Override
    public final void showCustomDialog(String firstName, String lastName, String gender, String phone, String email) {
        // append adds to whatever the field already holds, so a second call would repeat the name
        // after the first.
        this.firstName.append(firstName);
        this.lastName.append(lastName);

        ArrayList<String> genders = new ArrayList<>();
        genders.add(AppCache.getInstance().translateOrDefault("select_gender", "Select gender"));
        genders.add(AppCache.getInstance().translateOrDefault("male", "Male"));
        genders.add(AppCache.getInstance().translateOrDefault("female", "Female"));
        ArrayAdapter<String> adapter = new AccountSpinnerAdapter(this, genders);
        adapter.setDropDownViewResource(R.layout.item_account_spinner);

        genderSpinner.setAdapter(adapter);
        // Maps the stored gender onto the list above, ignoring case. For example, "Male" selects
        // 1, "FEMALE" selects 2, and any other value, including an empty string, selects 0, the
        // "Select gender" entry. A null gender throws before any selection is made.
        genderSpinner.setSelection(gender.equalsIgnoreCase("male") ? 1 : gender.equalsIgnoreCase("female") ? 2 : 0);
        genderSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this));

        String strPhone = phone;

        if (AppCache.getInstance().getConceptKey().equalsIgnoreCase("CQcFAwgLDA0")) {
            // For the matching concept, the first character of the phone is dropped and the
            // concept's dialing code is put in front. For example, "0123" with dialing code "+44"
            // becomes "+44123". An empty phone string makes substring(1) throw. In this branch the
            // phone becomes read-only and the email stays editable, the reverse of the other
            // branch.
            strPhone = strPhone.substring(1);
            strPhone = AppCache.getInstance().getConcept().getDialingCode() + strPhone;
            this.email.setEnabled(true);
            this.phoneNumber.setEnabled(false);
        } else {
            this.email.setEnabled(false);
        }

        String phoneRemovedCountry = PriceFormatter.toLatinDigits(strPhone);

        this.phoneNumber.append(phoneRemovedCountry);
        this.email.append(email);

        // The watcher is attached after the number is appended, so the prefill does not trigger
        // it. Each call to this method adds another watcher.
        PhoneNumberFormatWatcher phoneNumberFormatWatcher = new PhoneNumberFormatWatcher(this);
        this.phoneNumber.addTextChangedListener(phoneNumberFormatWatcher);


        // only full accounts can be deleted
        Customer mUserDetails = SecurePrefs.getInstance().getCustomer();
        CustomerAttributes mUserAttributes = mUserDetails.getAttributes();


        // Delete is shown only when the stored account type equals "full", ignoring case. A
        // missing customer or account type throws here.
        if (!mUserAttributes.getAccountType().equalsIgnoreCase("full")) {
            delete.setVisibility(View.GONE);
        } else {
            delete.setVisibility(View.VISIBLE);
        }

        delete.setOnClickListener(new ProfileActionClickListener(this, 1));
    }

    @Override
    public final void showRewardPoints(Double pointsAmount) {

    }

    @Override
    public final void showSubtitle(String subtitle) {
        // The presenter's generic message callbacks each feed one field's error label. Here the
        // subtitle goes to the email error. In each of these methods an empty string hides the
        // label, and any other text shows it and dismisses open dialogs.
        if (subtitle.isEmpty()) {
            emailError.setVisibility(View.GONE);
        } else {
            emailError.setText(subtitle);
            emailError.setVisibility(View.VISIBLE);
            dismissDialogs();
        }
    }

    @Override
    public final void showInfoMessage(String message) {
        // An info message is shown as the last-name error.
        if (message.isEmpty()) {
            lastNameError.setVisibility(View.GONE);
        } else {
            lastNameError.setText(message);
            lastNameError.setVisibility(View.VISIBLE);
            dismissDialogs();
        }
    }

    @Override
    public final void showWarning(String warning) {
        // A warning is shown as the confirm-password error.
        if (warning.isEmpty()) {
            confirmPasswordError.setVisibility(View.GONE);
        } else {
            confirmPasswordError.setText(warning);
            confirmPasswordError.setVisibility(View.VISIBLE);
            dismissDialogs();
        }
    }

    @Override
    public final void showLabel(String label) {
        // A label is shown as the new-password error.
        if (label.isEmpty()) {
            newPasswordError.setVisibility(View.GONE);
        } else {
            newPasswordError.setText(label);
            newPasswordError.setVisibility(View.VISIBLE);
            dismissDialogs();
        }
    }

    @Override
    public final void showHint(String hint) {
        // A hint is shown as the first-name error.
        if (hint.isEmpty()) {
            firstNameError.setVisibility(View.GONE);
        } else {
            firstNameError.setText(hint);
            firstNameError.setVisibility(View.VISIBLE);
            dismissDialogs();
        }
    }

    @Override
    public final void showToast(String toast) {
        // A toast message is shown inline as the phone-number error, not as a Toast.
        if (toast.isEmpty()) {
            phoneNumberError.setVisibility(View.GONE);
        } else {
            phoneNumberError.setText(toast);
            phoneNumberError.setVisibility(View.VISIBLE);
            dismissDialogs();
        }
    }

    @Override
    public final void showError(String error) {
        // Unlike the field messages above, errors are shown in an alert dialog with an empty
        // title.
        showAlertDialog("", error);
    }

    @Override
    public final void showSuccess(String success) {

    }

    @Override
    public final void showTitle(String title) {

    }

    @Override
    public final void setRefreshing(boolean refreshing) {

    }

    @Override
    public final void setLoading(boolean loading) {

    }


    @Override
    public final void onAddressesUpdated(ArrayList addresses) {
        // The list passed in decides only visibility. The adapter is built from the presenter, not
        // from this list.
        if (addresses.size() > 0) {
            addressLabel.setVisibility(View.VISIBLE);
            AddressListAdapter adapter = new AddressListAdapter(presenter, true);
            rvAddresses.setAdapter(adapter);
        } else {
            addressLabel.setVisibility(View.GONE);
        }
        rvAddresses.setVisibility(addresses.size() > 0 ? View.VISIBLE : View.GONE);
        dismissDialogs();
    }

    @Override
    public final void onListLoaded() {
    }

    @Override
    public final void onAccountDeleted() {
        // After dismissing progress dialogs, a confirmation fragment is shown and a
        // DelayedRunnable is posted to run 2300 ms later. The Handler is bound to the calling
        // thread's looper, so this method has to run on a thread that has one, such as the main
        // thread.
        dismissDialogs();
        AccountDialogFragment accountHelper = new AccountDialogFragment();
        accountHelper.show(getSupportFragmentManager(), "AccountDialogFragment");
        try {
            new Handler().postDelayed(new DelayedRunnable(this, 26), 2300);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onCustomerFetched() {
        try {
            // Shows a translated confirmation, then leaves the screen through both onBackPressed
            // and finish. A NullPointerException in any of these steps is swallowed, and the rest
            // of the steps are skipped.
            dismissDialogs();
            Toast.makeText(this, AppCache.getInstance().translate("profile_updated"), Toast.LENGTH_SHORT).show();
            this.onBackPressed();
            finish();
        } catch (NullPointerException e) {

        }
    }

    @Override
    public final void onLoadingFinished() {
        // Hides the address section, for example when loading ends without addresses to show.
        addressLabel.setVisibility(View.GONE);
        rvAddresses.setVisibility(View.GONE);
    }

    @Override
    public final void onProfileSaved() {

    }

    @Override
    public final void onDateSelected(String date, Date enrollmentDate) {
        // The calendar sets the picker's starting date. It uses the given enrollmentDate when a
        // date string is present, and today when there is none. Without a date, the field shows
        // placeholder text in the last-name field's hint color so it looks like an empty input.
        Calendar calendar = Calendar.getInstance();
        if (date != null && !date.isEmpty()) {
            calendar.setTime(enrollmentDate);
            dateOfBirth.setText(date);
            dateOfBirth.setTextColor(Color.BLACK);
        } else {
            calendar.setTime(new Date());

            TranslationHelper.setTranslatedText("select_dob", "Select date of birth", dateOfBirth);
            dateOfBirth.setTextColor(lastName.getCurrentHintTextColor());
        }

        int selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
        int selectedMonth = calendar.get(Calendar.MONTH);
        int selectedYear = calendar.get(Calendar.YEAR);

        // A new picker is built on each call. The click listener below replaces the previous one,
        // so only the latest picker opens.
        final DatePickerDialog datePickerDialog = new DatePickerDialog(
                this, new EditProfileDateListener(), selectedYear, selectedMonth, selectedDay);
        // Future dates cannot be picked: the maximum is the moment this dialog is built.
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());

        // The positive button gets the dialog and the shared calendar, so the chosen date can be
        // read from them when SELECT is pressed.
        datePickerDialog.setButton(
                DatePickerDialog.BUTTON_POSITIVE,
                AppCache.getInstance().translateOrDefault("select", "SELECT"),
                new DialogClickListener(this, datePickerDialog, calendar, 0));
        datePickerDialog.setButton(
                DatePickerDialog.BUTTON_NEGATIVE,
                AppCache.getInstance().translateOrDefault("cancel", "CANCEL"),
                new DialogDismissListener(0));

        dateOfBirth.setOnClickListener(new DatePickerClickListener(datePickerDialog, 6));

    }

    /**
     * Forwards the event, attributes and metric to logEventAttributesMetric.
     */
    @Override
    public final void logEvent(String event, HashMap attributes, String metric, double value) {
        logEventAttributesMetric(event, attributes, metric, 0.0);
    }

}
