package com.ixravel.newmenu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static standin.AppStart.waitFor;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixravel.language.LanguageActivity;
import com.ixravel.main.MainActivity;
import com.ixravel.newmenu.views.NewMenuHomePageFragment;
import com.ixravel.onboarding.views.OnboardingActivity;
import com.shawarmahouse.androidapp.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

import app.data.AppCache;
import standin.AppStart;
import standin.Server;

/** The home page's top slider advances by itself (SliderAutoScroller) every 8 s and wraps to the first slide. */
@RunWith(RobolectricTestRunner.class)
public class HomeSliderFlowTest {
    private final AppStart start = new AppStart();

    @After
    public void stop() {
        AppCache.getInstance().prefs.edit().clear().commit();
        start.stop();
    }

    @Test
    public void topSliderAdvancesEveryEightSecondsAndWrapsToTheFirstSlide() throws Exception {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(Server.DEFAULT_DATA)), StandardCharsets.UTF_8)).getAsJsonObject();
        data.getAsJsonObject("application").getAsJsonObject("attributes").addProperty("home_screen_design", "home");
        // a second slide in the top slider (id 1)
        JsonObject top = data.getAsJsonArray("sliders").get(0).getAsJsonObject();
        JsonObject second = top.getAsJsonArray("slides").get(0).getAsJsonObject().deepCopy();
        second.addProperty("id", "12");
        top.getAsJsonArray("slides").add(second);
        Path file = Files.createTempFile("backend", ".json");
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));

        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, start.run(file)).setup().get();
        language.findViewById(R.id.proceed).performClick();
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, AppStart.nextScreen(4000)).setup().get();
        onboarding.findViewById(R.id.proceed).performClick();
        onboarding.findViewById(R.id.proceed).performClick();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppStart.nextScreen(4000)).setup().get();
        NewMenuHomePageFragment home = (NewMenuHomePageFragment) main.getSupportFragmentManager()
                .getPrimaryNavigationFragment().getChildFragmentManager().getFragments().get(0);
        waitFor(() -> home.binding.promoPager.getAdapter() != null && home.binding.promoPager.getAdapter().getItemCount() == 2);
        assertEquals(0, home.binding.promoPager.getCurrentItem());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertEquals(1, home.binding.promoPager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertEquals(0, home.binding.promoPager.getCurrentItem());
        AppStart.nextScreen(1500);
    }
}
