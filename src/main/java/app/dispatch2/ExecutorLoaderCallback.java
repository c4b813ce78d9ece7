package app.dispatch2;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * The background emoji load's callback (DispatchRunnable selector 0): passes the result on to
 * EmojiCompat's callback, then shuts the load's executor down.
 */
final class ExecutorLoaderCallback extends EmojiCompat.MetadataRepoLoaderCallback {
    private final EmojiCompat.MetadataRepoLoaderCallback callback;
    private final ThreadPoolExecutor executor;

    ExecutorLoaderCallback(EmojiCompat.MetadataRepoLoaderCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(MetadataRepo metadataRepo) {
        // finally shuts the executor down even when the wrapped callback throws. Queued work still
        // finishes, but nothing new is accepted.
        try {
            callback.onLoaded(metadataRepo);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        // A failure also ends the load, so the executor is shut down the same way.
        try {
            callback.onFailed(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
