package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** Integration as the API sends it; members as the app reads them. */
public class Integration implements java.io.Serializable {
}
