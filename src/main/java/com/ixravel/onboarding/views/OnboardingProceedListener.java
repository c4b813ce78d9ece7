/*
 * Handles the proceed button of OnboardingActivity. Before the last page, a click advances the
 * pager by one. On the last page, a click ends onboarding: it saves a flag, hides the pager
 * controls, and opens MainActivity.
 */
package com.ixravel.onboarding.views;

import android.app.ActivityOptions;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.ixravel.main.MainActivity;

import remote.TaskRunner;
import app.data.AppCache;

public final class OnboardingProceedListener implements View.OnClickListener {

    public final OnboardingActivity activity;


    @Override
    public final void onClick(View it) {
        // With three pages, clicks on pages 0 and 1 move to pages 1 and 2; only a click on page 2
        // ends onboarding.
        if (this.activity.viewPager.getCurrentItem() != this.activity.adapter.getItemCount() - 1) {
            this.activity.viewPager.setCurrentItem(this.activity.viewPager.getCurrentItem() + 1);
        } else {


            TaskRunner instance = TaskRunner.getInstance();

            // Remote Config is fetched and activated before navigating. The completion listener
            // (androidx.fragment.app.f_2 code 10) has no source in the project, so none is added.
            instance.fetchAndActivate();


            this.activity.showLoadingDialog();
            // INVISIBLE hides the controls but keeps their layout space, so the screen does not
            // reflow under the loading dialog.
            this.activity.viewPager.setVisibility(View.INVISIBLE);
            this.activity.proceed.setVisibility(View.INVISIBLE);
            this.activity.dotsIndicator.setVisibility(View.INVISIBLE);
            SharedPreferences.Editor editor = AppCache.getInstance().prefs.edit();
            // apply updates the stored flag in memory at once and writes it to disk in the
            // background.
            editor.putBoolean("Onboarding", true);
            editor.apply();
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra("home", true);
            Bundle extras = this.activity.getIntent().getExtras();
            // forceLocation is passed on only when this activity was started with extras, and it
            // defaults to false if the key is absent.
            if (extras != null) {
                intent.putExtra("forceLocation", extras.getBoolean("forceLocation", false));
            }

            this.activity.startActivity(intent, ActivityOptions.makeCustomAnimation(activity, android.R.anim.fade_in, android.R.anim.fade_out).toBundle());
            // finish removes onboarding from the back stack, so back from MainActivity does not
            // return here.
            this.activity.finish();
        }
    }

    public OnboardingProceedListener(OnboardingActivity activity) {
        this.activity = activity;
    }
}
