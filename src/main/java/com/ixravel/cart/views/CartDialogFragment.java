/*
 * Shows a full-screen dialog that lists cart items which can't be ordered, with a message above
 * them and yes/no buttons. The presenter is injected through setPresenter before the view exists.
 * onCreateView inflates and binds the layout, then onViewCreated runs setupViews, setupFonts and
 * setupTranslations in that order. setupViews picks the message and the listed items from the
 * presenter's maps according to its concrete type, and hands both buttons to
 * CartDialogClickListener. onStart stretches the dialog window over the screen and makes its
 * background transparent.
 */
package com.ixravel.cart.views;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.cart.CartDialogClickListener;

import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;
import com.shawarmahouse.androidapp.R;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.OrderType;

import app.database.dao.MenuItemDao;

import app.data.AppCache;
import app.data.AppHelper;

import app.delivery.OrderPresenterContract;
import app.delivery.StoreSelectionPresenter;

import translation.TranslationHelper;

import java.util.ArrayList;
import java.util.HashMap;

import app.order2.CartPresenter;
import app.order2.OrderView;

import app.ui.BaseView;
import app.ui.DialogHostFragment;

import app.util2.GsonProvider;

public class CartDialogFragment extends DialogHostFragment implements BaseView {

    /**
     * Set only by setPresenter; if it is still null when the view is created, neither branch of
     * setupViews runs and only the button listeners are attached.
     */
    public OrderPresenterContract cart;

    @BindView
    (R.id.menu_items_container)
    LinearLayout menuItemsContainer;

    @BindView
    (R.id.main_layout)
    ConstraintLayout mainLayout;

    @BindView
    (R.id.no)
    MaterialButton no;

    @BindView
    (R.id.yes)
    MaterialButton yes;

    @BindView
    (R.id.message)
    TextView message;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment adds the returned view to its container
        // itself.
        View v = inflater.inflate(R.layout.fragment_dialog_cart, container, false);
        // Fills the @BindView fields through CartDialogFragment_ViewBinding, which assigns them
        // directly, so they must not be touched before this call.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.MATCH_PARENT;
        // The window is configured only when a dialog exists.
        if (dialog != null) {
            // Both dimensions are MATCH_PARENT, so the window covers the screen, and the
            // transparent background lets the layout's own background show instead of a dialog
            // frame.
            TranslationHelper.setWindowLayout(dialog, width, height)
                    .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // ADJUST_PAN shifts the window when the keyboard opens instead of resizing the
            // full-screen layout.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

            // the value is never resolved, so the status bar color stays 0
            TypedValue typedValue = new TypedValue();
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS has to be set for setStatusBarColor to affect the
            // window.
            TranslationHelper.addWindowFlags(dialog, WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    .setStatusBarColor(typedValue.data);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupViews reads this.cart, so setPresenter must already have been called by the time
        // the view is created.
        setupViews();
        setupFonts();
        setupTranslations();
    }

    @Override
    public final void setupFonts() {
        message.setTypeface(MenuItemDao.getBoldTypeface());
    }

    @Override
    public final void setupTranslations() {
        TranslationHelper.setTranslatedText("no_caps", no);
        TranslationHelper.setTranslatedText("yes_caps", yes);
    }

    // ==================================================== Setup views
    // ================================================================================
    @Override
    public final void setupViews() {
        // Clearing first keeps rows from piling up if setupViews runs again on the same view.
        menuItemsContainer.removeAllViews();

        // Tested first because the later check matches any non-null presenter, since cart is
        // declared as OrderPresenterContract.
        if (this.cart instanceof OrderView) {
            CartPresenter checkoutView = (CartPresenter) (OrderView) this.cart;
            String deliveryMessage = AppCache.getInstance().translate("disabled_items_delivery");
            // Fallback message by order type: DELIVERY gets the "disabled_items_delivery" text,
            // every other type gets "disabled_items_pickup".
            String orderTypeMessage = AppCache.getInstance().getOrderType() != OrderType.DELIVERY
                    ? AppCache.getInstance().translate("disabled_items_pickup") : deliveryMessage;
            // A non-empty disabledItems map selects the general "disabled_items" text; for example
            // an empty map in a pickup order shows the pickup text instead.
            message.setText(checkoutView.disabledItems.size() > 0
                    ? AppCache.getInstance().translateOrDefault("disabled_items",
                    "Sorry, the items listed below are no longer available. Kindly remove them to proceed to checkout.")
                    : orderTypeMessage);
            HashMap disabledItems = checkoutView.disabledItems;
            // The same size test picks the rows: disabledItems when it has entries, otherwise
            // unavailableItems.
            for (MenuItem item : disabledItems.size() > 0 ? new ArrayList<MenuItem>(disabledItems.values())
                    : new ArrayList<MenuItem>(checkoutView.unavailableItems.values())) {
                TextView view = new TextView(getActivity());
                FragmentActivity activity = getActivity();
                view.setTextColor(ContextCompat.getColor(activity, R.color.primary_text));
                view.setTypeface(MenuItemDao.getRegularTypeface());
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
                // Each row is the item's name in the stored language tag, prefixed with a dash.
                view.setText("- " + item.getName(AppHelper.getInstance().getStoredLanguageTag()));
                view.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                view.setGravity(4);
                ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(GsonProvider.dpToPx(16, getActivity()), 0, GsonProvider.dpToPx(16, getActivity()), 0);
                view.setLayoutParams(params);
                menuItemsContainer.addView(view);
            }
        } else if (this.cart instanceof OrderPresenterContract) {
            // Every presenter that is not an OrderView reaches this branch and is cast to
            // StoreSelectionPresenter; any other implementation throws ClassCastException here.
            StoreSelectionPresenter orderView = (StoreSelectionPresenter) this.cart;
            String deliveryMessage = AppCache.getInstance().translate("disabled_items_delivery");
            String orderTypeMessage = AppCache.getInstance().getOrderType() != OrderType.DELIVERY
                    ? AppCache.getInstance().translate("disabled_items_pickup") : deliveryMessage;
            // Same message rule keyed on storeMap; with an empty storeMap the order-type message
            // shows and the loop below adds no rows.
            message.setText(orderView.storeMap.size() > 0
                    ? AppCache.getInstance().translateOrDefault("disabled_items",
                    "Sorry, the items listed below are no longer available. Kindly remove them to proceed to checkout.")
                    : orderTypeMessage);
            for (MenuItem item : new ArrayList<MenuItem>((java.util.Collection) orderView.storeMap.values())) {
                TextView view = new TextView(getActivity());
                FragmentActivity activity = getActivity();
                view.setTextColor(ContextCompat.getColor(activity, R.color.primary_text));
                view.setTypeface(MenuItemDao.getRegularTypeface());
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
                view.setText("- " + item.getName(AppHelper.getInstance().getStoredLanguageTag()));
                view.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                view.setGravity(4);
                ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(GsonProvider.dpToPx(16, getActivity()), 0, GsonProvider.dpToPx(16, getActivity()), 0);
                view.setLayoutParams(params);
                menuItemsContainer.addView(view);
            }
        }

        // Code 0 goes with the no button and 1 with yes; the listener also receives this fragment.
        no.setOnClickListener(new CartDialogClickListener(this, 0));
        yes.setOnClickListener(new CartDialogClickListener(this, 1));
    }

    // The presenter handed over is the one whose items are listed.
    @Override
    public final void setPresenter(Object presenter) {
        // A presenter that is not an OrderPresenterContract throws ClassCastException here.
        this.cart = (OrderPresenterContract) presenter;
    }

    // The dialog shows no cart expiry and logs no events of its own.
    @Override
    public final void setCartExpiry() {
    }

    @Override
    public final void logEvent(String event, HashMap<String, String> parameters, String button, double value) {
    }
}
