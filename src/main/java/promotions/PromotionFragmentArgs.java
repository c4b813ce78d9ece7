/*
 * Reads a promotion screen's arguments back from a Bundle and requires a non-null "campaign"
 * string, the value ActionPromotionsToPromotion writes. fromBundle is the only parsing path, and
 * it throws IllegalArgumentException rather than return a partial object.
 */
package promotions;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PromotionFragmentArgs implements NavArgs {
    public PromotionFragmentArgs(String campaign) {
        this.campaign = campaign;
    }

    @NotNull
    public static final PromotionFragmentArgs fromBundle(@NotNull Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Set before any read so the bundle's contents unparcel with this app's class loader.
        bundle.setClassLoader(PromotionFragmentArgs.class.getClassLoader());
        // Key presence is checked separately from the value, so an absent key and a key mapped to
        // null get different messages; e.g. a bundle from ActionPromotionsToPromotion(null) passes
        // this check but fails the one below.
        if (!bundle.containsKey("campaign")) {
            throw new IllegalArgumentException("Required argument \"campaign\" is missing and does not have an android:defaultValue");
        }

        String campaign = bundle.getString("campaign");
        if (campaign != null) {
            return new PromotionFragmentArgs(campaign);
        }
        throw new IllegalArgumentException("Argument \"campaign\" is marked as non-null but was passed a null value.");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof PromotionFragmentArgs)) {
            return false;
        }
        PromotionFragmentArgs other = (PromotionFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.campaign, other.campaign)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        return this.campaign.hashCode();
    }

    public final String toString() {
        return strings.StringBuilderUtils.appendAndBuild(new StringBuilder("PromotionFragmentArgs(campaign="), this.campaign, ")");
    }

    public final String campaign;
}
