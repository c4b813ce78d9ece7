package contracts;

import java.util.ArrayList;

/**
 * The subscription home screen as its presenter drives it: shows the subscription list, the
 * nutrition facts and opens the first pre-made plan step.
 */
public interface SubHomeItemView {
    /**
     * Integer, so the step may be opened with null.
     */
    void openPreMadeStep1(Integer num);

    void showNutritionFacts();

    /**
     * The list is raw; its element type is not fixed here.
     */
    void showSubscriptions(ArrayList arrayList);
}
