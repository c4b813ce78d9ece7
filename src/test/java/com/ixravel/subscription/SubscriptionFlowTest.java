package com.ixravel.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.language.LanguageActivity;
import com.ixravel.main.GatewayActivity;
import com.ixravel.main.MainActivity;
import com.ixravel.onboarding.views.OnboardingActivity;
import com.ixravel.subscription.premade.views.PreMadeStep1Activity;
import com.ixravel.subscription.premade.views.SetDialogFragment;
import com.ixravel.subscription.subhome.views.SubscriptionHomeFragment;
import com.shawarmahouse.androidapp.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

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
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, start.run(null)).setup().get();
        language.findViewById(R.id.proceed).performClick();
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, AppStart.nextScreen(4000)).setup().get();
        onboarding.findViewById(R.id.proceed).performClick();
        onboarding.findViewById(R.id.proceed).performClick();
        MainActivity quick = Robolectric.buildActivity(MainActivity.class, AppStart.nextScreen(4000)).setup().get();
        AppStart.nextScreen(1500);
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
}
