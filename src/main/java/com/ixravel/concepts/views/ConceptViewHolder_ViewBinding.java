/*
 * Fills the five views of a ConceptViewHolder from its item view. Each lookup throws, naming the
 * field, if the id is missing or the view has the wrong class.
 */
package com.ixravel.concepts.views;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;
import com.shawarmahouse.androidapp.R;

public class ConceptViewHolder_ViewBinding implements Unbinder {
    public ConceptViewHolder_ViewBinding(ConceptViewHolder holder, View view) {
        // The card whose stroke bindConcept restyles for selection.
        holder.card =
                Utils.castView(
                        Utils.findRequiredView(view, R.id.card, "field 'card'"),
                        R.id.card,
                        "field 'card'",
                        MaterialCardView.class
                );

        // The container, image and icon ids come from other packages' R classes. Each must still
        // match an id in the row layout.
        holder.container =
                Utils.castView(
                        Utils.findRequiredView(view, company.tap.gosellapi.R.id.container, "field 'container'"),
                        company.tap.gosellapi.R.id.container,
                        "field 'container'",
                        ConstraintLayout.class
                );

        holder.image =
                Utils.castView(
                        Utils.findRequiredView(view, org.koin.android.R.id.image, "field 'image'"),
                        org.koin.android.R.id.image,
                        "field 'image'",
                        ImageView.class
                );

        // The icon is shown only on the selected row.
        holder.icon =
                Utils.castView(
                        Utils.findRequiredView(view, org.koin.android.R.id.icon, "field 'icon'"),
                        org.koin.android.R.id.icon,
                        "field 'icon'",
                        ImageView.class
                );

        // setupFonts in the holder's constructor reads this field.
        holder.name =
                Utils.castView(
                        Utils.findRequiredView(view, R.id.name, "field 'name'"),
                        R.id.name,
                        "field 'name'",
                        TextView.class
                );
    }

    /**
     * Nothing is released on unbind, so the target keeps its view references after this call.
     */
    @Override
    public void unbind() {
    }
}
