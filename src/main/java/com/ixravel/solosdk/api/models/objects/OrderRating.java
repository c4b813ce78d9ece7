package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** OrderRating as the API sends it; members as the app reads them. */
public class OrderRating implements java.io.Serializable {
}
