package tasks;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A completion source built on a cancellation token ends canceled once the token is canceled. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TaskCancellationTest {

    @Test
    public void cancelingTheTokenCancelsTheSourcesTask() {
        CancellationTokenSource tokenSource = new CancellationTokenSource();
        TaskCompletionSource source = new TaskCompletionSource(tokenSource.token);
        assertFalse(source.task.isComplete());

        // A token signals cancellation by its inner task succeeding.
        tokenSource.token.source.setResult(null);

        // Checked straight after setResult, with no looper run. A canceled task counts as complete
        // but not successful.
        assertTrue(source.task.isComplete());
        assertTrue(source.task.canceled);
        assertFalse(source.task.isSuccessful());
    }
}
