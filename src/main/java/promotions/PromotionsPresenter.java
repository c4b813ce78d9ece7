package promotions;

import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.ArrayList;

/**
 * Presenter of the promotions screen: holds the cart sent in the coupon eligibility check and the
 * eligible campaigns that the check answers with. Registers itself on the view at construction.
 */
public final class PromotionsPresenter implements FavoritesContract {

    public final PromotionsView view;
    /**
     * Not final: it is replaced as a whole, while campaigns is filled in place.
     */
    public ArrayList<MenuItem> cart = new ArrayList<>();
    public final ArrayList<Campaign> campaigns = new ArrayList<>();

    public PromotionsPresenter(PromotionsView view) {
        this.view = view;
        // Field initializers have already run, so the view receives a presenter with empty lists.
        view.setPresenter(this);
    }
}
