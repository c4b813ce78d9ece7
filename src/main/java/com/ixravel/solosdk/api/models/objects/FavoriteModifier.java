/*
 * Holds one modifier of a saved favorite, built either through the full constructor or from a
 * JSONObject by parseFavoriteModifier. The parser flattens the nested links and modifier-group
 * objects into plain strings. Only id, name, quantity and price carry Gson annotations, so the
 * link and group fields are filled only by the parser or the constructor. Setters exist for the
 * id, name, price, quantity and links, but not for the group fields.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class FavoriteModifier {

    @Expose
    @SerializedName("modifier-id")
    private Integer id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("quantity")
    private Integer quantity;
    private String links;
    private String groupId;
    private String groupCode;
    private String groupName;
    @Expose
    @SerializedName("price")
    private Double price;

    /**
     * Unlike the parser, which defaults quantity to 0 and price to 0.00, this leaves id, quantity
     * and price null and every string empty.
     */
    public FavoriteModifier() {
        this.id = null;
        this.name = "";
        this.quantity = null;
        this.links = "";
        this.groupId = "";
        this.groupCode = "";
        this.groupName = "";
    }

    public FavoriteModifier(Integer id,
                            String name,
                            Double price,
                            Integer quantity,
                            String links,
                            String groupId,
                            String groupCode,
                            String groupName) {
        this.id = id;
        this.name = name;
        this.price = price;
        this.quantity = quantity;
        this.links = links;
        this.groupId = groupId;
        this.groupCode = groupCode;
        this.groupName = groupName;
    }

    public static FavoriteModifier parseFavoriteModifier(JSONObject modifierObj) {
        // isNull is true both for an absent key and for an explicit JSON null, so either case
        // gives a null id. For example, {"name":"Cheese"} yields id null, name "Cheese", price 0.0
        // and quantity 0.
        Integer id = modifierObj.isNull("modifier-id") ? null : modifierObj.optInt("modifier-id");
        String name = modifierObj.isNull("name") ? "" : modifierObj.optString("name");
        Double price = modifierObj.isNull("price") ? 0.00 : modifierObj.optDouble("price", 0.00);
        Integer quantity = modifierObj.isNull("quantity") ? 0 : modifierObj.optInt("quantity", 0);

        String links = "";
        String groupId = "";
        String groupCode = "";
        String groupName = "";

        // Only links.self is kept; a missing or non-object links value leaves links empty.
        JSONObject linkssObject = modifierObj.optJSONObject("links");
        if (linkssObject != null) links = linkssObject.isNull("self") ? "" : linkssObject.optString("self");

        JSONObject groupObject = modifierObj.optJSONObject("modifier-group");
        if (groupObject != null) {
            // optString returns an empty string for an absent key, so a group object without a
            // code still yields a code of "".
            groupId = groupObject.optString("id");
            groupCode = groupObject.optString("code");
            groupName = groupObject.optString("name");
        }

        return new FavoriteModifier(id, name, price, quantity, links, groupId, groupCode, groupName);
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public Integer getId() {
        return id;
    }

    public String getLinks() {
        return links;
    }

    public String getName() {
        return name;
    }

    public Double getPrice() {
        return price;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLinks(String links) {
        this.links = links;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    @Override
    public String toString() {
        // Prints only the id, name, quantity and links; null numbers print as empty text rather
        // than "null".
        return "Favorite Modifier Details:" +
                "\nModifier ID - " + (id != null ? String.valueOf(id) : "") +
                "\nModifier Name - " + name +
                "\nModifier Quantity - " + (quantity != null ? String.valueOf(quantity) : "") +
                "\nModifier Links - " + links + "\n\n";
    }
}
