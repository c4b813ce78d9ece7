package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** ModifierItemCdn as the API sends it; members as the app reads them. */
public class ModifierItemCdn implements java.io.Serializable {
}
