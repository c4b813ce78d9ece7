package callbacks;

/**
 * Receiver of taps on subscription home rows; SubHomeAdapter hands it to each SubHomeViewHolder,
 * and a row's tap (SwitchClickListener kind 14) passes the row's bound value; a tap on a row's
 * average calories asks for the nutrition facts.
 */
public interface SubHomeItemListener {
    /**
     * The value arrives boxed, as the row's tap passes it.
     */
    void onItemSelected(Integer position);

    void showNutritionFacts();
}
