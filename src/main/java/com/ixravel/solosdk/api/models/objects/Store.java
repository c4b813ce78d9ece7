package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/** A store (location) as the API sends it: id, attributes and the ids of its facilities. */
public class Store implements java.io.Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("attributes")
    private StoreAttributes attributes;
    /**
     * Not read by Gson's names; parseStore fills the ids, and facilities stays empty until
     * setFacilities supplies the objects.
     */
    private ArrayList<String> facilitiesIds = new ArrayList<>();
    private ArrayList<Facility> facilities = new ArrayList<>();

    /**
     * Reads a store object: its id, its attributes through StoreAttributes' own parsing, and the
     * facility ids listed under relationships.facilities.data.
     */
    public static Store parseStore(JSONObject json) {
        Store store = new Store();
        // A missing id gives "" rather than null.
        store.id = json.optString("id");
        JSONObject attributes = json.optJSONObject("attributes");
        // An empty object stands in for missing attributes, so parseStoreAttributes is never
        // handed null.
        store.attributes = StoreAttributes.parseStoreAttributes(attributes == null ? new JSONObject() : attributes);
        JSONObject relationships = json.optJSONObject("relationships");
        // Any level may be missing; a gap anywhere leaves the id list empty.
        JSONObject facilities = relationships == null ? null : relationships.optJSONObject("facilities");
        JSONArray data = facilities == null ? null : facilities.optJSONArray("data");
        if (data != null) {
            for (int i = 0; i < data.length(); i++) {
                JSONObject facility = data.optJSONObject(i);
                // Entries that are not objects are skipped; an entry without "id" adds "", and
                // duplicates are kept.
                if (facility != null) store.facilitiesIds.add(facility.optString("id"));
            }
        }
        return store;
    }

    public String getId() {
        return id;
    }

    public StoreAttributes getAttributes() {
        return attributes;
    }

    public ArrayList<String> getFacilitiesIds() {
        return facilitiesIds;
    }

    public ArrayList<Facility> getFacilities() {
        return facilities;
    }

    public void setFacilities(ArrayList<Facility> facilities) {
        this.facilities = facilities;
    }
}
