package com.ixravel.upsell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.upsell.UpsellBaseView;
import standin.AppStart;

/** The upsell screen (shared/parts/jobs.md "menu"): offers the menu's upsell items from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class UpsellFlowTest {
    private final AppStart start = new AppStart();

    @After
    public void stop() {
        start.stop();
    }

    @Test
    public void offersTheMenusUpsellItems() throws Exception {
        start.run(null);
        UpsellActivity screen = Robolectric.buildActivity(UpsellActivity.class).setup().get();
        UpsellPresenter presenter = (UpsellPresenter) (UpsellBaseView) screen.presenter;
        // Polls for at most 8 s of real time. Each round moves the main looper 50 ms and sleeps 50
        // ms so the response can arrive. On timeout the assertions fail instead of the test
        // hanging.
        long end = System.currentTimeMillis() + 8000;
        while (screen.recyclerView.getAdapter() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // only the item flagged upsell (Lemon mint) is offered; nothing chosen yet, so the button skips
        assertEquals(1, presenter.items.size());
        assertEquals("201", presenter.items.get(0).getId());
        assertEquals(1, screen.recyclerView.getAdapter().getItemCount());
        assertTrue(screen.placeOrder.getText().toString().startsWith("SKIP"));
    }
}
