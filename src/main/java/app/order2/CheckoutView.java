package app.order2;

import android.text.SpannedString;

import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.Store;

import java.util.ArrayList;
import java.util.List;

import app.ui.BaseView;

/**
 * The view contract for the cart and checkout screen, driven by CartPresenter and the response
 * handlers.
 */
public interface CheckoutView extends BaseView {

    void setStore(Store store);
    void setAddress(String address);

    void setCampaign(Campaign campaign);

    void updateCartItems(ArrayList<MenuItem> cartItems);

    void setStep(int step);

    void setPromotionQuantity(int quantity);

    void navigateToMenu();

    void applyPromoCode(String campaign, String name);

    void updateItemPrice(MenuItem menuItem, double total);

    void showPromotionItem(MenuItem menuItem);

    /**
     * The first argument is the amount to display, and clearPromo tells the view whether the promo
     * being shown is still active.
     */
    void showDiscount(double discount, boolean clearPromo);

    void onPromoCleared();

    void resetPromo();

    void showLoadingState();

    // UX

    void showProgress();

    void hideSummary();

    void showCheckout();

    void showEmptyCart();

    // UI

    void showDialog(String message);

    void showMessage(String message);

    void showInfo(String message);

    void showWarning(String message);

    void showError(String message);

    void showUpsell();

    void setUpsellVisible(boolean visible);

    void showOffers(ArrayList<Campaign> campaigns);

    /**
     * The step argument is passed through unchanged from the caller, along with whether a
     * promotion is already applied.
     */
    void showPromotions(int step, List<Campaign> campaigns, boolean isApplied);

    // Cart View

    void setItemCount(int count);

    void showValidationError();

    void showCartItems(ArrayList<MenuItem> menuItems, boolean isCoffee, boolean isPackage);

    // Delivery Fee

    void setDeliveryFee(double deliveryFee);

    void showVatLabel(boolean isVatInclusive, SpannedString formatted);

    /**
     * The charges list is untyped, and mukafaaDiscount is the loyalty amount taken from the cart
     * response, or 0 when there is none.
     */
    void showTotals(boolean isVatInclusive, double subtotal, double discount, double total, ArrayList charges, double mukafaaDiscount);

    void setCartBadge(int cartCount);

    /**
     * Returns the localised text for a key so that handlers can build messages without their own
     * resources.
     */
    String translate(String text);
}
