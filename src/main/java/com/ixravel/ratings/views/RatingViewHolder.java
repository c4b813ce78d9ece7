/*
 * Row holder for one Rating in a RecyclerView: the constructor binds the name and rating bar
 * views, then colours and styles the name, and bindRating fills both views from a Rating and
 * attaches a RatingChangeListener built on this holder.
 */
package com.ixravel.ratings.views;

import rating.RatingView;
import rating.RatingsPresenter;

import android.content.Context;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ratings.ui.RatingChangeListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shawarmahouse.androidapp.R;
import com.ixravel.solosdk.api.models.objects.Rating;

import app.database.dao.MenuItemDao;

import app.util2.GsonProvider;

public class RatingViewHolder extends RecyclerView.ViewHolder implements RatingView {

    public final Context context;
    public final RatingsPresenter presenter;
    @BindView(R.id.name) TextView name;
    @BindView(R.id.value) RatingBar value;

    public RatingViewHolder(Context context, RatingsPresenter presenter, View v) {
        super(v);
        // Binding must come first, because setupViews and setupFonts below dereference name.
        ButterKnife.bind(this, v);
        this.context = context;
        this.presenter = presenter;

        this.setupViews();
        this.setupFonts();
    }

    public void bindRating(Rating rating) {
        name.setText(rating.getAttributes().getName());
        value.setRating(rating.getAttributes().getRating());
        // A new listener replaces the previous one each time the holder is bound to a Rating.
        value.setOnRatingBarChangeListener(new RatingChangeListener(this));
    }

    @Override
    public void setPresenter(Object presenter) {
        RatingsPresenter ratingsPresenter = (RatingsPresenter) presenter;
    }

    @Override
    public void setupViews() {
        // The name takes the primary colour from GsonProvider, using the context passed to the
        // constructor.
        name.setTextColor(GsonProvider.getPrimaryColor(context));
    }

    @Override
    public void setupFonts() {
        name.setTypeface(MenuItemDao.getRegularTypeface());
    }

    @Override
    public void setupTranslations() {

    }
}
