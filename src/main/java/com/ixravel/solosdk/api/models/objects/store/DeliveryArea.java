package com.ixravel.solosdk.api.models.objects.store;

import com.google.gson.annotations.SerializedName;

/** DeliveryArea as the API sends it; members as the app reads them. */
public class DeliveryArea implements java.io.Serializable {
}
