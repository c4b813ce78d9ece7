package com.ixravel.auth.views;

import static standin.AppStart.waitFor;
import static standin.AppStart.text;
import static standin.AppStart.latestDialogText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.ixravel.main.MainActivity;
import com.ixravel.solosdk.api.models.objects.Concept;
import com.ixravel.solosdk.api.models.objects.LoginOption;
import com.ixravel.mukafaa_otp.MukafaaOTPActivity;
import com.ixravel.payment.PaymentFlowTest;
import com.ixravel.payment.views.PaymentActivity;
import com.ixravel.solosdk.api.models.requestbodies.CreateCustomerBody;
import com.ixravel.verification.views.CodeActivity;
import com.ixravel.verification.views.PhoneNumberActivity;
import com.ixravel.verification.views.VerifiedActivity;
import com.ixravel.verification.views.VerifyCodeDialogFragment;
import com.shawarmahouse.androidapp.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.android.controller.ActivityController;
import com.facebook.FacebookActivity;
import com.facebook.internal.WebDialog;

import api.CustomerApi;
import app.api.ApiHeaders;
import app.auth3.SignInView;
import app.data.SecurePrefs;
import app.data.AppCache;
import app.otp.InvalidOtpDialog;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import network.ApiClient;
import standin.AppStart;

/**
 * The sign-in and verification screens AuthFlowTest does not reach: the form rules, the older
 * SignIn/SignUp activities with PhoneNumber -> Code -> Verified and the SMS retriever's code, the
 * code dialog's refusals, the Google sign-in of a new customer through the guest screen's code dialog and
 * the Mukafaa OTP screen (declined, and a redeem accepted by the stand-in at the test's call), each opened the way the app's code opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class VerificationFlowTest {
    private final AppStart start = new AppStart();

    @Before
    public void runStart() throws Exception {
        start.run(null);
    }

    @After
    public void stop() {
        start.stop();
    }

    private static String shown(TextView label) {
        return label.getVisibility() == View.VISIBLE ? label.getText().toString() : "";
    }

    private static String t(String key) {
        return AppCache.getInstance().translate(key);
    }

    /** The screen of {@code type} the app starts next (screens started before it, e.g. by the start, are passed over), built from its intent. */
    private static <T extends Activity> T next(Class<T> type) throws InterruptedException {
        Intent intent;
        do {
            intent = AppStart.nextScreen(8000);
        } while (intent != null && !type.getName().equals(intent.getComponent().getClassName()));
        assertNotNull(intent);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static AuthFragment authFragment() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthActivity.class).putExtra("guest", false);
        AuthActivity activity = Robolectric.buildActivity(AuthActivity.class, intent).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view);
        return (AuthFragment) host.getChildFragmentManager().getFragments().get(0);
    }

    /** As a favourite tapped without sign-in opens it (newmenu FavoriteClickListener). */
    private static SignInActivity olderSignIn() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class).putExtra("favorite_home", true);
        return Robolectric.buildActivity(SignInActivity.class, intent).setup().get();
    }

    /** A customer made through the backend's API as registration makes one (mobile 966501234567, password secret123). */
    private static String customer(String status) throws Exception {
        return new JSONObject(((okhttp3.ResponseBody) ApiClient.instance.create(CustomerApi.class).createCustomer(ApiHeaders.instance.getJsonHeaders(),
                new CreateCustomerBody("ann@example.com", "secret123", "Ann", "Lee", "966501234567", "ann@example.com", status, "full", ""))
                .execute().body()).string()).getJSONObject("data").getString("id");
    }

    @Test
    public void signInFormByPhoneChecksTheCountrysFormatThenSignsIn() throws Exception {
        String id = customer("verified");
        Concept concept = AppCache.getInstance().getConcept();
        concept.setLoginOption(LoginOption.MOBILE_NUMBER);
        AppCache.getInstance().setConcept(concept);
        AuthFragment auth = authFragment();
        auth.getBinding().pager.setCurrentItem(0);
        SignInView signIn = (SignInView) auth.pagerAdapter.getItem(0);
        signIn.binding.emailInput.setText("12345");
        signIn.binding.nameInput.setText("secret123");
        signIn.binding.submitButton.performClick();
        assertEquals(t("phone_number_invalid"), shown(signIn.binding.emailLabel));
        signIn.binding.emailInput.setText("501234567");
        signIn.binding.submitButton.performClick();
        waitFor(() -> SecurePrefs.getInstance().getCustomer() != null && id.equals(SecurePrefs.getInstance().getCustomer().getId()));
    }

    @Test
    public void signInFormOpensAndSignsInByEmailWhenTheConceptAllowsNoCountries() throws Exception {
        String id = customer("verified");
        Concept concept = AppCache.getInstance().getConcept();
        concept.setAllowedCountries(new ArrayList<>());
        AppCache.getInstance().setConcept(concept);
        AuthFragment auth = authFragment();
        SignInView signIn = (SignInView) auth.pagerAdapter.getItem(0);
        signIn.binding.noteInput.setText("ann@example.com");
        signIn.binding.nameInput.setText("secret123");
        signIn.binding.submitButton.performClick();
        waitFor(() -> SecurePrefs.getInstance().getCustomer() != null && id.equals(SecurePrefs.getInstance().getCustomer().getId()));
    }

    @Test
    public void forgotPasswordScreenAndDialogRefuseABadNumberAndSendANewPasswordThatSignsIn() throws Exception {
        String id = customer("verified");
        olderSignIn().forgotPassword.performClick();
        ForgotPasswordActivity screen = next(ForgotPasswordActivity.class);
        screen.submit.performClick();
        assertEquals(t("phone_number_required"), shown(screen.emailError));
        screen.email.setText("12");
        screen.submit.performClick();
        assertEquals("The phone number you entered is invalid", shown(screen.emailError));
        screen.email.setText("+966501234567");
        screen.submit.performClick();
        waitFor(() -> latestDialogText().contains(t("forgot_password_success")));

        // the sign-in form's "forgot password": the dialog's submit waits for a number of the country's format
        AuthFragment auth = authFragment();
        auth.getBinding().pager.setCurrentItem(0);
        SignInView signIn = (SignInView) auth.pagerAdapter.getItem(0);
        signIn.binding.titleText.performClick();
        ForgotPasswordDialogFragment dialog = signIn.forgotPasswordDialog;
        waitFor(() -> dialog.isAdded() && dialog.phoneNumber != null);
        dialog.phoneNumber.setText("12");
        assertFalse(dialog.submit.isEnabled());
        dialog.phoneNumber.setText("501234567");
        dialog.submit.performClick();
        waitFor(() -> !dialog.isAdded());

        // the old password is refused; the one the SMS brought signs in (the concept's sign-in is by email)
        signIn.binding.noteInput.setText("ann@example.com");
        signIn.binding.nameInput.setText("secret123");
        signIn.binding.submitButton.performClick();
        waitFor(() -> latestDialogText().contains("wrong username or password"));
        signIn.binding.nameInput.setText(start.sentPassword(id));
        signIn.binding.submitButton.performClick();
        waitFor(() -> SecurePrefs.getInstance().getCustomer() != null && id.equals(SecurePrefs.getInstance().getCustomer().getId()));
    }

    @Test
    public void olderGuestFormRefusesAOneWordNameAndABadNumberThenTheRetrievedSmsVerifiesItToMain() throws Exception {
        olderSignIn().guest.performClick();
        GuestActivity guest = next(GuestActivity.class);
        guest.firstName.setText("Sam");
        guest.phoneNumber.setText("12");
        guest.guest.performClick();
        assertEquals("Please complete your full name", shown(guest.firstNameError));
        assertEquals(t("phone_number_invalid"), shown(guest.phoneNumberError));
        guest.firstName.setText("Sam Hill");
        guest.phoneNumber.setText("501112233");
        guest.guest.performClick();
        waitFor(() -> guest.verifyCodeDialog != null && guest.verifyCodeDialog.isAdded());
        String id = guest.verifyCodeDialog.customerId;
        // the SMS that the screen's receiver brings in fills the dialog, which verifies it
        smsRetrieved(guest, "Your code is " + start.smsCode(id));
        next(MainActivity.class);
        assertEquals(id, SecurePrefs.getInstance().getCustomer().getId());
    }

    @Test
    public void signInAndRegisterFormsShowEachRulesError() throws Exception {
        AuthFragment auth = authFragment();
        // the Sign-in tab (the screen opens on Register)
        auth.getBinding().pager.setCurrentItem(0);
        SignInView signIn = (SignInView) auth.pagerAdapter.getItem(0);
        signIn.binding.submitButton.performClick();
        assertEquals(t("username_required"), shown(signIn.binding.noteLabel));
        assertEquals(t("password_required"), shown(signIn.binding.nameLabel));
        signIn.binding.noteInput.setText("ann@");
        signIn.binding.nameInput.setText("short");
        signIn.binding.submitButton.performClick();
        assertEquals(t("username_invalid"), shown(signIn.binding.noteLabel));
        assertEquals(t("password_minimum_characters"), shown(signIn.binding.nameLabel));

        auth.getBinding().pager.setCurrentItem(1);
        RegisterFragment register = (RegisterFragment) auth.pagerAdapter.getItem(1);
        register.firstName.setText("Ann");
        register.phoneNumber.setText("12345");
        register.emailAddress.setText("ann@example");
        register.password.setText("short");
        register.register.performClick();
        assertEquals("Please complete your full name", ShadowToast.getTextOfLatestToast());
        assertEquals(t("phone_number_invalid"), shown(register.phoneNumberError));
        assertEquals(t("email_invalid"), shown(register.emailAddressError));
        assertEquals(t("password_minimum"), shown(register.passwordError));
        register.firstName.setText("Ann L33");
        register.register.performClick();
        assertEquals("Name fields should not accept numbers and special character.", ShadowToast.getTextOfLatestToast());

        // all fields valid: the form creates the customer (unverified), whose SMS code the code dialog asks for
        register.firstName.setText("Ann Lee");
        register.phoneNumber.setText("501234567");
        register.emailAddress.setText("ann@example.com");
        register.password.setText("secret123");
        register.register.performClick();
        waitFor(() -> auth.verifyCodeDialog != null && auth.verifyCodeDialog.isAdded());
        assertNotNull(start.smsCode(auth.verifyCodeDialog.customerId));
    }

    @Test
    public void olderSignInOfAnUnverifiedCustomerGoesThroughPhoneNumberAndCodeToVerified() throws Exception {
        JSONObject created = new JSONObject(((okhttp3.ResponseBody) ApiClient.instance.create(CustomerApi.class).createCustomer(ApiHeaders.instance.getJsonHeaders(),
                new CreateCustomerBody("ann@example.com", "secret123", "Ann", "Lee", "", "ann@example.com", "unverified", "full", ""))
                .execute().body()).string());
        String customerId = created.getJSONObject("data").getString("id");
        SignInActivity signIn = olderSignIn();
        signIn.email.setText("ann@example.com");
        signIn.password.setText("secret123");
        signIn.signIn.performClick();

        PhoneNumberActivity phone = next(PhoneNumberActivity.class);
        phone.findViewById(R.id.verify).performClick();
        assertEquals(t("phone_number_required"), shown(phone.findViewById(R.id.phone_number_error)));
        ((EditText) phone.findViewById(R.id.phone_number)).setText("501234567");
        phone.findViewById(R.id.verify).performClick();

        CodeActivity code = next(CodeActivity.class);
        ((TextView) code.findViewById(R.id.code)).setText(start.smsCode(customerId));
        code.findViewById(R.id.verify).performClick();
        next(VerifiedActivity.class);
    }

    /** With a mobile, the unverified customer's sign-in on the older screen sends the code there and opens the code screen for it. */
    @Test
    public void olderSignInOfAnUnverifiedCustomerWithAMobileOpensTheCodeScreenForIt() throws Exception {
        String customerId = customer("unverified");
        SignInActivity signIn = olderSignIn();
        signIn.email.setText("ann@example.com");
        signIn.password.setText("secret123");
        signIn.signIn.performClick();

        CodeActivity code = next(CodeActivity.class);
        assertEquals(customerId, code.customerId);
        assertTrue(text(code.getWindow().getDecorView()).contains("966501234567"));
    }

    /**
     * Facebook on the older sign-in screen starts the SDK's login screen, which opens its web login page; the
     * user closes it and the SDK's answer (cancelled) comes back to the sign-in screen, which drops its loading
     * dialog and says so.
     */
    @Test
    public void olderSignInsFacebookStartsTheSdksLoginAndTakesItsCancel() throws Exception {
        // a device grants the manifest's normal permissions at install: the SDK's web login checks INTERNET
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.INTERNET);
        SignInActivity signIn = olderSignIn();
        signIn.findViewById(R.id.facebook_container).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        ShadowActivity.IntentForResult login = shadowOf(signIn).getNextStartedActivityForResult();
        assertEquals(FacebookActivity.class.getName(), login.intent.getComponent().getClassName());

        ActivityController<FacebookActivity> sdk = Robolectric.buildActivity(FacebookActivity.class, login.intent);
        shadowOf(sdk.get()).setCallingActivity(signIn.getComponentName());
        sdk.setup();
        assertTrue(ShadowDialog.getLatestDialog() instanceof WebDialog);
        ShadowDialog.getLatestDialog().cancel();
        assertTrue(sdk.get().isFinishing());
        shadowOf(signIn).receiveResult(login.intent, shadowOf(sdk.get()).getResultCode(), shadowOf(sdk.get()).getResultIntent());
        assertEquals(t("facebook_error"), ShadowToast.getTextOfLatestToast());
        assertFalse(loading.isShowing());
    }

    @Test
    public void olderSignUpOpensTheCodeScreenWhichRefusesAWrongCodeAndTakesTheRetrievedSms() throws Exception {
        SignInActivity signIn = olderSignIn();
        signIn.signUp.performClick();
        SignUpActivity signUp = next(SignUpActivity.class);
        signUp.firstName.setText("Ann Lee");
        signUp.phoneNumber.setText("+966501234567");
        signUp.email.setText("ann@example.com");
        signUp.password.setText("secret123");
        signUp.signUp.performClick();

        CodeActivity code = next(CodeActivity.class);
        String right = start.smsCode(code.customerId);
        ((TextView) code.findViewById(R.id.code)).setText(right.equals("0000") ? "1111" : "0000");
        code.findViewById(R.id.verify).performClick();
        waitFor(() -> latestDialogText().contains("wrong code"));

        // the SMS retriever's broadcast: the screen's SmsReceiver starts the consent prompt (request 6), whose result fills the code
        smsRetrieved(code, "Your code is 654321");
        assertEquals("654321", ((TextView) code.findViewById(R.id.code)).getText().toString());
    }

    /** The SMS retriever's broadcast to the receiver a screen registered, then the consent prompt's result (the SMS) to {@code screen}. */
    private static void smsRetrieved(Activity screen, String sms) {
        Intent consent = new Intent("com.google.android.gms.auth.api.phone.ACTION_USER_CONSENT");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("com.google.android.gms.auth.api.phone.permission.SEND");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
                .putExtra("com.google.android.gms.auth.api.phone.EXTRA_STATUS", new Status(0))
                .putExtra("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT", consent));
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(screen).receiveResult(consent, Activity.RESULT_OK,
                new Intent().putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", sms));
    }

    @Test
    public void verifyCodeDialogRefusesAnEmptyAndAWrongCodeThenTakesTheRetrievedSms() throws Exception {
        AuthFragment auth = authFragment();
        auth.getAuthPresenter().submitRegistration("Ann Lee", "+966501234567", 0, "ann@example.com", "secret123");
        waitFor(() -> auth.verifyCodeDialog != null && auth.verifyCodeDialog.isAdded());
        VerifyCodeDialogFragment dialog = auth.verifyCodeDialog;
        TextView codeError = dialog.getDialog().findViewById(R.id.code_error);

        dialog.getDialog().findViewById(R.id.confirm).performClick();
        waitFor(() -> t("code_required").equals(shown(codeError)));
        String right = start.smsCode(dialog.customerId);
        dialog.prefillOtp(right.equals("0000") ? "1111" : "0000");
        waitFor(() -> latestDialogText().contains("wrong code"));

        // the SMS that the sign-in screen's receiver brings in fills the dialog, which verifies it
        smsRetrieved(auth.requireActivity(), "Your code is " + right);
        next(MainActivity.class);
    }

    @Test
    public void googleSignInOfANewCustomerTakesAPhoneAndTheCodeInTheCodeDialog() throws Exception {
        Concept concept = AppCache.getInstance().getConcept();
        concept.setSocialLoginOption("google");
        AppCache.getInstance().setConcept(concept);
        olderSignIn().guest.performClick();
        GuestActivity guest = next(GuestActivity.class);
        guest.google.performClick();
        // the account Google's sign-in screen hands back, with its ID token (claims: the account's email)
        String claims = Base64.getUrlEncoder().encodeToString("{\"email\":\"sam@gmail.com\"}".getBytes());
        GoogleSignInAccount account = GoogleSignInAccount.zaa("1", "e30." + claims + ".c2ln", "sam@gmail.com", "Sam Hill", "Sam", "Hill", null, System.currentTimeMillis() / 1000 + 3600, "sam", new HashSet<>());
        shadowOf(guest).receiveResult(shadowOf(guest).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
        waitFor(() -> guest.codeDialog != null && guest.codeDialog.isAdded());

        Dialog dialog = guest.codeDialog.getDialog();
        AppStart.idle(300);
        ((EditText) dialog.findViewById(R.id.code)).setText("501234567");
        dialog.findViewById(R.id.send_confirm).performClick();
        // sent: the dialog turns to the code's entry
        waitFor(() -> guest.codeDialog.orderHistory);
        dialog.findViewById(R.id.send_confirm).performClick();
        waitFor(() -> t("code_required").equals(shown(dialog.findViewById(R.id.code_error))));
        String right = start.smsCode(guest.codeDialog.customerId);
        ((EditText) dialog.findViewById(R.id.code)).setText(right.equals("0000") ? "1111" : "0000");
        dialog.findViewById(R.id.send_confirm).performClick();
        waitFor(() -> latestDialogText().contains("wrong code"));
        ((EditText) dialog.findViewById(R.id.code)).setText(right);
        dialog.findViewById(R.id.send_confirm).performClick();
        next(MainActivity.class);
        // signed in again through Google as the same customer, now with the verified mobile
        assertEquals("966501234567", SecurePrefs.getInstance().getCustomer().getAttributes().getMobile());
    }

    @Test
    public void mukafaaOtpFromPaymentRefusesEmptyFieldsShowsTheDeclinedOtpAndReturnsAnAcceptedRedeemsTransactionId() throws Exception {
        PaymentFlowTest.guestWithTwoBurgersForPickup();
        waitFor(() -> SecurePrefs.getInstance().getLoyalty() != null);
        Intent pay = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class).putExtra("totalPrice", 50.0);
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, pay).setup().get();
        ((EditText) payment.findViewById(R.id.phone_number)).setText("0501234567");
        payment.findViewById(R.id.request_otp).performClick();

        // on open it asks the provider for the OTP; the stand-in provider declines
        MukafaaOTPActivity otp = next(MukafaaOTPActivity.class);
        waitFor(() -> otp.messageDialog != null && otp.messageDialog.isAdded());
        // the screen shows its title and SUBMIT OTP; its dialog the title, the close icon, the message and OKAY
        assertEquals("OTP Page", shown(otp.findViewById(R.id.title)));
        assertTrue(otp.findViewById(R.id.submit).isShown());
        View said = otp.messageDialog.requireView();
        assertEquals("ERROR", shown(said.findViewById(R.id.title)));
        assertTrue(said.findViewById(R.id.ic_close_dialog).getHeight() > 0 && said.findViewById(R.id.label_desc).isShown()
                && said.findViewById(R.id.okay).isShown());
        otp.messageDialog.dismiss();

        ((EditText) otp.findViewById(R.id.amount)).setText("");
        otp.findViewById(R.id.submit).performClick();
        assertEquals("OTP is required", ShadowToast.getTextOfLatestToast());
        ((EditText) otp.findViewById(R.id.otp)).setText("1234");
        otp.findViewById(R.id.submit).performClick();
        assertEquals("Amount is required", ShadowToast.getTextOfLatestToast());

        InvalidOtpDialog first = otp.messageDialog;
        ((EditText) otp.findViewById(R.id.amount)).setText("10.00");
        otp.findViewById(R.id.submit).performClick();
        waitFor(() -> otp.messageDialog != first && otp.messageDialog.isAdded());

        // a redeem the provider accepts (only this test's call to the stand-in makes it accept): the
        // transaction id goes back to the payment screen as the result of its request 100
        start.server.acceptLoyaltyRedeem();
        otp.findViewById(R.id.submit).performClick();
        waitFor(() -> shadowOf(otp).getResultIntent() != null);
        assertEquals(Activity.RESULT_OK, shadowOf(otp).getResultCode());
        Intent result = shadowOf(otp).getResultIntent();
        assertEquals("10.00", result.getStringExtra("alrajhi_amount"));
        shadowOf(payment).receiveResult(otp.getIntent(), Activity.RESULT_OK, result);
        assertNotNull(result.getStringExtra("transaction_id"));
        assertEquals(result.getStringExtra("transaction_id"), ((app.checkout.CheckoutPresenter) payment.presenter).loyaltyTransactionId);
    }
}
