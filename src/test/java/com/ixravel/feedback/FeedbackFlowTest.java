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

/** Drawer "feedback" (MenuClickListener2, no feedback redirect) opens FeedbackActivity; Submit posts the form. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackFlowTest {
    private final AppStart start = new AppStart();

    @After
    public void stop() {
        start.stop();
    }

    @Test
    public void submittedFormIsSentAndAcknowledged() throws Exception {
        assertNotNull(start.run(null));
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class)).setup().get();
        screen.binding.nameInput.setText("Ann Lee");
        screen.binding.emailInput.setText("ann@example.com");
        screen.binding.phoneInput.setText("966501234567");
        screen.binding.subjectInput.setText("Cold fries");
        screen.binding.messageInput.setText("The fries came cold.");
        screen.binding.submitButton.performClick();
        AppStart.nextScreen(3000);

        // the success answer's OK closes the form (an error answer's OK only closes the dialog)
        BaseActivity.getAlertDialog(screen).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.nextScreen(500);
        assertTrue(screen.isFinishing());
    }
}
