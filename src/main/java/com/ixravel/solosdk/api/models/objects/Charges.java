package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** Charges as the API sends it; members as the app reads them. */
public class Charges implements java.io.Serializable {
}
