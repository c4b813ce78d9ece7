package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** AllergenCdn as the API sends it; members as the app reads them. */
public class AllergenCdn implements java.io.Serializable {
}
