package com.ixravel.solosdk.api.models.objects;

/** Kind of a modifier group as stored with it: plain options or the item's sizes. */
public enum ModifierGroupType {
    /**
     * getValue gives the stored number. It does not depend on declaration order, so reordering the
     * constants keeps stored values.
     */
    OPTIONS(0),
    SIZES(1);

    private final int value;

    ModifierGroupType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
