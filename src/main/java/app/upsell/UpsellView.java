/*
 * Defines the callbacks through which the upsell presenter updates its screen; the load callback
 * shows the parsed item list and then resets the total to zero.
 */
package app.upsell;

import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.ArrayList;

import app.ui.BaseView;

public interface UpsellView extends BaseView {
    void hideLoadingDialog();

    void loadUpsell();

    void showMenuItems(ArrayList<MenuItem> arrayList);

    void showMenuLoadFailed();

    void showUpsellItem(MenuItem menuItem);

    void updateTotal(double d);
}
