/*
 * Listener for the splash logo animation. When the animation starts, it schedules an
 * AnimatedLaunchRunnable 500 ms later with the same activity, resume flag and intent. When a
 * non-resume (exit) animation ends, it hides the activity's logo image.
 */
package com.ixravel.splash;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

import app.startup.AnimatedLaunchRunnable;

public final class AnimationEndListener implements Animation.AnimationListener {
    public final SplashActivity activity;
    public final boolean fromResume;
    public final Intent intent;

    
    public AnimationEndListener(SplashActivity activity, boolean fromResume, Intent intent) {
        this.activity = activity;
        this.fromResume = fromResume;
        this.intent = intent;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        SplashActivity sa = activity;
        // The no-argument Handler binds to the current thread's looper, which is the UI thread
        // during animation callbacks.
        Handler handler = new Handler();
        handler.postDelayed(new AnimatedLaunchRunnable(sa, fromResume, intent), 500);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // After the resume zoom-in, the logo is left visible; it is hidden only after the exit
        // animation.
        if (!fromResume) {
            activity.image.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
