package app.cart;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannedString;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import clicks.SwitchClickListener;

import com.google.android.material.button.MaterialButton;
import com.shawarmahouse.androidapp.R;
import com.ixravel.cart.adapters.CartPromoAdapter;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.Store;

import app.data.AppCache;

import app.order2.CartPresenter;
import app.order2.CheckoutView;

import translation.TranslationHelper;

import promotions.PromoSelectionListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Dialog listing cart promos with skip, avail and remove buttons; only the promo selection and
 * dismiss handling do work, the view callbacks are empty.
 */
public class PromoDialogFragment extends DialogFragment implements CheckoutView, PromoSelectionListener {
    private static final int CLICK_CLOSE = 0;
    public CartPromoAdapter adapter;
    public LinearLayout emptyLayout;
    public TextView headerText;
    public MaterialButton availButton;
    public MaterialButton skipButton;
    public MaterialButton removeButton;
    public RecyclerView recyclerView;
    /**
     * Read in onDismiss to tell a dismiss after applying a promo from any other dismiss.
     */
    public boolean promoApplied = false;

    @Override
    public void setPresenter(Object presenter) {

    }

    @Override
    public void setStep(int step) {

    }

    @Override
    public void setCampaign(Campaign campaign) {

    }

    @Override
    public void updateItemPrice(MenuItem menuItem, double price) {

    }

    @Override
    public void showLoadingState() {

    }

    @Override
    public void showPromotions(int response, List promotionList, boolean isElvetro) {

    }

    @Override
    public void showPromotionItem(MenuItem menuItem) {

    }

    @Override
    public void applyPromoCode(String promoCode, String campaignId) {

    }

    @Override
    public void resetPromo() {

    }

    @Override
    public void onPromoCleared() {

    }

    @Override
    public void navigateToMenu() {

    }

    @Override
    public void showCartItems(ArrayList cartItems, boolean isEmpty, boolean isReordered) {

    }

    @Override
    public void setUpsellVisible(boolean isVisible) {

    }

    @Override
    public void setItemCount(int itemCount) {

    }

    @Override
    public void setPromotionQuantity(int quantity) {

    }

    @Override
    public void showTotals(boolean isEmpty, double subtotal, double deliveryFee, double total, ArrayList promotionList, double serviceFee) {

    }

    @Override
    public void showVatLabel(boolean isEmpty, SpannedString error) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showOffers(ArrayList model) {

    }

    @Override
    public void setDeliveryFee(double fees) {

    }

    @Override
    public void showDiscount(double discountAmount, boolean isLoyalty) {

    }

    @Override
    public void showCheckout() {

    }

    @Override
    public void showPromosButton() {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void setCartBadge(int itemCount) {

    }

    @Override
    public void hideSummary() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showAddressLine(String address) {

    }

    @Override
    public void showInfo(String info) {

    }

    @Override
    public void showWarning(String message) {

    }

    @Override
    public void updateCartItems(ArrayList cartItems) {

    }

    @Override
    public String translate(String string) {
        return null;
    }

    @Override
    public void onStoreLoaded(Store store) {

    }

    @Override
    public void setupFonts() {

    }

    @Override
    public void setupViews() {

    }

    @Override
    public void setupTranslations() {

    }

    /**
     * Dismissing without having applied a promo takes the throw path below.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        if (!promoApplied){
            throw null;
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        throw null;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must run before the view is attached, since a window feature cannot be requested after
        // content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = inflater.inflate(R.layout.dialog_fragment_cart_promo, container, false);

        AppCompatImageButton closeButton = root.findViewById(R.id.close);
        // The title id comes from the Koin library's generated R class, not the app's own.
        TextView title = root.findViewById(org.koin.android.R.id.title);
        emptyLayout = root.findViewById(R.id.empty);
        TextView emptyText = root.findViewById(R.id.search_empty_promotions);
        TextView emptyTextDesc = root.findViewById(R.id.search_empty_text_desc);
        headerText = root.findViewById(R.id.select_promo);
        skipButton = root.findViewById(R.id.skip);
        availButton = root.findViewById(R.id.avail); //avail this promo
        removeButton = root.findViewById(R.id.remove);

        title.setText(AppCache.getInstance().translateOrDefault("promos", "PROMOS").toUpperCase());
        TranslationHelper.setTranslatedText("skip", "SKIP", skipButton);
        TranslationHelper.setTranslatedText("avail_this_promo_caps", "AVAIL THIS PROMO", availButton);
        removeButton.setText(AppCache.getInstance().translateOrDefault("remove_promo_caps", "REMOVE PROMO"));
        emptyText.setText(AppCache.getInstance().translateOrDefault("no_promo_is_available", "No promo is available"));
        emptyTextDesc.setText(AppCache.getInstance().translateOrDefault("no_promo_available_message", "Sorry, there is no promo available right now, try checking next time."));
        headerText.setText(AppCache.getInstance().translateOrDefault("promo_header", "You can choose one of the following items at a discounted price"));

        recyclerView = root.findViewById(R.id.recyclerView);
        // The adapter is created only once, so selection survives a recreated view; first creation
        // preselects row 0.
        if (adapter == null) {
            // No list is passed in, so the adapter starts with no promo items.
            adapter = new CartPromoAdapter(getActivity(), null, this);
            adapter.selectedPosition = 0;
        }
        recyclerView.setAdapter(adapter);


        // Skip is routed through the close button, so both end up on the same dismiss path.
        closeButton.setOnClickListener(new PromoDialogClickListener(this, CLICK_CLOSE));
        skipButton.setOnClickListener(new SwitchClickListener(2, this, closeButton));
        availButton.setOnClickListener(new PromoDialogClickListener(this, 1));
        // Removal goes through a separate clear listener rather than PromoDialogClickListener.
        removeButton.setOnClickListener(new PromoClearClickListener(this, 1));

        // Without an applied campaign the user can only skip; with one, only removal is offered
        // until a row is tapped.
        if (AppCache.getInstance().getCampaignPromo() == null) {
            skipButton.setVisibility(View.VISIBLE);
            availButton.setVisibility(View.GONE);
            removeButton.setVisibility(View.GONE);
        } else {
            skipButton.setVisibility(View.GONE);
            availButton.setVisibility(View.GONE);
            removeButton.setVisibility(View.VISIBLE);
        }

        // The empty state is always hidden here, even though the adapter has no list yet.
        emptyLayout.setVisibility(View.GONE);
        headerText.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);

        return root;
    }

    @Override
    public void onPromoSelected(Campaign campaign, int pos) {
        if (adapter.selectedPosition == pos) {
            adapter.selectedPosition = -1;
            skipButton.setVisibility(View.VISIBLE);
            availButton.setVisibility(View.GONE);
            removeButton.setVisibility(View.GONE);
        } else {
            skipButton.setVisibility(View.GONE);

            if (AppCache.getInstance().getCampaignPromo() == null) {
                availButton.setVisibility(View.VISIBLE);
                removeButton.setVisibility(View.GONE);
            } else if (AppCache.getInstance().getCampaignPromo().getId().equalsIgnoreCase(campaign.getId())) {
                availButton.setVisibility(View.GONE);
                removeButton.setVisibility(View.VISIBLE);
            } else {
                availButton.setVisibility(View.VISIBLE);
                removeButton.setVisibility(View.GONE);
            }

            adapter.selectedPosition = pos;
        }

        // Full refresh so the old and new selected rows both redraw.
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            // Layout is set in onStart because the dialog window exists only after the dialog is
            // created.
            Window window = TranslationHelper.setWindowLayout(dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

            // This TypedValue is never resolved, so its data stays 0, which sets a transparent
            // status bar color.
            TypedValue typedValue = new TypedValue();
            TranslationHelper.addWindowFlags(dialog, WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS).setStatusBarColor(typedValue.data);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    // The promo dialog shows no cart expiry and logs no events of its own.
    @Override
    public void setCartExpiry() {
    }

    @Override
    public void logEvent(String event, HashMap<String, String> parameters, String button, double value) {
    }
}
