/*
 * A dialog that lists campaign promos for the cart and lets the user pick one, avail it, skip, or
 * remove the applied one. onCreateView inflates the layout, fills the labels from AppCache
 * translations with English fallbacks, creates the CartPromoAdapter once from promos and
 * selectedIndex, wires the buttons and calls updateState. onPromoSelected then toggles the
 * selection as rows are tapped. Each code path here leaves exactly one of skip, avail and remove
 * visible, keyed on the applied campaign promo. Cancelling or dismissing also dismisses the helper
 * fragment's couponDialog. The CheckoutView callbacks do nothing, and translate returns null.
 */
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

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.data.AppCache;
import app.order2.CheckoutView;

import com.google.android.material.button.MaterialButton;
import com.shawarmahouse.androidapp.R;
import com.ixravel.cart.adapters.CartPromoAdapter;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.Store;

import clicks.SwitchClickListener;

import translation.TranslationHelper;

import promotions.PromoSelectionListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PromoDialogFragment2 extends DialogFragment implements CheckoutView, PromoSelectionListener {
    /**
     * Created once in onCreateView and kept when the view is recreated, so its list and selection
     * survive. PromoClearClickListener and DialogClickListener read or reset its selectedPosition.
     */
    public CartPromoAdapter adapter;
    /**
     * When true, onDismiss skips dismissing the coupon dialog; nothing in this class sets it.
     */
    public boolean dismissHandled;
    /**
     * Optional; every use in this class null-checks it, and setPresenter does not assign it.
     */
    public CartFragmentHelper presenter;
    /**
     * Read in onCreateView to show the progress container, so it can be set before the view
     * exists.
     */
    public boolean loading;
    public ConstraintLayout progressContainer;
    /**
     * Given to the adapter only when the adapter is first created; later lists arrive through
     * updateState.
     */
    public List promos;
    /**
     * The initial adapter selection, which is also the count passed to the first updateState.
     */
    public int selectedIndex;
    public TextView selectPromoLabel;
    public LinearLayout emptyView;
    public RecyclerView recyclerView;
    public MaterialButton skipButton;
    public MaterialButton availButton;
    public MaterialButton removeButton;
    public static final int DEFAULT_SELECTION = 0;


    /**
     * Syncs the buttons, empty state, list and progress. A non-null empty list overrides the
     * button choice with the skip-only state, while a null list still shows the list views. The
     * adapter takes count and campaigns only when succ is false.
     */
    public void updateState(boolean loading, boolean succ, int count,
                             List campaigns) {
        if (AppCache.getInstance().getCampaignPromo() == null) {
            skipButton.setVisibility(View.VISIBLE);
            availButton.setVisibility(View.GONE);
            removeButton.setVisibility(View.GONE);
        } else {
            skipButton.setVisibility(View.GONE);
            availButton.setVisibility(View.GONE);
            removeButton.setVisibility(View.VISIBLE);
        }

        if (campaigns != null && campaigns.isEmpty()) {
            // show empty state
            emptyView.setVisibility(View.VISIBLE);
            selectPromoLabel.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            skipButton.setVisibility(View.VISIBLE);
            availButton.setVisibility(View.GONE);
            removeButton.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            selectPromoLabel.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        }

        // Example: updateState(false, false, 2, list) selects row 2 of list and redraws it; with
        // succ true, the adapter keeps its previous list and selection.
        if (!succ) {
            adapter.selectedPosition = count;
            adapter.campaigns = campaigns;
            adapter.notifyDataSetChanged();
        }

        this.loading = loading;
        // The progress container follows the flag just stored, so it matches what onCreateView
        // shows if the view is rebuilt.
        progressContainer.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Android requires window features to be requested before the dialog's content is set, so
        // this comes before inflation.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView = inflater.inflate(R.layout.dialog_fragment_cart_promo, container, false);

        // get view items
        AppCompatImageButton close = rootView.findViewById(R.id.close);
        // This title id comes from the org.koin.android R class rather than the app's own R.
        TextView title = rootView.findViewById(org.koin.android.R.id.title);
        progressContainer = rootView.findViewById(R.id.progressContainer);
        progressContainer.setVisibility(loading ? View.VISIBLE : View.GONE);
        emptyView = rootView.findViewById(R.id.empty);
        TextView emptyTitle = rootView.findViewById(R.id.search_empty_promotions);
        TextView emptyText = rootView.findViewById(R.id.search_empty_text_desc);
        selectPromoLabel = rootView.findViewById(R.id.select_promo);
        skipButton = rootView.findViewById(R.id.skip);
        availButton = rootView.findViewById(R.id.avail);
        removeButton = rootView.findViewById(R.id.remove);

        // set translations
        title.setText(AppCache.getInstance().translateOrDefault("promos", "PROMOS").toUpperCase());
        TranslationHelper.setTranslatedText("skip", "SKIP", skipButton);
        TranslationHelper.setTranslatedText("avail_this_promo_caps", "AVAIL THIS PROMO", availButton);
        removeButton.setText(AppCache.getInstance().translateOrDefault("remove_promo_caps", "REMOVE PROMO"));

        emptyTitle.setText(AppCache.getInstance().translateOrDefault("no_promo_is_available", "No promo is available"));
        emptyText.setText(
                AppCache.getInstance().translateOrDefault("no_promo_available_message", "Sorry, there is no promo available " +
                        "right now, try checking next time."));

        selectPromoLabel.setText(AppCache.getInstance().translateOrDefault("promo_header",
                "You can choose one of the following items at a discounted price"));

        // setup recyclerView
        recyclerView = rootView.findViewById(R.id.recyclerView);
        // The null guard keeps the existing adapter, with its current list and selection, when the
        // view is recreated; promos and selectedIndex matter only the first time.
        if (adapter == null) {
            // first create
            adapter = new CartPromoAdapter(getActivity(), promos, this);
            adapter.selectedPosition = selectedIndex;
        }
        recyclerView.setAdapter(adapter);

        // click listeners
        close.setOnClickListener(new DiscountDialogClickListener(this, 0)
        );

        skipButton.setOnClickListener(new SwitchClickListener(3, this, close));

        availButton.setOnClickListener(new DiscountDialogClickListener(this, 1));

        // Remove resets the selection to skip-only and, through the helper, clears the cart.
        removeButton.setOnClickListener(new PromoClearClickListener(this, 0));

        // Passing succ as true makes this call sync visibility only; the adapter keeps what it was
        // built with.
        updateState(loading, true, selectedIndex, promos);
        return rootView;
    }

    /**
     * Sizes the window after super.onStart, where DialogFragment shows the dialog: full width,
     * height wrapping the content, and a transparent window background.
     */
    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            Window window = TranslationHelper.setWindowLayout(dialog, width, height);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // ADJUST_PAN pans the window to keep a focused field visible instead of resizing the
            // dialog.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

            // set status bar color
            TypedValue typedValue = new TypedValue();
            Window statusBarWindow = TranslationHelper.addWindowFlags(dialog, Integer.MIN_VALUE);
            statusBarWindow.setStatusBarColor(typedValue.data);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Cancelling, for example by back press or an outside tap, also closes the helper fragment's
     * couponDialog. Android follows a cancel with a dismiss, so while dismissHandled is false,
     * onDismiss tries the same dismiss again. Failures are printed and swallowed in both places.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        CartFragmentHelper presenter = this.presenter;
        if (presenter != null) {
            DialogFragment promoDialog = presenter.fragment.couponDialog;
            if (promoDialog != null) {
                try {
                    promoDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * super.onDismiss runs first, so the fragment's own dismissal happens whatever the flag says.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (!dismissHandled) {
            CartFragmentHelper presenter = this.presenter;
            if (presenter != null) {
                DialogFragment promoDialog = presenter.fragment.couponDialog;
                if (promoDialog != null) {
                    try {
                        promoDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Tapping the selected row again clears the selection to -1 and shows skip. Tapping another
     * row shows remove if its id matches the applied campaign promo, ignoring case, and avail
     * otherwise. Example: with row 1 selected, tapping row 1 gives -1, and tapping row 3 selects
     * 3.
     */
    @Override
    public void onPromoSelected(Campaign promo, int position) {
        if (adapter.selectedPosition == position) {
            adapter.selectedPosition = -1;
            skipButton.setVisibility(View.VISIBLE);
            availButton.setVisibility(View.GONE);
            removeButton.setVisibility(View.GONE);
        } else {
            skipButton.setVisibility(View.GONE);
            if (AppCache.getInstance().getCampaignPromo() != null &&
                    AppCache.getInstance().getCampaignPromo().getId().equalsIgnoreCase(promo.getId())) {
                availButton.setVisibility(View.GONE);
                removeButton.setVisibility(View.VISIBLE);
            } else {
                availButton.setVisibility(View.VISIBLE);
                removeButton.setVisibility(View.GONE);
            }
            adapter.selectedPosition = position;
        }
        // The whole list redraws, so the old and the new selected rows both update.
        adapter.notifyDataSetChanged();
    }

    /**
     * Ignores its argument and leaves the presenter field unchanged.
     */
    @Override
    public void setPresenter(Object presenter) {
    }

    @Override
    public void hideSummary() {
    }

    @Override
    public void showTotals(boolean show, double subtotal, double discount, double total, ArrayList charges, double grandTotal) {
    }

    @Override
    public void showOffers(ArrayList offers) {
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void showInfo(String message) {
    }

    @Override
    public void setPromotionQuantity(int quantity) {
    }

    @Override
    public void setItemCount(int count) {
    }

    @Override
    public void setCartBadge(int count) {
    }

    @Override
    public void showVatLabel(boolean show, SpannedString label) {
    }

    @Override
    public void showCheckout() {
    }

    @Override
    public void showAddressLine(String address) {
    }

    @Override
    public void showPromotions(int position, List campaigns, boolean refresh) {
    }

    @Override
    public void onStoreLoaded(Store store) {
    }

    @Override
    public void setupFonts() {
    }

    @Override
    public void setStep(int step) {
    }

    @Override
    public void showCartItems(ArrayList items, boolean animate, boolean refresh) {
    }

    @Override
    public void updateCartItems(ArrayList items) {
    }

    @Override
    public void setCampaign(Campaign campaign) {
    }

    @Override
    public void showDiscount(double discount, boolean show) {
    }

    @Override
    public void updateItemPrice(MenuItem item, double price) {
    }

    @Override
    public void showError(String message) {
    }

    @Override
    public void resetPromo() {
    }

    @Override
    public void showLoadingState() {
    }

    @Override
    public void applyPromoCode(String code, String message) {
    }

    @Override
    public void navigateToMenu() {
    }

    @Override
    public void setUpsellVisible(boolean visible) {
    }

    /**
     * Returns null for every key, unlike the AppCache lookups used for this dialog's own labels.
     */
    @Override
    public String translate(String key) {
        return null;
    }

    @Override
    public void setDeliveryFee(double fee) {
    }

    @Override
    public void showPromotionItem(MenuItem item) {
    }

    @Override
    public void onPromoCleared() {
    }

    @Override
    public void showPromosButton() {
    }

    @Override
    public void showWarning(String message) {
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void setupTranslations() {
    }

    @Override
    public void setupViews() {
    }

    // The promo dialog shows no cart expiry and logs no events of its own.
    @Override
    public void setCartExpiry() {
    }

    @Override
    public void logEvent(String event, HashMap<String, String> parameters, String button, double value) {
    }
}
