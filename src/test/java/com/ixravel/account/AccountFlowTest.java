package com.ixravel.account;

import static standin.AppStart.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.account.views.AccountActivity;
import com.ixravel.account.views.AccountDialogFragment;
import com.ixravel.account.views.ChangePasswordActivity;
import com.ixravel.main.MainActivity;
import com.ixravel.account.views.EditProfileActivity;
import com.ixravel.auth.views.SignInActivity;
import com.ixravel.loyalty.LearnPointsDialog;
import com.ixravel.loyalty.LoyaltyActivity;
import com.ixravel.loyalty.LoyaltyPointsHistory;
import com.ixravel.loyalty.LoyaltyQrActivity;
import app.loyalty.LoyaltyPresenter;
import app.loyalty.LoyaltyQrDialogFragment;
import app.loyalty.RedeemLoyaltyDialogFragment;
import com.google.gson.Gson;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.LoyaltyPointsPosRedemption;
import com.ixravel.solosdk.api.models.requestbodies.CreateCustomerAddressBody;
import com.ixravel.solosdk.api.models.requestbodies.CreateCustomerBody;
import com.ixravel.subscription.premade.views.PreMadeStep1Activity;
import com.ixravel.solosdk.api.models.requestbodies.CustomerSMSVerificationBody;
import com.ixravel.solosdk.api.models.requestbodies.LoginBody;
import com.shawarmahouse.androidapp.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import api.CustomerApi;
import app.api.ApiHeaders;
import app.data.AppCache;
import app.data.SecurePrefs;
import account.DeleteAccountDialog;
import app.api.SessionPrefs;
import app.support.ContactSupportDialogFragment;
import network.ApiClient;
import okhttp3.ResponseBody;
import retrofit2.Response;
import standin.AppStart;

/**
 * The account part's screens after the app's start, with a customer signed in on the app's sign-in
 * screen (shared/parts/jobs.md "account"). The account screen is opened from the main screen's drawer;
 * the tests of its linked screens start them as AccountActionListener and AccountMenuListener do.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountFlowTest {
    private static final String EMAIL = "ann@example.com";
    private static final String PASSWORD = "secret123";

    private final AppStart start = new AppStart();
    private final Application app = RuntimeEnvironment.getApplication();
    private CustomerApi api;

    @After
    public void stop() {
        start.stop();
    }

    /** The profile editor as AccountActionListener opens it for a customer without cached addresses. */
    private EditProfileActivity editProfile() {
        return Robolectric.buildActivity(EditProfileActivity.class,
                new Intent(app, EditProfileActivity.class).putExtra("locations", "")).setup().get();
    }

    @Test
    public void editProfileShowsTheSignedInCustomerAndSavesToTheServer() throws Exception {
        String id = signIn();
        // AccountActionListener: the editor gets the cached addresses as JSON, "" when there are none
        EditProfileActivity edit = editProfile();
        EditText firstName = edit.findViewById(R.id.first_name);
        assertEquals("Ann", firstName.getText().toString());
        assertEquals("Lee", ((EditText) edit.findViewById(R.id.last_name)).getText().toString());
        // EditProfileActivity_ViewBinding binds the email field to the "username" id
        assertEquals(EMAIL, ((TextView) edit.findViewById(R.id.username)).getText().toString());

        firstName.setText("Anna");
        edit.findViewById(R.id.update).performClick();
        // saved, then the customer is fetched again from the server and stored
        waitFor(() -> "Anna".equals(SecurePrefs.getInstance().getCustomer().getAttributes().getFirstName()));
        JSONObject onServer = new JSONObject(((ResponseBody) api.getCustomer(ApiHeaders.instance.getJsonHeaders(), id).execute().body()).string());
        assertEquals("Anna", onServer.getJSONObject("data").getJSONObject("attributes").getString("first-name"));
    }

    @Test
    public void editProfileRejectsBadNamesAndPhones() throws Exception {
        signIn();
        EditProfileActivity edit = editProfile();
        ((EditText) edit.findViewById(R.id.first_name)).setText("Ann2");
        ((EditText) edit.findViewById(R.id.phone_number)).setText("");
        edit.findViewById(R.id.update).performClick();
        assertTrue(((TextView) edit.findViewById(R.id.first_name_error)).isShown());
        assertEquals(AppCache.getInstance().translate("phone_number_required"),
                ((TextView) edit.findViewById(R.id.phone_number_error)).getText().toString());
        // an empty last name and a number too short are refused as well
        ((EditText) edit.findViewById(R.id.last_name)).setText("");
        ((EditText) edit.findViewById(R.id.phone_number)).setText("12");
        edit.findViewById(R.id.update).performClick();
        assertEquals(AppCache.getInstance().translate("last_name_empty"), text(edit, R.id.last_name_error));
        assertEquals(AppCache.getInstance().translate("phone_number_invalid"), text(edit, R.id.phone_number_error));
        idle(500);
        assertEquals("Ann", SecurePrefs.getInstance().getCustomer().getAttributes().getFirstName());
    }

    @Test
    public void editProfileRefusesANewPasswordWhoseConfirmationDiffers() throws Exception {
        signIn();
        EditProfileActivity edit = editProfile();
        ((EditText) edit.findViewById(R.id.new_password)).setText("newsecret9");
        ((EditText) edit.findViewById(R.id.confirm_password)).setText("newsecret8");
        edit.findViewById(R.id.update).performClick();
        assertEquals(AppCache.getInstance().translate("passwords_do_not_match"), text(edit, R.id.confirm_password_error));
        idle(500);
        assertEquals(200, api.login(ApiHeaders.instance.getJsonHeaders(), new LoginBody(EMAIL, PASSWORD)).execute().code());
    }

    @Test
    public void changePasswordChecksTheFieldsThenChangesItOnTheServer() throws Exception {
        signIn();
        // AccountMenuListener kind 1 starts the screen without extras
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class,
                new Intent(app, ChangePasswordActivity.class)).setup().get();
        EditText current = change.findViewById(R.id.current_password);
        EditText next = change.findViewById(R.id.new_password);
        EditText confirm = change.findViewById(R.id.confirm_new_password);

        next.setText("short");
        confirm.setText("other");
        change.findViewById(R.id.confirm).performClick();
        assertEquals(AppCache.getInstance().translate("password_required"), text(change, R.id.current_password_error));
        assertEquals(AppCache.getInstance().translate("password_minimum"), text(change, R.id.new_password_error));
        assertEquals(AppCache.getInstance().translate("passwords_do_not_match"), text(change, R.id.confirm_new_password_error));

        current.setText(PASSWORD);
        next.setText("newsecret9");
        confirm.setText("newsecret9");
        change.findViewById(R.id.confirm).performClick();
        waitFor(change::isFinishing);
        assertEquals(401, api.login(ApiHeaders.instance.getJsonHeaders(), new LoginBody(EMAIL, PASSWORD)).execute().code());
        assertEquals(200, api.login(ApiHeaders.instance.getJsonHeaders(), new LoginBody(EMAIL, "newsecret9")).execute().code());
    }

    @Test
    public void loyaltyScreenShowsTheCustomersBalance() throws Exception {
        signIn();
        LoyaltyActivity loyalty = Robolectric.buildActivity(LoyaltyActivity.class,
                new Intent(app, LoyaltyActivity.class)).setup().get();
        waitFor(() -> !text(loyalty, R.id.points).isEmpty());
        assertEquals("0", text(loyalty, R.id.points));
        assertEquals("Ann Lee", text(loyalty, R.id.tv_customer_name));
    }

    @Test
    public void loyaltyToolbarQrOpensTheCustomersQrCode() throws Exception {
        signIn();
        LoyaltyActivity loyalty = Robolectric.buildActivity(LoyaltyActivity.class,
                new Intent(app, LoyaltyActivity.class)).setup().get();
        View qrButton = loyalty.findViewById(R.id.qr_img_toolbar);
        // RedemptionCallback hands the server's qr-data to showMessage, which wires the toolbar QR
        waitFor(qrButton::hasOnClickListeners);
        qrButton.performClick();
        LoyaltyQrDialogFragment dialog = loyalty.tierAdapter;
        waitFor(() -> dialog.getView() != null && ((ImageView) dialog.getBinding().ivQrCode).getDrawable() != null);
    }

    @Test
    public void contactSupportShowsTheConceptsNumberAndMailAndAsksBeforeCalling() throws Exception {
        start.run(null);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ContactSupportDialogFragment dialog = new ContactSupportDialogFragment();
        dialog.show(host.getSupportFragmentManager(), ContactSupportDialogFragment.class.getName());
        idle(200);
        TextView phone = dialog.requireView().findViewById(R.id.contact_support_phone);
        TextView mail = dialog.requireView().findViewById(R.id.contact_support_email);
        assertEquals(AppCache.getInstance().getConcept().getCallCenterNumber(), phone.getText().toString());
        assertEquals(AppCache.getInstance().getConcept().getFeedbackEmail(), mail.getText().toString());

        // no call permission yet: tapping the number asks for it
        span(phone).onClick(phone);
        assertEquals(Manifest.permission.CALL_PHONE,
                shadowOf(host).getLastRequestedPermission().requestedPermissions[0]);
        // the mail link opens a chooser of mail apps
        span(mail).onClick(mail);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void subscriptionStepOneListsTheCustomersAddressesAndConfirmNeedsAChoice() throws Exception {
        String id = signIn();
        assertEquals(201, api.createCustomerAddress(ApiHeaders.instance.getJsonHeaders(), id, new CreateCustomerAddressBody(
                "", "Home", "King Fahd Rd", "12", "1", "3", "Riyadh", "King Fahd Rd 12", 24.7, 46.7, "501234567", "", ""), "1")
                .execute().code());
        // SubscriptionHomeFragment.openPreMadeStep1 starts it without extras
        PreMadeStep1Activity step = Robolectric.buildActivity(PreMadeStep1Activity.class,
                new Intent(app, PreMadeStep1Activity.class)).setup().get();
        waitFor(() -> step.addresses.size() == 1);
        assertEquals("Home", ((Address) step.addresses.get(0)).getAttributes().getLabel());
        // address step with no address picked: nothing is confirmed
        step.confirmButton();
        assertFalse(step.confirmed);
    }

    @Test
    public void drawerAccountShowsTheCustomerWithCardsAndAddressesAndLogOutEndsTheSession() throws Exception {
        String id = signIn();
        addCardAndAddress(id);
        AppCache.getInstance().prefs.edit().putString("CartNotes", "no onions").commit();
        AccountActivity account = openAccountFromTheDrawer();
        RecyclerView addresses = account.findViewById(R.id.rv_bookmarked_addresses);
        waitFor(() -> account.savedCards.size() == 1 && addresses.getAdapter() != null);
        assertEquals("Ann Lee", text(account, R.id.full_name));
        assertEquals("501234567", text(account, R.id.phone_number));
        assertEquals(EMAIL, text(account, R.id.email));
        assertEquals(1, addresses.getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) account.findViewById(R.id.rv_saved_cards)).getAdapter().getItemCount());
        // and the lists lay their rows out on the screen
        waitFor(() -> addresses.getChildCount() == 1 && ((RecyclerView) account.findViewById(R.id.rv_saved_cards)).getChildCount() == 1);

        account.findViewById(R.id.log_out).performClick();
        assertEquals(null, SecurePrefs.getInstance().getCustomer());
        assertFalse(SessionPrefs.getInstance().prefs.contains("Solo.Token"));
        assertEquals("", AppCache.getInstance().getCartNotes());
        Intent back = shadowOf(account).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(back.getBooleanExtra("isFromLogOut", false));
        assertTrue(account.isFinishing());
    }

    /** ADD AN ADDRESS, where the device is, USE THIS LOCATION, OK on the area's minimum, CONFIRM in the contact dialog: the spot, which
     *  matches no saved address, is added on the server and listed when the account shows again. */
    @Test
    @org.robolectric.annotation.Config(shadows = com.ixravel.addresses.AddressesFlowTest.DeviceGeocoder.class)
    public void addAnAddressSavesTheNewSpotAndTheAccountListsIt() throws Exception {
        String id = signIn();
        AccountActivity account = openAccountFromTheDrawer();
        account.findViewById(R.id.add_address).performClick();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        org.robolectric.android.controller.ActivityController<com.ixravel.order.views.AddressActivity> controller =
                Robolectric.buildActivity(com.ixravel.order.views.AddressActivity.class, shadowOf(account).getNextStartedActivity()).create();
        // Play services hands the screen its map; the geocoder names the fix the device reports
        new com.ixravel.order.views.MapSetupCallback(controller.get(), 1).onMapReady(standin.HostMap.googleMap());
        com.ixravel.order.views.AddressActivity screen = controller.start().postCreate(null).resume().visible().get();
        android.location.Location fix = com.ixravel.places.PlacesFlowTest.fix("Tahlia St, Riyadh");
        screen.checkLocationPermission();
        ((app.delivery.StoreSelectionPresenter) screen.presenter).onLocationChanged(fix);
        screen.findViewById(R.id.use).performClick();
        waitFor(() -> AppStart.latestDialogText().contains("Delivery to your area is available for orders over"));
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> screen.addressDialog != null && screen.addressDialog.isAdded());
        screen.addressDialog.getView().findViewById(R.id.confirm).performClick();
        waitFor(screen::isFinishing);

        String saved = ((ResponseBody) api.getCustomerAddresses(ApiHeaders.instance.getJsonHeaders(), id, "1").execute().body()).string();
        assertTrue(saved, saved.contains("Tahlia St, Riyadh") && saved.contains("\"label\":\"Home\""));
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(account);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(account);
        RecyclerView addresses = account.findViewById(R.id.rv_bookmarked_addresses);
        waitFor(() -> addresses.getAdapter() != null && addresses.getChildCount() == 1);
        assertTrue(AppStart.text(addresses).contains("Tahlia St, Riyadh"));
    }

    @Test
    public void deleteAccountFromTheEditorDeletesItOnTheServerAndTheDialogSaysSoAndCloses() throws Exception {
        String id = signIn();
        AccountActivity account = openAccountFromTheDrawer();
        account.findViewById(R.id.action).performClick();
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class,
                shadowOf(account).getNextStartedActivity()).setup().get();

        // the confirmation's cancel sends nothing
        edit.findViewById(R.id.delete).performClick();
        idle(200);
        DeleteAccountDialog ask = (DeleteAccountDialog) edit.getSupportFragmentManager().findFragmentByTag(DeleteAccountDialog.class.toString());
        ask.requireView().findViewById(R.id.cancel).performClick();
        idle(200);
        assertEquals(200, api.getCustomer(ApiHeaders.instance.getJsonHeaders(), id).execute().code());

        edit.findViewById(R.id.delete).performClick();
        idle(200);
        DeleteAccountDialog confirm = (DeleteAccountDialog) edit.getSupportFragmentManager().findFragmentByTag(DeleteAccountDialog.class.toString());
        confirm.requireView().findViewById(R.id.delete).performClick();
        waitFor(() -> edit.getSupportFragmentManager().findFragmentByTag("AccountDialogFragment") != null);
        Fragment said = edit.getSupportFragmentManager().findFragmentByTag("AccountDialogFragment");
        assertTrue(said instanceof AccountDialogFragment);
        assertEquals(401, api.login(ApiHeaders.instance.getJsonHeaders(), new LoginBody(EMAIL, PASSWORD)).execute().code());
        // the dialog closes itself, then the editor ends the session and closes
        waitFor(edit::isFinishing);
        assertFalse(said.isAdded());
        assertEquals(null, SecurePrefs.getInstance().getCustomer());
    }

    @Test
    public void redeemNeedsABalanceAboveZeroThenSpendsThePointsOnTheServer() throws Exception {
        String id = signIn();
        LoyaltyActivity empty = Robolectric.buildActivity(LoyaltyActivity.class, new Intent(app, LoyaltyActivity.class)).setup().get();
        // the button is visible in the layout until the balance comes back: with 0 it hides
        waitFor(() -> "0".equals(text(empty, R.id.points)) && empty.findViewById(R.id.btnRedeem).getVisibility() == View.GONE);

        earn(id, 200);
        LoyaltyActivity loyalty = Robolectric.buildActivity(LoyaltyActivity.class, new Intent(app, LoyaltyActivity.class)).setup().get();
        waitFor(() -> "200".equals(text(loyalty, R.id.points)));
        View redeem = loyalty.findViewById(R.id.btnRedeem);
        assertEquals(View.VISIBLE, redeem.getVisibility());
        redeem.performClick();
        idle(200);
        RedeemLoyaltyDialogFragment dialog = loyalty.redeemDialog;
        ((EditText) dialog.getBinding().pointsInSar).setText("50");
        idle(700);
        // screens started before (the sign-in screen hands on to the main screen) are not the QR's
        while (shadowOf(app).getNextStartedActivity() != null) {
        }
        dialog.getBinding().btnApply.performClick();
        Intent qr = AppStart.nextScreen(4000);
        assertEquals(LoyaltyQrActivity.class.getName(), qr.getComponent().getClassName());
        JSONObject balance = new JSONObject(((ResponseBody) api.getCustomerLoyalty(ApiHeaders.instance.getJsonHeaders(), id).execute().body()).string());
        assertEquals(150, balance.getJSONObject("data").getJSONObject("attributes").getInt("current-balance"));
    }

    @Test
    public void redeemDialogIsBuiltAgainWhenTheDeviceTurns() throws Exception {
        earn(signIn(), 200);
        org.robolectric.android.controller.ActivityController<LoyaltyActivity> turning =
                Robolectric.buildActivity(LoyaltyActivity.class, new Intent(app, LoyaltyActivity.class)).setup();
        waitFor(() -> "200".equals(text(turning.get(), R.id.points)));
        turning.get().findViewById(R.id.btnRedeem).performClick();
        idle(200);
        turning.recreate();
        idle(200);
        assertTrue(turning.get().getSupportFragmentManager()
                .findFragmentByTag(RedeemLoyaltyDialogFragment.class.toString()) instanceof RedeemLoyaltyDialogFragment);
    }

    @Test
    public void redeemingAgainOnTheQrScreenCountsDownToTheNewRedemptionsExpiry() throws Exception {
        start.run(null);
        LoyaltyQrActivity qr = Robolectric.buildActivity(LoyaltyQrActivity.class, new Intent(app, LoyaltyQrActivity.class)
                .putExtra("points", 50).putExtra("qr-data", "{}")).setup().get();
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        String expiresAt = utc.format(new Date(System.currentTimeMillis() + 5 * 60_000));
        // as RedemptionCallback hands the presenter's new redemption to the screen
        qr.showRedemption(new Gson().fromJson("{\"points\":50,\"expires-at\":\"" + expiresAt
                + "\",\"qr-data\":{\"reward_code\":\"R1\"}}", LoyaltyPointsPosRedemption.class));
        waitFor(() -> qr.binding.timerLayout.getVisibility() == View.VISIBLE);
    }

    @Test
    public void pointsHistoryLoadsTheNextPageAtTheEndOfTheList() throws Exception {
        String id = signIn();
        for (int i = 0; i < 25; i++) {
            earn(id, 10);
        }
        LoyaltyActivity loyalty = Robolectric.buildActivity(LoyaltyActivity.class, new Intent(app, LoyaltyActivity.class)).setup().get();
        waitFor(() -> "250".equals(text(loyalty, R.id.points)));
        loyalty.findViewById(R.id.btnHistory).performClick();
        LoyaltyPointsHistory history = Robolectric.buildActivity(LoyaltyPointsHistory.class,
                shadowOf(loyalty).getNextStartedActivity()).setup().get();
        LoyaltyPresenter presenter = (LoyaltyPresenter) history.presenter;
        // the server's pages hold 20: a full first page means there may be more
        waitFor(() -> presenter.transactions.size() >= 20);
        RecyclerView list = history.findViewById(R.id.recycler_view);
        // the empty state ("No points history", GO TO MENU) is not shown beside the rows
        assertFalse(history.findViewById(R.id.btnGoToMenu).isShown());
        list.scrollToPosition(history.adapter.getItemCount() - 1);
        waitFor(() -> presenter.transactions.size() == 25);
        idle(300);
        assertEquals(3, history.currentPage);
        assertFalse(history.hasMorePages);
    }

    @Test
    public void loyaltyShowsTheTierTheOrdersReachedAndExplainsItsPoints() throws Exception {
        String id = signIn();
        earn(id, 600);
        LoyaltyActivity loyalty = Robolectric.buildActivity(LoyaltyActivity.class, new Intent(app, LoyaltyActivity.class)).setup().get();
        waitFor(() -> "600".equals(text(loyalty, R.id.points)));
        assertEquals("Gold", text(loyalty, R.id.tv_tier));
        loyalty.findViewById(R.id.btnLearnMore).performClick();
        idle(200);
        LearnPointsDialog learn = (LearnPointsDialog) loyalty.getSupportFragmentManager().findFragmentByTag(LearnPointsDialog.class.toString());
        assertEquals("Gold", learn.tierName);
        assertTrue(((TextView) learn.requireView().findViewById(R.id.description)).getText().length() > 0);
    }

    // ------------------------------------------------------------ helpers

    /** Points the customer's orders earned (the stand-in's own bookkeeping when an order is placed). */
    private void earn(String customerId, int points) throws Exception {
        java.lang.reflect.Method change = start.server.getClass().getDeclaredMethod("changePoints", String.class, int.class, String.class, String.class);
        change.setAccessible(true);
        change.invoke(start.server, customerId, points, "earn", null);
    }

    /** The signed-in customer opens the main screen's drawer item "account" (its nav_account destination). */
    private AccountActivity openAccountFromTheDrawer() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        AppStart.nextScreen(1500);
        main.binding.getSidebar().account.performClick();
        Intent next = AppStart.nextScreen(3000);
        assertEquals(AccountActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(AccountActivity.class, next).setup().get();
    }

    /** A saved card (as the payment gateway leaves it on the server) and an address for the customer. */
    private void addCardAndAddress(String id) throws Exception {
        okhttp3.Request.Builder post = new okhttp3.Request.Builder().url(start.server.baseUrl() + "customers/" + id + "/cards")
                .post(okhttp3.RequestBody.create("{\"data\":{\"attributes\":{\"brand\":\"visa\",\"last4-digits\":\"4242\"}}}",
                        okhttp3.MediaType.get("application/json")));
        ApiHeaders.instance.getJsonHeaders().forEach((k, v) -> post.header((String) k, (String) v));
        assertEquals(201, new okhttp3.OkHttpClient().newCall(post.build()).execute().code());
        assertEquals(201, api.createCustomerAddress(ApiHeaders.instance.getJsonHeaders(), id, new CreateCustomerAddressBody(
                "", "Home", "King Fahd Rd", "12", "1", "3", "Riyadh", "King Fahd Rd 12", 24.7, 46.7, "501234567", "", ""), "1")
                .execute().code());
    }

    /**
     * Signs a customer up with the app's CustomerApi (the body LoginPresenter.submitRegistration
     * builds in email mode), confirms the code the stand-in's SMS gateway prints, then signs in on
     * SignInActivity. Returns the customer id.
     */
    private String signIn() throws Exception {
        start.run(null);
        api = ApiClient.instance.create(CustomerApi.class);
        Response<ResponseBody> created = api.createCustomer(ApiHeaders.instance.getJsonHeaders(), new CreateCustomerBody(
                EMAIL, PASSWORD, "Ann", "Lee", "501234567", EMAIL, "unverified", "full", "")).execute();
        String id = new JSONObject(created.body().string()).getJSONObject("data").getString("id");
        assertEquals(200, api.verifyCustomerSms(ApiHeaders.instance.getJsonHeaders(), id,
                new CustomerSMSVerificationBody(start.smsCode(id))).execute().code());

        // SignInActivity.onResume registers with the Facebook SDK, which is not set up on this host: the screen
        // is created and its presenter started as onResume starts it (setupViews wires the buttons)
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, new Intent(app, SignInActivity.class)).create().start().get();
        signIn.presenter.start();
        ((EditText) signIn.findViewById(R.id.email)).setText(EMAIL);
        ((EditText) signIn.findViewById(R.id.password)).setText(PASSWORD);
        signIn.findViewById(R.id.sign_in).performClick();
        waitFor(() -> SecurePrefs.getInstance().getCustomer() != null);
        assertEquals(id, SecurePrefs.getInstance().getCustomer().getId());
        return id;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static ClickableSpan span(TextView view) {
        return ((Spanned) view.getText()).getSpans(0, view.getText().length(), ClickableSpan.class)[0];
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 8000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }
}
