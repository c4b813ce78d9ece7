/*
 * Models one store's details as read from a JSON object with hyphenated keys such as "created-at"
 * and "is-open-pickup"; the Gson annotations name the same keys. An instance comes either from the
 * static parseStoreAttributes, which reads each key with org.json getters and passes every value
 * to the all-arguments constructor, or from the no-argument constructor followed by parse, which
 * overwrites fields in place through JSONObjectExt. The two paths fill missing keys differently,
 * for example delivery charge and the elvetro flag, so results depend on which path a caller uses.
 * Each of the four opening-hours lists holds StoreOpeningHours entries built by that class's
 * matching parser, and getName(String) picks a translated name or falls back to the plain one.
 */
package com.ixravel.solosdk.api.models.objects;


import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.ext.JSONObjectExt;
import com.ixravel.solosdk.api.models.objects.store.DeliveryArea;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StoreAttributes {
    @Expose
    @SerializedName("country")
    private String country;
    @Expose
    @SerializedName("created-at")
    private String createdAt;
    @Expose
    @SerializedName("elvetro-enabled")
    private int elvetroEnabled;
    /**
     * Has no Gson annotations, unlike the other fields. Only the static parser sets it, from
     * "current-datetime"; parse never touches it, so a default-constructed instance keeps the
     * empty string.
     */
    private String currentDateTime;
    @Expose
    @SerializedName("delivery-area")
    private DeliveryArea deliveryArea;
    @Expose
    @SerializedName("delivery-charge")
    private Double deliveryCharge;
    @Expose
    @SerializedName("delivery-enabled")
    private int deliveryEnabled;
    @Expose
    @SerializedName("distance")
    private Double distance;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("has-prompt-for-table-number")
    public int hasPromptForTableNumber;
    @Expose
    @SerializedName("image-uri")
    private String image;
    @Expose
    @SerializedName("is-drive-thru-enabled")
    private boolean isDriveThruEnabled;
    /**
     * lat and lng are null when the static parser finds the key absent or JSON null, and toString
     * prints a null coordinate as empty text rather than "null".
     */
    @Expose
    @SerializedName("lat")
    private Double lat;
    @Expose
    @SerializedName("line1")
    private String line1;
    @Expose
    @SerializedName("line2")
    private String line2;
    @Expose
    @SerializedName("long")
    private Double lng;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("name-translations")
    private Translated nameTranslations;
    /**
     * Three-state: the static parser leaves null when the key is absent or JSON null, so null is
     * distinct from a false read from the JSON. The same holds for isOpenDeliver and isOpenPickup.
     */
    @Expose
    @SerializedName("is-open")
    private Boolean isOpen;
    @Expose
    @SerializedName("is-open-deliver")
    private Boolean isOpenDeliver;
    @Expose
    @SerializedName("is-open-pickup")
    private Boolean isOpenPickup;
    @Expose
    @SerializedName("opening-hours")
    private List<StoreOpeningHours> openingHours;
    @Expose
    @SerializedName("opening-hours-deliver")
    public List<StoreOpeningHours> openingHoursDeliver;
    @Expose
    @SerializedName("opening-hours-pickup")
    public List<StoreOpeningHours> openingHoursPickup;
    @Expose
    @SerializedName("opening-hours-utc")
    public List<StoreOpeningHours> openingHoursUtc;
    @Expose
    @SerializedName("open-24-hours")
    private boolean open24Hours;
    @Expose
    @SerializedName("pickup-enabled")
    private int pickupEnabled;
    @Expose
    @SerializedName("pos")
    private String pos;
    /**
     * The default constructor and the static parser both fall back to a new empty StoreCyriTix,
     * because toString calls its toString without a null check.
     */
    @Expose
    @SerializedName("promised-time-delta")
    private StoreCyriTix cyriTixDelta;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("telephone")
    private String telephone;
    @Expose
    @SerializedName("updated-at")
    private String updatedAt;

    /**
     * Defaults match the static parser's fallbacks for a missing key: delivery and pickup on (1),
     * elvetro off (0), drive-thru on, and distance -1 to mean no distance. The lists start empty
     * rather than null so toString and callers can iterate them. distance, currentDateTime and
     * deliveryArea are each set twice, and the second assignment gives the same value.
     */
    public StoreAttributes() {
        this.distance = Double.valueOf(-1.0d);
        this.currentDateTime = "";
        this.deliveryArea = null;
        this.createdAt = "";
        this.updatedAt = "";
        this.status = "";
        this.name = "";
        this.telephone = "";
        this.email = "";
        this.country = "";
        this.lat = null;
        this.lng = null;
        this.pos = "";
        this.isOpen = null;
        this.isOpenDeliver = null;
        this.isOpenPickup = null;
        this.deliveryCharge = null;
        this.deliveryEnabled = 1;
        this.pickupEnabled = 1;
        this.elvetroEnabled = 0;
        this.isDriveThruEnabled = true;
        this.cyriTixDelta = new StoreCyriTix();
        this.openingHours = new ArrayList();
        this.openingHoursUtc = new ArrayList();
        this.openingHoursDeliver = new ArrayList();
        this.openingHoursPickup = new ArrayList();
        this.open24Hours = false;
        this.currentDateTime = "";
        this.hasPromptForTableNumber = 0;
        this.distance = Double.valueOf(-1.0d);
        this.deliveryArea = null;
    }

    public String getName() {
        return this.name;
    }

    /**
     * The argument is boxed by Integer.valueOf and unboxed again into the int field, so the value
     * is stored unchanged. The static parser calls this overload because its local is an int.
     */
    public void setDeliveryEnabled(int deliveryEnabled) {
        this.deliveryEnabled = Integer.valueOf(deliveryEnabled);
    }

    @Override
    public String toString() {
        // Null Boolean flags and a null delivery charge print as "null", while null coordinates
        // print as empty text. Only openingHours entries are appended after the delta; the UTC,
        // deliver and pickup lists are not printed.
        String output = "Store Details:\nCreated At - " + this.createdAt + "\nUpdated At - " + this.updatedAt + "\nStatus - " + this.status + "\nName - " + this.name + "\nTelephone - " + this.telephone + "\nEmail - " + this.email + "\nCountry - " + this.country + "\nLatitude - " + (this.lat == null ? "" : this.lat) + "\nLongitude - " + (this.lng == null ? "" : this.lng) + "\nPos - " + this.pos + "\nIs Open - " + this.isOpen + "\nIs Open Deliver - " + this.isOpenDeliver + "\nIs Open Pickup - " + this.isOpenPickup + "\nDelivery Charge - " + this.deliveryCharge + "\n" + this.cyriTixDelta.toString() + "\n";
        // Each pass appends one entry's toString. That text ends with a blank line, which
        // separates consecutive entries.
        for (int i = 0; i < this.openingHours.size(); i++) {
            output = new StringBuilder(output).append(this.openingHours.get(i).toString()).toString();
        }
        return output;
    }

    /**
     * Stores every argument as given, with no null checks or defaults. The lists and
     * cyriTixDelta may end up null here, and toString would then throw.
     */
    public StoreAttributes(String createdAt, String updatedAt, String status, String name, Translated nameTranslations, String telephone, String email, String country, Double lat, Double lng, String pos, Boolean isOpen, Boolean isOpenDeliver, Boolean isOpenPickup, String line1, String line2, String image, Double deliveryCharge, int deliveryEnabled, int pickupEnabled, int elvetroEnabled, boolean isDriveThruEnabled, StoreCyriTix cyriTixDelta, List<StoreOpeningHours> openingHours, List<StoreOpeningHours> openingHoursUtc, List<StoreOpeningHours> openingHoursDeliver, List<StoreOpeningHours> openingHoursPickup, boolean open24Hours, String currentDateTime, int hasPromptForTableNumber, Double distance, DeliveryArea deliveryArea) {
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.status = status;
        this.name = name;
        this.nameTranslations = nameTranslations;
        this.telephone = telephone;
        this.email = email;
        this.country = country;
        this.lat = lat;
        this.lng = lng;
        this.pos = pos;
        this.line1 = line1;
        this.line2 = line2;
        this.image = image;
        this.isOpen = isOpen;
        this.isOpenDeliver = isOpenDeliver;
        this.isOpenPickup = isOpenPickup;
        this.deliveryCharge = deliveryCharge;
        this.deliveryEnabled = deliveryEnabled;
        this.pickupEnabled = pickupEnabled;
        this.elvetroEnabled = elvetroEnabled;
        this.isDriveThruEnabled = isDriveThruEnabled;
        this.cyriTixDelta = cyriTixDelta;
        this.openingHours = openingHours;
        this.openingHoursUtc = openingHoursUtc;
        this.openingHoursDeliver = openingHoursDeliver;
        this.openingHoursPickup = openingHoursPickup;
        this.open24Hours = open24Hours;
        this.currentDateTime = currentDateTime;
        this.hasPromptForTableNumber = hasPromptForTableNumber;
        this.distance = distance;
        this.deliveryArea = deliveryArea;
    }

    /**
     * Picks the Arabic translation for "ar-sa" and the French one for "fr", both matched
     * case-insensitively, and the English one for any other code. A null or empty translation
     * falls back to the plain name; for example, "FR" with an empty French entry returns name.
     * nameTranslations must be set and language must be non-null, or the call throws
     * NullPointerException. The no-argument constructor leaves nameTranslations null until parse
     * or a setter fills it.
     */
    public String getName(String language) {
        String name = this.nameTranslations.getEnglish();
        if (language.equalsIgnoreCase("ar-sa")) {
            name = this.nameTranslations.getArabic();
        } else if (language.equalsIgnoreCase("fr")) {
            name = this.nameTranslations.getFrench();
        }
        return (name == null || name.isEmpty()) ? this.name : name;
    }

    /**
     * Unboxes into the int field, so a null argument throws NullPointerException.
     */
    public void setDeliveryEnabled(Integer deliveryEnabled) {
        this.deliveryEnabled = deliveryEnabled;
    }

    /**
     * Builds a new instance without touching any existing one. isNull is true for a missing key
     * and for JSON null alike, so both cases get the same default: empty text for strings, null
     * for coordinates and open flags, 1 for delivery and pickup, 0 for elvetro, and 0.0 for
     * delivery charge. Present values go through org.json's opt getters, which coerce where they
     * can and return 0, false or NaN where they cannot. For example, a "delivery-enabled" of "abc"
     * becomes 0, not the default 1.
     */
    public static StoreAttributes parseStoreAttributes(JSONObject json) {
        List<StoreOpeningHours> openingHours = new ArrayList<>();
        List<StoreOpeningHours> openingHoursUtc = new ArrayList<>();
        List<StoreOpeningHours> openingHoursDeliver = new ArrayList<>();
        List<StoreOpeningHours> openingHoursPickup = new ArrayList<>();
        String currentDateTime = json.isNull("current-datetime") ? "" : json.optString("current-datetime");
        String createdAt = json.isNull("created-at") ? "" : json.optString("created-at");
        String updatedAt = json.isNull("updated-at") ? "" : json.optString("updated-at");
        String status = json.isNull("status") ? "" : json.optString("status");
        String name = json.isNull("name") ? "" : json.optString("name");
        // A name-translations value that is missing, null or not an object gives an empty
        // Translated instead of null, so getName(String) has an object to read.
        JSONObject nameTranslations = json.optJSONObject("name-translations");
        Translated nameTranslated = nameTranslations == null ? new Translated() : new Translated().parse(nameTranslations);
        String telephone = json.isNull("telephone") ? "" : json.optString("telephone");
        String email = json.isNull("email") ? "" : json.optString("email");
        String country = json.isNull("country") ? "" : json.optString("country");
        // optDouble gives NaN for a value that is not a number. lat can therefore be NaN, and it
        // is null only when the key is absent or JSON null.
        Double lat = json.isNull("lat") ? null : Double.valueOf(json.optDouble("lat"));
        Double lng = json.isNull("long") ? null : Double.valueOf(json.optDouble("long"));
        String pos = json.isNull("pos") ? "" : json.optString("pos");
        Boolean isOpen = json.isNull("is-open") ? null : Boolean.valueOf(json.optBoolean("is-open"));
        Boolean isOpenDeliver = json.isNull("is-open-deliver") ? null : Boolean.valueOf(json.optBoolean("is-open-deliver"));
        Boolean isOpenPickup = json.isNull("is-open-pickup") ? null : Boolean.valueOf(json.optBoolean("is-open-pickup"));
        String line1 = json.isNull("line1") ? "" : json.optString("line1");
        String line2 = json.isNull("line2") ? "" : json.optString("line2");
        String image = json.isNull("image-uri") ? "" : json.optString("image-uri");
        // Only a missing or null key gives 1. An explicit 0 in the JSON is kept, so delivery is
        // off only when the JSON says so or holds an unreadable value.
        int deliveryEnabled = json.isNull("delivery-enabled") ? 1 : json.optInt("delivery-enabled");
        int pickupEnabled = json.isNull("pickup-enabled") ? 1 : json.optInt("pickup-enabled");
        int elvetroEnabled = json.isNull("elvetro-enabled") ? 0 : json.optInt("elvetro-enabled");
        // A missing or null key means enabled. Otherwise optBoolean returns true for a boolean
        // true or the string "true", and false for anything else.
        boolean isDriveThruEnabled = json.isNull("is-drive-thru-enabled") || json.optBoolean("is-drive-thru-enabled");
        Double deliveryCharge = json.isNull("delivery-charge") ? Double.valueOf(0.0d) : Double.valueOf(json.optDouble("delivery-charge"));
        // Reads "current-datetime" again with the same rule; this value is the one passed to the
        // constructor.
        String currentDateTime2 = json.isNull("current-datetime") ? "" : json.optString("current-datetime");
        // A missing or null key gives 0, the same value the no-argument constructor uses.
        int hasPromptForTableNumber = json.isNull("has-prompt-for-table-number") ? 0 : json.optInt("has-prompt-for-table-number");
        // The condition is false when the key is absent or holds JSON null, which gives -1. A
        // non-numeric value still goes to optDouble and yields NaN, not -1.
        double distance = (json.has("distance") && !json.isNull("distance")) ? json.optDouble("distance") : -1.0d;
        JSONObject cyriTixDeltaObject = json.optJSONObject("promised-time-delta");
        StoreCyriTix cyriTixDelta = cyriTixDeltaObject == null ? new StoreCyriTix() : StoreCyriTix.parseStoreCyriTix(cyriTixDeltaObject);
        // A missing key or a non-array value yields an empty list. Items that are not objects are
        // skipped, so [{...}, 5, null, {...}] produces two entries. The three loops below follow
        // the same rule for the UTC, deliver and pickup lists.
        JSONArray openingHoursArray = json.optJSONArray("opening-hours");
        if (openingHoursArray != null) {
            for (int i = 0; i < openingHoursArray.length(); i++) {
                JSONObject openingHoursObj = openingHoursArray.optJSONObject(i);
                if (openingHoursObj != null) {
                    openingHours.add(StoreOpeningHours.parseStoreOpeningHours(openingHoursObj));
                }
            }
        }
        JSONArray openingHoursArrayUtc = json.optJSONArray("opening-hours-utc");
        if (openingHoursArrayUtc != null) {
            for (int i2 = 0; i2 < openingHoursArrayUtc.length(); i2++) {
                JSONObject openingHoursObj2 = openingHoursArrayUtc.optJSONObject(i2);
                if (openingHoursObj2 != null) {
                    openingHoursUtc.add(StoreOpeningHours.parseStoreOpeningHours(openingHoursObj2));
                }
            }
        }
        JSONArray openingHoursArrayDeliver = json.optJSONArray("opening-hours-deliver");
        if (openingHoursArrayDeliver != null) {
            for (int i3 = 0; i3 < openingHoursArrayDeliver.length(); i3++) {
                JSONObject openingHoursObj3 = openingHoursArrayDeliver.optJSONObject(i3);
                if (openingHoursObj3 != null) {
                    openingHoursDeliver.add(StoreOpeningHours.parseStoreOpeningHours(openingHoursObj3));
                }
            }
        }
        JSONArray openingHoursArrayPickup = json.optJSONArray("opening-hours-pickup");
        if (openingHoursArrayPickup != null) {
            for (int i4 = 0; i4 < openingHoursArrayPickup.length(); i4++) {
                JSONObject openingHoursObj4 = openingHoursArrayPickup.optJSONObject(i4);
                if (openingHoursObj4 != null) {
                    openingHoursPickup.add(StoreOpeningHours.parseStoreOpeningHours(openingHoursObj4));
                }
            }
        }
        // The flag is true only when the key is present and optBoolean reads it as true. A
        // missing, null or other value leaves it false.
        boolean open24Hours = !json.isNull("open-24-hours") && json.optBoolean("open-24-hours");
        // A present value that is not an object reaches DeliveryArea.Companion.parse as null,
        // because optJSONObject returns null for it.
        DeliveryArea deliveryArea = !json.isNull("delivery-area") ? DeliveryArea.Companion.parse(json.optJSONObject("delivery-area")) : null;
        // Argument order must match the all-arguments constructor exactly. Many neighbouring
        // parameters share a type (Strings, Doubles, ints, lists), so a swapped pair still
        // compiles.
        StoreAttributes storeAttributes2 = new StoreAttributes(createdAt, updatedAt, status, name, nameTranslated, telephone, email, country, lat, lng, pos, isOpen, isOpenDeliver, isOpenPickup, line1, line2, image, deliveryCharge, deliveryEnabled, pickupEnabled, elvetroEnabled, isDriveThruEnabled, cyriTixDelta, openingHours, openingHoursUtc, openingHoursDeliver, openingHoursPickup, open24Hours, currentDateTime2, hasPromptForTableNumber, Double.valueOf(distance), deliveryArea);
        // Stores the same deliveryEnabled value the constructor already assigned.
        storeAttributes2.setDeliveryEnabled(deliveryEnabled);
        return storeAttributes2;
    }

    public String getCountry() {
        return this.country;
    }

    public String getCreatedAt() {
        return this.createdAt;
    }

    public int getElvetroEnabled() {
        return this.elvetroEnabled;
    }

    public String getCurrentDateTime() {
        return this.currentDateTime;
    }

    public DeliveryArea getDeliveryArea() {
        return this.deliveryArea;
    }

    public Double getDeliveryCharge() {
        return this.deliveryCharge;
    }

    /**
     * Boxes the int field, so the result is never null.
     */
    public Integer getDeliveryEnabled() {
        return this.deliveryEnabled;
    }

    public Double getDistance() {
        return this.distance;
    }

    public String getEmail() {
        return this.email;
    }

    public int getHasPromptForTableNumber() {
        return this.hasPromptForTableNumber;
    }

    public String getImage() {
        return this.image;
    }

    public boolean getIsDriveThruEnabled() {
        return this.isDriveThruEnabled;
    }

    public Double getLat() {
        return this.lat;
    }

    public String getLine1() {
        return this.line1;
    }

    public String getLine2() {
        return this.line2;
    }

    public Double getLng() {
        return this.lng;
    }

    public Translated getNameTranslations() {
        return this.nameTranslations;
    }

    public Boolean getOpen() {
        return this.isOpen;
    }

    public Boolean getOpenDeliver() {
        return this.isOpenDeliver;
    }

    public Boolean getOpenPickup() {
        return this.isOpenPickup;
    }

    /**
     * Returns the stored list itself, not a copy. Changes made through it show up in this instance
     * and in toString; the three other list getters behave the same way.
     */
    public List<StoreOpeningHours> getOpeningHours() {
        return this.openingHours;
    }

    public List<StoreOpeningHours> getOpeningHoursDeliver() {
        return this.openingHoursDeliver;
    }

    public List<StoreOpeningHours> getOpeningHoursPickup() {
        return this.openingHoursPickup;
    }

    public List<StoreOpeningHours> getOpeningHoursUtc() {
        return this.openingHoursUtc;
    }

    public int getPickupEnabled() {
        return this.pickupEnabled;
    }

    public String getPos() {
        return this.pos;
    }

    public StoreCyriTix getCyriTixDelta() {
        return this.cyriTixDelta;
    }

    public String getStatus() {
        return this.status;
    }

    public String getTelephone() {
        return this.telephone;
    }

    public String getUpdatedAt() {
        return this.updatedAt;
    }

    public boolean isOpen24Hours() {
        return this.open24Hours;
    }

    /**
     * Overwrites this instance from a JSON object and returns it for chaining. A null argument
     * leaves every field unchanged. Unlike the static parser, it reads each field through
     * JSONObjectExt, so missing-key defaults come from there. elvetro defaults to 1 here rather
     * than 0.
     */
    public StoreAttributes parse(JSONObject jsonObject) {
        if (jsonObject != null) {
            this.createdAt = JSONObjectExt.toString(jsonObject, "created-at");
            this.updatedAt = JSONObjectExt.toString(jsonObject, "updated-at");
            this.status = JSONObjectExt.toString(jsonObject, "status");
            this.name = JSONObjectExt.toString(jsonObject, "name");
            // optJSONObject returns null for a missing, null or non-object value, and
            // Translated.parse receives that null.
            this.nameTranslations = new Translated().parse(jsonObject.optJSONObject("name-translations"));
            this.telephone = JSONObjectExt.toString(jsonObject, "telephone");
            this.email = JSONObjectExt.toString(jsonObject, "email");
            this.country = JSONObjectExt.toString(jsonObject, "country");
            this.lat = JSONObjectExt.toDouble(jsonObject, "lat");
            this.lng = JSONObjectExt.toDouble(jsonObject, "long");
            this.pos = JSONObjectExt.toString(jsonObject, "pos");
            this.isOpen = JSONObjectExt.toBoolean(jsonObject, "is-open");
            this.isOpenDeliver = JSONObjectExt.toBoolean(jsonObject, "is-open-deliver");
            this.isOpenPickup = JSONObjectExt.toBoolean(jsonObject, "is-open-pickup");
            this.line1 = JSONObjectExt.toString(jsonObject, "line1");
            this.line2 = JSONObjectExt.toString(jsonObject, "line2");
            this.image = JSONObjectExt.toString(jsonObject, "image-uri");
            this.deliveryCharge = JSONObjectExt.toDouble(jsonObject, "delivery-charge");
            // As in the int setter, Integer.valueOf is unboxed straight back into the int field.
            this.deliveryEnabled = Integer.valueOf(JSONObjectExt.toInt(jsonObject, "delivery-enabled", 1));
            this.pickupEnabled = JSONObjectExt.toInt(jsonObject, "pickup-enabled", 1);
            this.elvetroEnabled = JSONObjectExt.toInt(jsonObject, "elvetro-enabled", 1);
            this.isDriveThruEnabled = JSONObjectExt.toBoolean(jsonObject, "is-drive-thru-enabled", true);
            this.distance = Double.valueOf((jsonObject.has("distance") || !jsonObject.isNull("distance")) ? JSONObjectExt.toDouble(jsonObject, "distance", -1.0d) : -1.0d);
            // A missing or null delta keeps the previous value, the constructor's empty
            // StoreCyriTix on a new instance. A non-object value is logged and also keeps the
            // previous value.
            if (jsonObject.has("promised-time-delta") && !jsonObject.isNull("promised-time-delta")) {
                try {
                    JSONObject storeUtilsObject = jsonObject.getJSONObject("promised-time-delta");
                    this.cyriTixDelta = new StoreCyriTix().parse(storeUtilsObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // The list is replaced before reading, so earlier entries are dropped even when the
            // key is missing or null. getJSONObject throws JSONException on an item that is not an
            // object, and the catch keeps only the entries parsed before it. For example, [{a},
            // {b}, "x", {c}] keeps two entries and loses the last.
            try {
                this.openingHours = new ArrayList();
                if (!jsonObject.isNull("opening-hours")) {
                    JSONArray openingHoursJSONArray = jsonObject.optJSONArray("opening-hours");
                    for (int i = 0; i < openingHoursJSONArray.length(); i++) {
                        this.openingHours.add(new StoreOpeningHours().parse(openingHoursJSONArray.getJSONObject(i)));
                    }
                }
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
            // No fallback is passed, so a missing key gets JSONObjectExt.toBoolean's own default.
            this.open24Hours = JSONObjectExt.toBoolean(jsonObject, "open-24-hours");
            // Like openingHours, each list below is reset to empty first, so a missing or null key
            // clears whatever the instance held before.
            this.openingHoursUtc = new ArrayList();
            // For the UTC, deliver and pickup lists, optJSONObject gives null for items that are
            // not objects, and StoreOpeningHours.parse receives that null rather than the item being
            // skipped.
            if (!jsonObject.isNull("opening-hours-utc")) {
                JSONArray openingHoursJSONUTCArray = jsonObject.optJSONArray("opening-hours-utc");
                // optJSONArray returns null for a value that is not an array, and the list then
                // stays empty.
                if (openingHoursJSONUTCArray != null) {
                    for (int i2 = 0; i2 < openingHoursJSONUTCArray.length(); i2++) {
                        this.openingHoursUtc.add(new StoreOpeningHours().parse(openingHoursJSONUTCArray.optJSONObject(i2)));
                    }
                }
            }
            this.openingHoursDeliver = new ArrayList();
            if (!jsonObject.isNull("opening-hours-deliver")) {
                JSONArray openingHoursJSONDeliverArray = jsonObject.optJSONArray("opening-hours-deliver");
                if (openingHoursJSONDeliverArray != null) {
                    for (int i3 = 0; i3 < openingHoursJSONDeliverArray.length(); i3++) {
                        this.openingHoursDeliver.add(new StoreOpeningHours().parse(openingHoursJSONDeliverArray.optJSONObject(i3)));
                    }
                }
            }
            this.openingHoursPickup = new ArrayList();
            if (!jsonObject.isNull("opening-hours-pickup")) {
                JSONArray openingHoursJSONPickUpArray = jsonObject.optJSONArray("opening-hours-pickup");
                if (openingHoursJSONPickUpArray != null) {
                    for (int i4 = 0; i4 < openingHoursJSONPickUpArray.length(); i4++) {
                        this.openingHoursPickup.add(new StoreOpeningHours().parse(openingHoursJSONPickUpArray.optJSONObject(i4)));
                    }
                }
            }
            // No fallback is passed, so a missing key gets JSONObjectExt.toInt's own default
            // rather than the 0 the static parser uses.
            this.hasPromptForTableNumber = JSONObjectExt.toInt(jsonObject, "has-prompt-for-table-number");
            // A missing or null key keeps the previous delivery area, which is null on a new
            // instance. A present non-object value reaches DeliveryArea.Companion.parse as null.
            if (!jsonObject.isNull("delivery-area")) {
                this.deliveryArea = DeliveryArea.Companion.parse(jsonObject.optJSONObject("delivery-area"));
            }
        }
        return this;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setElvetroEnabled(int elvetroEnabled) {
        this.elvetroEnabled = elvetroEnabled;
    }

    public void setDeliveryArea(DeliveryArea deliveryArea) {
        this.deliveryArea = deliveryArea;
    }

    public void setDeliveryCharge(Double deliveryCharge) {
        this.deliveryCharge = deliveryCharge;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHasPromptForTableNumber(int hasPromptForTableNumber) {
        this.hasPromptForTableNumber = hasPromptForTableNumber;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsDriveThruEnabled(boolean driveThruEnabled) {
        this.isDriveThruEnabled = driveThruEnabled;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLine1(String line1) {
        this.line1 = line1;
    }

    public void setLine2(String line2) {
        this.line2 = line2;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameTranslations(Translated nameTranslations) {
        this.nameTranslations = nameTranslations;
    }

    public void setOpen(Boolean isOpen) {
        this.isOpen = isOpen;
    }

    public void setOpen24Hours(boolean open24Hours) {
        this.open24Hours = open24Hours;
    }

    public void setOpenDeliver(Boolean isOpenDeliver) {
        this.isOpenDeliver = isOpenDeliver;
    }

    public void setOpenPickup(Boolean isOpenPickup) {
        this.isOpenPickup = isOpenPickup;
    }

    /**
     * Stores the given list itself. A null list makes toString throw, because toString iterates
     * openingHours.
     */
    public void setOpeningHours(List<StoreOpeningHours> openingHours) {
        this.openingHours = openingHours;
    }

    public void setOpeningHoursDeliver(List<StoreOpeningHours> openingHoursDeliver) {
        this.openingHoursDeliver = openingHoursDeliver;
    }

    public void setOpeningHoursPickup(List<StoreOpeningHours> openingHoursPickup) {
        this.openingHoursPickup = openingHoursPickup;
    }

    public void setOpeningHoursUtc(List<StoreOpeningHours> openingHoursUtc) {
        this.openingHoursUtc = openingHoursUtc;
    }

    public void setPickupEnabled(int pickupEnabled) {
        this.pickupEnabled = pickupEnabled;
    }

    public void setPos(String pos) {
        this.pos = pos;
    }

    /**
     * A null delta makes toString throw, because toString calls the delta's toString directly.
     */
    public void setCyriTixDelta(StoreCyriTix cyriTixDelta) {
        this.cyriTixDelta = cyriTixDelta;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
