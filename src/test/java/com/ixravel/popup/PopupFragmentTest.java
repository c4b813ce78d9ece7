package com.ixravel.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import com.ixravel.promotions.MainGraphHost;
import com.shawarmahouse.androidapp.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.data.AppCache;
import app.navigation.NavigationExtKt;
import standin.AppStart;

/** The start caches the backend's popup; the popup dialog shows it and its button hands back the action (jobs.md "home": PopupFragment). */
@RunWith(RobolectricTestRunner.class)
public class PopupFragmentTest {
    private final AppStart start = new AppStart();

    @After
    public void stop() {
        start.stop();
    }

    @Test
    public void popupShowsCachedLabelAndItsButtonReturnsTheAction() throws Exception {
        start.run(null);
        MainGraphHost main = new MainGraphHost(R.id.nav_promotions);
        Bundle[] result = new Bundle[1];
        main.host.getChildFragmentManager().setFragmentResultListener(NavigationExtKt.FRAGMENT_RESULT_KEY, main.host,
                (key, bundle) -> result[0] = bundle);

        main.nav.navigate(R.id.nav_dialog_popup);
        MainGraphHost.idle();
        PopupFragment popup = (PopupFragment) main.top();
        assertTrue(popup.getDialog().isShowing());
        assertEquals("Welcome", popup.getBinding().tvLabel.getText().toString());
        assertEquals(View.VISIBLE, popup.getBinding().btnAction.getVisibility());

        popup.getBinding().btnAction.performClick();
        MainGraphHost.idle();
        assertEquals("menu", result[0].getString(PopupFragment.ARGS_KEY_ACTION_TYPE));
        assertEquals("1", result[0].getString(PopupFragment.ARGS_KEY_ACTION_VALUE));
        assertNull(AppCache.getInstance().getPopup());
        assertEquals(R.id.nav_promotions, main.nav.getCurrentDestination().getId());
    }
}
