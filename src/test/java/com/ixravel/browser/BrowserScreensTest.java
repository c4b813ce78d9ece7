package com.ixravel.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import com.shawarmahouse.androidapp.R;

/**
 * The in-app page screens as MainActivity's drawer opens them: a web page (BrowserActivity), a
 * CMS page's text (CmsPageActivity), and the error dialog whose OK closes a screen opened
 * without its extras. Runs under the manifest's BaseApplication (AppCache, AppConfig are set there).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BrowserScreensTest {

    @org.junit.After
    public void stopKoin() {
        // BaseApplication starts Koin for every test's application
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() runs create, start and resume. Under the paused looper, work the screen posts,
        // such as the error dialog, runs only at idle().
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /**
     * Presses the positive button of the latest dialog. The idle afterwards lets the finish that
     * the click posts run.
     */
    private static void pressOk() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void browserLoadsTheAddressUnderItsTitle() {
        BrowserActivity activity = start(BrowserActivity.class, intent(BrowserActivity.class)
                .putExtra("title", "Loyalty").putExtra("url", "https://example.com/loyalty"));

        assertEquals("Loyalty", activity.title.getText().toString());
        assertEquals("https://example.com/loyalty", shadowOf(activity.webView).getLastLoadedUrl());
        assertTrue(activity.webView.getSettings().getJavaScriptEnabled());
        // Here the cart is INVISIBLE, keeping its space. On the CMS page it is GONE.
        assertEquals(View.INVISIBLE, activity.cart.getVisibility());

        activity.back.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void browserWithoutAddressShowsTheErrorAndOkClosesIt() {
        BrowserActivity activity = start(BrowserActivity.class, intent(BrowserActivity.class).putExtra("title", "Loyalty"));

        // Without a url extra nothing is loaded; the error dialog is the only outcome.
        assertEquals(null, shadowOf(activity.webView).getLastLoadedUrl());
        pressOk();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cmsPageShowsItsTitleAndText() {
        CmsPageActivity activity = start(CmsPageActivity.class, intent(CmsPageActivity.class)
                .putExtra("title", "Terms").putExtra("content", "Be kind."));

        assertEquals("Terms", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals("Be kind.", ((TextView) activity.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.cart).getVisibility());
    }

    @Test
    public void cmsPageWithoutContentShowsTheErrorAndOkClosesIt() {
        CmsPageActivity activity = start(CmsPageActivity.class, intent(CmsPageActivity.class).putExtra("title", "Terms"));

        pressOk();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pdfPageShowsItsTitleWithoutErrorAndBackClosesIt() {
        // the pages themselves are drawn by Android's PdfRenderer (native; the JVM host has none)
        PDFViewActivity activity = start(PDFViewActivity.class, intent(PDFViewActivity.class)
                .putExtra("title", "Menu").putExtra("url", "http://127.0.0.1:9/menu.pdf"));

        assertEquals("Menu", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        // With a url present, no error dialog appears, unlike the case without one below.
        assertEquals(null, ShadowDialog.getLatestDialog());
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pdfPageWithoutAddressShowsTheErrorAndOkClosesIt() {
        PDFViewActivity activity = start(PDFViewActivity.class, intent(PDFViewActivity.class).putExtra("title", "Menu"));

        pressOk();
        assertTrue(activity.isFinishing());
    }
}
