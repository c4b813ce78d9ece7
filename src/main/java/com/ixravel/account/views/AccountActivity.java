/*
 * Shows the signed-in customer's account screen. It covers name, phone and email, bookmarked
 * addresses, saved cards and reward points, with buttons to go back, edit, log out, change
 * password and add an address. onCreate inflates the layout, binds the views and creates an
 * AccountAddressesPresenter. Each onResume shows a loading dialog, starts that presenter, checks
 * the password state and sends a customer request whose handler is given the presenter. The
 * presenter answers through the AccountView methods here, which fill the views and close dialogs.
 * Back navigation returns to MainActivity with its menu extra set and finishes this screen.
 */
package com.ixravel.account.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.AnimationResources;
import com.google.android.material.button.MaterialButton;
import com.beldedor.android.sdk.ActivityCallback;
import com.shawarmahouse.androidapp.R;
import com.ixravel.account.AccountAddressesPresenter;
import com.ixravel.account.adapters.SavedCardsAdapter;
import com.ixravel.base.BaseActivity;
import com.ixravel.main.MainActivity;

import tasks.TaskRunner;

import translation.TranslationHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import app.account.callbacks.AccountResponseHandler;
import app.account.callbacks.AccountTarget;
import app.account.callbacks.AccountView;
import app.api2.SoloApi;
import app.data.AppCache;
import account.AccountActionListener;
import account.AccountMenuListener;
import addresses.AddressListAdapter;
import formatting.PriceFormatter;
import androidx.compose.ui.graphics.vector.TextTranslator;
import config.AppConfig;

public class AccountActivity extends BaseActivity implements AccountView {
    ///////////////////////////////////////////
    ///////////// Variables ///////////////
    ///////////////////////////////////////////

    public AccountTarget presenter;
    /**
     * Shared runner whose executor receives the ActivityCallback posted in setupViews.
     */
    public final TaskRunner taskRunner = TaskRunner.getInstance();

    public static final int DEFAULT_CODE = 0;
    /**
     * Starts false; onBackPressed reads it to decide whether MainActivity gets the isFromLogOut
     * extra.
     */
    public boolean fromLogOut = false;

    /**
     * Backing list handed to savedCardsAdapter. onListLoaded refills this same instance in place,
     * so the adapter sees new contents without being replaced.
     */
    public final ArrayList savedCards = new ArrayList<>();
    /**
     * Built lazily in setupViews and only when still null, so repeated setup reuses the adapter
     * tied to savedCards.
     */
    public SavedCardsAdapter savedCardsAdapter;


    ////////////////////////////////
    ///////////// Views ///////////////
    ///////////////////////////////////
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    MaterialButton back;
    @BindView(R.id.action)
    MaterialButton action;
    @BindView(R.id.cart)
    ConstraintLayout cart;
    @BindView(R.id.your_details_label)
    TextView details;
    @BindView(R.id.bookmarked_addresses_label)
    TextView bookmarkedAddressesLabel;
    @BindView(R.id.full_name)
    TextView fullName;
    @BindView(R.id.phone_number)
    TextView phoneNumber;
    /**
     * This id is taken from a different R class than every other view in this activity.
     */
    @BindView(company.tap.gosellapi.R.id.email)
    TextView email;
    @BindView(R.id.log_out)
    MaterialButton logOut;
    @BindView(R.id.change_password)
    MaterialButton changePassword;
    @BindView(R.id.add_address)
    MaterialButton addAddress;
    @BindView(R.id.rv_bookmarked_addresses)
    RecyclerView rvAddresses;
    @BindView(R.id.saved_cards_label)
    TextView savedCardsLabel;
    @BindView(R.id.revel_reward_point)
    TextView revelRewardsPoint;
    @BindView(R.id.points_label)
    TextView pointsLabel;
    @BindView(R.id.rv_saved_cards)
    RecyclerView rvSavedCards;

    ///////////////////////////////////////////
    ///////////// Methods ///////////////
    ///////////////////////////////////////////
    @Override
    public void setPresenter(Object presenter) {
        this.presenter = (AccountTarget) presenter;
    }

    @Override
    public void setupFonts() {
    }

    @Override
    public void setupViews() {
        back.setVisibility(View.VISIBLE);
        cart.setVisibility(View.GONE);
        action.setVisibility(View.VISIBLE);

        // The callback is handed to the shared executor rather than run inline here.
        taskRunner.getExecutor().execute(new ActivityCallback(this, 25));

        // The integer picks which action the shared listener performs: AccountActionListener takes
        // 0 for back and 1 for action, and AccountMenuListener takes 0, 1 and 2 for log out,
        // change password and add address.
        back.setOnClickListener(new AccountActionListener(this, 0));

        action.setOnClickListener(new AccountActionListener(this, 1));

        logOut.setOnClickListener(new AccountMenuListener(this, 0));

        changePassword.setOnClickListener(new AccountMenuListener(this, 1));

        addAddress.setOnClickListener(new AccountMenuListener(this, 2));

        if (savedCardsAdapter == null) {
            savedCardsAdapter = new SavedCardsAdapter(savedCards);
        }
        rvSavedCards.setAdapter(savedCardsAdapter);

    }

    @Override
    public void onLoadingFinished() {

    }


    @Override
    public void onDateSelected(String date, Date formattedDate) {

    }

    @Override
    public void showLabel(String label) {

    }

    @Override
    public void showHint(String hint) {

    }

    @Override
    public void showTitle(String title) {

    }

    @Override
    public void showSubtitle(String subtitle) {

    }

    @Override
    public void showWarning(String message) {

    }

    @Override
    public void showError(String error) {
        // The alert gets an empty title and the error as its message.
        showAlertDialog("", error);
    }

    @Override
    public void showCustomDialog(String firstName, String lastName, String info, String phone, String emailAddress) {
        // For example, "Ann" and "Lee" give "Ann Lee".
        fullName.setText(firstName + " " + lastName);
        // For one fixed config key, the first character of phone is swapped for the cached
        // country's dialing code and the email view is hidden. For example, dialing code "+44"
        // with phone "07123" gives "+447123". In this branch phone must hold at least one
        // character or substring throws.
        if (AppConfig.getConfigKey().equalsIgnoreCase("SeBwUS2G9SEnkwty")) {
            phone = AppCache.getInstance().getCountry().getDialingCode() + phone.substring(1);
            email.setVisibility(View.GONE);
        }
        // Formatting runs after the optional prefix, so both branches share it.
        phoneNumber.setText(PriceFormatter.formatNumber(phone));
        email.setText(emailAddress);
    }

    @Override
    public void onListLoaded() {
        // Clearing before copying from AppCache makes the list mirror the cache, so cards from an
        // earlier load are not duplicated. savedCardsAdapter must already exist from setupViews or
        // the notify call throws.
        savedCards.clear();
        savedCards.addAll(AppCache.getInstance().getCustomerCards());
        // The label is hidden when the cache has no cards.
        savedCardsLabel.setVisibility(savedCards.isEmpty() ? View.GONE : View.VISIBLE);
        savedCardsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showToast(String message) {
    }

    @Override
    public void showSuccess(String message) {
        dismissDialogs();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showInfoMessage(String message) {
    }

    @Override
    public void setupTranslations() {
        // Calls that take a default string fall back to that English text when no translation
        // exists. Change password and saved cards are upper-cased after lookup.
        TranslationHelper.setButtonTranslation("back", back);
        TranslationHelper.setTextTranslation("account", title);
        TranslationHelper.setButtonTranslation("edit_caps", action);
        changePassword.setText(AppCache.getInstance().translateOrDefault("change_password_caps", "CHANGE PASSWORD").toUpperCase());
        TextTranslator.setTranslatedText("your_details_caps", "YOUR DETAILS", details);
        TranslationHelper.setButtonTranslation("logout_caps", logOut);
        TextTranslator.setTranslatedText("bookmarked_addresses_caps", "BOOKMARKED ADDRESSES", bookmarkedAddressesLabel);
        TranslationHelper.setButtonTranslationOrDefault("add_an_address_caps", "ADD AN ADDRESS", addAddress);
        savedCardsLabel.setText(AppCache.getInstance().translateOrDefault("saved_cards", "SAVED CARDS").toUpperCase());
    }

    @Override
    public void onBackPressed() {

        // The extras tell MainActivity to open its menu rather than home, cart or settings.
        // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing MainActivity instance forward instead
        // of stacking a new one.
        Intent intent = new Intent(AccountActivity.this, MainActivity.class);
        intent.putExtra("home", false);
        intent.putExtra("menu", true);
        intent.putExtra("cart", false);
        intent.putExtra("settings", false);
        if (fromLogOut) {
            // After user logout
            intent.putExtra("isFromLogOut", true);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        // The custom transition is applied, and finish removes this screen from the back stack.
        overridePendingTransition(AnimationResources.enterAnimation(), AnimationResources.exitAnimation());
        finish();
    }

    ///////////////////////////////////////////
    ///////////// Lifecycle ///////////////
    ///////////////////////////////////////////

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be inflated before ButterKnife.bind, which looks the views up in it.
        setContentView(R.layout.activity_account);
        ButterKnife.bind(this);

        // onResume runs after onCreate, so the presenter it casts is always set by then.
        setPresenter(new AccountAddressesPresenter(this));

    }

    @Override
    public void onResume() {
        super.onResume();
        // This loading dialog is closed through dismissDialogs by onAddressesUpdated or
        // showSuccess.
        showLoadingDialog();
        ((AccountAddressesPresenter) presenter).start();
        ((AccountAddressesPresenter) presenter).checkPasswordSet();
        AccountAddressesPresenter addressesPresenter = (AccountAddressesPresenter) presenter;
        // The customer id comes from TextTranslator. The handler, built with code 0, receives the
        // addresses presenter so the reply flows back through it.
        SoloApi.getInstance().sendRequest(TextTranslator.getCustomerId(), new AccountResponseHandler(addressesPresenter, 0));

    }

    @Override
    public void setLoading(boolean isLoading) {
        // Email is visible only while isLoading is true and the config key is not the fixed value
        // that showCustomDialog also treats specially; otherwise it is gone.
        email.setVisibility(isLoading && !AppConfig.getConfigKey().equalsIgnoreCase("SeBwUS2G9SEnkwty") ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        // The change password button is shown only while isRefreshing is true.
        changePassword.setVisibility(isRefreshing ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAccountDeleted() {

    }

    @Override
    public void onCustomerFetched() {

    }


    @Override
    public void onAddressesUpdated(ArrayList addresses) {
        // A non-empty list gets a fresh AddressListAdapter built from the presenter, not from the
        // list passed in, on every call. An empty list hides the recycler instead.
        if (addresses.size() > 0) {
            AddressListAdapter adapter = new AddressListAdapter(presenter, false);
            rvAddresses.setAdapter(adapter);
            rvAddresses.setVisibility(View.VISIBLE);
        } else {
            rvAddresses.setVisibility(View.GONE);
        }
        // Runs in both branches, closing the loading dialog opened in onResume.
        dismissDialogs();
    }

    @Override
    public void onProfileSaved() {

    }

    @Override
    public void showRewardPoints(Double rewardPoints) {
        revelRewardsPoint.setVisibility(View.VISIBLE);
        pointsLabel.setVisibility(View.VISIBLE);
        // String.valueOf on a Double keeps the decimal part, so 120 points shows as "120.0".
        revelRewardsPoint.setText(String.valueOf(rewardPoints));
        TextTranslator.setTranslatedText("loyalty_points", "points", pointsLabel);

    }

    @Override
    public void logEvent(String eventName, HashMap eventAttributes, String screen, double value) {
        // The value argument is not forwarded; 0 is always passed.
        super.logEventAttributesMetric(eventName, eventAttributes, screen, 0);
    }
}
