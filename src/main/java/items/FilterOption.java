package items;

/**
 * One row of the subscription filter dialog: the plan type's name and whether it is selected.
 */
public final class FilterOption {
    public String name;
    /**
     * Defaults to false, so a new option starts unselected.
     */
    public boolean selected;
}
