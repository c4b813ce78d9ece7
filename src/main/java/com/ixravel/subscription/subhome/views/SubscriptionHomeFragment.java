/*
 * Shows the subscription home list: it binds its views, creates a presenter that calls back
 * through the SubHomeItemView methods, and shows a blocker and shimmer placeholder. After 2
 * seconds a delayed UiTask runs, and showSubscriptions hides the placeholder and attaches an
 * adapter holding the delivered items. The filter button opens a filter dialog. The presenter can
 * also ask the fragment to open the pre-made flow or to show a nutrition facts dialog.
 */
package com.ixravel.subscription.subhome.views;

import translation.TranslationHelper;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.c_2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.shawarmahouse.androidapp.R;
import com.ixravel.subscription.premade.views.PreMadeStep1Activity;
import com.ixravel.subscription.subhome.adapter.SubHomeAdapter;

import java.util.ArrayList;

import app.ui.KeyboardFragment;
import contracts.SubHomeItemView;
import presenters.SubHomePresenter;
import app.actions.UiTask;

public class SubscriptionHomeFragment extends KeyboardFragment implements SubHomeItemView {

    @BindView(R.id.list_subs)
    RecyclerView listSubs;
    @BindView(org.koin.android.R.id.title)
    AppCompatTextView title;
    @BindView(R.id.blocker)
    View blocker;
    @BindView(R.id.new_sub_home_item_shimmer)
    ShimmerFrameLayout shimmerFrameLayout;
    public SubHomeAdapter adapter;
    public SubHomePresenter presenter;

    /**
     * The handler is empty, but giving the blocker a click listener makes it clickable, so while
     * it is visible it takes taps meant for the list underneath.
     */
    @OnClick(R.id.blocker)
    public void blocker() {
    }

    @OnClick(R.id.filter_button)
    public void filter() {
        new FilterOptionsDialogFragment().show(getChildFragmentManager(), "FilterOptionsDialogFragment");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment instance is retained when its activity is recreated, so onCreate does not
        // run again and the same presenter is kept.
        setRetainInstance(true);
        this.presenter = new SubHomePresenter(this, 18);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The layout is inflated without attaching it to the container, because the fragment
        // manager adds the returned view itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_sub_home, viewGroup, false);
        ButterKnife.bind(this, inflate);
        setRetainInstance(true);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This adapter starts with an empty list and is not set on the RecyclerView, so the list
        // shows nothing until showSubscriptions attaches a new adapter.
        this.adapter = new SubHomeAdapter(super.getActivity(), this.presenter, new ArrayList<>());
        // An orientation of 1 is LinearLayoutManager.VERTICAL, and items are not laid out in
        // reverse.
        this.listSubs.setLayoutManager(new LinearLayoutManager(super.getActivity(), 1, false));
        TranslationHelper.setTranslatedText("filter_options", "FILTER OPTIONS", this.title);
        // Show the loading placeholder until the delayed task delivers the list
        this.blocker.setVisibility(View.VISIBLE);
        this.shimmerFrameLayout.setVisibility(View.VISIBLE);
        // A Handler built with no argument uses the calling thread's looper, here the main thread,
        // so the task runs on the UI thread.
        new Handler().postDelayed(new UiTask(this, 9), 2000L);
    }

    @Override
    public void openPreMadeStep1(Integer num) {
        startActivity(new Intent(super.getActivity(), PreMadeStep1Activity.class));
        // The enter and exit animations for the activity switch come from c_2.l() and c_2.m().
        super.getActivity().overridePendingTransition(c_2.l(), c_2.m());
    }

    @Override
    public void showNutritionFacts() {
        // The dialog always gets the same fixed values, whichever item asked for it.
        Bundle bundle = new Bundle();
        bundle.putString("carbs", "62g");
        bundle.putString("fats", "42g");
        bundle.putString("calories", "8310");
        bundle.putString("protein", "25g");
        NutritionFactsDialogFragment nutritionFactsDialogFragment = new NutritionFactsDialogFragment();
        nutritionFactsDialogFragment.setArguments(bundle);
        nutritionFactsDialogFragment.show(getChildFragmentManager(), "NutritionFactsDialogFragment");
    }

    @Override
    public void showSubscriptions(ArrayList arrayList) {
        // Hiding the blocker lets touches reach the list again, and hiding the shimmer removes the
        // placeholder.
        this.blocker.setVisibility(View.GONE);
        this.shimmerFrameLayout.setVisibility(View.GONE);
        // Each call builds a fresh adapter from the given list and replaces the earlier one,
        // including the empty adapter made in onViewCreated.
        SubHomeAdapter subHomeAdapter = new SubHomeAdapter(super.getActivity(), this.presenter, arrayList);
        this.adapter = subHomeAdapter;
        this.listSubs.setAdapter(subHomeAdapter);
        this.adapter.notifyDataSetChanged();
    }
}
