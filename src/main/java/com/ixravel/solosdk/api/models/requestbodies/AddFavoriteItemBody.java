package com.ixravel.solosdk.api.models.requestbodies;

import com.google.gson.JsonObject;
import com.ixravel.solosdk.api.models.objects.MenuItem;

/** AddFavoriteItemBody as the API sends it; members as the app reads them. */
public class AddFavoriteItemBody implements java.io.Serializable {

    /**
     * The body that saves the item as a favourite: a "favorite-item" whose attributes name the
     * item by id, with its name in the given language.
     */
    public static JsonObject getCdn(String language, MenuItem item) {
        // The API expects the body wrapped as {"data": {"type": "favorite-item", "attributes":
        // {"item": id, "name": name}}}.
        JsonObject attributes = new JsonObject();
        attributes.addProperty("item", item.getId());
        // Only the name in the given language is sent, so the saved favourite keeps the language
        // it was added in.
        attributes.addProperty("name", item.getName(language));
        JsonObject data = new JsonObject();
        data.addProperty("type", "favorite-item");
        data.add("attributes", attributes);
        JsonObject body = new JsonObject();
        body.add("data", data);
        return body;
    }
}
