package com.ixravel.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.auth.views.SignInActivity;
import com.ixravel.order.views.AddressActivity;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.requestbodies.CreateCustomerAddressBody;
import com.ixravel.solosdk.api.models.requestbodies.CreateCustomerBody;
import com.ixravel.solosdk.api.models.requestbodies.CustomerSMSVerificationBody;
import com.ixravel.main.GatewayActivity;
import com.ixravel.main.MainActivity;
import com.ixravel.subscription.branch.PickupBranchActivity;
import com.ixravel.subscription.premade.views.PreMadeStep1Activity;
import com.ixravel.subscription.seemeal.SeeMealActivity;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import callbacks.MapReadyCallback;
import standin.HostMap;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import org.robolectric.android.controller.ActivityController;
import com.ixravel.subscription.premade.views.SetDialogFragment;
import com.ixravel.subscription.subhome.views.FilterOptionsDialogFragment;
import com.ixravel.subscription.subhome.views.NutritionFactsDialogFragment;
import com.ixravel.subscription.subhome.views.SubscriptionHomeFragment;
import com.ixravel.promotions.MainGraphHost;
import items.FilterOption;
import com.shawarmahouse.androidapp.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.json.JSONObject;

import java.time.Duration;

import api.CustomerApi;
import app.api.ApiHeaders;
import app.data.SecurePrefs;
import network.ApiClient;
import okhttp3.ResponseBody;
import retrofit2.Response;

import app.data.AppCache;
import standin.AppStart;

/** The subscription part's screens after the app's start (shared/parts/jobs.md "subscription"). */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionFlowTest {
    private final AppStart start = new AppStart();

    @After
    public void stop() {
        AppCache.getInstance().prefs.edit().clear().commit();
        start.stop();
    }

    @Test
    public void drawerSwitchShowsThePlansAfterTheDelayAndAPlanOpensStepOne() throws Exception {
        // splash -> language -> onboarding -> main (quick order), then the drawer's subscriptions switch
        MainActivity quick = start.toMain(null);
        quick.binding.getSidebar().subscriptions.performClick();
        Robolectric.buildActivity(GatewayActivity.class, AppStart.nextScreen(2000)).setup();
        org.robolectric.android.controller.ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, AppStart.nextScreen(2000)).create().start().postCreate(null).resume();
        MainActivity main = controller.get();
        assertEquals(R.id.nav_subscriptions, main.navController.getCurrentDestination().getId());

        SubscriptionHomeFragment home = (SubscriptionHomeFragment) main.getSupportFragmentManager()
                .getPrimaryNavigationFragment().getChildFragmentManager().getFragments().get(0);
        RecyclerView list = home.getView().findViewById(R.id.list_subs);
        View blocker = home.getView().findViewById(R.id.blocker);
        // the placeholder blocks the list until the plans arrive, two seconds after the view
        assertEquals(View.VISIBLE, blocker.getVisibility());
        assertNull(list.getAdapter());
        controller.visible();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(View.GONE, blocker.getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());

        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(company.tap.gosellapi.R.id.container).performClick();
        Intent step = AppStart.nextScreen(2000);
        assertEquals(PreMadeStep1Activity.class.getName(), step.getComponent().getClassName());
    }

    @Test
    public void setConfirmationNamesWhatWasSetThenClosesItself() throws Exception {
        start.run(null);
        PreMadeStep1Activity step = Robolectric.buildActivity(PreMadeStep1Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), PreMadeStep1Activity.class)).setup().get();
        // as SlidingPanelListener shows it after a confirmed step: time before address, else branch
        assertEquals("TIME SET", shownLabel(step, new SetDialogFragment(true, true)));
        assertEquals("ADDRESS SET", shownLabel(step, new SetDialogFragment(false, true)));
        SetDialogFragment branch = new SetDialogFragment(false, false);
        assertEquals("BRANCH SET", shownLabel(step, branch));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2300));
        assertFalse(branch.isAdded());
    }

    private static String shownLabel(PreMadeStep1Activity step, SetDialogFragment dialog) {
        dialog.show(step.getSupportFragmentManager(), "SetDialogFragment");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isAdded());
        return ((TextView) dialog.getView().findViewById(R.id.proper_label)).getText().toString();
    }

    /** The device turning while a "... SET" confirmation shows: step one and the confirmation are made again, which then closes itself. */
    @Test
    public void setConfirmationIsRestoredWhenTheDeviceTurns() throws Exception {
        start.run(null);
        ActivityController<PreMadeStep1Activity> controller = Robolectric.buildActivity(PreMadeStep1Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), PreMadeStep1Activity.class)).setup();
        shownLabel(controller.get(), new SetDialogFragment(true, true));
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        org.junit.Assert.assertNotNull(controller.get().getSupportFragmentManager().findFragmentByTag("SetDialogFragment"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2300));
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("SetDialogFragment"));
    }

    @Test
    public void stepOnesNewAddressLinkOpensTheAddressScreenAndTheListReloadsOnItsReturn() throws Exception {
        String id = signIn();
        PreMadeStep1Activity step = Robolectric.buildActivity(PreMadeStep1Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), PreMadeStep1Activity.class)).setup().get();
        idle(1000);
        assertEquals(0, step.addresses.size());

        step.findViewById(R.id.add_address_from_delivery).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(step).getNextStartedActivityForResult();
        assertEquals(AddressActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertTrue(opened.intent.getBooleanExtra("fromSubs", false));
        assertEquals(102, opened.requestCode);

        // the address screen saved one and returns OK: step 1 loads the customer's addresses again
        assertEquals(201, ApiClient.instance.create(CustomerApi.class).createCustomerAddress(ApiHeaders.instance.getJsonHeaders(), id,
                new CreateCustomerAddressBody("", "Home", "King Fahd Rd", "12", "1", "3", "Riyadh", "King Fahd Rd 12", 24.7, 46.7, "501234567", "", ""), "1")
                .execute().code());
        shadowOf(step).receiveResult(opened.intent, Activity.RESULT_OK, new Intent());
        long end = System.currentTimeMillis() + 8000;
        while (step.addresses.size() != 1) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle(50);
        }
        assertEquals("Home", ((Address) step.addresses.get(0)).getAttributes().getLabel());
    }

    @Test
    public void aPlansCaloriesShowItsNutritionFactsAndTheFilterTogglesItsOptions() throws Exception {
        start.run(null);
        MainGraphHost main = new MainGraphHost(R.id.nav_subscriptions);
        SubscriptionHomeFragment home = (SubscriptionHomeFragment) main.top();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        RecyclerView list = home.getView().findViewById(R.id.list_subs);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_avg_cal).performClick();
        MainGraphHost.idle();
        NutritionFactsDialogFragment facts = (NutritionFactsDialogFragment) home.getChildFragmentManager().findFragmentByTag("NutritionFactsDialogFragment");
        assertEquals("8310", ((TextView) facts.getView().findViewById(R.id.calories_value)).getText().toString());

        home.getView().findViewById(R.id.filter_button).performClick();
        MainGraphHost.idle();
        FilterOptionsDialogFragment filter = (FilterOptionsDialogFragment) home.getChildFragmentManager().findFragmentByTag("FilterOptionsDialogFragment");
        assertEquals(5, filter.filters.size());
        RecyclerView options = filter.getView().findViewById(R.id.list_filters);
        options.measure(0, 0);
        options.layout(0, 0, 1080, 1920);
        // every option starts checked; a tap unchecks it
        options.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_container).performClick();
        assertFalse(((FilterOption) filter.filters.get(0)).selected);
        assertTrue(((FilterOption) filter.filters.get(1)).selected);
        filter.getView().findViewById(R.id.apply).performClick();
        MainGraphHost.idle();
        assertFalse(filter.isAdded());
    }

    @Test
    public void aMealsDeliveryTimeIsSetOnlyOnceAnOpenSlotIsPickedAndConfirmed() throws Exception {
        start.run(null);
        PreMadeStep1Activity step = stepOne();
        RecyclerView meals = step.findViewById(R.id.list_meal_plan);
        assertEquals(2, meals.getAdapter().getItemCount());
        row(meals, 0).findViewById(R.id.type_time).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        SlidingUpPanelLayout panel = step.findViewById(R.id.sliding_panel_main);
        assertEquals(SlidingUpPanelLayout.PanelState.EXPANDED, panel.getPanelState());
        RecyclerView slots = step.findViewById(R.id.delivery_time_list);
        assertEquals(9, slots.getAdapter().getItemCount());
        // no slot picked (the full 10 AM slot takes no tap): confirm does nothing
        row(slots, 1).findViewById(R.id.time_main).performClick();
        confirm(step);
        assertEquals(SlidingUpPanelLayout.PanelState.EXPANDED, panel.getPanelState());
        assertFalse(step.mealPlans.get(0).hasDeliveryTime);
        assertNull(step.getSupportFragmentManager().findFragmentByTag("SetDialogFragment"));

        row(slots, 2).findViewById(R.id.time_main).performClick();
        confirm(step);
        assertEquals("TIME SET", setLabel(step));
        assertEquals("SET TO 11:00 AM - 11:59 AM", ((TextView) row(meals, 0).findViewById(R.id.type_time_label)).getText().toString());
    }

    @Test
    public void aMealsDeliveryAddressIsSetOnlyOnceASavedAddressIsPickedAndConfirmed() throws Exception {
        String id = signIn();
        assertEquals(201, ApiClient.instance.create(CustomerApi.class).createCustomerAddress(ApiHeaders.instance.getJsonHeaders(), id,
                new CreateCustomerAddressBody("", "Home", "King Fahd Rd", "12", "1", "3", "Riyadh", "King Fahd Rd 12", 24.7, 46.7, "501234567", "", ""), "1")
                .execute().code());
        PreMadeStep1Activity step = stepOne();
        RecyclerView meals = step.findViewById(R.id.list_meal_plan);
        row(meals, 1).findViewById(R.id.type_address).performClick();
        long end = System.currentTimeMillis() + 8000;
        while (step.addresses.size() != 1) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle(50);
        }
        idle(300);
        confirm(step);
        assertFalse(step.mealPlans.get(1).hasDeliveryAddress);
        assertNull(step.getSupportFragmentManager().findFragmentByTag("SetDialogFragment"));

        row(step.findViewById(R.id.delivery_address_list), 0).findViewById(R.id.address_main).performClick();
        confirm(step);
        assertEquals("ADDRESS SET", setLabel(step));
        assertEquals(((Address) step.addresses.get(0)).getId(), step.mealPlans.get(1).deliveryAddressId);
        assertTrue(((TextView) row(meals, 1).findViewById(R.id.type_address_label)).getText().toString().startsWith("SET TO \""));
    }

    @Test
    public void aPickupMealTakesAPickupTimeAndABranchFromThePickupBranchScreen() throws Exception {
        PreMadeStep1Activity step = pickupFirstMeal();
        RecyclerView meals = step.findViewById(R.id.list_meal_plan);
        row(meals, 0).findViewById(R.id.type_time).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.VISIBLE, step.findViewById(R.id.pickup_time_layout).getVisibility());
        confirm(step);
        assertEquals("TIME SET", setLabel(step));
        assertTrue(step.mealPlans.get(0).pickupTime.matches("\\d\\d:\\d\\d [AP]M"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2300));

        PickupBranchActivity branches = pickupBranches(step, meals);
        row(branches.findViewById(R.id.stores_list), 0).findViewById(company.tap.gosellapi.R.id.container).performClick();
        branches.findViewById(R.id.confirm).performClick();
        assertTrue(branches.isFinishing());
        Intent result = shadowOf(branches).getResultIntent();
        String name = result.getStringExtra("branchName");

        shadowOf(step).receiveResult(branches.getIntent(), shadowOf(branches).getResultCode(), result);
        assertEquals("BRANCH SET", setLabel(step));
        assertEquals(result.getStringExtra("selectedId"), step.mealPlans.get(0).branchId);
        assertEquals("SET TO \"" + name + "\"", ((TextView) row(meals, 0).findViewById(R.id.type_address_label)).getText().toString());
    }

    /** A tap on a store's pin on the pickup branch screen's map selects that store (PickupBranchListener); CONFIRM returns it. */
    @Test
    public void aStoresPinOnThePickupBranchMapSelectsThatStore() throws Exception {
        PreMadeStep1Activity step = pickupFirstMeal();
        RecyclerView meals = step.findViewById(R.id.list_meal_plan);
        PickupBranchActivity branches = pickupBranches(step, meals);

        assertTrue(HostMap.tap(branches.googleMap, (com.google.android.gms.maps.model.Marker) branches.markers.get(1)));
        idle(300);
        assertEquals(1, branches.storesAdapter.selectedPosition);
        assertEquals("Malqa", ((TextView) branches.findViewById(R.id.order_type_location)).getText().toString());
        assertEquals(View.VISIBLE, branches.findViewById(R.id.confirm).getVisibility());
        // the first tap on a pin only selects: no directions open
        for (Intent next; (next = shadowOf(branches).getNextStartedActivity()) != null; ) {
            assertFalse(Intent.ACTION_VIEW.equals(next.getAction()));
        }
        branches.findViewById(R.id.confirm).performClick();
        assertEquals("Malqa", shadowOf(branches).getResultIntent().getStringExtra("branchName"));
    }

    @Test
    public void theSeeMealScreenOpensOnItsLayout() throws Exception {
        start.run(null);
        SeeMealActivity meal = Robolectric.buildActivity(SeeMealActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SeeMealActivity.class)).setup().get();
        assertTrue(((ViewGroup) meal.findViewById(android.R.id.content)).getChildAt(0) instanceof LinearLayout);
    }

    /** Step one, from the start, with its first meal set to pickup. */
    private PreMadeStep1Activity pickupFirstMeal() throws Exception {
        start.run(null);
        PreMadeStep1Activity step = stepOne();
        row(step.findViewById(R.id.list_meal_plan), 0).findViewById(R.id.pickup_label).performClick();
        return step;
    }

    private static PreMadeStep1Activity stepOne() {
        // as SubscriptionHomeFragment.openPreMadeStep1 starts it
        return Robolectric.buildActivity(PreMadeStep1Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), PreMadeStep1Activity.class)).setup().get();
    }

    /** The pickup meal's branch link tapped: PickupBranchActivity opens for result 103 with its map, and lists the backend's stores. */
    private static PickupBranchActivity pickupBranches(PreMadeStep1Activity step, RecyclerView meals) throws Exception {
        row(meals, 0).findViewById(R.id.type_address).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(step).getNextStartedActivityForResult();
        assertEquals(PickupBranchActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(103, opened.requestCode);
        ActivityController<PickupBranchActivity> controller = Robolectric.buildActivity(PickupBranchActivity.class, opened.intent).create();
        new MapReadyCallback(controller.get()).onMapReady(HostMap.googleMap());
        PickupBranchActivity branches = controller.start().postCreate(null).resume().visible().get();
        long end = System.currentTimeMillis() + 8000;
        while (branches.storesAdapter.getItemCount() == 0) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle(50);
        }
        return branches;
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void confirm(PreMadeStep1Activity step) {
        step.findViewById(company.tap.gosellapi.R.id.confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String setLabel(PreMadeStep1Activity step) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dialog = step.getSupportFragmentManager().findFragmentByTag("SetDialogFragment");
        return ((TextView) dialog.getView().findViewById(R.id.proper_label)).getText().toString();
    }

    /** Signs a customer up and in as AccountFlowTest does (the app's CustomerApi, then SignInActivity); returns the id. */
    private String signIn() throws Exception {
        start.run(null);
        CustomerApi api = ApiClient.instance.create(CustomerApi.class);
        Response<ResponseBody> created = api.createCustomer(ApiHeaders.instance.getJsonHeaders(), new CreateCustomerBody(
                "sam@example.com", "secret123", "Sam", "Lee", "501234568", "sam@example.com", "unverified", "full", "")).execute();
        String id = new JSONObject(created.body().string()).getJSONObject("data").getString("id");
        api.verifyCustomerSms(ApiHeaders.instance.getJsonHeaders(), id, new CustomerSMSVerificationBody(start.smsCode(id))).execute();
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class)).create().start().get();
        signIn.presenter.start();
        ((EditText) signIn.findViewById(R.id.email)).setText("sam@example.com");
        ((EditText) signIn.findViewById(R.id.password)).setText("secret123");
        signIn.findViewById(R.id.sign_in).performClick();
        long end = System.currentTimeMillis() + 8000;
        while (SecurePrefs.getInstance().getCustomer() == null) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle(50);
        }
        return id;
    }

    private static void idle(long millis) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        Thread.sleep(millis);
    }
}
