package com.ixravel.rating;

/**
 * What a StarRatingView rates; value is what its "context" argument holds.
 */
public enum RatingViewContext {
    ORDER("order");

    /**
     * Compared with the sheet's "context" argument; only ORDER leads to a feedback request.
     */
    public final String value;

    RatingViewContext(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
