package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** MenuCategoryItem as the API sends it; members as the app reads them. */
public class MenuCategoryItem implements java.io.Serializable {
}
