/*
 * Consumes the response to a campaign request. An error clears all campaign state and the cart,
 * then shows the error. With applyingPromo false it only redraws VAT, discount and totals and sets
 * the campaign. Otherwise it saves the campaign, undoes that on an empty cart, and starts an
 * allergens fetch with a CouponCallback for each promotion item in the response. If any fetch
 * started, it keeps the order data on the presenter and stops. If none did, it draws the totals
 * itself and sets the campaign.
 */
package app.order2;

import android.text.SpannedString;

import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.Concept;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.MenuItemAttributes;
import com.ixravel.solosdk.api.models.objects.OrderData;
import com.ixravel.solosdk.api.models.objects.OrderType;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.Analytics;
import app.api2.SoloApi;
import app.data.AppCache;
import app.util.PriceFormatter;
import app.util2.GsonProvider;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Handles the response after a campaign is applied to the cart.
 */
public final class PromoApplyHandler implements Consumer {

	/**
	 * false means the response only refreshes totals and the campaign is not saved.
	 */
	public final boolean applyingPromo;
	public final Campaign campaign;
	public final Concept concept;
	public final CartPresenter presenter;

	/**
	 * context becomes applyingPromo.
	 */
	public PromoApplyHandler(CartPresenter p, boolean context, Campaign c, Concept cn) {
		presenter = p;
		applyingPromo = context;
		campaign = c;
		concept = cn;
	}

	@Override
	public void accept(Object data) {
		final CheckoutView view = presenter.view;
		try {
			// Parsing data.toString() accepts either a JSONObject or a JSON string.
			final JSONObject response = new JSONObject(data.toString());
			// Unlike the totals-only path, an error here also clears the cart.
			if (response.has("error") && !response.isNull("error")) {
				presenter.campaigns.clear();
				AppCache.getInstance().setDigitalCoupons("");
				AppCache.getInstance().setCampaignPromo(null);
				AppCache.getInstance().setCampaignPromotion(null);
				AppCache.getInstance().setCampaignPromotionMenuItem(null);
				AppCache.getInstance().setCampaignToAdd(null);
				view.setCampaign(null);
				presenter.clearCart();
				view.showError(response.getString("error"));
				return;
			}

			// JUST UPDATING THE TOTALS NO NEED TO CHECK THE CART
			if (!applyingPromo) {
				final OrderData orderData = OrderData.parse(new JSONObject(data.toString()));
				// A negative total is shown as zero, e.g. -2.5 becomes 0.0.
				if (orderData.getTotal() < 0) orderData.setTotal(0.0);

				final boolean isVatInclusive = concept.getVatType().equalsIgnoreCase("inclusive");

				// INC VAT / EX VAT
				final SpannedString formatted = PriceFormatter.formatPriceSpanned(orderData.getVatAmount());
				final double vat = orderData.getVatAmount();
				view.showVatLabel(isVatInclusive, formatted);

				// SHOW PROMO
				if (orderData.getDiscount() > 0) {
					view.showDiscount(orderData.getSubtotal() + orderData.getDeliverCharge(), true);
				}

				// SHOW TOTALS
				presenter.showTotals(true, orderData, 0.0);

				view.setCampaign(campaign);
				return;
			}

			Analytics.logEvent("apply_promo");

			// SAVE CAMPAIGN
			AppCache.getInstance().setCampaignPromo(campaign);
			// The promotion menu item and campaign-to-add are reset so that no earlier campaign's
			// values remain.
			AppCache.getInstance().setCampaignPromotion(campaign.getPromotion());
			AppCache.getInstance().setCampaignPromotionMenuItem(null);
			AppCache.getInstance().setCampaignToAdd(null);

			final OrderData orderData = OrderData.parse(new JSONObject(data.toString()));
			if (orderData.getTotal() < 0) orderData.setTotal(0.0);

			// CLEAR THE CAMPAIGN IF CART IS EMPTY
			if (AppCache.getInstance().getCartItemCount() <= 0) {
				// The campaign saved just above is removed again and the cart is cleared, with no
				// error shown.
				presenter.campaigns.clear();
				AppCache.getInstance().setDigitalCoupons("");
				AppCache.getInstance().setCampaignPromo(null);
				AppCache.getInstance().setCampaignPromotion(null);
				AppCache.getInstance().setCampaignPromotionMenuItem(null);
				AppCache.getInstance().setCampaignToAdd(null);
				view.setCampaign(null);
				presenter.clearCart();
				return;
			}

			// Decides below whether the totals are drawn here or left out.
			boolean apiCallSuccess = false;
			try {
				// A missing or null "items" gives an empty string, which Gson parses to null;
				// size() then throws, the catch prints it, and the totals are drawn directly.
				final List<MenuItem> serverCartMenuItems = GsonProvider.createGson().fromJson(!response.isNull("items") ? response.optString("items") : "", new MenuItemListType().getType());
				final int size = serverCartMenuItems.size();
				presenter.couponDiscount = 0.0;
				presenter.orderCount = 0;
				// Each promotion item starts its own fetch and overwrites the presenter's discount
				// and count, so the last one wins.
				for (int i = 0; i < size; i++) {
					if (serverCartMenuItems.get(i).getIsPromotion()) {
						try {
							final MenuItem serverCampaignItem = serverCartMenuItems.get(i);
							presenter.couponDiscount = serverCampaignItem.getPrice();
							presenter.orderCount = serverCampaignItem.getQuantity();

							// SETS ATTRIBUTES TO USE STORED AND CALCULATED PRICE
							final MenuItemAttributes attr = new MenuItemAttributes();
							// PRICE FROM THE CAMPAIGN PROMO
							attr.setPrice(campaign.getPromotion().getAttributes().getItemPrice());
							// QUANTITY FROM THE CAMPAIGN PROMO
							attr.setQuantity(campaign.getPromotion() != null && campaign.getPromotion().getAttributes().getItemQuantity() > 0 ?
									campaign.getPromotion().getAttributes().getItemQuantity() : 1);

							final String itemId = serverCampaignItem.getId();
							// Price comes from the campaign promotion's attributes; quantity falls
							// back to 1 when the promotion's item quantity is not above zero, e.g.
							// 0 gives 1 and 3 stays 3.
							final int quantity = attr.getQuantity();
							final double price = attr.getPrice();
							SoloApi.getSharedInstance().getAllergens(itemId, new CouponCallback(presenter, quantity, price, attr, campaign));
							apiCallSuccess = true;
						} catch (Exception failure) {
							// A failure while building the callback does not count as success, so
							// the totals below are drawn, and the loop stops.
							apiCallSuccess = false;
							failure.printStackTrace();
							break;
						}
					}
				}
			} catch (Exception ignored) {
				ignored.printStackTrace();
			}
			final boolean isVatInclusive = concept.getVatType().equalsIgnoreCase("inclusive");

			// INC VAT / EX VAT
			final SpannedString formatted = PriceFormatter.formatPriceSpanned(orderData.getVatAmount());
			final double vat = orderData.getVatAmount();
			view.showVatLabel(isVatInclusive, formatted);

			// SHOW PROMO
			if (orderData.getDiscount() > 0) {
				view.showDiscount(orderData.getSubtotal() + orderData.getDeliverCharge(), true);
			}


			// SHOW TOTALS
			if (apiCallSuccess) {
				// Once a fetch has started, it returns without drawing totals or calling
				// setCampaign.
				presenter.lastOrderData = orderData;
				return;
			} else {
				// Order type and delivery charge are read but not used for the totals
				AppCache.getInstance().getOrderType();
				final OrderType deliveryType = OrderType.DELIVERY;
				orderData.getDeliverCharge();
				// Drawn with the display discount and a loyalty discount of 0.00.
				presenter.view.showTotals(
						true, orderData.getSubtotal(), orderData.getDiscountDisplay(), orderData.getTotal(),
						orderData.getCharges(), 0.00
				);
			}

			view.setCampaign(campaign);
		} catch (JSONException e) {
			// Only JSONException is routed to handleError; any other exception leaves accept.
			presenter.handleError(e);
		}
	}
}
