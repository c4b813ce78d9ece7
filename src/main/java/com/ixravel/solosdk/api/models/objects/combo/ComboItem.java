package com.ixravel.solosdk.api.models.objects.combo;

import com.google.gson.annotations.SerializedName;

/** One component item chosen in an ordered combo, with the modifiers picked for it. */
public class ComboItem implements java.io.Serializable {
    @SerializedName("id")
    public String id;
    /**
     * Null when a component comes without "modifiers".
     */
    @SerializedName("modifiers")
    public java.util.List<ComboItemModifier> modifiers;
}
