// Stand-in for a library-internal class that the first commit names but doesn't hold (the analytics service's view instrumentation, whose events went to an outside backend); only the members the project's code calls.
package clicks;

import android.widget.SeekBar;

import app.tracking.ClickTracker;

/** Wraps a seek bar's listener (null if it had none): logs where the user let go, and passes every call on. */
public final class SeekBarTrackingListener implements SeekBar.OnSeekBarChangeListener {
    private final SeekBar.OnSeekBarChangeListener listener;

    public SeekBarTrackingListener(SeekBar.OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (listener != null) {
            listener.onProgressChanged(seekBar, progress, fromUser);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (listener != null) {
            listener.onStartTrackingTouch(seekBar);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        ClickTracker.logClick("onStopTrackingTouch", String.valueOf(seekBar.getProgress()), seekBar);
        if (listener != null) {
            listener.onStopTrackingTouch(seekBar);
        }
    }
}
