/*
 * Mirrors an ingredient read from JSON, where the name is a Translated object holding several
 * languages. convert turns it into an IngredientAttributes whose name is resolved to one language.
 * Gson fills the annotated fields, and because Gson uses a no-argument constructor when one
 * exists, the defaults set there (quantity 1, enabled 1, selected true) remain for any keys the
 * JSON lacks.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class IngredientAttributesCdn {

    @SerializedName("ingredient-id")
    private String id;
    @SerializedName("name")

    private Translated name;
    @SerializedName("image-uri")
    private String image;
    @SerializedName("price")
    private double price;
    @SerializedName("quantity")
    private int quantity;
    @SerializedName("display-order")
    private int displayOrder;
    @SerializedName("enabled")
    private int enabled;
    @SerializedName("minimum-quantity")
    private int minimum;
    @SerializedName("maximum-quantity")
    private int maximum;

    /**
     * selected has no JSON name mapping and starts true, so unless setSelected changes it,
     * converted ingredients come out selected.
     */
    private boolean selected;

    public IngredientAttributesCdn() {
        this.id = "";
        this.name = new Translated();
        this.image = "";
        this.price = 0.00;
        this.quantity = 1;
        this.displayOrder = 0;
        this.enabled = 1;
        this.minimum = 0;
        this.maximum = 0;
        this.selected = true;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public int getEnabled() {
        return enabled;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getMaximum() {
        return maximum;
    }

    public int getMinimum() {
        return minimum;
    }

    /**
     * Picks Arabic for "ar-sa" and French for "fr", ignoring case, and falls back to English when
     * that translation is null or empty; any other code gets English. language must not be null,
     * since equalsIgnoreCase is called on it. For example, "FR" with an empty French name returns
     * the English name.
     */
    public String getName(String language) {
        String toReturn = this.name.getEnglish();

        if (language.equalsIgnoreCase("ar-sa")) {
            toReturn = this.name.getArabic();
            toReturn = (toReturn != null && !toReturn.isEmpty()) ? toReturn : this.name.getEnglish();
        } else if (language.equalsIgnoreCase("fr")) {
            toReturn = this.name.getFrench();
            toReturn = (toReturn != null && !toReturn.isEmpty()) ? toReturn : this.name.getEnglish();
        }

        return toReturn;
    }

    public double getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMaximum(int maximum) {
        this.maximum = maximum;
    }

    public void setMinimum(int minimum) {
        this.minimum = minimum;
    }

    public void setName(Translated name) {
        this.name = name;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Copies every field into a new IngredientAttributes. Only the name changes shape, from the
     * Translated object to the single string that getName(language) chooses; the source object is
     * left unchanged.
     */
    public static IngredientAttributes convert(IngredientAttributesCdn old, String language) {
        IngredientAttributes newIngredient = new IngredientAttributes();

        newIngredient.setId(old.getId());
        newIngredient.setName(old.getName(language));
        newIngredient.setImage(old.getImage());
        newIngredient.setPrice(old.getPrice());
        newIngredient.setQuantity(old.getQuantity());
        newIngredient.setDisplayOrder(old.getDisplayOrder());
        newIngredient.setEnabled(old.getEnabled());
        newIngredient.setMinimum(old.getMinimum());
        newIngredient.setMaximum(old.getMaximum());
        newIngredient.setSelected(old.isSelected());

        return newIngredient;
    }
}
