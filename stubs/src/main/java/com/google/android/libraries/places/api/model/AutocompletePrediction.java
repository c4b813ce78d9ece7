// STAND-IN for Google Places SDK's AutocompletePrediction (maps/places service; no release that
// fits this build is served): one search suggestion, identified by its place id, with the
// primary (place name) and full (name and address) texts (the app asks with no style, and none
// is applied).
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.style.CharacterStyle;

public abstract class AutocompletePrediction {
    public abstract String getPlaceId();

    public abstract SpannableString getPrimaryText(CharacterStyle matchStyle);

    public abstract SpannableString getFullText(CharacterStyle matchStyle);
}
