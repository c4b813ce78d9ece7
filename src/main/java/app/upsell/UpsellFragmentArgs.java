/*
 * Holds the typed navigation arguments for the upsell destination: whether the order is scheduled,
 * its chosen date and day strings, and the total price. fromBundle rebuilds them from a Bundle and
 * fills defaults for missing keys. The value methods make two instances with the same four fields
 * interchangeable.
 */
package app.upsell;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class UpsellFragmentArgs implements NavArgs {
    public final boolean isScheduled;
    public final String goodSelectedDate;
    public final String goodDaySelected;
    public final float totalPrice;

    public UpsellFragmentArgs(boolean isScheduled, String goodSelectedDate, String goodDaySelected, float totalPrice) {
        this.isScheduled = isScheduled;
        this.goodSelectedDate = goodSelectedDate;
        this.goodDaySelected = goodDaySelected;
        this.totalPrice = totalPrice;
    }

    @NotNull
    public static final UpsellFragmentArgs fromBundle(@NotNull Bundle bundle) {
        boolean isScheduled;
        String goodSelectedDate;
        String goodDaySelected;
        float totalPrice;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read, so values unparcel with this app's classes.
        bundle.setClassLoader(UpsellFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("isScheduled")) {
            isScheduled = bundle.getBoolean("isScheduled");
        } else {
            isScheduled = false;
        }
        if (bundle.containsKey("goodSelectedDate")) {
            goodSelectedDate = bundle.getString("goodSelectedDate");
        } else {
            goodSelectedDate = null;
        }
        if (bundle.containsKey("goodDaySelected")) {
            goodDaySelected = bundle.getString("goodDaySelected");
        } else {
            goodDaySelected = null;
        }
        if (bundle.containsKey("totalPrice")) {
            totalPrice = bundle.getFloat("totalPrice");
        } else {
            totalPrice = 0.0f;
        }
        return new UpsellFragmentArgs(isScheduled, goodSelectedDate, goodDaySelected, totalPrice);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpsellFragmentArgs)) {
            return false;
        }
        UpsellFragmentArgs upsellFragmentArgs = (UpsellFragmentArgs) other;
        // Float.compare rather than == makes NaN equal to itself and tells 0.0f apart from -0.0f.
        return this.isScheduled == upsellFragmentArgs.isScheduled && Intrinsics.areEqual(this.goodSelectedDate, upsellFragmentArgs.goodSelectedDate) && Intrinsics.areEqual(this.goodDaySelected, upsellFragmentArgs.goodDaySelected) && Float.compare(this.totalPrice, upsellFragmentArgs.totalPrice) == 0;
    }

    public int hashCode() {
        int selectedDateHash;
        // Uses the same 31-multiplier chain over the fields that equals checks, with nulls hashing
        // to 0. For example, scheduled with both strings null and price 0.0f gives ((31 + 0) * 31
        // + 0) * 31 + 0 = 29791.
        int result = (this.isScheduled ? 1 : 0) * 31;
        int selectedDayHash = 0;
        String selectedDate = this.goodSelectedDate;
        if (selectedDate == null) {
            selectedDateHash = 0;
        } else {
            selectedDateHash = selectedDate.hashCode();
        }
        int partial = (result + selectedDateHash) * 31;
        String selectedDay = this.goodDaySelected;
        if (selectedDay != null) {
            selectedDayHash = selectedDay.hashCode();
        }
        return ((partial + selectedDayHash) * 31) + Float.hashCode(this.totalPrice);
    }

    public String toString() {
        return "UpsellFragmentArgs(isScheduled=" + this.isScheduled + ", goodSelectedDate=" + this.goodSelectedDate + ", goodDaySelected=" + this.goodDaySelected + ", totalPrice=" + this.totalPrice + ")";
    }
}
