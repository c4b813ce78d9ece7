/*
 * Consumes a cart-update JSON response. It first copies server prices onto matching cart items and
 * records the promotion price and quantity on the presenter; a failure there returns before
 * anything is shown. It then saves any loyalty amount and shows VAT, discount and totals. On a
 * server error it clears all coupon and campaign state and shows the error. Otherwise it keeps or
 * drops the coupon name, reapplies or fetches the first promotion item, and finally either loads
 * upsell data or navigates to the menu.
 */
package app.order2;

import android.content.SharedPreferences;
import android.text.SpannedString;

import com.ixravel.solosdk.api.models.objects.Concept;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.OrderData;

import org.json.JSONArray;
import org.json.JSONObject;

import analytics.Analytics;
import app.api2.SoloApi;
import app.data.AppCache;
import app.util.PriceFormatter;
import app.util2.GsonProvider;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Handles the cart response: refreshes item prices, totals and the applied coupon.
 */
public final class OrderUpdateHandler implements Consumer {

	/**
	 * Read only inside accept.
	 */
	public final Concept concept;
	public final String promoCode;
	/**
	 * When true, accept logs "apply_promo" and always sends a promotion item through the allergens
	 * fetch instead of reusing the stored coupon item.
	 */
	public final boolean promoFlow;
	public final CartPresenter presenter;
	/**
	 * Chooses between loading store info or deals and navigating to the menu.
	 */
	public final boolean showUpsell;

	public OrderUpdateHandler(CartPresenter p, Concept c, boolean flow, String coupon, boolean upsell) {
		presenter = p;
		concept = c;
		promoFlow = flow;
		promoCode = coupon;
		showUpsell = upsell;
	}

	/**
	 * response must be a JSONObject with an "items" array; a cast or JSON failure in the first
	 * block is printed and ends accept with no view update.
	 */
	@Override
	public void accept(Object response) {
		// Set only when a non-promotion server item shares an id with a cart item; it guards the
		// cache save and the cart refresh.
		boolean hasItems = false;
		JSONArray items;
		final CheckoutView view = presenter.view;
		try {
			final JSONObject update = (JSONObject) response;
			items = update.getJSONArray("items");
			// RESETS THE DISCOUNT AND QUANTITY SO IT CAN BE UPDATED ON THE APP
			presenter.couponDiscount = 0.0;
			// The reset means a response with no promotion item leaves a discount of 0.0 and a
			// count of 0.
			presenter.orderCount = 0;
			for (int i = 0; i < items.length(); i++) {
				final JSONObject itemJson = items.getJSONObject(i);
				final MenuItem serverItem = GsonProvider.createGson().fromJson(itemJson.toString(), MenuItem.class);

				// The promotion check sits inside the cart loop, so with an empty cart a promotion
				// item is never recorded; with two promotion items the later one wins.
				for (MenuItem item : presenter.cartItems) {
					// CHECK COUPON DISCOUNT
					if (serverItem.getIsPromotion()) {
						presenter.couponDiscount = serverItem.getPrice();
						presenter.orderCount = serverItem.getQuantity();
					}
					// CHECK MENU ITEM DISCOUNT
					if (!serverItem.getIsPromotion() && item.getId().equals(serverItem.getId())) {
						// Both the item and its attributes get the server price, so later reads of
						// either agree.
						item.setPrice(serverItem.getPrice(null));
						item.getAttributes().setPrice(serverItem.getPrice(null));
						hasItems = true;
					}
				}
			}
		} catch (Exception ignored) {
			ignored.printStackTrace();
			return;
		}


		try {
			// Stays 0.0 unless the response has loyalty.amount.
			double mukafaaTransactionAmount = 0.0;

			if (hasItems) {
				AppCache.getInstance().setCartMenuItems(presenter.cartItems);
				view.updateCartItems(presenter.cartItems);
			}

			final JSONObject update = (JSONObject) response;

			if (update.has("loyalty")) {
				JSONObject loyaltyJson = update.getJSONObject("loyalty");
				if (loyaltyJson.has("amount")) {
					mukafaaTransactionAmount = loyaltyJson.getDouble("amount");

					double amount = loyaltyJson.getDouble("amount");
					// The amount is also stored as a float under "MukafaaTransactionAmount".
					SharedPreferences.Editor editor = AppCache.getInstance().prefs.edit();
					editor.putFloat("MukafaaTransactionAmount", (float) amount);
					editor.apply();
				}
			}

			// true when there is no error and the cache reports a campaign or coupon; passed to
			// both showDiscount and showTotals.
			boolean clearPromo;
			// The ternary yields true only for a non-null VAT type equal to "inclusive" ignoring
			// case; null or any other text gives false.
			final boolean isVatInclusive = concept.getVatType() != null && concept.getVatType().equalsIgnoreCase("inclusive") ?
					concept.getVatType().equalsIgnoreCase("inclusive") : false;

			// A present but JSON-null "error" does not count as an error.
			final boolean hasError = update.has("error") && !update.isNull("error");

			clearPromo = !hasError && AppCache.getInstance().hasCampaignOrCoupon();

			// Totals are drawn before the error check, so an error response still shows its
			// totals.
			final OrderData data = OrderData.parse(update);
			final SpannedString formatted = PriceFormatter.formatPriceSpanned(data.getVatAmount());
			final double vat = data.getVatAmount();

			// INC VAT / EX VAT
			view.showVatLabel(isVatInclusive, formatted);

			// SHOW PROMO
			if (data.getDiscount() > 0) {
				view.showDiscount(data.getSubtotal() + data.getDeliverCharge(), clearPromo);
			}

			// SHOW TOTALS
			presenter.showTotals(clearPromo, data, mukafaaTransactionAmount);

			// SERVER RETURNED AN ERROR
			if (hasError) {
				// Coupon and campaign state are cleared in the cache, presenter and view, and the
				// return skips the coupon logic and navigation.
				AppCache.getInstance().setCouponCode(null);
				AppCache.getInstance().setCouponName(null);
				AppCache.getInstance().setCouponMenuItem(null);
				AppCache.getInstance().setCouponToAdd(null);
				view.onPromoCleared();
				presenter.campaigns.clear();

				AppCache.getInstance().setDigitalCoupons("");
				AppCache.getInstance().setCampaignPromo(null);
				AppCache.getInstance().setCampaignPromotion(null);
				AppCache.getInstance().setCampaignPromotionMenuItem(null);
				AppCache.getInstance().setCampaignToAdd(null);
				view.setCampaign(null);
				presenter.cancelLoyaltyPayment();
				view.showError(update.getString("error"));
				return;
			}

			/// CAMPAIGN APPLIED
			if (AppCache.getInstance().getCouponCode() == null || data.getPromotionName() == null) {
				// A coupon code with no promotion name in the response, or no code at all, clears
				// both code and name.
				AppCache.getInstance().setCouponCode(null);
				AppCache.getInstance().setCouponName(null);
			} else {
				if (promoFlow) {
					Analytics.logEvent("apply_promo");
				}

				// SAVE COUPON NAME
				AppCache.getInstance().setCouponName(data.getPromotionName());

				// Stays false when no promotion item is in the response, which triggers
				// refreshCoupon below.
				boolean clearCoupon = false;

				// Reuses the items array from the first block and parses each entry again.
				for (int i = 0; i < items.length(); i++) {
					final JSONObject itemJson = items.getJSONObject(i);
					final MenuItem menuItem = GsonProvider.createGson().fromJson(itemJson.toString(), MenuItem.class);

					if (!menuItem.getIsPromotion()) continue;
					clearCoupon = true;

					// If the promo flow was not the path that got us here, and we have a menu item, apply the stored promo info
					if (!promoFlow && AppCache.getInstance().getCouponMenuItem() != null) {
						final String couponName = AppCache.getInstance().getCouponName();
						if (couponName != null) {
							view.applyPromoCode(promoCode, couponName);
							view.showPromotionItem(AppCache.getInstance().getCouponMenuItem());
						}
					} else {
						// Otherwise, apply the promo info returned from the API call directly
						final String itemId = menuItem.getId();
						final int quantity = menuItem.getQuantity();
						final double price = menuItem.getPrice();
						// The callback gets the server quantity and price, with no attributes and
						// no campaign.
						SoloApi.getSharedInstance().getAllergens(itemId, new CouponCallback(presenter, quantity, price, null /*attr*/, null /*campaign*/));
					}
					// Only the first promotion item is handled
					break;
				}

				if (!clearCoupon) presenter.refreshCoupon();
			}

			// NAVIGATE TO ORDER FLOW IF NEEDED
			if (showUpsell) {
				// The "Upsell" preference counts as on when it was never saved.
				if (AppCache.getInstance().prefs.getBoolean("Upsell", true)) {
					presenter.loadStoreInfo();
				} else {
					presenter.fetchStoreDeals(false);
				}
			} else {
				view.navigateToMenu();
			}
		} catch (Exception e) {
			// A failure here is printed only, and view updates already made remain.
			e.printStackTrace();
		}
	}
}
