package tasks;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;

import com.ixravel.base.BaseActivity;
import com.ixravel.language.LanguageActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.data.AppCache;
import standin.AppStart;

/** The delayed tasks that screens reached from the start post (DelayedTask kinds). */
@RunWith(RobolectricTestRunner.class)
public class DelayedTaskFlowTest {
    private final AppStart start = new AppStart();

    @After
    public void stop() {
        AppCache.getInstance().prefs.edit().clear().commit();
        start.stop();
    }

    /** Kind 19 (ConnectivityObserver): the "connection restored" banner goes 5 s after the network is back. */
    @Test
    public void restoredConnectionBannerIsTakenDownFiveSecondsLater() throws Exception {
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, start.run(null)).setup().get();
        ConnectivityManager connectivity = language.getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) callback.onLost(null);
        shadowOf(Looper.getMainLooper()).idle();
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) callback.onAvailable(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(BaseActivity.getConnectionDialog(language).isAdded());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertTrue(BaseActivity.getConnectionDialog(language).isAdded());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(BaseActivity.getConnectionDialog(language).isAdded());
    }
}
