/*
 * Navigation action to a single promotion screen that passes the campaign string as its only
 * argument, under the key "campaign", the same key PromotionFragmentArgs.fromBundle reads.
 */
package promotions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.shawarmahouse.androidapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionPromotionsToPromotion implements NavDirections {
    public ActionPromotionsToPromotion(String campaign) {
        this.campaign = campaign;
        // The id is set once here and never changes, so it plays no part in equals or hashCode.
        this.actionId = R.id.action_promotions_to_promotion;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A null campaign is stored as a null value under the key rather than left out.
        bundle.putString("campaign", this.campaign);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ActionPromotionsToPromotion)) {
            return false;
        }
        ActionPromotionsToPromotion other = (ActionPromotionsToPromotion) obj;
        if (!Intrinsics.areEqual(this.campaign, other.campaign)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        return this.campaign.hashCode();
    }

    public final String toString() {
        return strings.StringBuilderUtils.appendAndBuild(new StringBuilder("ActionPromotionsToPromotion(campaign="), this.campaign, ")");
    }

    public final String campaign;
    public final int actionId;
}
