/*
 * Runs the account sign-up screen. It binds the views and wires the form, the dial-code spinner
 * and the social buttons to listener objects. Google and Facebook sign-in results go to a
 * LoginPresenter. The presenter answers through the AuthView callbacks here, which either show
 * per-field error text or start the next screen. Five origin flags read from the launching intent
 * are forwarded to the verification screens and decide where showLoading navigates.
 * onActivityResult relies on onResume having created the Facebook callback manager, and onResume
 * relies on the presenter that onCreate builds.
 */
package com.ixravel.auth.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.shawarmahouse.androidapp.R;
import com.ixravel.base.BaseActivity;
import com.ixravel.main.MainActivity;
import com.ixravel.order.views.OrderTypeActivity;
import com.ixravel.solosdk.api.models.objects.AllowedCountries;
import com.ixravel.verification.views.CodeActivity;
import com.ixravel.verification.views.PhoneNumberActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import app.auth2.AuthView;
import app.auth2.LoginPresenter;
import app.auth3.CountryCodeAdapter;
import app.auth3.CountrySpinnerListener;
import app.auth3.TaggedValue;
import app.data.AppCache;
import app.database.dao.MenuItemDao;

import com.facebook.CallbackManager;

import translation.TranslationHelper;

import java.util.ArrayList;
import java.util.HashMap;

import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

import com.google.android.gms.tasks.Task;


import config.AppConfig;

public class SignUpActivity extends BaseActivity implements AuthView, FacebookCallback {

    /* Member Variables */
    public LoginPresenter presenter;
    /**
     * All five start false. onCreate overwrites a flag only when its key is present in the extras,
     * so a missing key keeps false.
     */
    public boolean orderHistory = false, cart = false, orderType = false, favoriteHome = false, favoriteMenuItem = false;

    /* Facebook Sign in */
    public CallbackManager callbackManager;

    /* Google Sign in */
    public GoogleSignInClient googleSignInClient;

    /**
     * Filled from the cached concept's allowed countries in setupViews. It backs the dial-code
     * spinner adapter, and its first entry seeds dialCode.
     */
    public final ArrayList allowedCountries = new ArrayList();
    public String dialCode = "";
    /**
     * -1 means no country is chosen yet. setupViews moves it to 0 once the list has at least one
     * entry.
     */
    public int selectedCountryIndex = -1;

    /* Views */
    @BindView(company.tap.gosellapi.R.id.email)
    TextInputEditText email;
    @BindView(org.koin.android.R.id.message)
    TextView message;
    @BindView(R.id.repeat_password)
    TextInputEditText repeatPassword;
    @BindView(R.id.personal_info)
    TextView personalInfo;
    @BindView(R.id.first_name)
    TextInputEditText firstName;
    @BindView(R.id.last_name)
    TextInputEditText lastName;
    @BindView(R.id.phone_number)
    TextInputEditText phoneNumber;
    @BindView(R.id.phone_number_prefix)
    AppCompatSpinner phoneNumberPrefix;
    @BindView(R.id.password)
    TextInputEditText password;
    @BindView(R.id.first_name_error)
    TextView firstNameError;
    @BindView(R.id.last_name_error)
    TextView lastNameError;
    @BindView(R.id.phone_number_error)
    TextView phoneNumberError;
    @BindView(R.id.email_error)
    TextView emailError;
    @BindView(R.id.password_error)
    TextView passwordError;
    @BindView(R.id.repeat_password_error)
    TextView repeatPasswordError;
    @BindView(R.id.password_label)
    TextView passwordLabel;
    @BindView(R.id.or_guest)
    TextView orGuest;
    @BindView(R.id.or_social)
    TextView orSocial;
    @BindView(R.id.social)
    TextView social;
    @BindView(R.id.facebook_label)
    TextView facebookLabel;
    @BindView(R.id.google_label)
    TextView googleLabel;
    @BindView(R.id.account)
    TextView account;
    @BindView(R.id.sign_in)
    TextView signIn;
    @BindView(R.id.facebook_container)
    ConstraintLayout facebook;
    @BindView(R.id.google_container)
    ConstraintLayout google;
    @BindView(R.id.sign_up)
    MaterialButton signUp;
    @BindView(R.id.guest)
    MaterialButton guest;
    @BindView(R.id.back)
    ImageButton back;

    @Override
    public final void setPresenter(Object presenter) {
        // Throws ClassCastException if the object passed is not a LoginPresenter.
        this.presenter = (LoginPresenter) presenter;
    }

    @Override
    public final void showError(String error) {
        // The error is shown in an alert dialog with an empty title.
        showAlertDialog("", error);
    }

    @Override
    public final void promptVerification(String customer_id, String email, String pass) {
        // Closes any open dialog, then opens phone-number entry with the origin flags and the
        // credentials that screen needs.
        dismissDialogs();

        Intent intent = new Intent(this, PhoneNumberActivity.class);
        intent.putExtra("order_history", orderHistory);
        intent.putExtra("cart", cart);
        intent.putExtra("order_type", orderType);
        intent.putExtra("favorite_home", favoriteHome);
        intent.putExtra("favorite_menu_item", favoriteMenuItem);
        intent.putExtra("customer_id", customer_id);
        intent.putExtra("email", email);
        intent.putExtra("password", pass);
        startActivity(intent);
    }

    @Override
    public final void showLoading() {
        // Ends a successful sign-in: it shows a translated toast, opens the next screen and
        // finishes this one.
        dismissDialogs();
        Toast.makeText(this, AppCache.getInstance().translate("signed_in"), Toast.LENGTH_SHORT).show();
        Intent intent;

        // orderType takes precedence and opens the order-type screen, reordered to front.
        // Otherwise favoriteHome is checked before favoriteMenuItem. Example: with favoriteHome
        // and favoriteMenuItem both true, the first branch wins and no menu extra is sent. Only
        // the last branch keeps the cart extra from the first intent, because both favorite
        // branches build a new Intent.
        if (!orderType) {
            intent = new Intent(this, MainActivity.class);
            intent.putExtra("cart", cart);
            if (favoriteHome) {
                intent = new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            } else {
                if (favoriteMenuItem) {
                    intent = new Intent(this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.putExtra("menu", true);
                } else {
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("home", true);
                    intent.putExtra("menu", true);
                }
            }
        } else {
            intent = new Intent(this, OrderTypeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        }

        // Every destination receives sign_in=true. finish() removes sign-up from the back stack.
        intent.putExtra("sign_in", true);
        startActivity(intent);
        finish();
    }

    @Override
    public final void completeSignIn(boolean skip, String customer_id, String email, String pass, String phone_number) {
        dismissDialogs();

        // Opens code entry. Unlike promptVerification, it also forwards skip as the guest extra
        // and the phone number.
        Intent intent = new Intent(this, CodeActivity.class);
        intent.putExtra("order_history", orderHistory);
        intent.putExtra("cart", cart);
        intent.putExtra("order_type", orderType);
        intent.putExtra("favorite_home", favoriteHome);
        intent.putExtra("favorite_menu_item", favoriteMenuItem);
        intent.putExtra("guest", skip);
        intent.putExtra("customer_id", customer_id);
        intent.putExtra("email", email);
        intent.putExtra("phone_number", phone_number);
        intent.putExtra("password", pass);
        startActivity(intent);
    }

    @Override
    public final void openSignUp(String pass) {
        // The four field-error callbacks share one pattern. An empty string hides the error view.
        // Any other text is shown, and dialogs are closed so it is visible. A null argument throws
        // NullPointerException. This one serves the password error.
        if (pass.isEmpty()) passwordError.setVisibility(View.GONE);
        else {
            passwordError.setText(pass);
            passwordError.setVisibility(View.VISIBLE);
            dismissDialogs();
        }
    }

    @Override
    public final void showNotice(String emailCaption) {
        // Same pattern, for the email error view.
        if (emailCaption.isEmpty()) emailError.setVisibility(View.GONE);
        else {
            emailError.setText(emailCaption);
            emailError.setVisibility(View.VISIBLE);
            dismissDialogs();
        }
    }

    @Override
    public final void showToast(String firstName) {
        // Same pattern; whatever the parameter name, the text goes to the first-name error view.
        if (firstName.isEmpty()) firstNameError.setVisibility(View.GONE);
        else {
            firstNameError.setText(firstName);
            firstNameError.setVisibility(View.VISIBLE);
            dismissDialogs();
        }
    }

    @Override
    public final void showWarning(String phoneNumber) {
        // Same pattern, for the phone-number error view.
        if (phoneNumber.isEmpty()) phoneNumberError.setVisibility(View.GONE);
        else {
            phoneNumberError.setText(phoneNumber);
            phoneNumberError.setVisibility(View.VISIBLE);
            dismissDialogs();
        }
    }

    /**
     * These three callbacks have empty bodies, so presenter calls to them leave this screen
     * unchanged.
     */
    @Override
    public final void showMessage(String msg) {
    }

    @Override
    public final void showInfo(String msg) {
    }

    @Override
    public final void saveCustomerId(String customer_id) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        // Runs right after setContentView, so the annotated view fields are set before any later
        // callback reads them.
        ButterKnife.bind(this);

        // Each onCreate builds a new presenter, replacing any presenter set earlier through
        // setPresenter.
        presenter = new LoginPresenter(this);

        Bundle extras = getIntent().getExtras();
        // The extras are optional. Without them, every origin flag stays false.
        if (extras != null) {
            if (extras.containsKey("order_history")) this.orderHistory = extras.getBoolean("order_history");
            if (extras.containsKey("cart")) this.cart = extras.getBoolean("cart");
            if (extras.containsKey("order_type")) this.orderType = extras.getBoolean("order_type");
            if (extras.containsKey("favorite_home"))
                this.favoriteHome = extras.getBoolean("favorite_home");
            if (extras.containsKey("favorite_menu_item"))
                this.favoriteMenuItem = extras.getBoolean("favorite_menu_item");
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is handled as a Google sign-in result. Every other code goes to the
        // Facebook callback manager, which must already have been created in onResume.
        if (requestCode == 1) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when the sign-in task failed. The catch handles
                // that by showing the translated google_error text, as it does for a null account.
                GoogleSignInAccount account = (GoogleSignInAccount) task.getResult(ApiException.class);

                if (account != null) {
                    String email = account.getEmail();
                    String id = account.getIdToken();
                    // The email and ID token exist because onResume built the client with
                    // requestEmail and requestIdToken.
                    presenter.loginWithGoogle(email, id);
                } else
                    showAlertDialog("", AppCache.getInstance().translate("google_error"));
            } catch (ApiException e) {
                e.printStackTrace();
                showAlertDialog("", AppCache.getInstance().translate("google_error"));
            }
        } else callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // start() runs on every resume, not only the first one.
        presenter.start();

        // Facebook Sign in
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, this);

        // Google Sign in
        GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
        // Passing the server client ID makes Google return an ID token, which onActivityResult
        // reads with getIdToken.
        builder.requestIdToken(AppConfig.getServerClientId(this));
        builder.requestEmail();
        GoogleSignInOptions googleSignInOptions = builder.build();
        googleSignInClient = GoogleSignIn.getClient(this, googleSignInOptions);
    }

    @Override
    public final void setupFonts() {
        // Only the heading, the password label and the two social labels get the semibold
        // typeface. Other text keeps the layout's font.
        message.setTypeface(MenuItemDao.getSemiboldTypeface());
        personalInfo.setTypeface(MenuItemDao.getSemiboldTypeface());
        passwordLabel.setTypeface(MenuItemDao.getSemiboldTypeface());
        facebookLabel.setTypeface(MenuItemDao.getSemiboldTypeface());
        googleLabel.setTypeface(MenuItemDao.getSemiboldTypeface());
    }

    @Override
    public final void setupTranslations() {
        TranslationHelper.setTranslatedText("sign_up_now", message);
        TranslationHelper.setTranslatedText("personal_info", personalInfo);
        TranslationHelper.setTranslatedText("password", passwordLabel);
        TranslationHelper.setTranslatedText("or", orGuest);
        TranslationHelper.setTranslatedText("or", orSocial);
        TranslationHelper.setTranslatedText("sign_up_social_account", social);

        // Input hints are read directly from the translation cache. Labels and buttons go through
        // TranslationHelper instead.
        firstName.setHint(AppCache.getInstance().translate("enter_first_name"));
        lastName.setHint(AppCache.getInstance().translate("enter_last_name"));
        phoneNumber.setHint(AppCache.getInstance().translate("enter_phone_number_caps"));
        email.setHint(AppCache.getInstance().translate("enter_email"));
        password.setHint(AppCache.getInstance().translate("enter_password"));
        repeatPassword.setHint(AppCache.getInstance().translate("repeat_password"));
        TranslationHelper.setTranslatedText("sign_up", signUp);
        TranslationHelper.setTranslatedText("continue_guest", "Continue as Guest", guest);
        TranslationHelper.setTranslatedText("already_have_account", account);
        TranslationHelper.setTranslatedText("sign_in", signIn);
    }

    @Override
    public final void setupViews() {
        back.setOnClickListener(new SignUpClickListener(this, 1));

        // addAll appends, so running setupViews a second time would list every country twice in
        // the spinner.
        allowedCountries.addAll(AppCache.getInstance().getConcept().getAllowedCountries());
        if (dialCode.isEmpty() && allowedCountries.size() > 0) {
            // Taken only when at least one country is allowed; otherwise the dial code stays empty.
            dialCode = ((AllowedCountries) allowedCountries.get(0)).getDialCode();
        }
        // Example: with three allowed countries and no earlier choice, dialCode becomes the first
        // country's code and the index becomes 0. With no countries, dialCode stays empty and the
        // index stays -1.
        if (selectedCountryIndex == -1 && allowedCountries.size() > 0) {
            selectedCountryIndex = 0;
        }

        phoneNumberPrefix.setOnItemSelectedListener(new CountrySpinnerListener(this, 5));

        CountryCodeAdapter adapter = new CountryCodeAdapter(this, allowedCountries);
        phoneNumberPrefix.setAdapter(adapter);

        PhoneTextWatcher phoneNumberFormatter = new PhoneTextWatcher(this, 2);
        phoneNumber.addTextChangedListener(phoneNumberFormatter);

        // Done on the repeat-password field uses ImeActionListener kind 4. That kind falls into
        // its default branch, which clicks signUp.
        repeatPassword.setOnEditorActionListener(new ImeActionListener(this, 4));

        signUp.setOnClickListener(new SignUpClickListener(this, 0));
        guest.setOnClickListener(new SignUpClickListener(this, 2));
        facebook.setOnClickListener(new SignUpClickListener(this, 3));
        google.setOnClickListener(new SignUpClickListener(this, 4));
        signIn.setOnClickListener(new SignUpClickListener(this, 5));
    }

    @Override
    public final void onSuccess(Object o) {
        // Assumes the Facebook result is a LoginResult. The me request asks only for the email
        // field and runs asynchronously. Its response goes to the TaggedValue callback, which is
        // built with kind 3, the token and this activity.
        LoginResult result = (LoginResult) o;
        AccessToken accessToken = result.getAccessToken();

        String token = accessToken.getToken();
        TaggedValue taggedValue = new TaggedValue(3, token, this);
        String tag = GraphRequest.TAG;
        GraphRequest request = GraphRequest.newMeRequest(accessToken, taggedValue);
        Bundle parameters = new Bundle();
        parameters.putString("fields", "email");
        request.setParameters(parameters);
        request.executeAsync();
    }

    @Override
    public final void onCancel() {
        // A cancelled Facebook login shows the translated facebook_error text. An error, handled
        // below, shows the exception's own message instead.
        dismissDialogs();
        showError(AppCache.getInstance().translate("facebook_error"));
    }

    @Override
    public final void onError(FacebookException exception) {
        dismissDialogs();
        showError(exception.getMessage());
    }

    @Override
    public final void logEvent(String s, HashMap map, String extra, double d) {
        super.logEventAttributesMetric(s, map, extra, 0);
    }
}
