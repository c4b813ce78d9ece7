package com.ixravel.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.ixravel.language.LanguageActivity;
import com.ixravel.onboarding.views.OnboardingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Path;

import app.data.AppCache;

import standin.AppStart;

/** The splash start path against the stand-in backend (shared/parts/jobs.md "Start path"). */
@RunWith(RobolectricTestRunner.class)
public class SplashFlowTest {
    private final AppStart start = new AppStart();

    @After
    public void stop() {
        start.stop();
    }

    @Test
    public void newUserIsHandedToLanguageChoiceAfterStartCalls() throws Exception {
        Intent next = start.run(null);
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.hasExtra("forceLocation"));
    }

    @Test
    public void newerRequiredVersionStopsAtUpdateDialog() throws Exception {
        Path file = AppStart.data(data -> {
            JsonObject android = data.getAsJsonObject("application").getAsJsonObject("attributes")
                    .getAsJsonObject("force-update").getAsJsonObject("android");
            android.addProperty("need-update", true);
            android.addProperty("version", "1.2.0");
        });

        assertNull(start.run(file));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void conceptWithoutPaymentTypesOrLanguagesStillStarts() throws Exception {
        Path file = AppStart.data(data -> {
            JsonObject attributes = data.getAsJsonObject("concept").getAsJsonObject("attributes");
            attributes.remove("supported-payment-types");
            attributes.remove("languages");
        });

        Intent next = start.run(file);
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(AppCache.getInstance().getConcept().getSupportedPaymentTypes().contains("cash"));
    }

    @Test
    public void singleLanguageConceptGoesPastTheSplashOnAFirstStartWithoutAPushToken() throws Exception {
        Path file = AppStart.data(data -> data.getAsJsonObject("concept").getAsJsonObject("attributes")
                .addProperty("secondary-language", ""));

        Intent next = start.run(file);
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
    }
}
