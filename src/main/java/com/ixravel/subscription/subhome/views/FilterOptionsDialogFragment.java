/*
 * Full-screen dialog fragment that pops up a card listing dietary filter options. onCreate makes
 * the filters list, onCreateView inflates and binds the layout, and onViewCreated wires a
 * filter-mode SubHomeAdapter to that same list, refills it with five preset options, hooks up the
 * backdrop and apply clicks, and scales and fades the card in. onStart then makes the dialog
 * window full screen and transparent, and onDismiss plays the reverse animation with
 * SlideOutAnimationListener attached.
 */
package com.ixravel.subscription.subhome.views;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shawarmahouse.androidapp.R;
import com.ixravel.subscription.subhome.adapter.SubHomeAdapter;

import translation.TranslationHelper;

import java.util.ArrayList;

import dialogs.FullScreenDialog;

import app.ui.DialogHostFragment;

import app.data.AppCache;

import filterclicks.FilterClickListener;

import items.FilterOption;

import listeners.FilterOptionsListener;

public class FilterOptionsDialogFragment extends DialogHostFragment implements FilterOptionsListener {
    public static final int INITIAL_FILTER = 0;
    /**
     * Built once on the first onViewCreated and kept, so a recreated view reuses it with the same
     * list.
     */
    public SubHomeAdapter adapter;
    /**
     * Shared by reference with the adapter, which stores the list it is given; edits here are what
     * the adapter shows after a notify.
     */
    public ArrayList filters;
    @BindView(company.tap.gosellapi.R.id.container)
    ConstraintLayout container;
    @BindView(R.id.category_image_card)
    CardView card;
    @BindView(R.id.apply)
    AppCompatTextView apply;
    @BindView(R.id.list_filters)
    RecyclerView filtersList;
    @BindView(R.id.show_following)
    AppCompatTextView showFollowing;
    @BindView(R.id.list_layout)
    CardView listLayout;
    @BindView(R.id.polygon)
    ImageView polygon;

    public LinearLayoutManager layoutManager;

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // Match-parent width and height with a transparent background leave only the layout's
            // own card and backdrop visible over the screen.
            TranslationHelper.setWindowLayout(dialog, width, height).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The TypedValue is never filled from a theme, so its data stays 0 and the status bar
            // color set is 0, fully transparent.
            TypedValue typedValue = new TypedValue();
            TranslationHelper.addWindowFlags(dialog, Integer.MIN_VALUE).setStatusBarColor(typedValue.data);

        }
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new FullScreenDialog(this, getActivity(), getTheme(), 7);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getActivity();
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(1);
        filtersList.setLayoutManager(layoutManager);

        if (adapter == null) {
            // Passing the list before the listener picks the adapter's filter-mode constructor,
            // with this fragment as its FilterOptionsListener.
            adapter = new SubHomeAdapter(getActivity(), filters, FilterOptionsDialogFragment.this);
        }
        filtersList.setAdapter(adapter);

        // Clearing first keeps the list at five options when the view is recreated; without it
        // each pass would append another five.
        filters.clear();

        FilterOption filterOption =  new FilterOption();
        filterOption.selected = true;
        filterOption.name = "Ketogenic Plans";
        filters.add(filterOption);

        FilterOption filterOption2 =  new FilterOption();
        filterOption2.selected = true;
        filterOption2.name = "Gluten-free Plans";
        filters.add(filterOption2);

        FilterOption filterOption3 =  new FilterOption();
        filterOption3.selected = true;
        filterOption3.name = "Lactose-free Plans";
        filters.add(filterOption3);

        FilterOption filterOption4 =  new FilterOption();
        filterOption4.selected = true;
        filterOption4.name = "Vegetarian Plans";
        filters.add(filterOption4);

        FilterOption filterOption5 =  new FilterOption();
        filterOption5.selected = true;
        filterOption5.name = "Vegan Plans";
        filters.add(filterOption5);

        // The adapter is already attached and holds the same list, so it must be told the data
        // changed before it redraws.
        adapter.notifyDataSetChanged();

        // Both clicks use one listener class, constructed with this fragment and 0 for the
        // container or 1 for the apply button.
        container.setOnClickListener(new FilterClickListener(this, 0));
        apply.setOnClickListener(new FilterClickListener(this, 1));

        AnimationSet animation = new AnimationSet(true);
        // Scale from 0 to full size around the card's center while fading from transparent to
        // opaque, both over 300 ms; fill before and after keep the card hidden before the start
        // and at full size after the end.
        Animation sizeAnimation = new ScaleAnimation(
                0, 1, 0, 1,
                Animation.RELATIVE_TO_SELF, .5f,
                Animation.RELATIVE_TO_SELF, .5f);
        sizeAnimation.setDuration(300);
        sizeAnimation.setFillBefore(true);
        sizeAnimation.setFillAfter(true);
        animation.addAnimation(sizeAnimation);

        Animation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(300);
        alphaAnimation.setFillBefore(true);
        alphaAnimation.setFillAfter(true);
        animation.addAnimation(alphaAnimation);

        animation.setAnimationListener(new SlideInAnimationListener(this));
        card.startAnimation(animation);
        TranslationHelper.setTranslatedText("show_the_following", "Show the following:", showFollowing);
        apply.setText(AppCache.getInstance().translateOrDefault("apply", "APPLY").toUpperCase());

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onViewCreated, so the list is non-null when the adapter is built
        // and refilled.
        filters = new ArrayList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_dialog_filter_home, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        AnimationSet animation = new AnimationSet(true);
        Animation sizeAnimation = new ScaleAnimation(
                1, 0, 1, 0,
                Animation.RELATIVE_TO_SELF, .5f,
                Animation.RELATIVE_TO_SELF, .5f);
        sizeAnimation.setDuration(300);
        sizeAnimation.setFillBefore(true);
        sizeAnimation.setFillAfter(true);
        animation.addAnimation(sizeAnimation);

        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(300);
        alphaAnimation.setFillBefore(true);
        alphaAnimation.setFillAfter(true);
        animation.addAnimation(alphaAnimation);

        // The listener is attached to the whole set and receives this fragment, the dialog and 0.
        animation.setAnimationListener(new SlideOutAnimationListener(this, dialog, 0));
        card.startAnimation(animation);
    }

}
