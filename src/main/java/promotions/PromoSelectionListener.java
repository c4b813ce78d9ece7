package promotions;

import com.ixravel.solosdk.api.models.objects.Campaign;

/**
 * Told which promotion card was picked in the cart's promotions list (CartPromoAdapter), with the
 * card's position; the promotions dialogs implement it.
 */
public interface PromoSelectionListener {
    /**
     * position is the card's index in the adapter's list.
     */
    void onPromoSelected(Campaign promo, int position);
}
