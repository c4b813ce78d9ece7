package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** The "attributes" block of a modifier group from the CDN menu: its modifier ids and custom fields. */
public class ModifierGroupCdnAttributes extends ModifierGroupAttributes {
    /**
     * These are modifier ids as strings, not ModifierItem objects.
     */
    @SerializedName("modifiers")
    private List<String> modifiers = new ArrayList<>();

    /**
     * The field is declared as Object, so Gson fills it with generic maps, lists, strings or
     * numbers.
     */
    @SerializedName("custom-fields")
    public Object customField = new Object();

    /**
     * This field has no annotation, so Gson maps it under its own Java field name.
     */
    public CustomFieldObject customFieldObjectMap = new CustomFieldObject();

    public List<String> getModifiers() {
        return modifiers;
    }
}
