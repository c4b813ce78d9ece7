/*
 * Bottom sheet that lists Rating objects for the user to rate, with close and submit buttons.
 * Views are bound in onCreateView; onViewCreated then creates a RatingsPresenter, hands it this
 * fragment's ratings list and runs the setup steps through the presenter's view. The list is
 * shared by reference, so the ratings it holds when the view is created are what the adapter and
 * the submit check see.
 */
package com.ixravel.ratings.views;

import translation.TranslationHelper;
import rating.RatingView;
import rating.RatingsAdapter;
import rating.RatingsPresenter;

import app.main.PendingNavigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.AppCache;
import app.database.dao.MenuItemDao;
import app.ui.LocaleFragment;

import app.ratings.ui.RatingSheetClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shawarmahouse.androidapp.R;
import com.ixravel.solosdk.api.models.objects.Rating;

import java.util.ArrayList;

import app.util2.GsonProvider;

public class RatingsBottomSheetDialogFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements RatingView {

    /**
     * Final and created empty; the presenter receives this same list object, not a copy.
     */
    public final ArrayList<Rating> ratings = new ArrayList<>();
    public RatingsPresenter presenter;
    public PendingNavigation adapter;

    @BindView(org.koin.android.R.id.title) TextView title;
    @BindView(R.id.close) ImageButton close;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.submit) Button submit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_dialog_ratings, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A new presenter is made each time the view is created, and it must get the ratings list
        // before setupViews, which reads presenter.ratings and passes the presenter to the
        // adapter.
        this.presenter = new RatingsPresenter(this);
        this.presenter.ratings = ratings;
        this.presenter.view.setupViews();
        this.presenter.view.setupFonts();
        this.presenter.view.setupTranslations();
    }

    @Override
    public void setPresenter(Object presenter) {
        this.presenter = (RatingsPresenter) presenter;
    }

    @Override
    public void setupViews() {
        // Action 0 on close and action 1 on submit select the RatingSheetClickListener branches.
        close.setOnClickListener(new RatingSheetClickListener(this, 0));

        getActivity();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        RatingsAdapter ratingsAdapter = new RatingsAdapter(getActivity(), this.presenter);
        recyclerView.setAdapter(ratingsAdapter);

        // Example: ratings of 4, 0 and 5 stop at the 0 and show submit; all non-zero, or an empty
        // list, leave the flag true and hide submit.
        boolean ratingsCompleted = true;
        for(Rating rating : this.presenter.ratings) {
            if (rating.getAttributes().getRating() == 0) {
                ratingsCompleted = false;
                break;
            }
        }

        submit.setVisibility(ratingsCompleted ? View.GONE : View.VISIBLE);
        // Colour and listener are set whether or not submit is visible.
        submit.setBackgroundColor(GsonProvider.getPrimaryColor(getActivity()));
        submit.setOnClickListener(new RatingSheetClickListener(this, 1));
    }

    @Override
    public void setupFonts() {
        title.setTypeface(MenuItemDao.getSemiboldTypeface());
        submit.setTypeface(MenuItemDao.getRegularTypeface());
    }

    @Override
    public void setupTranslations() {
        // The title goes through TranslationHelper with key rate_your_experience and English text
        // passed alongside it, while submit uses AppCache.translate with only a key.
        TranslationHelper.setTranslatedText("rate_your_experience", "Rate your experience", title);
        submit.setText(AppCache.getInstance().translate("submit_rating"));
    }
}
