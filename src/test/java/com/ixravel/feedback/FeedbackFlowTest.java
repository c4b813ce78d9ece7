package com.ixravel.feedback;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;

import com.ixravel.base.BaseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.AppStart;

/** The home page's "feedback" (MenuClickListener2 kind 14, no feedback redirect) opens FeedbackActivity; Submit posts the form. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackFlowTest {
    private final AppStart start = new AppStart();

    @After
    public void stop() {
        start.stop();
    }

    @Test
    public void submittedFormIsSentAndAcknowledged() throws Exception {
        // This is a copy of the default backend data with home_screen_design "home", so the home
        // page shows home_action_feedback.
        com.google.gson.JsonObject data = com.google.gson.JsonParser.parseString(new String(java.nio.file.Files.readAllBytes(
                java.nio.file.Paths.get(standin.Server.DEFAULT_DATA)), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        data.getAsJsonObject("application").getAsJsonObject("attributes").addProperty("home_screen_design", "home");
        // The edited data is written to a temp file and handed to toMain as the backend's data.
        java.nio.file.Path file = java.nio.file.Files.createTempFile("backend", ".json");
        java.nio.file.Files.write(file, data.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        com.ixravel.main.MainActivity main = start.toMain(file);
        main.findViewById(com.shawarmahouse.androidapp.R.id.home_action_feedback).performClick();
        // The click only records the Intent, so the returned Intent is used to build
        // FeedbackActivity.
        Intent next = AppStart.nextScreen(2000);
        org.junit.Assert.assertEquals(FeedbackActivity.class.getName(), next.getComponent().getClassName());
        // setup() takes the activity through create, start and resume so its views and binding are
        // ready.
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class, next).setup().get();
        screen.binding.nameInput.setText("Ann Lee");
        screen.binding.emailInput.setText("ann@example.com");
        screen.binding.phoneInput.setText("966501234567");
        screen.binding.subjectInput.setText("Cold fries");
        screen.binding.messageInput.setText("The fries came cold.");
        screen.binding.submitButton.performClick();
        // Waits for the post and the answer's alert.
        AppStart.nextScreen(3000);

        // the success answer's OK closes the form (an error answer's OK only closes the dialog)
        BaseActivity.getAlertDialog(screen).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.nextScreen(500);
        // The form finishes only after the success answer's OK.
        assertTrue(screen.isFinishing());
    }
}
