package listeners;

import models.MealPlanItem;

/**
 * Told by the meal plan list which step to open for a meal row.
 */
public interface MealTimeListener {

    /**
     * Opens the time choice for the meal at this list position.
     */
    void showTimeStep(MealPlanItem item, int position);

    void showAddressStep(MealPlanItem item, int position);
}
