package mvp;

import java.util.ArrayList;

import com.ixravel.subscription.premade.views.PreMadeStep1Activity;

import models.MealPlanItem;

import app.api2.SoloApi;
import app.data.SecurePrefs;
import app.order2.MultiResponseHandler;
import app.ui.BasePresenter;

/**
 * Presenter of the pre-made subscription's first step. The saved addresses it loads reach the
 * view through MultiResponseHandler, which hands them to the activity's address list.
 */
public final class PreMadeStep1Presenter implements BasePresenter {
    public final PreMadeStep1View view;

    public PreMadeStep1Presenter(PreMadeStep1View view) {
        this.view = view;
    }

    /**
     * Requests the signed-in customer's saved addresses; a guest has none to load. Any handler kind
     * above 9 takes MultiResponseHandler's address-list branch, on success and on error alike.
     */
    public final void loadAddresses() {
        // A guest has no customer id, so nothing is requested and the address list stays as it
        // was.
        if (SecurePrefs.getInstance().hasCustomer()) {
            // Kind 10 selects MultiResponseHandler's address-list branch, since any kind above 9
            // does.
            SoloApi.createProductApi().getCategoryItems(SecurePrefs.getInstance().getCustomer().getId(),
                    new MultiResponseHandler(this, new ArrayList<>(), 10));
        }
    }

    /**
     * Fills the step's meal list with the plan's meals, as the plan card and details describe the
     * one plan ("Keto Breakfast and Lunch Plan", 2x meals per day, delivery included): one delivered
     * row per meal, no time, address or branch chosen yet (an empty branch id: none to preselect).
     */
    public final void loadMealPlans() {
        // The cast ties this presenter to PreMadeStep1Activity; any other PreMadeStep1View throws
        // ClassCastException.
        PreMadeStep1Activity activity = (PreMadeStep1Activity) view;
        // Rows are appended, so a second call doubles the list to four rows.
        for (String meal : new String[]{"Breakfast", "Lunch"}) {
            MealPlanItem item = new MealPlanItem();
            item.name = meal;
            item.mealTime = meal;
            item.branchId = "";
            activity.mealPlans.add(item);
        }
        // One full refresh runs after all the rows have been added.
        activity.mealPlanAdapter.notifyDataSetChanged();
    }
}
