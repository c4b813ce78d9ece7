package com.ixravel.elvetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixravel.auth.views.SignInActivity;
import com.ixravel.base.BaseActivity;
import com.ixravel.main.MainActivity;
import com.ixravel.solosdk.api.models.requestbodies.CreateCustomerBody;
import com.ixravel.solosdk.api.models.requestbodies.CustomerSMSVerificationBody;
import com.shawarmahouse.androidapp.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import api.CustomerApi;
import api.CustomerCarApi;
import app.api.ApiHeaders;
import app.data.AppCache;
import app.data.SecurePrefs;
import app.ui.binding.MainToolbarBinding;
import network.ApiClient;
import okhttp3.ResponseBody;
import standin.AppStart;

/**
 * The elvetro (car-side pickup) screen in the app's main screen (nav_elvetro), after the app's start, with a
 * customer signed up and in on the app's sign-in screen (shared/parts/jobs.md "elvetro").
 */
@RunWith(RobolectricTestRunner.class)
public class ElvetroFlowTest {
    private static final String EMAIL = "ann@example.com";
    private static final String PASSWORD = "secret123";

    private final AppStart start = new AppStart();
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;
    private String customerId;

    @After
    public void stop() {
        // The selected elvetro car lives in AppCache, not in the activity. It is cleared so the
        // guest test's null check holds.
        AppCache.getInstance().setElvetroCar(null);
        start.stop();
    }

    @Test
    public void addsACarWithPlateMakerColourAndMobileAndListsItAgain() throws Exception {
        signIn();
        ElvetroFragment screen = open();
        // No cars on the server yet, so the empty state shows.
        assertEquals(View.VISIBLE, screen.binding.emptyTextLayout.getVisibility());
        // the signed-in customer's mobile fills the mobile field
        assertEquals("501234567", screen.binding.phoneNumberText.getText().toString());

        screen.binding.carNumberText.setText("A 12345");
        screen.binding.makerColorButton.performClick();
        // Row 0 of the maker list is expected to be "Toyota" (asserted below).
        pickRow(screen.makerDialog, R.id.maker_list, 0, R.id.item_maker_constraint);
        screen.binding.carColorButton.performClick();
        // Row 0 of the colour list is #FFFFFF; the edit test picks row 1, #000000.
        pickRow(screen.colorDialog, R.id.color_list, 0, R.id.item_color_constraint);
        screen.binding.addCarButton.performClick();
        // Long enough for the add request and the reloaded car list.
        AppStart.nextScreen(1500);

        assertEquals(1, screen.binding.carsList.getAdapter().getItemCount());
        // Read back from the server, not from the screen's list.
        JSONObject car = cars().getJSONObject(0).getJSONObject("attributes");
        assertEquals("A 12345", car.getString("plate-number"));
        assertEquals("Toyota", car.getString("car-maker-name"));
        assertEquals("#FFFFFF", car.getString("color"));
        assertEquals("501234567", car.getString("mobile"));

        // opened again, the screen lists the customer's cars from the server
        main.navController.popBackStack();
        // open() reuses the same MainActivity, so this is a fresh fragment on the same activity.
        ElvetroFragment again = open();
        assertEquals(1, again.binding.carsList.getAdapter().getItemCount());
        assertEquals(View.GONE, again.binding.emptyTextLayout.getVisibility());
    }

    @Test
    public void editCarSendsABlankPlateAsNullAndKeepsTheStoredPlate() throws Exception {
        signIn();
        String carId = addCarOnServer();
        ElvetroFragment screen = open();
        // Edit and delete controls only exist once the toolbar's EDIT has switched the list to
        // edit mode.
        editRow(screen).findViewById(R.id.edit_vehicle_constraint).performClick();
        AppStart.nextScreen(300);
        com.ixravel.elvetro.dialog.EditCarDialog edit = screen.editCarDialog;
        ((EditText) edit.requireView().findViewById(R.id.plate_number_text)).setText("  ");
        edit.requireView().findViewById(R.id.car_color_constraint).performClick();
        pickRow(edit.colorDialog, R.id.color_list, 1, R.id.item_color_constraint);
        edit.requireView().findViewById(R.id.apply_changes).performClick();
        AppStart.nextScreen(1500);

        // The plate was set to "  ". The server still holds "A 12345", so a blank plate leaves the
        // stored one untouched while the colour changes.
        JSONObject car = cars().getJSONObject(0).getJSONObject("attributes");
        assertEquals(carId, cars().getJSONObject(0).getString("id"));
        assertEquals("#000000", car.getString("color"));
        assertEquals("A 12345", car.getString("plate-number"));
        // The screen's own list reflects the edit too, not only the server.
        assertEquals("#000000", screen.cars.get(0).attributes.color);
    }

    @Test
    public void deleteCarRemovesItFromTheServerAndTheList() throws Exception {
        signIn();
        addCarOnServer();
        ElvetroFragment screen = open();
        editRow(screen).findViewById(R.id.delete_vehicle_constraint).performClick();
        AppStart.nextScreen(300);
        // Delete is confirmed in carPickerDialog before the request goes out.
        screen.carPickerDialog.requireView().findViewById(R.id.delete).performClick();
        AppStart.nextScreen(1500);

        assertEquals(0, cars().length());
        assertEquals(0, screen.binding.carsList.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.binding.emptyTextLayout.getVisibility());
    }

    /** Confirm is enabled only once a car is selected, and confirming hands the car on; a wrong mobile adds nothing. */
    @Test
    public void confirmNeedsASelectedCarAndAWrongMobileIsRefused() throws Exception {
        signIn();
        addCarOnServer();
        ElvetroFragment screen = open();
        // Disabled while no car is selected.
        assertFalse(screen.binding.confirmButton.isEnabled());

        screen.binding.carNumberText.setText("B 1");
        // "12345" is refused as a mobile.
        screen.binding.phoneNumberText.setText("12345");
        screen.binding.addCarButton.performClick();
        // The alert is read before any wait, so the check happens on the tap with no request sent.
        assertEquals("Invalid mobile number", alert());
        AppStart.nextScreen(500);
        // Still only the car added on the server.
        assertEquals(1, cars().length());

        row(screen, 0).findViewById(R.id.main_constraint).performClick();
        assertTrue(screen.binding.confirmButton.isEnabled());
        screen.binding.confirmButton.performClick();
        AppStart.nextScreen(300);
        // Confirming stores the selected car in AppCache.
        assertEquals(screen.cars.get(0).id, AppCache.getInstance().getElvetroCar().id);
    }

    /** A guest gets no saved cars, no mobile and no selection; adding without a mobile is refused. */
    @Test
    public void guestHasNoCarsAndAnEmptyMobileIsRequired() throws Exception {
        // The app is started without signIn(), so this runs as a guest.
        start.run(null);
        ElvetroFragment screen = open();
        assertEquals("", screen.binding.phoneNumberText.getText().toString());
        screen.binding.carNumberText.setText("B 1");
        screen.binding.addCarButton.performClick();
        assertEquals("Mobile number is required", alert());

        // With no car selected, confirm stores nothing.
        screen.binding.confirmButton.performClick();
        assertNull(AppCache.getInstance().getElvetroCar());
    }

    private ElvetroFragment open() throws Exception {
        // MainActivity is built once per test and reused by later open() calls.
        if (main == null) {
            main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
            AppStart.nextScreen(1000);
        }
        main.navController.navigate(R.id.nav_elvetro);
        AppStart.nextScreen(1500);
        // The nav host sits in fragment_container_view; its primary navigation fragment is the
        // current destination.
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view);
        return (ElvetroFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The toolbar's EDIT button (shown while there are cars) opens the list for editing; returns the first row. */
    private View editRow(ElvetroFragment screen) throws Exception {
        ((MainToolbarBinding) main.binding.toolbarBinding).actionButton.performClick();
        AppStart.nextScreen(200);
        return row(screen, 0);
    }

    private static View row(ElvetroFragment screen, int position) {
        RecyclerView list = screen.binding.carsList;
        // The list is never laid out by a real window. View holders exist only after measure and
        // layout, and findViewHolderForAdapterPosition returns null for rows not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a row of a maker or colour picker (the tap sits on the row's button). */
    private static void pickRow(DialogFragment dialog, int listId, int position, int buttonId) throws Exception {
        AppStart.nextScreen(300);
        RecyclerView list = dialog.requireView().findViewById(listId);
        // Scrolled before layout so that the row at position is bound.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(buttonId).performClick();
        AppStart.nextScreen(300);
    }

    private String alert() {
        // The alert is looked up on MainActivity, where the elvetro screen shows its messages.
        return ((TextView) BaseActivity.getAlertDialog(main).findViewById(android.R.id.message)).getText().toString();
    }

    private JSONArray cars() throws Exception {
        CustomerCarApi api = ApiClient.instance.create(CustomerCarApi.class);
        // string() reads the body once; the "data" array holds the customer's cars.
        return new JSONObject(((ResponseBody) api.getCustomerCars(ApiHeaders.instance.getJsonHeaders(), customerId).execute().body()).string())
                .getJSONArray("data");
    }

    /** A saved car, added as the screen's add button sends it. */
    private String addCarOnServer() throws Exception {
        // These fields match what the add button sends for plate "A 12345", white, mobile
        // 501234567.
        JsonObject car = new JsonObject();
        car.addProperty("color", "#FFFFFF");
        car.addProperty("car-maker-id", 1);
        car.addProperty("plate-number", "A 12345");
        car.addProperty("mobile", "501234567");
        CustomerCarApi api = ApiClient.instance.create(CustomerCarApi.class);
        return new JSONObject(((ResponseBody) api.addCustomerCar(ApiHeaders.instance.getJsonHeaders(), customerId, car).execute().body()).string())
                .getJSONObject("data").getString("id");
    }

    private void signIn() throws Exception {
        start.run(null);
        CustomerApi api = ApiClient.instance.create(CustomerApi.class);
        // The mobile given here, 501234567, is what the elvetro screen prefills for this customer.
        ResponseBody created = (ResponseBody) api.createCustomer(ApiHeaders.instance.getJsonHeaders(), new CreateCustomerBody(
                EMAIL, PASSWORD, "Ann", "Lee", "501234567", EMAIL, "unverified", "full", "")).execute().body();
        customerId = new JSONObject(created.string()).getJSONObject("data").getString("id");
        // The account is verified with the code AppStart reports for this customer before signing
        // in.
        api.verifyCustomerSms(ApiHeaders.instance.getJsonHeaders(), customerId, new CustomerSMSVerificationBody(start.smsCode(customerId))).execute();

        // The activity is only created and started here, so its presenter is started by hand.
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, new Intent(app, SignInActivity.class)).create().start().get();
        signIn.presenter.start();
        ((EditText) signIn.findViewById(R.id.email)).setText(EMAIL);
        ((EditText) signIn.findViewById(R.id.password)).setText(PASSWORD);
        signIn.findViewById(R.id.sign_in).performClick();
        // Waits up to 40 × 100 ms = 4 s for the sign-in to store the customer; the assert below
        // fails if it never does.
        for (int i = 0; i < 40 && SecurePrefs.getInstance().getCustomer() == null; i++) {
            AppStart.nextScreen(100);
        }
        assertEquals(customerId, SecurePrefs.getInstance().getCustomer().getId());
    }
}
