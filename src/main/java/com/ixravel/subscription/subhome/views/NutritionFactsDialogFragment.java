/*
 * Full-screen dialog fragment that shows a card of average daily nutrition totals. onCreate copies
 * up to four strings from the fragment arguments, onCreateView inflates and binds the layout, and
 * onViewCreated writes those strings into the value fields, sets translated labels with English
 * defaults and scales and fades the card in. onStart stretches the window and clears its
 * background, and onDismiss plays the reverse animation with SlideOutAnimationListener attached.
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

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.datepicker.n_2;
import com.shawarmahouse.androidapp.R;

import translation.TranslationHelper;

import dialogs.FullScreenDialog;

import app.ui.DialogHostFragment;

public class NutritionFactsDialogFragment extends DialogHostFragment {
    public static final int DEFAULT_ID = 0;
    /**
     * The four value fields stay null unless their argument key is present; a null value leaves
     * that text view empty.
     */
    public String carbs;
    public String fats;
    public String calories;
    public String protein;

    /**
     * Here container uses the app's own R, unlike FilterOptionsDialogFragment, which binds the id
     * from company.tap.gosellapi.R.
     */
    @BindView(R.id.container)
    ConstraintLayout container;
    @BindView(R.id.card)
    CardView card;

    @BindView(R.id.total_protein_value)
    AppCompatTextView proteinValue;
    @BindView(R.id.total_carbs_value)
    AppCompatTextView carbsValue;
    @BindView(R.id.total_fats_value)
    AppCompatTextView fatsValue;
    @BindView(R.id.total_calories_value)
    AppCompatTextView caloriesValue;
    @BindView(R.id.title_nutrition_labels)
    AppCompatTextView titleNutrition;
    @BindView(R.id.total_carbs_label)
    AppCompatTextView carbsLabel;
    @BindView(R.id.total_fats_label)
    AppCompatTextView fatsLabel;
    @BindView(R.id.total_protein_label)
    AppCompatTextView proteinLabel;
    @BindView(R.id.total_calories_label)
    AppCompatTextView caloriesLabel;


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Same window setup as the filter dialog: match-parent size, transparent background, and a
        // status bar color of 0 because the TypedValue is never filled.
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            TranslationHelper.setWindowLayout(dialog, width, height).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TypedValue typedValue = new TypedValue();
            TranslationHelper.addWindowFlags(dialog, Integer.MIN_VALUE).setStatusBarColor(typedValue.data);
        }
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Same dialog class as the filter dialog, but constructed with 8 instead of 7.
        return new FullScreenDialog(this, getActivity(), getTheme(), 8);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        carbsValue.setText(carbs);
        proteinValue.setText(protein);
        fatsValue.setText(fats);
        caloriesValue.setText(calories);
        // The backdrop container gets a click listener built from this fragment and the constant
        // 21.
        container.setOnClickListener(new n_2(this, 21));

        AnimationSet animation = new AnimationSet(true);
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

        // No listener is attached to the entry animation; the 300 ms scale and fade only run on
        // the card.
        card.startAnimation(animation);
        // Each label shows the cached translation for its key, or the English text given when
        // there is none.
        TranslationHelper.setTranslatedText("average_daily_nutrition_facts", "Average daily nutrition facts", titleNutrition);
        TranslationHelper.setTranslatedText("total_carbs", "Total Carbs", carbsLabel);
        TranslationHelper.setTranslatedText("total_fats", "Total Fats", fatsLabel);
        TranslationHelper.setTranslatedText("total_protein", "Total Protein", proteinLabel);
        TranslationHelper.setTranslatedText("total_calories", "Total Calories", caloriesLabel);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when no arguments were set, which leaves all four values null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("carbs")) {
                carbs = bundle.getString("carbs");
            }
            if (bundle.containsKey("fats")) {
                fats = bundle.getString("fats");
            }
            if (bundle.containsKey("calories")) {
                calories = bundle.getString("calories");
            }
            if (bundle.containsKey("protein")) {
                protein = bundle.getString("protein");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_dialog_nutrition_facts, container, false);

        // Binding here, before onViewCreated, is what makes the text views non-null when the
        // values are written.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The card shrinks toward its center and fades out over 300 ms, mirroring the entry
        // animation.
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

        // The listener is attached to the fade child rather than the set, and receives this
        // fragment, the dialog and 1; the fade and scale both last 300 ms.
        alphaAnimation.setAnimationListener(new SlideOutAnimationListener(this, dialog, 1));
        card.startAnimation(animation);
    }

}
