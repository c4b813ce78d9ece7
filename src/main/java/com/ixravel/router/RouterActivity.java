package com.ixravel.router;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixravel.splash.SplashActivity;

/**
 * Entry screen of a deep link: DeepLinkSuccessListener (kind 1) matches the link against
 * pendingLink (the site's "https://" + deeplink_page prefix) and leaves through openMain, with the
 * link's target recorded, or through openSplash for a link it does not route.
 */
public class RouterActivity extends AppCompatActivity {

    /** The deep-link prefix the link's paths are matched against. */
    public String pendingLink;

    /** The link that opened this screen is looked up and routed (DeepLinkSuccessListener kind 1). */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Routing starts at once from the launching intent, and openMain or openSplash finishes
        // this screen.
        new tasks.DeepLinkSuccessListener(this).onSuccess(dynamiclinks.DynamicLinkData.of(getIntent()));
    }

    /**
     * Opens the app on the recorded link: through the splash (which loads the app first), marked
     * as a router launch so the splash keeps the pending link.
     */
    public void openMain() {
        Intent intent = new Intent(this, SplashActivity.class);
        // Without this extra the splash drops the pending link, as openSplash does.
        intent.putExtra("router", true);
        startActivity(intent);
        // Finishing keeps the router off the back stack, so Back does not return to it.
        finish();
    }

    /** Opens the app normally: a splash launch not marked as from the router drops any pending link. */
    public static void openSplash(RouterActivity activity) {
        activity.startActivity(new Intent(activity, SplashActivity.class));
        activity.finish();
    }
}
