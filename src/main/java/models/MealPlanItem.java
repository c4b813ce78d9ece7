package models;

/**
 * One meal of a pre-made subscription plan as the first step edits it: pickup or delivery, and
 * the time and place chosen for it (all together or per meal).
 */
public final class MealPlanItem {
    public String name;
    public String mealTime;
    public double price;
    public boolean allTogether;
    public double togetherPrice;
    /**
     * Chooses which fields apply: pickup time and branch when true, delivery time and address when
     * false.
     */
    public boolean isPickup;
    public boolean hasPickupTime;
    public String pickupTime;
    public boolean hasBranch;
    public String branchId;
    public String branchName;
    public boolean hasDeliveryTime;
    public String deliveryTime;
    public boolean hasDeliveryAddress;
    public String deliveryAddressId;
    public String deliveryAddress;
}
