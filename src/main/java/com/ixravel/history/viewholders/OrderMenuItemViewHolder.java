/*
 * Renders one ordered menu item in an order's item list: bind fills the name with quantity, the
 * modifiers, the removed ingredients and the line price from a MenuItem. Items with more than one
 * modifier get an add-on header with a count and a collapsible nested list driven by an adapter;
 * items with fewer use a single name and price row. Expansion state lives in a one-element array
 * that bind creates and the nested RowClickListener flips, so each bind starts collapsed. The
 * OrderTrackingView methods are empty here and translate returns an empty string; only bind and
 * the click listener do work.
 */
package com.ixravel.history.viewholders;

import translation.TranslationHelper;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.PriceFormatter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.model.LatLng;
import com.shawarmahouse.androidapp.R;
import com.ixravel.history.adapters.OrderItemsAdapter;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.MenuItemAttributes;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.OrderHistory;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.Rating;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.solosdk.api.models.objects.order.OrderIngredient;
import com.ixravel.solosdk.api.models.objects.order.OrderModifierItem;

import java.util.ArrayList;

import app.data.AppCache;

import androidx.core.content.ContextCompat;

import app.order.OrderTrackingView;

public class OrderMenuItemViewHolder extends RecyclerView.ViewHolder implements OrderTrackingView {
    @BindView
    (R.id.modifierItemName)
    TextView txtModifieritemName;
    @BindView
    (R.id.modifierItemPrice)
    TextView txtModifieritemPrice;
    @BindView
    (R.id.modifierLineSeparator)
    View modifierLineSeparator;

    @BindView
    (R.id.txtAddOn)
    TextView txtAddOn;
    @BindView
    (R.id.txtAddOnTotal)
    TextView txtAddOnTotal;
    @BindView
    (R.id.icModifierItemsDropDown)
    ImageView icModifierItemsDropDown;

    @BindView
    (R.id.name)
    TextView name;
    @BindView
    (R.id.price)
    TextView price;
    @BindView
    (R.id.quantity)
    TextView quantity;
    @BindView
    (R.id.modifierRecycleView)
    RecyclerView modifierItems;
    @BindView
    (R.id.ingredients)
    TextView ingredients;
    /**
     * Used for string resources, the nested adapter and the dropdown drawables; it is passed in
     * rather than taken from itemView.
     */
    public final Context context;

    public OrderMenuItemViewHolder(Context context, View itemView) {
        super(itemView);
        // Fills every @BindView field from itemView; bind writes straight to these fields, so this
        // has to happen before any bind call.
        ButterKnife.bind(this, itemView);
        this.context = context;
    }

    public final void bind(MenuItem item){
        // Kept in an array so the click listener can change it after bind returns; a fresh false
        // on each bind means the list starts collapsed even when a recycled row was left open.
        Boolean[] isListExpanded = {false};
        String colorValue = AppCache.getInstance().getColorMain().replace("#","");
        MenuItemAttributes attributes = item.getAttributes();
        // Fills the modifier_name_with_quantity_text resource with the item name and its quantity,
        // so how the two are laid out comes from the resource.
        name.setText(context.getString(R.string.modifier_name_with_quantity_text,attributes.getName(),String.valueOf(attributes.getQuantity())));
        // Unit price before quantity; for promotions the add-on total is added to it further down.
        double basePrice = item.getAttributes().getPrice(null);
        double addOnTotal = 0;
        // check if has more than one modifier
        if(item.getOrderModifierItems().size()> 1){
            TranslationHelper.setTranslatedText("add_ons_caps","Add-ons",txtAddOn);
            txtAddOn.setVisibility(View.VISIBLE);
            txtAddOnTotal.setVisibility(View.VISIBLE);
            // Shows how many modifiers there are, not their summed price.
            txtAddOnTotal.setText(String.valueOf(item.getOrderModifierItems().size()));
            icModifierItemsDropDown.setVisibility(View.VISIBLE);
            modifierLineSeparator.setVisibility(View.VISIBLE);
            icModifierItemsDropDown.setOnClickListener(new OrderMenuItemViewHolder.RowClickListener(isListExpanded));
            OrderItemsAdapter adapter = new OrderItemsAdapter(context, item.getOrderModifierItems(), 2);
            // GONE at this point in every case, since isListExpanded was just created as false;
            // only RowClickListener shows the list.
            modifierItems.setVisibility(isListExpanded[0] ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
            modifierItems.setAdapter(adapter);
            boolean isFirst = true;
            for (OrderModifierItem modifierItem : item.getOrderModifierItems()) {
                if (item.getAttributes().getIsPromotion()) {
                    // Add-on prices count toward the item price only for promotions: modifiers of
                    // 1.50 × 2 and 0.50 × 1 give an addOnTotal of 3.50; for other items it stays
                    // 0.
                    addOnTotal += modifierItem.getAttributes().getPrice() * modifierItem.getAttributes().getQuantity();
                }
                if (isFirst) {
                    isFirst = false;
                }
            }}
        else {

            // With zero or one modifier it goes into the single name/price row. A modifier with an
            // empty name leaves that row hidden.
            txtAddOn.setVisibility(View.GONE);
            txtAddOnTotal.setVisibility(View.GONE);
            icModifierItemsDropDown.setVisibility(View.GONE);
            modifierLineSeparator.setVisibility(View.GONE);
            modifierItems.setVisibility(View.GONE);
            txtModifieritemName.setVisibility(View.GONE);
            txtModifieritemPrice.setVisibility(View.GONE);
            // A modifier with a name overwrites the row, so the row shows the last such modifier;
            // its price goes through String.valueOf, so 1.5 shows as "1.5" rather than through
            // PriceFormatter.
            for (OrderModifierItem modifierItem : item.getOrderModifierItems()) {
                if(!modifierItem.getAttributes().getName().isEmpty()){
                    txtModifieritemName.setVisibility(View.VISIBLE);
                    txtModifieritemPrice.setVisibility(View.VISIBLE);
                    txtModifieritemName.setText(modifierItem.getAttributes().getName());
                    txtModifieritemPrice.setText(String.valueOf(modifierItem.getAttributes().getPrice()));
                }
            }

        }

        // handle ingredients
        StringBuilder ingredientsStr = new StringBuilder();
        if (item.getOrderIngredients().size() > 0) {
            // The translated "remove" label loses any colon, so a label "Remove:" with ingredients
            // onion and garlic gives "Remove onion, garlic".
            ingredientsStr.append(AppCache.getInstance().translate("remove").replace(":", "")).append(" ");
            boolean isFirst = true;
            for (OrderIngredient ingredient : item.getOrderIngredients()) {
                if (!isFirst) {
                    ingredientsStr.append(", ");
                } else {
                    isFirst = false;
                }
                ingredientsStr.append(ingredient.getAttributes().getName());
            }
        }
        // The builder is non-empty only when there are ingredients, so an item with none hides the
        // view instead of showing an empty line.
        if (ingredientsStr.length() > 0) {
            ingredients.setText(ingredientsStr.toString());
            ingredients.setVisibility(View.VISIBLE);
        } else {
            ingredients.setVisibility(View.GONE);
        }
        // set price
        if(item.getAttributes().getIsPromotion()){
            // With base 5.00 and an addOnTotal of 3.50 the unit price becomes 8.50; outside the
            // multi-modifier branch addOnTotal is still 0.
            basePrice+=addOnTotal;
        }

        // Quantity is applied after add-ons: 8.50 × 2 = 17.00 is formatted, while a total of zero
        // or below shows the translated "free" instead.
        double totalPrice = basePrice * item.getAttributes().getQuantity();
        if (totalPrice > 0){
            price.setText(PriceFormatter.formatPrice(basePrice * item.getAttributes().getQuantity()));
        }
        else {
            price.setText(AppCache.getInstance().translate("free"));
        }
    }

    @Override
    public final void setPresenter(Object presenter) {

    }

    @Override
    public final void setupFonts() {
        // do nothing
    }

    @Override
    public final void setupViews() {
    }

    @Override
    public final void showOrderDetails(OrderHistory order) {

    }

    @Override
    public final void showOrderHistory(ArrayList<OrderHistory> orders, boolean optedOutTracking) {

    }

    @Override
    public final void showDriverUnavailable() {

    }

    @Override
    public final void drawRoute(LatLng driverLocation, LatLng destination) {

    }

    @Override
    public final void showDriverPhone(String phoneNo) {

    }

    @Override
    public final void updateDriverLocation(LatLng location, String status) {

    }

    @Override
    public final void showEstimatedTime(int minutes) {

    }

    @Override
    public final void showOrderProgress(OrderStatus orderStatus, ArrayList<Rating> statuses) {

    }

    @Override
    public final void showOrderStatuses(ArrayList<OrderStatus> statuses, boolean isDelivery) {

    }

    @Override
    public final void showOrderInfo(OrderDetails order, ArrayList statuses) {

    }

    @Override
    public final void showError(String error) {

    }

    @Override
    public final void showMessage(String message) {

    }

    @Override
    public final void hideProgress() {

    }

    @Override
    public final void showStoreDetails(OrderDetails order, Store store) {

    }

    @Override
    public final void refreshOrder() {

    }

    /**
     * Returns an empty string for every key; bind reads its texts from AppCache, TranslationHelper
     * and string resources instead.
     */
    @Override
    public final String translate(String key) {
        return "";
    }

    @Override
    public final void setCartExpiry() {

    }

    @Override
    public final void setupTranslations() {

    }
    

    @Override
    public final void updateOrderDetails(OrderDetails order, OrderStatus orderStatus) {
        
    }

    @Override
    public final void cancel() {
        
    }

    /**
     * Inner, non-static class so it can reach modifierItems, icModifierItemsDropDown and context
     * of the holder that created it.
     */
    class RowClickListener implements View.OnClickListener {
        Boolean[] isListExpanded;

        RowClickListener(Boolean[] isListExpanded) {
            this.isListExpanded = isListExpanded;
        }

        @Override
        public void onClick(View v) {
            // Flipping the shared element keeps the state for the next click on the same bound
            // item; list visibility and the dropdown icon are then set from the same new value.
            isListExpanded[0] = !isListExpanded[0];
            modifierItems.setVisibility(isListExpanded[0] ? View.VISIBLE : View.GONE);
            icModifierItemsDropDown.setImageDrawable(ContextCompat.getDrawable(context,isListExpanded[0] ? R.drawable.ic_menu_item_options_expanded:R.drawable.ic_menu_item_options_collapsed));
        }
    }

    @Override
    public final void logEvent(String event, java.util.HashMap<String, String> parameters, String button, double value) {

    }
}
