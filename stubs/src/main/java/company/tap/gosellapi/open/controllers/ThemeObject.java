// Stand-in for Tap goSell's ThemeObject (the Tap SDK is not served here): keeps the look the payment
// screens set for the SDK's card form, one value per setter name.
package company.tap.gosellapi.open.controllers;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Map;

import company.tap.gosellapi.open.enums.AppearanceMode;

public final class ThemeObject {
    private static final ThemeObject INSTANCE = new ThemeObject();

    private final Map<String, Object> values = new HashMap<>();

    private ThemeObject() {
    }

    public static ThemeObject getInstance() {
        return INSTANCE;
    }

    private ThemeObject put(String name, Object value) {
        values.put(name, value);
        return this;
    }

    public ThemeObject setAppearanceMode(AppearanceMode value) {
        return put("appearanceMode", value);
    }

    public ThemeObject setSdkLanguage(String value) {
        return put("sdkLanguage", value);
    }

    public ThemeObject setHeaderFont(Typeface value) {
        return put("headerFont", value);
    }

    public ThemeObject setHeaderTextColor(int value) {
        return put("headerTextColor", value);
    }

    public ThemeObject setHeaderTextSize(int value) {
        return put("headerTextSize", value);
    }

    public ThemeObject setHeaderBackgroundColor(int value) {
        return put("headerBackgroundColor", value);
    }

    public ThemeObject setCardInputTextColor(int value) {
        return put("cardInputTextColor", value);
    }

    public ThemeObject setCardInputInvalidTextColor(int value) {
        return put("cardInputInvalidTextColor", value);
    }

    public ThemeObject setCardInputPlaceholderTextColor(int value) {
        return put("cardInputPlaceholderTextColor", value);
    }

    public ThemeObject setSaveCardSwitchOffThumbTint(int value) {
        return put("saveCardSwitchOffThumbTint", value);
    }

    public ThemeObject setSaveCardSwitchOnThumbTint(int value) {
        return put("saveCardSwitchOnThumbTint", value);
    }

    public ThemeObject setSaveCardSwitchOffTrackTint(int value) {
        return put("saveCardSwitchOffTrackTint", value);
    }

    public ThemeObject setSaveCardSwitchOnTrackTint(int value) {
        return put("saveCardSwitchOnTrackTint", value);
    }

    public ThemeObject setScanIconDrawable(Drawable value) {
        return put("scanIconDrawable", value);
    }

    public ThemeObject setPayButtonResourceId(int value) {
        return put("payButtonResourceId", value);
    }

    public ThemeObject setPayButtonFont(Typeface value) {
        return put("payButtonFont", value);
    }

    public ThemeObject setPayButtonDisabledTitleColor(int value) {
        return put("payButtonDisabledTitleColor", value);
    }

    public ThemeObject setPayButtonEnabledTitleColor(int value) {
        return put("payButtonEnabledTitleColor", value);
    }

    public ThemeObject setPayButtonTextSize(int value) {
        return put("payButtonTextSize", value);
    }

    public ThemeObject setPayButtonLoaderVisible(boolean value) {
        return put("payButtonLoaderVisible", value);
    }

    public ThemeObject setPayButtonSecurityIconVisible(boolean value) {
        return put("payButtonSecurityIconVisible", value);
    }

    public ThemeObject setDialogTextColor(int value) {
        return put("dialogTextColor", value);
    }

    public ThemeObject setDialogTextSize(int value) {
        return put("dialogTextSize", value);
    }
}
