package com.ixravel.util.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.ixravel.base.BaseActivity;

import app.data.AppCache;

/**
 * The in-app rating alarm (BaseActivity.startInAppRatingCountdown): arms the "AppReview" flag,
 * which the next BaseActivity.onResume turns into one rating prompt; a screen already in front
 * prompts at once.
 */
public class InAppRatingBroadcastReceivers extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // apply writes to disk later but updates the in-memory preferences at once, so any read of
        // "AppReview" right after already sees true.
        SharedPreferences.Editor editor = AppCache.getInstance().prefs.edit();
        editor.putBoolean("AppReview", true);
        editor.apply();
        // With no screen in front, the flag waits for the next onResume.
        if (BaseActivity.currentActivity != null) {
            BaseActivity.currentActivity.showAppReview();
        }
    }
}
