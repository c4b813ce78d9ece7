package com.ixravel.elvetro.adapter;

import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.shawarmahouse.androidapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The car, maker and colour rows: each holder binds (ButterKnife, required views and their types) its layout. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CarRowsTest {

    @Test
    public void rowHoldersBindTheirLayouts() {
        Context context = RuntimeEnvironment.getApplication();
        context.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        LayoutInflater inflater = LayoutInflater.from(context);
        FrameLayout parent = new FrameLayout(context);
        assertNotNull(new CustomerCarAdapter$ViewHolderData(inflater.inflate(R.layout.item_cars, parent, false)).deleteVehicleConstraint);
        assertNotNull(new CarMakerListAdapter$ViewHolderData(inflater.inflate(R.layout.item_car_maker, parent, false)).colorImage);
        assertNotNull(new ColorListAdapter$ViewHolderData(inflater.inflate(R.layout.item_car_color, parent, false)).itemColor);
    }
}
