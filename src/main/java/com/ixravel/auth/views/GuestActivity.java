/*
 * Drives a guest sign-in screen that collects a full name and a phone number with a dial-code
 * prefix, offers Google and Facebook sign-in, and hands the work to a LoginPresenter, which
 * reports back through the AuthView callbacks. onCreate reads routing flags from the launching
 * intent and registers the result launchers, and onResume rebuilds the Facebook callback manager
 * and the Google client on every resume. When the presenter asks for verification, the activity
 * registers an SMS receiver, starts the SMS Retriever and shows a code dialog, and
 * onActivityResult can fill a six-digit code into that dialog. After sign-in, showLoading picks
 * the next screen from the routing flags or returns a result to the caller.
 */
package com.ixravel.auth.views;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.cardview.widget.CardView;

import app.auth3.CountryCodeAdapter;
import app.auth3.CountrySpinnerListener;
import app.auth3.GuestActivityResultHandler;
import app.auth3.TaggedValue;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.androidanimations.library.Techniques;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.shawarmahouse.androidapp.R;
import com.ixravel.base.BaseActivity;
import com.ixravel.main.MainActivity;
import com.ixravel.order.views.OrderTypeActivity;
import com.ixravel.solosdk.api.models.objects.AllowedCountries;
import com.ixravel.verification.views.CodeDialogFragment;
import com.ixravel.verification.views.VerifyCodeDialogFragment;

import config.AppConfig;

import app.data.AppCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.auth2.AuthView;
import app.auth2.LoginPresenter;

import app.core.SmsReceiver;

import translation.TranslationHelper;

import app.ui.SnackbarHelper;

public class GuestActivity extends BaseActivity implements AuthView, FacebookCallback {

    @BindView(R.id.back)
    Button back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.first_name_label)
    TextView firstNameLabel;
    @BindView(R.id.first_name_container)
    CardView firstNameContainer;
    @BindView(R.id.first_name)
    EditText firstName;
    @BindView(R.id.first_name_error)
    TextView firstNameError;
    @BindView(R.id.phone_number_label)
    TextView phoneNumberLabel;
    @BindView(R.id.phone_number_container)
    CardView phoneNumberContainer;
    @BindView(R.id.phone_number_prefix)
    Spinner phoneNumberPrefix;
    @BindView(R.id.phone_number)
    EditText phoneNumber;
    @BindView(R.id.phone_number_error)
    TextView phoneNumberError;
    @BindView(R.id.guest)
    Button guest;
    @BindView(R.id.or)
    TextView or;
    @BindView(R.id.google)
    Button google;

    /**
     * Routing flags, each set only when the launching intent carries the matching extra as true;
     * they are copied into the verification dialogs' arguments, and most of them decide where
     * showLoading navigates.
     */
    public boolean orderHistory = false, cart = false, orderType = false;
    public boolean favoriteHome = false;
    public boolean favoriteMenuItem = false;
    public boolean elvetro = false;

    /**
     * Created in onCreate; setPresenter can replace it with another LoginPresenter.
     */
    public LoginPresenter presenter;

    /**
     * Facebook callback manager, replaced on every onResume; onActivityResult feeds it every
     * request code it does not handle itself.
     */
    public CallbackManager sessionHelper;

    public GoogleSignInClient googleSignInClient;

    /**
     * Set by promptVerification; onActivityResult writes a retrieved code into it, and
     * completeSignIn and showLoading dismiss it.
     */
    public CodeDialogFragment codeDialog;

    public VerifyCodeDialogFragment verifyCodeDialog;

    /**
     * Holds the most recently registered receiver, which onDestroy unregisters.
     */
    public SmsReceiver smsReceiver;

    /**
     * Raw list of AllowedCountries that backs the prefix spinner; setupViews appends the concept's
     * countries to it.
     */
    public final ArrayList allowedCountries = new ArrayList();
    public String dialCode = "";
    /**
     * -1 means no prefix has been chosen yet; setupViews moves it to 0 once at least one country
     * exists.
     */
    public int selectedPrefixIndex = -1;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_guest);
        ButterKnife.bind(this);
        presenter = new LoginPresenter(this);

        // Absent keys and false values leave the defaults, so only extras that are true change
        // routing.
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("elvetro") && extras.getBoolean("elvetro")) {
                elvetro = true;
            }

            if (extras.containsKey("order_history") && extras.getBoolean("order_history")) {
                orderHistory = true;
            }

            if (extras.containsKey("cart") && extras.getBoolean("cart")) {
                cart = true;
            }

            if (extras.containsKey("order_type") && extras.getBoolean("order_type")) {
                orderType = true;
            }

            if (extras.containsKey("favorite_home") && extras.getBoolean("favorite_home")) {
                favoriteHome = true;
            }

            if (extras.containsKey("favorite_menu_item") && extras.getBoolean("favorite_menu_item")) {
                favoriteMenuItem = true;
            }
        }

        // Launchers are registered here because the Activity Result API requires registration
        // before the activity reaches STARTED; registering later, for example in a click handler,
        // throws.
        phoneHintLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new GuestActivityResultHandler(this, 0));

        smsConsentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new GuestActivityResultHandler(this, 1));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Guarded because a receiver exists only once a verification flow has begun; unregistering
        // a receiver that was never registered throws IllegalArgumentException.
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
        }

        if (phoneHintLauncher != null) {
            phoneHintLauncher = null;
        }

        if (smsConsentLauncher != null) {
            smsConsentLauncher = null;
        }
    }

    public ActivityResultLauncher<Intent> phoneHintLauncher;
    public ActivityResultLauncher<Intent> smsConsentLauncher;
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a declined consent leaves the code dialog untouched.
        if (requestCode == 6 && resultCode == -1) {
            String message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
            if (message != null) {
                // The last six-digit number in the message is taken as the code.
                Pattern pattern = Pattern.compile("\\b\\d{6}\\b");
                Matcher matcher = pattern.matcher(message);
                String code = "";
                // Each find overwrites code, so "Ref 123456, code 654321" yields 654321; the \b
                // boundaries reject a seven-digit run, and with no match the dialog receives an
                // empty string.
                while (matcher.find()) {
                    code = matcher.group(0);
                }
                if (codeDialog != null) {
                    codeDialog.setCodeText(code);
                }
            }
        } else if (requestCode == 1) {
            // getResult throws ApiException when Google sign-in failed or was cancelled, which
            // sends control to the catch block.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);

            try {
                GoogleSignInAccount account = (GoogleSignInAccount) task.getResult(ApiException.class);
                if (account != null) {
                    // The email and ID token are available because onResume built the client with
                    // requestEmail and requestIdToken.
                    presenter.loginWithGoogle(account.getEmail(), account.getIdToken());
                } else {
                    showAlertDialog("", AppCache.getInstance().translate("google_error"));
                }
            } catch (ApiException exception) {
                exception.printStackTrace();
                exception.getMessage();
                showAlertDialog("", AppCache.getInstance().translate("google_error"));
            }

        } else {
            // Any other request code belongs to the Facebook LoginManager flow; the callback
            // manager then calls onSuccess, onCancel or onError on this activity.
            sessionHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        presenter.start();

        // A new manager is registered with the shared LoginManager on every resume, so the latest
        // one is the one onActivityResult forwards to.
        sessionHelper = new CallbackManagerImpl();
        LoginManager.getInstance().registerCallback(sessionHelper, this);

        GoogleSignInOptions.Builder options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
        // The ID token is requested for the server client ID from AppConfig, so the token passed
        // to loginWithGoogle is issued for that client.
        options.requestIdToken(AppConfig.getServerClientId(this));

        options.requestEmail();
        GoogleSignInOptions gso = options.build();
        googleSignInClient = GoogleSignIn.getClient(this, gso);
    }

    public static final int DEFAULT_REQUEST_CODE = 0;

    @Override
    public final void setupViews() {
        // The Google button and its "or" separator show only when the concept's social login
        // options contain "google"; a null list hides both.
        if (AppCache.getInstance().getConcept().getSocialLoginOption() == null || !AppCache.getInstance().getConcept().getSocialLoginOption().contains("google")) {
            or.setVisibility(View.GONE);
            google.setVisibility(View.GONE);
        }else {
            or.setVisibility(View.VISIBLE);
            google.setVisibility(View.VISIBLE);
        }

        // Slide-in delays rise by 50 ms per row from 300 to 550 ms, so the form builds top to
        // bottom, with back and title starting together.
        Techniques techniques = Techniques.SlideInUp;
        animateSpringView(techniques, 300L, back, 8);
        animateSpringView(techniques, 300L, title, 8);
        animateSpringView(techniques, 350L, firstNameLabel, 8);
        animateSpringView(techniques, 400L, firstNameContainer, 8);
        animateSpringView(techniques, 450L, phoneNumberLabel, 8);
        animateSpringView(techniques, 500L, phoneNumberContainer, 8);
        animateSpringView(techniques, 550L, guest, 8);

        back.setOnClickListener(new GuestClickListener(this, 1));

        // Appends rather than replaces, and dialCode and selectedPrefixIndex default to the first
        // country only while still unset, so an earlier choice survives.
        this.allowedCountries.addAll(AppCache.getInstance().getConcept().getAllowedCountries());
        if (this.dialCode.isEmpty() && this.allowedCountries.size() > 0) {
            this.dialCode = ((AllowedCountries) this.allowedCountries.get(0)).getDialCode();
        }

        if (this.selectedPrefixIndex == -1 && this.allowedCountries.size() > 0) {
            this.selectedPrefixIndex = 0;
        }

        this.phoneNumberPrefix.setOnItemSelectedListener(new CountrySpinnerListener(this, 1));
        CountryCodeAdapter successListener = new CountryCodeAdapter(this, this.allowedCountries);
        this.phoneNumberPrefix.setAdapter(successListener);
        // Caps input at 13 minus the dial code's digits, e.g. "+971" leaves 13 − 3 = 10
        // characters; with no countries dialCode stays "" and the cap is 13. The cap is computed
        // once, from dialCode at this point.
        phoneNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13 - this.dialCode.replace("+", "").length())});
        PhoneTextWatcher textWatcher = new PhoneTextWatcher(this, 1);
        phoneNumber.addTextChangedListener(textWatcher);
        phoneNumber.setOnEditorActionListener(new ImeActionListener(this, 2));

        guest.setOnClickListener(new GuestClickListener(this, DEFAULT_REQUEST_CODE));

        google.setOnClickListener( new GuestClickListener(this, 2));
    }

    @Override
    public final void setupFonts() {

    }

    @Override
    public final void setupTranslations() {
        TranslationHelper.setTranslatedText("log_in_as_guest_caps", title);
        this.back.setText(AppCache.getInstance().translate("back"));
        // translateOrDefault supplies English text when no translation is found, for the hint and
        // the guest button.
        this.firstName.setHint(AppCache.getInstance().translateOrDefault("enter_your_firstname_and_lastname", "Enter your first name and last name"));
        TranslationHelper.setTranslatedText("full_name", firstNameLabel);
        TranslationHelper.setTranslatedText("phone_number", phoneNumberLabel);
        this.guest.setText(AppCache.getInstance().translateOrDefault("sign_in_as_guest", "SIGN IN AS GUEST"));
        TranslationHelper.setTranslatedText("or", or);
        this.google.setText(AppCache.getInstance().translate("sign_in_with_google"));
    }

    @Override
    public final void showLoading() {
        if (codeDialog != null) {
            codeDialog.dismiss();
        }

        if (verifyCodeDialog != null) {
            verifyCodeDialog.dismiss();
        }
        dismissDialogs();
        Toast.makeText(this, AppCache.getInstance().translate("signed_in"), Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this, MainActivity.class);
        int flags = Intent.FLAG_ACTIVITY_CLEAR_TOP;
        // Elvetro returns RESULT_OK to the caller without launching anything and leaves at once.
        if (this.elvetro) {
            Intent result = new Intent();
            this.setResult(-1, result);
            this.finish();
            return;
        } else if (!this.orderType) {
            // The cart extra is put only on the first intent; the favoriteHome and
            // favoriteMenuItem branches replace that intent, so only the default home route
            // carries it.
            intent.putExtra("cart", this.cart);
            if (this.favoriteHome) {
                intent = new Intent(this, MainActivity.class);
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT;
            } else if (this.favoriteMenuItem) {
                intent = new Intent(this, MainActivity.class);
                intent.putExtra("menu", true);
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT;
            } else {
                // Default route keeps FLAG_ACTIVITY_CLEAR_TOP, which finishes activities above an
                // existing MainActivity instance.
                intent.putExtra("home", true);
            }
        } else {
            intent = new Intent(this, OrderTypeActivity.class);
            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT;
        }

        if (!this.elvetro) {
            intent.setFlags(flags);
        }
        // Each route that launches a screen marks it with sign_in=true, and this activity finishes
        // so Back does not return to the form.
        intent.putExtra("sign_in", true);
        startActivity(intent);
        this.finish();
    }

    @Override
    public final void showError(String message) {
        showAlertDialog("", message);

    }

    @Override
    public final void setPresenter(Object presenter) {
        this.presenter = (LoginPresenter) presenter;

    }

    @Override
    public final void showMessage(String message) {

    }

    @Override
    public final void openSignUp(String message) {

    }

    @Override
    public final void showNotice(String message) {

    }

    @Override
    public final void showWarning(String warning) {

        // An empty warning hides the phone error label; a non-empty one shows it and calls
        // dismissDialogs so the message is visible.
        if (warning.isEmpty()) {
            this.phoneNumberError.setVisibility(View.GONE);
        } else {
            this.phoneNumberError.setText(warning);
            this.phoneNumberError.setVisibility(View.VISIBLE);
            this.dismissDialogs();
        }
    }

    @Override
    public final void showToast(String warning) {
        // Same contract as showWarning, but for the name field's error label.
        if (warning.isEmpty()) {
            this.firstNameError.setVisibility(View.GONE);
        } else {
            this.firstNameError.setText(warning);
            this.firstNameError.setVisibility(View.VISIBLE);
            this.dismissDialogs();
        }
    }

    @Override
    public final void showInfo(String message) {

    }

    @Override
    public final void completeSignIn(boolean isGuest, String customerId, String email, String password, String phone) {
        dismissDialogs();

        if (codeDialog != null && codeDialog.getDialog() != null && codeDialog.getDialog().isShowing()) {
            codeDialog.dismiss();
        } else {
            // Listen for the verification SMS.
            smsReceiver = new SmsReceiver();
            smsReceiver.target = new GuestActivityResultHandler(this, 0);

            IntentFilter intentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
            // The permission argument restricts delivery to broadcasters holding the Google Play
            // services SEND permission.
            registerReceiver(smsReceiver, intentFilter, "com.google.android.gms.auth.api.phone.permission.SEND", null);
            SmsRetrieverClient client = SmsRetriever.getClient(this);
            Task<Void> task = client.startSmsRetriever();
            // Both outcomes are ignored; the dialog opens either way, and a failed start only
            // means no code arrives automatically.
            task.addOnSuccessListener(unused -> { });
            task.addOnFailureListener(exception -> { });
        }

        Bundle arguments = new Bundle();
        arguments.putBoolean("guest", isGuest);
        arguments.putBoolean("order_history", orderHistory);
        arguments.putBoolean("cart", cart);
        arguments.putBoolean("order_type", orderType);
        arguments.putBoolean("favorite_home", favoriteHome);
        arguments.putBoolean("favorite_menu_item", favoriteMenuItem);
        arguments.putString("customer_id", customerId);
        arguments.putString("email", email);
        arguments.putString("password", password);
        arguments.putString("phone_number", phone);
        verifyCodeDialog = new VerifyCodeDialogFragment();
        verifyCodeDialog.setArguments(arguments);
        verifyCodeDialog.show(getSupportFragmentManager(), "VerifyCodeDialogFragment");

        // A non-empty presenter error is shown as a snackbar while the dialog is open.
        if (!presenter.errorMessage.isEmpty()) {
            SnackbarHelper.show(this, presenter.errorMessage);
        }
    }

    @Override
    public final void promptVerification(String customerId, String email, String password) {
        dismissDialogs();

        if (codeDialog != null) {
            codeDialog.dismiss();
        }
        // Listen for the verification SMS.
        smsReceiver = new SmsReceiver();
        smsReceiver.target = new GuestActivityResultHandler(this, 1);

        IntentFilter intentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        registerReceiver(smsReceiver, intentFilter, "com.google.android.gms.auth.api.phone.permission.SEND", null);
        SmsRetrieverClient client = SmsRetriever.getClient(this);
        Task<Void> task = client.startSmsRetriever();
        task.addOnSuccessListener(unused -> { });
        task.addOnFailureListener(exception -> { });

        Bundle arguments = new Bundle();
        arguments.putBoolean("guest", false);
        arguments.putBoolean("order_history", orderHistory);
        arguments.putBoolean("cart", cart);
        arguments.putBoolean("order_type", orderType);
        arguments.putBoolean("favorite_home", favoriteHome);
        arguments.putBoolean("favorite_menu_item", favoriteMenuItem);
        arguments.putString("customer_id", customerId);
        arguments.putString("email", email);
        arguments.putString("password", password);
        arguments.putString("phone_number", "");
        codeDialog = new CodeDialogFragment();
        codeDialog.setArguments(arguments);
        codeDialog.show(getSupportFragmentManager(), "CodeDialogFragment");
    }

    @Override
    public final void saveCustomerId(String customerId) {

    }

    @Override
    public final void logEvent(String eventName, HashMap parameters, String metric, double value) {
        this.logEventAttributesMetric(eventName, parameters, metric, 0.0);
    }

    @Override
    public final void onSuccess(Object o) {
        // On Facebook login success, the access token drives an asynchronous Graph "me" request
        // asking only for the email field; TaggedValue(1, token, this) receives the response along
        // with the token string.
        AccessToken accessToken = ((LoginResult) o).getAccessToken();
        String fid = accessToken.getToken();
        TaggedValue taggedValue = new TaggedValue(1, fid, this);

        GraphRequest request = GraphRequest.newMeRequest(accessToken, taggedValue);
        Bundle parameters = new Bundle();
        parameters.putString("fields", "email");
        request.setParameters(parameters);
        request.executeAsync();
    }

    @Override
    public final void onCancel() {
        // Both cancel and error close dialogs and show an alert: cancel uses the translated
        // facebook_error text, error shows the SDK's message.
        this.dismissDialogs();
        this.showError(AppCache.getInstance().translate("facebook_error"));
    }

    @Override
    public final void onError(FacebookException error) {
        this.dismissDialogs();
        this.showError(error.getMessage());

    }

}
