/*
 * Shows the supported countries as a grid of square cards and tracks which one the user has
 * picked. Each bind sizes the card, marks it selected or not, loads its image and sets its
 * translated name. Tapping a card only replaces the adapter's selected country and redraws every
 * row. The pick is held in memory until the host reads it through getSelectedCountry.
 */
package com.ixravel.country;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.card.MaterialCardView;
import com.shawarmahouse.androidapp.R;

import java.util.List;

import app.data.AppCache;
import app.data.AppHelper;

public class CountriesAdapterNew extends RecyclerView.Adapter {

    private final List<SupportedCountry> countries;
    private SupportedCountry selectedCountry;
    /**
     * Side length in pixels, applied to both the width and the height of every row's container, so
     * rows come out square.
     */
    private final int size;


    /**
     * country may be null. Rows then treat the fixed default application id as selected, though
     * getSelectedCountry keeps returning null until a tap.
     */
    public CountriesAdapterNew(int size, List<SupportedCountry> countries, SupportedCountry country) {
        this.countries = countries;
        this.selectedCountry = country;
        this.size = size;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        return new ViewHolderData(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_country, parent, false));
    }

    private void setupDataView(ViewHolderData holder, int position) {
        Context context = holder.itemView.getContext();
        SupportedCountry country = countries.get(position);

        // The layout params already exist because inflate was given the parent, so they are
        // changed in place and take effect at the next layout pass.
        holder.mainContainer.getLayoutParams().width = size;
        holder.mainContainer.getLayoutParams().height = size;

        // Selection is matched by applicationId ignoring case, not by identity, so an equal
        // country from a fresh list still shows as selected. Example: with no selection, only the
        // row whose id equals the fixed default id gets the check.
        boolean isSelectedCountry = (selectedCountry != null) ? country.applicationId.equalsIgnoreCase(selectedCountry.applicationId) :
                country.applicationId.equalsIgnoreCase("com.shawarmahouse.androidapp");

        if (isSelectedCountry) {
            // Arabic puts the check icon left of the name; other languages put it right of the
            // name.
            if (AppHelper.getInstance().isArabic()) {
                holder.countryName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.orange_check, 0, 0, 0);
            } else {
                holder.countryName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.orange_check, 0);
            }
            holder.cardContainer.setStrokeWidth(2);
        } else {
            // Both the icon and the stroke are reset explicitly because holders are recycled and
            // may still show a previous row's check and stroke.
            holder.countryName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            holder.cardContainer.setStrokeWidth(0);
        }

        holder.mainContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedCountry = country;
                // Every row is rebound, so the old selection loses its check and stroke and the
                // new one gains them.
                notifyDataSetChanged();
            }
        });

        // fallback drawable when the country has no image
        if (country.imageUrl.isEmpty())
            holder.countryImage.setImageResource(2131231101);
        else
            Glide.with(context)
                    .load(country.imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(RequestOptions.centerCropTransform())
                    .listener(new RequestListener<Drawable>() {
                        // Both callbacks return false, so Glide still handles the result or the
                        // error on the view itself.
                        @Override
                        public boolean onLoadFailed( GlideException e, Object model,  Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady( Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    }).into(holder.countryImage);

        // The application name serves both as the translation key and as the fallback text.
        holder.countryName.setText(AppCache.getInstance().translateOrDefault(country.applicationName, country.applicationName));
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    public SupportedCountry getSelectedCountry() {
        return selectedCountry;
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        setupDataView((ViewHolderData) holder, position);
    }

    public static class ViewHolderData extends RecyclerView.ViewHolder {

        @BindView
        (R.id.mainContainer)
        ConstraintLayout mainContainer;
        @BindView
        (R.id.cardContainer)
        MaterialCardView cardContainer;
        @BindView
        (R.id.countryImage)
        ImageView countryImage;
        @BindView
        (R.id.countryName)
        TextView countryName;

        public ViewHolderData(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
