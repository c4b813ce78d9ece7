package com.ixravel.concepts.views;

import bindutils.ViewBinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;
import com.shawarmahouse.androidapp.R;

/**
 * Binds the row views. The container, image and icon IDs come from other libraries' R classes and
 * must match the row layout.
 */
public class ConceptViewHolder_ViewBinding implements Unbinder {
    public ConceptViewHolder_ViewBinding(ConceptViewHolder holder, View view) {
        holder.card =
                ViewBinder.castView(
                        ViewBinder.findRequiredView(R.id.card, view, "field 'card'"),
                        R.id.card,
                        "field 'card'",
                        MaterialCardView.class
                );

        holder.container =
                ViewBinder.castView(
                        ViewBinder.findRequiredView(company.tap.gosellapi.R.id.container, view, "field 'container'"),
                        company.tap.gosellapi.R.id.container,
                        "field 'container'",
                        ConstraintLayout.class
                );

        holder.image =
                ViewBinder.castView(
                        ViewBinder.findRequiredView(org.koin.android.R.id.image, view, "field 'image'"),
                        org.koin.android.R.id.image,
                        "field 'image'",
                        ImageView.class
                );

        holder.icon =
                ViewBinder.castView(
                        ViewBinder.findRequiredView(org.koin.android.R.id.icon, view, "field 'icon'"),
                        org.koin.android.R.id.icon,
                        "field 'icon'",
                        ImageView.class
                );

        holder.name =
                ViewBinder.castView(
                        ViewBinder.findRequiredView(R.id.name, view, "field 'name'"),
                        R.id.name,
                        "field 'name'",
                        TextView.class
                );
    }
}
