package rules;

import com.ixravel.solosdk.api.models.objects.PromotionRules;

import java.util.List;

/**
 * Whether a promotion's rule list can be used: the cart's promotions dialog marks a campaign
 * ineligible unless its promotion carries a list with at least one rule.
 */
public final class RuleChecker {
    private RuleChecker() {
    }

    public static boolean isValid(List<PromotionRules> rules) {
        // Null and empty both count as unusable; one rule is enough.
        return rules != null && !rules.isEmpty();
    }
}
