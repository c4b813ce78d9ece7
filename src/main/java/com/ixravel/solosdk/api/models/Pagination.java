package com.ixravel.solosdk.api.models;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

/** The page counts of a list response, read from its meta.pagination object. */
public class Pagination implements java.io.Serializable {
    @SerializedName("total_pages")
    private int totalPages;

    /** Reads meta.pagination of a list response; a response without it has no pages. */
    public static Pagination parse(JSONObject response) {
        Pagination pagination = new Pagination();
        // If meta or pagination is absent, totalPages stays 0.
        JSONObject meta = response.optJSONObject("meta");
        JSONObject page = meta == null ? null : meta.optJSONObject("pagination");
        if (page != null) {
            // optInt gives 0 when total_pages is absent or not numeric.
            pagination.totalPages = page.optInt("total_pages");
        }
        return pagination;
    }

    public int getTotalPages() {
        return totalPages;
    }
}
