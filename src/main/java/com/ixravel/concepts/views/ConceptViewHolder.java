/*
 * Shows one row of the concept picker. The constructor binds the row's views, stores the context
 * and presenter, and applies the bold font to the name. bindConcept styles the card by selection:
 * a selected row gets a 2 dp primary-colour stroke and a visible icon, while any other row gets a
 * 1 dp grey stroke and a hidden icon. It also attaches a click dispatcher and loads the logo by
 * drawable name. Most ConceptView callbacks are empty here, so bindConcept is the only way the
 * row's state changes.
 */
package com.ixravel.concepts.views;

import java.util.HashMap;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ClickDispatcher;
import app.database.dao.MenuItemDao;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;
import com.ixravel.solosdk.api.models.objects.Concept;
import com.shawarmahouse.androidapp.R;

import concept.ConceptPresenter;
import concept.ConceptView;

import app.util2.GsonProvider;

public class ConceptViewHolder extends RecyclerView.ViewHolder implements ConceptView {

    /**
     * ButterKnife.bind must run before setupFonts, because name is null until it is bound.
     */
    public ConceptViewHolder(Context context, ConceptPresenter presenter, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.mContext = context;
        this.presenter = presenter;
        setupFonts();
    }

    @Override
    public void onConceptSaved() {

    }

    @Override
    public void setupViews() {

    }

    @Override
    public void setupTranslations() {

    }

    @Override
    public void setupFonts() {
        name.setTypeface(MenuItemDao.getBoldTypeface());
    }

    // A list row shows no cart expiry and logs no events of its own.
    @Override
    public void setCartExpiry() {
    }

    @Override
    public void logEvent(String event, HashMap<String, String> parameters, String button, double value) {
    }

    @Override
    public void setPresenter(Object presenter) {
        // Any object that is not a ConceptPresenter throws a ClassCastException here.
        this.presenter = (ConceptPresenter) presenter;
    }

    /////////////////////////
    ///                   ///
    /// Initialization    ///
    ///                   ///
    /////////////////////////

    public ConceptPresenter presenter;

    /**
     * Supplies the primary colour, the dp conversion and the resources used in bindConcept.
     */
    public final Context mContext;

    /////////////////////////
    ///                   ///
    /// View Binding      ///
    ///                   ///
    /////////////////////////

    @BindView
    (R.id.card)
    MaterialCardView card;

    @BindView
    (R.id.container)
    ConstraintLayout container;

    @BindView
    (R.id.image)
    ImageView image;

    @BindView
    (R.id.icon)
    ImageView icon;

    @BindView
    (R.id.name)
    TextView name;

    /////////////////////////
    ///                   ///
    ///    Helpers        ///
    ///                   ///
    /////////////////////////

    public void bindConcept(Concept concept, boolean isSelected) {
        // Each styling branch sets stroke colour, stroke width and icon visibility. This fully
        // overwrites whatever a recycled row showed before.
        if (isSelected) {
            card.setStrokeColor(GsonProvider.getPrimaryColor(mContext));
            card.setStrokeWidth(GsonProvider.dpToPx(2, mContext));
            icon.setVisibility(View.VISIBLE);
        } else {
            // Unselected rows use this fixed grey instead of the theme's primary colour.
            card.setStrokeColor(Color.parseColor("#BEBEBE"));
            card.setStrokeWidth(GsonProvider.dpToPx(1, mContext));
            icon.setVisibility(View.GONE);
        }

        // A fresh ClickDispatcher tagged 10 replaces the previous listener each time the row is
        // bound.
        container.setOnClickListener(new ClickDispatcher(this, 10));

        Resources resources = mContext.getResources();
        // The logo is a drawable resource name, not a URL. getIdentifier returns 0 for an unknown
        // name, and getDrawable(0) then throws Resources.NotFoundException.
        image.setImageDrawable(resources.getDrawable(resources.getIdentifier(concept.getLogo(), "drawable", mContext.getPackageName())));
        name.setText(concept.getLabel());
    }

    /////////////////////////
    ///                   ///
    ///    Callbacks      ///
    ///                   ///
    /////////////////////////

    @Override
    public void updateItem(int position, boolean isSelected) {

    }

    /**
     * Errors, loading and item updates are no-ops for a single row.
     */
    @Override
    public void showError(String message) {

    }

    @Override
    public void dismissLoading() {

    }
}
