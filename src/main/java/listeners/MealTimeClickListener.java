package listeners;

import android.view.View;

import com.ixravel.subscription.premade.adapter.MealTimeAdapter;

import models.MealPlanItem;

/**
 * A tap on a meal plan row, by MealTimeAdapter's action codes: 0 the time card and 1 the address
 * or branch card open that step; 2 the pickup tab and 3 the delivery tab switch the row's mode.
 */
public final class MealTimeClickListener implements View.OnClickListener {
    public final MealTimeAdapter adapter;
    public final MealPlanItem item;
    public final int position;
    public final int action;

    public MealTimeClickListener(MealTimeAdapter adapter, MealPlanItem item, int position, int action) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Actions 0 and 1 hand the row and its position to the adapter's listener; 2 and 3 change
        // the item in place.
        switch (action) {
            case 0:
                adapter.listener.showTimeStep(item, position);
                break;
            case 1:
                adapter.listener.showAddressStep(item, position);
                break;
            case 2:
                item.isPickup = true;
                // The list is refreshed so the row is rebound in its new mode.
                adapter.notifyDataSetChanged();
                break;
            // Any action above 2 is treated as the delivery tab.
            default:
                item.isPickup = false;
                adapter.notifyDataSetChanged();
                break;
        }
    }
}
