/*
 * Activity that runs the base activity's creation steps and then shows the activity_see_meal
 * layout, holding no state of its own.
 */
package com.ixravel.subscription.seemeal;

import android.os.Bundle;

import com.shawarmahouse.androidapp.R;
import com.ixravel.base.BaseActivity;

public class SeeMealActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_see_meal);
    }
}
