/*
 * Holds one row of the upsell list. The constructor binds eleven row views against the item view
 * and applies a semibold typeface to quantity, name and price. The class implements UpsellView,
 * but apart from setupFonts every view method is empty. setPresenter keeps nothing, so the row
 * always holds the presenter passed to the constructor.
 */
package com.ixravel.upsell;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.database.dao.MenuItemDao;
import app.upsell.UpsellBaseView;
import app.upsell.UpsellView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;
import com.shawarmahouse.androidapp.R;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.ArrayList;
import java.util.HashMap;

public class UpsellViewHolder extends RecyclerView.ViewHolder implements UpsellView {

    public static final int viewType = 0;

    public final UpsellBaseView presenter;

    /**
     * container and image use ids from other libraries' R classes, and the inflated row layout
     * must still contain them.
     */
    @BindView(company.tap.gosellapi.R.id.container) MaterialCardView container;

    @BindView(R.id.inner_main) ConstraintLayout mainInner;

    @BindView(R.id.plus) FrameLayout plus;

    @BindView(R.id.minus) FrameLayout minus;

    @BindView(org.koin.android.R.id.image) ImageView image;

    @BindView(R.id.quantity) TextView quantity;

    @BindView(R.id.name) TextView name;

    @BindView(R.id.total_price) TextView price;

    @BindView(R.id.old_price) TextView oldPrice;

    @BindView(R.id.discount_indicator) ImageView discountIndicator;

    @BindView(R.id.quantity_layout) FrameLayout quantityLayout;

    public UpsellViewHolder(UpsellBaseView presenter, View itemView) {
        super(itemView);
        // Binding must come before setupFonts, which dereferences quantity, name and price.
        ButterKnife.bind(this, itemView);
        this.presenter = presenter;
        setupFonts();
    }

    @Override
    public final void setPresenter(Object presenter) {
        // The cast is the only effect. A non-UpsellBaseView argument throws ClassCastException,
        // and the final field never changes.
        UpsellBaseView upsellBaseView = (UpsellBaseView) presenter;
    }

    @Override
    public final void setupViews() {}

    @Override
    public final void setupFonts() {
        quantity.setTypeface(MenuItemDao.getSemiboldTypeface());
        name.setTypeface(MenuItemDao.getSemiboldTypeface());
        price.setTypeface(MenuItemDao.getSemiboldTypeface());
    }

    @Override
    public final void setupTranslations() {}

    @Override
    public final void updateTotal(double totalPrice) {}

    @Override
    public final void setCartExpiry() {}

    @Override
    public final void hideLoadingDialog() {}

    @Override
    public final void loadUpsell() {}

    @Override
    public final void showUpsellItem(MenuItem item) {}

    @Override
    public final void showMenuLoadFailed() {}

    @Override
    public final void showMenuItems(ArrayList arrayList) {}

    @Override
    public final void logEvent(String key, HashMap params, String token, double value) {}
}
