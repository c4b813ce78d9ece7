/*
 * Launch screen that shows the splash layout, then at once opens MainActivity with a home flag and
 * a force-location flag, and finishes itself.
 */
package com.ixravel.main;

import android.content.Intent;
import android.os.Bundle;

import app.data.AppCache;

import com.shawarmahouse.androidapp.R;
import com.ixravel.base.BaseActivity;

public class GatewayActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Any nonzero force-location attribute on the cached application counts as true; only zero
        // gives false.
        boolean forceLocation = AppCache.getInstance().getApplication().getAttributes().getForceLocation() != 0;
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("home", true);
        intent.putExtra("forceLocation", forceLocation);
        startActivity(intent);
        GatewayActivity.this.finish();

    }

}
