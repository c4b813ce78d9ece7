package com.ixravel.branches;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ixravel.solosdk.api.models.objects.Store;

/**
 * "Open in Google Maps" on a store's map marker: shows the store's position in Google Maps.
 */
public final class OpenStoreInMapsClickListener implements View.OnClickListener {
    public final BranchesActivity activity;
    public final Store store;

    public OpenStoreInMapsClickListener(BranchesActivity activity, Store store) {
        this.activity = activity;
        this.store = store;
    }

    @Override
    public void onClick(View view) {
        // The empty path segment adds the slash after "search". api=1 with a "lat,lng" query makes
        // Maps show that exact point rather than search by name.
        Uri uri = new Uri.Builder().scheme("https").authority("www.google.com")
                .appendPath("maps")
                .appendPath("search")
                .appendPath("")
                .appendQueryParameter("api", "1")
                .appendQueryParameter("query", store.getAttributes().getLat() + "," + store.getAttributes().getLng())
                .build();
        // Opens in whichever installed app handles the link, the Maps app or a browser.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
