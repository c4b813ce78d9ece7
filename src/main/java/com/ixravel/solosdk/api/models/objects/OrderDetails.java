/*
 * Models one order, or one line of an order, read from a response object that has top-level
 * "type", "id", "links" and "relationships" keys beside an "attributes" object holding most of the
 * values. The static parse method is the main way in. It reads each attribute into a local, hands
 * the nested status and payment objects to their own parse methods, keeps only charges and taxes
 * with a positive amount, and collects related modifier and ingredient references as
 * RelationshipData. All of these then go to the all-arguments constructor. After that the instance
 * is a plain mutable holder with getters and setters, and toString prints the identifying fields
 * followed by each related reference.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.ext.JSONObjectExt;
import com.ixravel.solosdk.api.models.objects.elvetro.CustomerCar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Neither parse nor the long constructor sets links, relationships, customerCar or payment. Those
 * four keep their initial values unless they are assigned through a setter, through the public
 * fields, or by Gson reflection.
 */
public class OrderDetails {

    /**
     * Gson maps the JSON key "links" to this map. parse does not fill it; it stores only the
     * "self" link, in the separate link field.
     */
    @SerializedName("links")
    private HashMap<String, String> links = new HashMap<>();

    /**
     * Filled only by Gson or setRelationships. parse puts the related references it reads into
     * relationshipData instead.
     */
    @SerializedName("relationships")
    private Relationships relationships = new Relationships();
    /**
     * Starts as an empty Payments, so getPayments returns an object even after the no-argument
     * constructor. parse replaces it.
     */
    private Payments payments = new Payments();

    /**
     * The top-level resource type. The attributes "type" goes to orderType and deliveryOption, not
     * here.
     */
    private String type = "";
    private String id = "";
    private String createdAt = "";
    private String updatedAt = "";
    /**
     * parse reads this from the attributes "type" key, the same key it uses for deliveryOption, so
     * after parse the two fields hold the same string.
     */
    private String orderType = "";
    /**
     * Unlike most string fields here, this one has no initializer, so it is null after the
     * no-argument constructor.
     */
    private String displayId;
    /**
     * Boxed so it can be null. parse sets it to null when the attributes carry none of "item-id",
     * "modifier-id" or "ingredient-id".
     */
    private Integer itemId = 0;
    private String code = "";
    private String deliveryOption;
    /**
     * Holds the "promised-time" attribute string as read.
     */
    private String cyriTix;
    private String name = "";
    private String imageUri = "";
    private Integer quantity = 0;
    /**
     * Stored as a primitive, while the constructor, getPrice and setPrice use Double. A null
     * handed to either of those setters of the value throws NullPointerException on unboxing.
     */
    private double price = 0;
    private double subtotal;
    private double deliveryCharge;
    private double discount;
    private double discountDisplay;
    private double total;
    private int locationId;
    private String locationName;
    private String paymentMethod;
    private String couponCode;
    private double vatAmount;
    /**
     * parse reads this with an explicit 0.0 fallback for a missing "current-price".
     */
    private double currentPrice = 0;
    private String driverId;
    private String driverName;
    private String driverMobile;
    private double customerLat;
    private double customerLng;
    private String customerAddressId;
    private String link = "";
    /**
     * Together with the code and name below, filled from the nested "modifier-group" object. All
     * three become 0 or empty when that object is absent.
     */
    private Integer modifierGroupId = 0;
    private String modifierGroupCode = "";
    private String modifierGroupName = "";
    /**
     * Has no initializer, so it is 0 after the no-argument constructor. parse instead falls back
     * to 1, both when "attributes" is missing and when "total-sizes" is absent.
     */
    private int sizeCount;
    private double loyaltyPointsRedeemed;
    private int loyaltyPointsEarned;
    private boolean canCancel;
    private String canCancelBeforeUtc;
    private boolean isFavouritable;
    private boolean isReorderable;
    /**
     * Null after the no-argument constructor. parse starts from a fresh empty instance and passes
     * that one on when the key is missing, null or fails to parse.
     */
    private OrderStatus orderStatus;
    private ElvetroStatus elvetroStatus;
    public CustomerCar customerCar;

    /**
     * parse appends the related modifiers first and then the ingredients, so list order reflects
     * that grouping.
     */
    private List<RelationshipData> relationshipData = new ArrayList<>();
    private double vatRate = 0.0;
    private String carMakerName;
    private int carMakerId;
    private String carColor;
    private String carPlateNumber;
    private String tableLabel;
    public Payment payment;
    /**
     * parse keeps only the entries whose "amount" is above zero. Values assigned through
     * setCharges are stored unfiltered.
     */
    @SerializedName("charges")
    private ArrayList<ServiceCharge> charges = new ArrayList<>();
    /**
     * Filled by the same positive-amount filter as charges.
     */
    @SerializedName("taxes")
    private ArrayList<ServiceCharge> taxes = new ArrayList<>();
    private double averageRating = 0;
    private int loyaltyActualPointsRedeemed;
    private int loyaltyPointsEarnable;

    /**
     * Leaves every field at its initializer. Some strings start empty, while others such as
     * displayId, driverName and locationName, and the status objects, stay null.
     */
    public OrderDetails() {

    }

    /**
     * Prints only the identifying, naming, quantity, price, link and modifier-group fields.
     * Amounts, statuses, driver and car details are omitted.
     */
    @Override
    public String toString() {
        // The boxed Integer fields and the modifier-group strings print an empty string when null.
        // Other strings are concatenated directly and print "null" when null.
        String detailsList = "Order Details Data:"
                + "\nType - " + type
                + "\nID - " + id
                + "\nCreated At - " + createdAt
                + "\nUpdated At - " + updatedAt
                + "\nOrder Type - " + orderType
                + "\nItem ID - " + (itemId == null ? "" : String.valueOf(itemId))
                + "\nCode - " + code
                + "\nName - " + name
                + "\nImage URI - " + imageUri
                + "\nQuantity - " + (quantity == null ? "" : String.valueOf(quantity))
                + "\nPrice - " + price
                + "\nLink - " + link
                + "\nModifier Group ID - " + (modifierGroupId == null ? "" : String.valueOf(modifierGroupId))
                + "\nModifier Group Code - " + (modifierGroupCode == null ? "" : String.valueOf(modifierGroupCode))
                + "\nModifier Group Name - " + (modifierGroupName == null ? "" : String.valueOf(modifierGroupName))
                + "\n";

        // Appends the three-line block of each related reference in list order, so the output
        // grows with relationshipData.
        for (RelationshipData rd : relationshipData) {
            detailsList = detailsList + rd.toString();
        }

        return detailsList;
    }

    /**
     * The parameter order does not follow the field order: displayId comes after locationName,
     * price after paymentMethod, and vatRate after payments. Callers must therefore match
     * positions exactly, as parse does. Lists and nested objects are stored as given, not copied,
     * so later changes by the caller show through.
     */
    public OrderDetails(String type, String id, String createdAt, String updatedAt, String orderType, Integer itemId, String code, String deliveryOption, String cyriTix, String name, String imageUri, Integer quantity, double subtotal, double deliveryCharge, double discount, double discountDisplay, double vatAmount, String couponCode, double total, int locationId, String locationName, String displayId, String paymentMethod, Double price, double currentPrice, String driverId, String driverName, String driverMobile, double customerLat, double customerLng, String customerAddressId, String link, Integer modifierGroupId, String modifierGroupCode, String modifierGroupName, int sizeCount, double loyaltyPointsRedeemed, int loyaltyPointsEarned, boolean canCancel, String canCancelBeforeUtc, boolean isFavouritable, boolean isReorderable, OrderStatus orderStatus, ElvetroStatus elvetroStatus, List<RelationshipData> relationshipData, Payments payments, double vatRate, String carMakerName, int carMakerId, String carColor, String carPlateNumber, String tableLabel, ArrayList<ServiceCharge> charges, ArrayList<ServiceCharge> taxes, Double averageRating, int loyaltyActualPointsRedeemed, int loyaltyPointsEarnable) {
        this.type = type;
        this.id = id;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.orderType = orderType;
        this.itemId = itemId;
        this.displayId = displayId;
        this.code = code;
        this.deliveryOption = deliveryOption;
        this.cyriTix = cyriTix;
        this.name = name;
        this.imageUri = imageUri;
        this.quantity = quantity;
        this.subtotal = subtotal;
        this.deliveryCharge = deliveryCharge;
        this.discount = discount;
        this.discountDisplay = discountDisplay;
        this.vatAmount = vatAmount;
        this.couponCode = couponCode;
        this.total = total;
        this.locationId = locationId;
        this.locationName = locationName;
        this.paymentMethod = paymentMethod;
        // The Double argument is unboxed into the primitive field here, so a null price throws
        // NullPointerException.
        this.price = price;
        this.currentPrice = currentPrice;
        this.driverId = driverId;
        this.driverName = driverName;
        this.driverMobile = driverMobile;
        this.customerLat = customerLat;
        this.customerLng = customerLng;
        this.customerAddressId = customerAddressId;
        this.link = link;
        this.modifierGroupId = modifierGroupId;
        this.modifierGroupCode = modifierGroupCode;
        this.modifierGroupName = modifierGroupName;
        this.sizeCount = sizeCount;
        this.loyaltyPointsRedeemed = loyaltyPointsRedeemed;
        this.loyaltyPointsEarned = loyaltyPointsEarned;
        this.canCancel = canCancel;
        this.canCancelBeforeUtc = canCancelBeforeUtc;
        this.isFavouritable = isFavouritable;
        this.isReorderable = isReorderable;
        this.orderStatus = orderStatus;
        this.elvetroStatus = elvetroStatus;
        // Replaces the empty list from the field initializer with the caller's list itself.
        this.relationshipData = relationshipData;
        this.payments = payments;
        this.vatRate = vatRate;
        this.carMakerName = carMakerName;
        this.carMakerId = carMakerId;
        this.carColor = carColor;
        this.carPlateNumber = carPlateNumber;
        this.tableLabel = tableLabel;
        this.charges = charges;
        this.taxes = taxes;
        // The same unboxing applies to averageRating, so null throws NullPointerException here.
        this.averageRating = averageRating;
        this.loyaltyActualPointsRedeemed = loyaltyActualPointsRedeemed;
        this.loyaltyPointsEarnable = loyaltyPointsEarnable;
    }

    /**
     * Builds an instance from one resource object and never returns null. jsonObject itself must
     * be non-null, because optJSONObject is called on it directly. Missing "attributes", "links"
     * and "relationships" each fall back to defaults on their own, so a bare object with only
     * "type" and "id" still parses.
     */
    public static OrderDetails parse(JSONObject jsonObject) {
        // Created before any reading, so a missing or failing nested value still leaves a non-null
        // object or list for the constructor.
        OrderStatus orderStatus = new OrderStatus();
        ElvetroStatus elvetroStatus = new ElvetroStatus();
        List<RelationshipData> relationshipData = new ArrayList<>();
        Payments payments = new Payments();
        ArrayList<ServiceCharge> charges = new ArrayList<>();
        ArrayList<ServiceCharge> taxes = new ArrayList<>();
        String type = JSONObjectExt.toString(jsonObject, "type");
        String id = JSONObjectExt.toString(jsonObject, "id");
        // optJSONObject gives null when "attributes" is missing or is not an object. That selects
        // the all-defaults branch below and disables the charge and tax reading further down.
        JSONObject atObj = jsonObject.optJSONObject("attributes");
        String createdAt;
        String updatedAt;
        String orderType;
        String displayId;
        // This 0 survives only when "attributes" is missing. The else branch either sets a real id
        // or sets null.
        Integer itemId = 0;
        String code;
        String deliveryOption;
        String cyriTix;
        String name;
        String imageUri;
        Integer quantity = 0;
        double subtotal;
        double deliveryCharge;
        double discount;
        double discountDisplay;
        double vatAmount;
        String couponCode;
        double total;
        int locationId;
        String locationName;
        String paymentMethod;
        double price;
        double currentPrice;
        String driverId;
        String driverName;
        String driverMobile;
        double customerLat;
        double customerLng;
        String customerAddressId;
        double loyaltyPointsRedeemed;
        int loyaltyPointsEarned;
        boolean canCancel;
        String canCancelBeforeUtc;
        boolean isFavouritable;
        boolean isReorderable;
        String tableLabel;
        double averageRating;
        String carMakerName;
        int carMakerId;
        String carColor;
        String carPlateNumber;
        String modifierCode;
        String modifierName;
        int modifierId;
        // Kept as 1 when "attributes" is missing, because the null branch does not reassign it.
        int sizeCount = 1;
        double vatRate = 0.0;
        int loyaltyActualPointsRedeemed;
        int loyaltyPointsEarnable;

        // Java needs every local to be definitely assigned before the constructor call, so this
        // branch gives each one a default. itemId, sizeCount, the status objects and payments keep
        // the values set above.
        if (atObj == null) {
            createdAt = "";
            updatedAt = "";
            orderType = "";
            displayId = "";
            code = "";
            deliveryOption = "";
            cyriTix = "";
            name = "";
            imageUri = "";
            quantity = 0;
            subtotal = 0;
            vatRate = 0;
            deliveryCharge = 0;
            discount = 0;
            discountDisplay = 0;
            vatAmount = 0;
            couponCode = "";
            total = 0;
            locationId = 0;
            locationName = "";
            paymentMethod = "";
            price = 0;
            currentPrice = 0;
            driverId = "";
            driverName = "";
            driverMobile = "";
            customerLat = 0;
            customerLng = 0;
            customerAddressId = "";
            loyaltyPointsRedeemed = 0;
            loyaltyPointsEarned = 0;
            canCancel = false;
            canCancelBeforeUtc = "";
            isFavouritable = false;
            isReorderable = false;
            tableLabel = "";
            averageRating = 0;
            carMakerName = "";
            carMakerId = 0;
            carColor = "";
            carPlateNumber = "";
            loyaltyActualPointsRedeemed = 0;
            loyaltyPointsEarnable = 0;
            modifierId = 0;
            modifierCode = "";
            modifierName = "";
            charges = new ArrayList<>();
            taxes = new ArrayList<>();
        } else {
            // 1 is passed as the fallback, so an item with no "total-sizes" counts as one size.
            sizeCount = JSONObjectExt.toInt(atObj, "total-sizes", 1);
            createdAt = JSONObjectExt.toString(atObj, "created-at");
            updatedAt = JSONObjectExt.toString(atObj, "updated-at");
            // The first key present wins, in the order item, modifier, ingredient. For example,
            // attributes holding both "modifier-id": 7 and "ingredient-id": 9 give itemId 7.
            if (atObj.has("item-id")) {
                itemId = JSONObjectExt.toInt(atObj, "item-id");
            } else if (atObj.has("modifier-id")) {
                itemId = JSONObjectExt.toInt(atObj, "modifier-id");
            } else if (atObj.has("ingredient-id")) {
                itemId = JSONObjectExt.toInt(atObj, "ingredient-id");
            } else {
                itemId = null;
            }
            // Reads the attributes "type" key, which differs from the top-level type read above.
            orderType = JSONObjectExt.toString(atObj, "type");
            displayId = JSONObjectExt.toString(atObj, "display-id");
            code = JSONObjectExt.toString(atObj, "code");
            // The same key as orderType, so the two locals always match after this branch.
            deliveryOption = JSONObjectExt.toString(atObj, "type");
            // The "promised-time" string is kept as is, with no date parsing.
            cyriTix = JSONObjectExt.toString(atObj, "promised-time");
            name = JSONObjectExt.toString(atObj, "name");
            imageUri = JSONObjectExt.toString(atObj, "image-uri");
            quantity = JSONObjectExt.toInt(atObj, "quantity");
            subtotal = JSONObjectExt.toDouble(atObj, "subtotal");
            vatRate = JSONObjectExt.toDouble(atObj, "vat-rate");
            deliveryCharge = JSONObjectExt.toDouble(atObj, "delivery-charge");
            discount = JSONObjectExt.toDouble(atObj, "discount");
            discountDisplay = JSONObjectExt.toDouble(atObj, "discount-display");
            vatAmount = JSONObjectExt.toDouble(atObj, "vat-amount");
            couponCode = JSONObjectExt.toString(atObj, "coupon-code");
            total = JSONObjectExt.toDouble(atObj, "total");
            locationId = JSONObjectExt.toInt(atObj, "location-id");
            locationName = JSONObjectExt.toString(atObj, "location-name");
            paymentMethod = JSONObjectExt.toString(atObj, "payment-method");
            price = JSONObjectExt.toDouble(atObj, "price");
            currentPrice = JSONObjectExt.toDouble(atObj, "current-price", 0.0);
            driverId = JSONObjectExt.toString(atObj, "driver-id");
            driverName = JSONObjectExt.toString(atObj, "driver-name");
            driverMobile = JSONObjectExt.toString(atObj, "driver-mobile");
            customerLat = JSONObjectExt.toDouble(atObj, "customer-lat");
            customerLng = JSONObjectExt.toDouble(atObj, "customer-lng");
            customerAddressId = JSONObjectExt.toString(atObj, "customer-address-id");
            loyaltyPointsRedeemed = JSONObjectExt.toDouble(atObj, "loyalty-points-redeemed");
            loyaltyPointsEarned = JSONObjectExt.toInt(atObj, "loyalty-points-earned");
            // The three boolean flags fall back to false when the key is absent.
            canCancel = JSONObjectExt.toBoolean(atObj, "can-cancel", false);
            canCancelBeforeUtc = JSONObjectExt.toString(atObj, "can-cancel-before-utc");
            isFavouritable = JSONObjectExt.toBoolean(atObj, "is-favouritable", false);
            isReorderable = JSONObjectExt.toBoolean(atObj, "is-reorderable", false);
            tableLabel = JSONObjectExt.toString(atObj, "table-label");
            averageRating = JSONObjectExt.toDouble(atObj, "average-rating", 0.0);
            loyaltyActualPointsRedeemed = JSONObjectExt.toInt(atObj, "loyalty-actual-points-redeemed");
            loyaltyPointsEarnable = JSONObjectExt.toInt(atObj, "loyalty-points-earnable");

            // Each nested object is parsed in its own try block, so a malformed "current-status"
            // does not stop "elvetro-status" or "payments" from being read. A JSON null or
            // missing key gives a fresh empty object instead of throwing.
            try {
                orderStatus = atObj.isNull("current-status") ? new OrderStatus() : OrderStatus.parse(atObj.getJSONObject("current-status"));
            } catch (JSONException e) {
                // On a JSONException the stack trace is printed, and orderStatus keeps the empty
                // instance created at the start of parse.
                e.printStackTrace();
            }
            try {
                elvetroStatus = atObj.isNull("elvetro-status") ? new ElvetroStatus() : ElvetroStatus.parse(atObj.getJSONObject("elvetro-status"));
            } catch (JSONException e) {
                // As above, a failure leaves elvetroStatus as the empty instance from the start of
                // parse.
                e.printStackTrace();
            }
            try {
                payments = atObj.isNull("payments") ? new Payments() : Payments.parse(atObj.getJSONObject("payments"));
            } catch (JSONException e) {
                // A failure here leaves payments as the empty Payments from the start of parse.
                e.printStackTrace();
            }
            carMakerName = JSONObjectExt.toString(atObj, "car-maker-name");
            carMakerId = JSONObjectExt.toInt(atObj, "car-maker-id");
            carColor = JSONObjectExt.toString(atObj, "car-color");
            carPlateNumber = JSONObjectExt.toString(atObj, "car-plate-number");

            // The id, code and name of the nested object fill the modifier-group fields. The
            // top-level attribute "code" and "name" stay in code and name.
            JSONObject modifier = atObj.optJSONObject("modifier-group");
            if (modifier != null) {
                modifierId = JSONObjectExt.toInt(modifier, "id");
                modifierCode = JSONObjectExt.toString(modifier, "code");
                modifierName = JSONObjectExt.toString(modifier, "name");
            } else {
                modifierId = 0;
                modifierCode = "";
                modifierName = "";
            }
        }

        // The atObj null test must come first, because the null branch leaves no attributes to
        // read. isNull also treats an explicit JSON null as absent, and optJSONArray gives null
        // for a value that is not an array.
        JSONArray arrayCharges = atObj == null || atObj.isNull("charges") ? null : atObj.optJSONArray("charges");
        if (arrayCharges != null) {
            for (int j = 0; j < arrayCharges.length(); j++) {
                // Array entries that are not objects give null here and are skipped.
                JSONObject serviceCharge = arrayCharges.optJSONObject(j);
                if (serviceCharge != null) {
                    // optDouble gives NaN when "amount" is missing or cannot be read as a number,
                    // and NaN > 0 is false, so such entries are dropped along with zero and
                    // negative amounts. For example, amounts 2.5, 0, -1 and one missing amount
                    // leave a single charge.
                    if (serviceCharge.optDouble("amount") > 0) {
                        charges.add(ServiceCharge.parse(serviceCharge));
                    }
                }
            }
        }

        JSONArray arrayTaxes = atObj == null || atObj.isNull("taxes") ? null : atObj.optJSONArray("taxes");
        if (arrayTaxes != null) {
            for (int j = 0; j < arrayTaxes.length(); j++) {
                JSONObject tax = arrayTaxes.optJSONObject(j);
                if (tax != null) {
                    // Taxes use the same rule, so only positive amounts are kept, in array order.
                    if (tax.optDouble("amount") > 0) {
                        taxes.add(ServiceCharge.parse(tax));
                    }
                }
            }
        }

        // Only "self" is read, and it is stored in link. The links map field is not touched.
        JSONObject oLinks = jsonObject.optJSONObject("links");
        String link = oLinks != null ? JSONObjectExt.toString(oLinks, "self") : "";

        // When "relationships" is missing, relationshipData stays the empty list created at the
        // start.
        JSONObject oRelationships = jsonObject.optJSONObject("relationships");

        if (oRelationships != null) {

            // Modifiers are read first, so they come ahead of the ingredients in relationshipData.
            JSONObject oModifiers = oRelationships.optJSONObject("modifiers");
            if (oModifiers != null) {
                JSONArray arrayModifiers = oModifiers.optJSONArray("data");
                if (arrayModifiers != null) {
                    for (int j = 0; j < arrayModifiers.length(); j++) {
                        JSONObject modifier = arrayModifiers.optJSONObject(j);
                        // Entries that are not objects are skipped rather than added as empty
                        // references.
                        if (modifier != null) {
                            relationshipData.add(RelationshipData.parse(modifier));
                        }
                    }
                }
            }
            // Ingredients are appended after the modifiers. For example, two modifiers and one
            // ingredient give modifiers at indices 0 and 1 and the ingredient at index 2.
            JSONObject oIngredients = oRelationships.optJSONObject("ingredients");
            if (oIngredients != null) {
                JSONArray arrayIngredients = oIngredients.optJSONArray("data");
                if (arrayIngredients != null) {
                    for (int j = 0; j < arrayIngredients.length(); j++) {
                        JSONObject ingredient = arrayIngredients.optJSONObject(j);
                        if (ingredient != null) {
                            relationshipData.add(RelationshipData.parse(ingredient));
                        }
                    }
                }
            }
        }
        // The arguments follow the constructor's positional order, not field order. The int
        // modifierId is boxed into the Integer modifierGroupId here.
        return new OrderDetails(
                type,
                id,
                createdAt,
                updatedAt,
                orderType,
                itemId,
                code,
                deliveryOption,
                cyriTix,
                name,
                imageUri,
                quantity,
                subtotal,
                deliveryCharge,
                discount,
                discountDisplay,
                vatAmount,
                couponCode,
                total,
                locationId,
                locationName,
                displayId,
                paymentMethod,
                price,
                currentPrice,
                driverId,
                driverName,
                driverMobile,
                customerLat,
                customerLng,
                customerAddressId,
                link,
                modifierId,
                modifierCode,
                modifierName,
                sizeCount,
                loyaltyPointsRedeemed,
                loyaltyPointsEarned,
                canCancel,
                canCancelBeforeUtc,
                isFavouritable,
                isReorderable,
                orderStatus,
                elvetroStatus,
                relationshipData,
                payments,
                vatRate,
                carMakerName,
                carMakerId,
                carColor,
                carPlateNumber,
                tableLabel,
                charges,
                taxes,
                averageRating,
                loyaltyActualPointsRedeemed,
                loyaltyPointsEarnable);
    }

    public double getAverageRating() {
        return averageRating;
    }

    public String getCanCancelBeforeUtc() {
        return canCancelBeforeUtc;
    }

    public String getCarColor() {
        return carColor;
    }

    public int getCarMakerId() {
        return carMakerId;
    }

    public String getCarMakerName() {
        return carMakerName;
    }

    public String getCarPlateNumber() {
        return carPlateNumber;
    }

    /**
     * Returns the held list itself, so a caller's additions or removals change this order's
     * charges.
     */
    public ArrayList<ServiceCharge> getCharges() {
        return charges;
    }

    public String getCode() {
        return code;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public ElvetroStatus getElvetroStatus() {
        return elvetroStatus;
    }

    public double getCurrentPrice() {
        return currentPrice;
    }

    public String getCustomerAddressId() {
        return customerAddressId;
    }

    public double getCustomerLat() {
        return customerLat;
    }

    public double getCustomerLng() {
        return customerLng;
    }

    public double getDeliveryCharge() {
        return deliveryCharge;
    }

    /**
     * After parse this returns the same string as getOrderType.
     */
    public String getDeliveryOption() {
        return deliveryOption;
    }

    public double getDiscount() {
        return discount;
    }

    public double getDiscountDisplay() {
        return discountDisplay;
    }

    public String getDisplayId() {
        return displayId;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getDriverMobile() {
        return driverMobile;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getId() {
        return id;
    }

    public String getImageUri() {
        return imageUri;
    }

    /**
     * May be null when the parsed attributes had no item, modifier or ingredient id.
     */
    public Integer getItemId() {
        return itemId;
    }

    public String getLink() {
        return link;
    }

    /**
     * Empty after parse unless Gson or setLinks filled it. The parsed self link is returned by
     * getLink.
     */
    public HashMap<String, String> getLinks() {
        return links;
    }

    public int getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public int getLoyaltyActualPointsRedeemed() {
        return loyaltyActualPointsRedeemed;
    }

    public int getLoyaltyPointsEarnable() {
        return loyaltyPointsEarnable;
    }

    public int getLoyaltyPointsEarned() {
        return loyaltyPointsEarned;
    }

    public double getLoyaltyPointsRedeemed() {
        return loyaltyPointsRedeemed;
    }

    public String getModifierGroupCode() {
        return modifierGroupCode;
    }

    public Integer getModifierGroupId() {
        return modifierGroupId;
    }

    public String getModifierGroupName() {
        return modifierGroupName;
    }

    public String getName() {
        return name;
    }

    /**
     * Null after the no-argument constructor. After parse it is always an object.
     */
    public OrderStatus getOrderStatus() {
        return orderStatus;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public Payments getPayments() {
        return payments;
    }

    /**
     * Boxes the primitive field, so the result is never null.
     */
    public Double getPrice() {
        return price;
    }

    public String getCyriTix() {
        return cyriTix;
    }

    public Integer getQuantity() {
        return quantity;
    }

    /**
     * Returns the live list, so changes by the caller alter what toString prints.
     */
    public List<RelationshipData> getRelationshipData() {
        return relationshipData;
    }

    public Relationships getRelationships() {
        return relationships;
    }

    /**
     * At least 1 after parse when "total-sizes" is absent, and 0 after the no-argument
     * constructor.
     */
    public int getSizeCount() {
        return sizeCount;
    }

    public double getSubtotal() {
        return subtotal;
    }

    public String getTableLabel() {
        return tableLabel;
    }

    /**
     * Returns the held list itself, as getCharges does.
     */
    public ArrayList<ServiceCharge> getTaxes() {
        return taxes;
    }

    public double getTotal() {
        return total;
    }

    public String getType() {
        return type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public double getVatAmount() {
        return vatAmount;
    }

    public double getVatRate() {
        return vatRate;
    }

    public boolean isCanCancel() {
        return canCancel;
    }

    public boolean isFavouritable() {
        return isFavouritable;
    }

    public boolean isReorderable() {
        return isReorderable;
    }

    public void setAverageRating(double averageRating) {
        this.averageRating = averageRating;
    }

    public void setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
    }

    public void setCanCancelBeforeUtc(String canCancelBeforeUtc) {
        this.canCancelBeforeUtc = canCancelBeforeUtc;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public void setCarMakerId(int carMakerId) {
        this.carMakerId = carMakerId;
    }

    public void setCarMakerName(String carMakerName) {
        this.carMakerName = carMakerName;
    }

    public void setCarPlateNumber(String carPlateNumber) {
        this.carPlateNumber = carPlateNumber;
    }

    public void setCharges(ArrayList<ServiceCharge> charges) {
        this.charges = charges;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setElvetroStatus(ElvetroStatus elvetroStatus) {
        this.elvetroStatus = elvetroStatus;
    }

    public void setCustomerAddressId(String customerAddressId) {
        this.customerAddressId = customerAddressId;
    }

    public void setCustomerLat(double customerLat) {
        this.customerLat = customerLat;
    }

    public void setCustomerLng(double customerLng) {
        this.customerLng = customerLng;
    }

    public void setDeliveryCharge(double deliveryCharge) {
        this.deliveryCharge = deliveryCharge;
    }

    public void setDeliveryOption(String deliveryOption) {
        this.deliveryOption = deliveryOption;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setDiscountDisplay(double discountDisplay) {
        this.discountDisplay = discountDisplay;
    }

    public void setDisplayId(String displayId) {
        this.displayId = displayId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setDriverMobile(String driverMobile) {
        this.driverMobile = driverMobile;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    /**
     * Writes the isFavouritable field read by isFavouritable.
     */
    public void setFavouritable(boolean favouritable) {
        isFavouritable = favouritable;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLinks(HashMap<String, String> links) {
        this.links = links;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setLoyaltyActualPointsRedeemed(int loyaltyActualPointsRedeemed) {
        this.loyaltyActualPointsRedeemed = loyaltyActualPointsRedeemed;
    }

    public void setLoyaltyPointsEarnable(int loyaltyPointsEarnable) {
        this.loyaltyPointsEarnable = loyaltyPointsEarnable;
    }

    public void setLoyaltyPointsEarned(int loyaltyPointsEarned) {
        this.loyaltyPointsEarned = loyaltyPointsEarned;
    }

    public void setLoyaltyPointsRedeemed(double loyaltyPointsRedeemed) {
        this.loyaltyPointsRedeemed = loyaltyPointsRedeemed;
    }

    public void setModifierGroupCode(String modifierGroupCode) {
        this.modifierGroupCode = modifierGroupCode;
    }

    /**
     * Accepts null, which toString prints as an empty string.
     */
    public void setModifierGroupId(Integer modifierGroupId) {
        this.modifierGroupId = modifierGroupId;
    }

    public void setModifierGroupName(String modifierGroupName) {
        this.modifierGroupName = modifierGroupName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderStatus(OrderStatus orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPayments(Payments payments) {
        this.payments = payments;
    }

    /**
     * Unboxes into the primitive field, so passing null throws NullPointerException.
     */
    public void setPrice(Double price) {
        this.price = price;
    }

    public void setCyriTix(String cyriTix) {
        this.cyriTix = cyriTix;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    /**
     * Stored as given, with no copy. toString iterates this list directly.
     */
    public void setRelationshipData(List<RelationshipData> relationshipData) {
        this.relationshipData = relationshipData;
    }

    public void setRelationships(Relationships relationships) {
        this.relationships = relationships;
    }

    /**
     * Writes the isReorderable field read by isReorderable.
     */
    public void setReorderable(boolean reorderable) {
        isReorderable = reorderable;
    }

    public void setSubtotal(double subtotal) {
        this.subtotal = subtotal;
    }

    public void setTableLabel(String tableLabel) {
        this.tableLabel = tableLabel;
    }

    /**
     * Stored as given, with none of the positive-amount filtering that parse applies.
     */
    public void setTaxes(ArrayList<ServiceCharge> taxes) {
        this.taxes = taxes;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setVatAmount(double vatAmount) {
        this.vatAmount = vatAmount;
    }

    public void setVatRate(double vatRate) {
        this.vatRate = vatRate;
    }


    /**
     * Holds the type and id of one related modifier or ingredient. The fields are package-private,
     * so classes in this package can read them without the getters.
     */
    public static class RelationshipData {
        String type = "";
        String id = "";

        @Override
        public String toString() {

            return "Relationship Data:"
                    + "\nType - " + type
                    + "\nID - " + id
                    + "\n";
        }

        /**
         * Both fields keep their empty-string initializers.
         */
        public RelationshipData() {
        }

        public RelationshipData(String type, String id) {
            this.type = type;
            this.id = id;
        }

        /**
         * Reads only "type" and "id"; any other keys on the related entry are ignored. jsonObject
         * comes from the relationship arrays in OrderDetails.parse, where null entries are already
         * skipped.
         */
        public static RelationshipData parse(JSONObject jsonObject) {
            String type = JSONObjectExt.toString(jsonObject, "type");
            String id = JSONObjectExt.toString(jsonObject, "id");
            return new RelationshipData(type, id);
        }

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setType(String type) {
            this.type = type;
        }
    }


}
