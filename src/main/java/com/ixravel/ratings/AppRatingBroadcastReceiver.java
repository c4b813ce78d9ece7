/*
 * Decides, when a broadcast arrives, whether to show the app review prompt now or record it for
 * later. Only when the cached concept exists with a positive prompt-rating seconds value does it
 * act: in the background it sets the AppReview preference, and in the foreground it asks the
 * current BaseActivity to show the review.
 */
package com.ixravel.ratings;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.ixravel.base.BaseActivity;

import app.data.AppCache;

public class AppRatingBroadcastReceiver extends BroadcastReceiver {
    @Override public void onReceive(Context context, Intent intent) {

        ActivityManager.RunningAppProcessInfo modifier = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(modifier);
        // getMyMemoryState fills importance for this process; any level other than
        // IMPORTANCE_FOREGROUND, including visible but not foreground, counts as background here.
        boolean isInBackGround = modifier.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;

        // A null concept, or a seconds value of zero or less, drops the broadcast with nothing
        // stored.
        if(AppCache.getInstance().getConcept() != null && AppCache.getInstance().getConcept().getPromptRatingSeconds() > 0) {
            if(isInBackGround){
                // not in the foreground: only store the review request
                SharedPreferences.Editor e = AppCache.getInstance().prefs.edit();
                e.putBoolean("AppReview", true);
                // apply writes asynchronously, and the flag stays true until something else clears
                // it.
                e.apply();
            }else{
                BaseActivity currentActivity = BaseActivity.currentActivity;
                // With no current activity, nothing is shown and the flag is not stored either.
                if (currentActivity != null) {
                    currentActivity.showAppReview();
                }
            }
        }
    }
}
