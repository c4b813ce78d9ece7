package com.ixravel.solosdk.api.models.requestbodies;

import com.google.gson.annotations.SerializedName;

/** AddFavoriteItemBody as the API sends it; members as the app reads them. */
public class AddFavoriteItemBody implements java.io.Serializable {
}
