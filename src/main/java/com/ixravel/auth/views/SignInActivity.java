/*
 * Runs the sign-in screen: it binds its views, reads five navigation flags from the launching
 * intent, and sends email, Facebook and Google sign-in through a LoginPresenter, which reports
 * back through the AuthView methods below. Google results return through onActivityResult with
 * request code 1. Every other result goes to the Facebook callback manager, which then calls
 * onSuccess, onCancel or onError. The flags are shared state: they choose the screen opened after
 * sign-in and are copied onto the phone and code verification screens. The presenter is started,
 * and both sign-in clients are rebuilt, in every onResume.
 */
package com.ixravel.auth.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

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
import com.ixravel.verification.views.CodeActivity;
import com.ixravel.verification.views.PhoneNumberActivity;

import app.data.AppCache;
import app.barcode.encode.InitialConfigAlt;
import app.database.dao.MenuItemDao;

import com.facebook.CallbackManager;

import java.util.HashMap;

import app.auth2.AuthView;
import app.auth2.LoginPresenter;

import com.facebook.login.LoginManager;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginResult;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

import app.auth3.TaggedValue;

import translation.TranslationHelper;


import config.AppConfig;

import com.google.android.gms.tasks.Task;

public class SignInActivity extends BaseActivity implements AuthView, FacebookCallback {

    @BindView(R.id.back)
    ImageButton back;

    @BindView(org.koin.android.R.id.message)
    TextView message;

    @BindView(R.id.email_error)
    TextView emailError;

    @BindView(R.id.password_error)
    TextView passwordError;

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

    @BindView(R.id.sign_up)
    TextView signUp;

    @BindView(R.id.forgot_password)
    TextView forgotPassword;

    @BindView(company.tap.gosellapi.R.id.email)
    TextInputEditText email;

    @BindView(R.id.password)
    TextInputEditText password;

    @BindView(R.id.sign_in)
    MaterialButton signIn;

    @BindView(R.id.guest)
    MaterialButton guest;

    @BindView(R.id.facebook_container)
    ConstraintLayout facebook;

    @BindView(R.id.google_container)
    ConstraintLayout google;

    /**
     * Created in onCreate with this activity as its view; setPresenter can replace it, and
     * onResume calls start on whichever instance is current.
     */
    public LoginPresenter presenter;
    /**
     * Replaced by a fresh instance on every resume and registered with the Facebook LoginManager,
     * with this activity as the callback; onActivityResult forwards non-Google results to it.
     */
    public CallbackManager callbackManager;
    public com.google.android.gms.auth.api.signin.GoogleSignInClient googleSignInClient;
    /**
     * All default to false and are overwritten only by matching extras in onCreate; onNewIntent
     * swaps the intent without reading them again, so they keep the values from the first launch.
     */
    public boolean orderHistory = false,
            cart = false,
            orderType = false,
            favoriteHome = false,
            favoriteMenuItem = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        // Binding must follow setContentView, because the bound views are looked up in the layout
        // it inflates.
        ButterKnife.bind(this);
        presenter = new LoginPresenter(this);
        Bundle bundle = getIntent().getExtras();
        // Extras are null when the screen is started without any, in which case every flag stays
        // false.
        if (bundle != null) {
            if (bundle.containsKey("order_history"))
                orderHistory = bundle.getBoolean("order_history");
            if (bundle.containsKey("cart"))
                cart = bundle.getBoolean("cart");
            if (bundle.containsKey("order_type"))
                orderType = bundle.getBoolean("order_type");
            if (bundle.containsKey("favorite_home"))
                favoriteHome = bundle.getBoolean("favorite_home");
            if (bundle.containsKey("favorite_menu_item"))
                favoriteMenuItem = bundle.getBoolean("favorite_menu_item");
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes later getIntent calls return the new intent.
        setIntent(intent);
    }

    @Override
    public final void setupFonts() {
        message.setTypeface(MenuItemDao.getSemiboldTypeface());
        signIn.setTypeface(MenuItemDao.getSemiboldTypeface());
        facebookLabel.setTypeface(MenuItemDao.getSemiboldTypeface());
        googleLabel.setTypeface(MenuItemDao.getSemiboldTypeface());
    }

    @Override
    public final void setupViews() {
        // Each view gets its own listener instance, told apart only by the integer code passed
        // with this activity.
        back.setOnClickListener(new SignInClickListener(this, 1));
        password.setOnEditorActionListener(new ImeActionListener(this, 3));
        signIn.setOnClickListener(new SignInClickListener(this, 0));
        guest.setOnClickListener(new SignInClickListener(this, 2));
        facebook.setOnClickListener(new SignInClickListener(this, 3));
        google.setOnClickListener(new SignInClickListener(this, 4));
        signUp.setOnClickListener(new SignInClickListener(this, 5));
        forgotPassword.setOnClickListener(new SignInClickListener(this, 6));
    }

    @Override
    public final void setupTranslations() {
        TranslationHelper.setTranslatedText("sign_in_message", message);
        TranslationHelper.setTranslatedText("or", orGuest);
        TranslationHelper.setTranslatedText("or", orSocial);
        TranslationHelper.setTranslatedText("sign_in_social_account", social);
        email.setHint(AppCache.getInstance().translate("email_address"));
        password.setHint(AppCache.getInstance().translate("password"));
        TranslationHelper.setTranslatedText("sign_in", signIn);
        // Unlike the other keys, this one passes a literal fallback text alongside the key.
        TranslationHelper.setTranslatedText("continue_guest", "Continue as Guest", guest);
        TranslationHelper.setTranslatedText("dont_have_account", account);
        TranslationHelper.setTranslatedText("sign_up", signUp);
        TranslationHelper.setTranslatedText("forgot_password", forgotPassword);
    }

    @Override
    public final void logEvent(String action, HashMap<String, String> attributes, String value, double numericValue) {
        // Forwards the action, attributes and value to the base logger, always with 0.0 as the
        // metric whatever numericValue holds.
        logEventAttributesMetric(action, attributes, value, 0.0);
    }

    @Override
    public final void showMessage(String message) {

    }

    @Override
    public final void showLoading() {
        // Runs on successful sign-in: it confirms with a toast, opens the next screen and
        // finishes, so back does not return here.
        dismissDialogs();
        Toast.makeText(this, AppCache.getInstance().translate("signed_in"), Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(SignInActivity.this, MainActivity.class);
        // Example: with orderType false, favoriteHome false and favoriteMenuItem false, the result
        // is MainActivity with CLEAR_TOP and the extras cart, home=true, menu=true and
        // sign_in=true.
        if (orderType) {
            intent = new Intent(SignInActivity.this, OrderTypeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        } else {
            // The favoriteHome and favoriteMenuItem branches build a new intent, so only the final
            // else branch keeps this cart extra.
            intent.putExtra("cart", cart);
            if (favoriteHome) {
                intent = new Intent(SignInActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            } else if (favoriteMenuItem) {
                intent = new Intent(SignInActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.putExtra("menu", true);
            } else {
                // setFlags replaces any earlier flags; CLEAR_TOP removes activities above an
                // existing MainActivity in the task.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("home", true);
                intent.putExtra("menu", true);
            }
        }
        // Added after branching, so every target intent carries it.
        intent.putExtra("sign_in", true);
        startActivity(intent);
        finish();
    }

    @Override
    public final void openSignUp(String error) {
        // An empty message hides the password error; only a non-empty one shows it and dismisses
        // open dialogs.
        if (error.isEmpty()) {
            passwordError.setVisibility(View.GONE);
        } else {
            passwordError.setText(error);
            passwordError.setVisibility(View.VISIBLE);
            dismissDialogs();
        }
    }

    @Override
    public final void promptVerification(String customerId, String email, String password) {
        dismissDialogs();
        // This screen is not finished here, so it stays on the back stack beneath the phone-number
        // screen.
        Intent intent = new Intent(SignInActivity.this, PhoneNumberActivity.class);
        intent.putExtra("order_history", orderHistory);
        intent.putExtra("cart", cart);
        intent.putExtra("order_type", orderType);
        intent.putExtra("favorite_home", favoriteHome);
        intent.putExtra("favorite_menu_item", favoriteMenuItem);
        intent.putExtra("customer_id", customerId);
        intent.putExtra("email", email);
        intent.putExtra("password", password);
        startActivity(intent);
    }

    @Override
    public final void completeSignIn(boolean signedIn, String customerId, String email, String password, String phoneNumber) {
        dismissDialogs();
        Intent intent = new Intent(SignInActivity.this, CodeActivity.class);
        intent.putExtra("order_history", orderHistory);
        intent.putExtra("cart", cart);
        intent.putExtra("order_type", orderType);
        intent.putExtra("favorite_home", favoriteHome);
        intent.putExtra("favorite_menu_item", favoriteMenuItem);
        // The signedIn argument travels under the "guest" key.
        intent.putExtra("guest", signedIn);
        intent.putExtra("customer_id", customerId);
        intent.putExtra("email", email);
        intent.putExtra("password", password);
        intent.putExtra("phone_number", phoneNumber);
        startActivity(intent);
    }

    @Override
    public final void showError(String messageError) {
        showAlertDialog("", messageError);
    }

    @Override
    public final void onError(FacebookException error) {
        dismissDialogs();
        String message = error.getMessage();
        dismissDialogs();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void showInfo(String error) {
        // Same pattern as openSignUp, but it writes to the email error view.
        if (error.isEmpty()) {
            emailError.setVisibility(View.GONE);
        } else {
            emailError.setText(error);
            emailError.setVisibility(View.VISIBLE);
            dismissDialogs();
        }
    }

    @Override
    public final void showNotice(String error) {
        // Behaves the same as showInfo.
        if (error.isEmpty()) {
            emailError.setVisibility(View.GONE);
        } else {
            emailError.setText(error);
            emailError.setVisibility(View.VISIBLE);
            dismissDialogs();
        }
    }

    @Override
    public final void showWarning(String error) {

    }

    @Override
    public final void showToast(String error) {

    }

    @Override
    public final void setPresenter(Object presenter) {
        // Throws ClassCastException for anything that is not a LoginPresenter.
        this.presenter = (LoginPresenter) presenter;
    }

    @Override
    public final void saveCustomerId(String customerId) {
        InitialConfigAlt.logSignIn(this, customerId);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is treated as a Google sign-in result.
        if (requestCode == 1) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult rethrows a failed sign-in as ApiException, which the catch below turns
                // into a translated toast.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                if (account != null) {
                    showLoadingDialog();
                    // Hands the account's email and id token to the presenter's Google login.
                    presenter.loginWithGoogle(account.getEmail(), account.getIdToken());
                } else {
                    // A null account shows the loading dialog but makes no presenter call.
                    showLoadingDialog();
                }
            } catch (ApiException e) {
                e.printStackTrace();
                String message = AppCache.getInstance().translate("google_error");
                dismissDialogs();
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            }
        } else {
            // Pass the activity result back to the Facebook SDK
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onCancel() {
        dismissDialogs();
        String message = AppCache.getInstance().translate("facebook_error");
        dismissDialogs();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onSuccess(Object data) {
        // Facebook delivers the LoginResult untyped here, so the cast fails for any other type.
        LoginResult result = (LoginResult) data;
        AccessToken accessToken = result.getAccessToken();
        String token = accessToken.getToken();
        // The listener built here receives the Graph response; it gets the token and this
        // activity.
        TaggedValue listener = new TaggedValue(2, token, this);
        // Facebook Email address
        Bundle parameters = new Bundle();
        // Limits the "me" request to the email field; the response arrives later, asynchronously,
        // on the listener.
        parameters.putString("fields", "email");
        GraphRequest request = GraphRequest.newMeRequest(accessToken, listener);
        request.setParameters(parameters);
        request.executeAsync();

    }

    @Override
    public final void onResume() {
        super.onResume();
        presenter.start();
        // A new manager is registered on each resume, so later Facebook results go to the newest
        // instance.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, this);
        // WEB_ONLY makes Facebook login use the web dialog rather than the native app.
        LoginManager.getInstance().setLoginBehavior(LoginBehavior.WEB_ONLY);
        GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
        // Requesting an id token for the server client id and requesting email is what makes
        // getIdToken and getEmail return values in onActivityResult.
        builder.requestIdToken(AppConfig.getServerClientId(this));
        builder.requestEmail();
        GoogleSignInOptions gso = builder.build();

        // Rebuilt on every resume from options made with the server client id for this context.
        googleSignInClient = GoogleSignIn.getClient(this, gso);
    }

    @Override
    public final void onBackPressed() {
        // Leaving clears the favorite category and item cached before sign-in.
        AppCache.getInstance().setFavoriteMenuCategory(null);
        AppCache.getInstance().setFavoriteMenuItem(null);
        // When opened for order type, it returns RESULT_OK without the default back handling; both
        // paths then finish.
        if (orderType) {
            setResult(Activity.RESULT_OK, new Intent());
        } else {
            super.onBackPressed();
        }
        finish();
    }
}
