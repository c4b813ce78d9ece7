package com.ixravel.subscription.subhome.views;

import binding.ViewBinder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.shawarmahouse.androidapp.R;

/**
 * Binds the nutrition facts dialog's fields to views inside the given root view. Every lookup is
 * required, so a layout missing any of these ids fails here rather than leaving a field null.
 */
public class NutritionFactsDialogFragment_ViewBinding implements Unbinder {
    public NutritionFactsDialogFragment_ViewBinding(NutritionFactsDialogFragment nutritionFactsDialogFragment, View view) {
        View cardView = ViewBinder.findRequiredView(R.id.card, view, "field 'card'");
        nutritionFactsDialogFragment.card = (CardView) ViewBinder.castView(cardView, R.id.card, "field 'card'", CardView.class);
        // The container id comes from a different R class than the other ids, so the dialog layout
        // must use that resource id for this view.
        View containerView = ViewBinder.findRequiredView(company.tap.gosellapi.R.id.container, view, "field 'container'");
        nutritionFactsDialogFragment.container = (ConstraintLayout) ViewBinder.castView(containerView, company.tap.gosellapi.R.id.container, "field 'container'", ConstraintLayout.class);
        // Each field pairs a value view with a label view; the id, the field name in the message
        // and the cast type must all change together.
        View carbsValueView = ViewBinder.findRequiredView(R.id.carbs_value, view, "field 'carbsValue'");
        nutritionFactsDialogFragment.carbsValue = (AppCompatTextView) ViewBinder.castView(carbsValueView, R.id.carbs_value, "field 'carbsValue'", AppCompatTextView.class);
        View carbsLabelView = ViewBinder.findRequiredView(R.id.carbs_label, view, "field 'carbsLabel'");
        nutritionFactsDialogFragment.carbsLabel = (AppCompatTextView) ViewBinder.castView(carbsLabelView, R.id.carbs_label, "field 'carbsLabel'", AppCompatTextView.class);
        View fatsValueView = ViewBinder.findRequiredView(R.id.fats_value, view, "field 'fatsValue'");
        nutritionFactsDialogFragment.fatsValue = (AppCompatTextView) ViewBinder.castView(fatsValueView, R.id.fats_value, "field 'fatsValue'", AppCompatTextView.class);
        View fatsLabelView = ViewBinder.findRequiredView(R.id.fats_label, view, "field 'fatsLabel'");
        nutritionFactsDialogFragment.fatsLabel = (AppCompatTextView) ViewBinder.castView(fatsLabelView, R.id.fats_label, "field 'fatsLabel'", AppCompatTextView.class);
        View proteinValueView = ViewBinder.findRequiredView(R.id.protein_value, view, "field 'proteinValue'");
        nutritionFactsDialogFragment.proteinValue = (AppCompatTextView) ViewBinder.castView(proteinValueView, R.id.protein_value, "field 'proteinValue'", AppCompatTextView.class);
        View proteinLabelView = ViewBinder.findRequiredView(R.id.protein_label, view, "field 'proteinLabel'");
        nutritionFactsDialogFragment.proteinLabel = (AppCompatTextView) ViewBinder.castView(proteinLabelView, R.id.protein_label, "field 'proteinLabel'", AppCompatTextView.class);
        View caloriesValueView = ViewBinder.findRequiredView(R.id.calories_value, view, "field 'caloriesValue'");
        nutritionFactsDialogFragment.caloriesValue = (AppCompatTextView) ViewBinder.castView(caloriesValueView, R.id.calories_value, "field 'caloriesValue'", AppCompatTextView.class);
        View caloriesLabelView = ViewBinder.findRequiredView(R.id.calories_label, view, "field 'caloriesLabel'");
        nutritionFactsDialogFragment.caloriesLabel = (AppCompatTextView) ViewBinder.castView(caloriesLabelView, R.id.calories_label, "field 'caloriesLabel'", AppCompatTextView.class);
        // Bound last; the order of these lookups has no effect beyond which missing view is
        // reported first.
        View titleNutritionView = ViewBinder.findRequiredView(R.id.title_nutrition, view, "field 'titleNutrition'");
        nutritionFactsDialogFragment.titleNutrition = (AppCompatTextView) ViewBinder.castView(titleNutritionView, R.id.title_nutrition, "field 'titleNutrition'", AppCompatTextView.class);
    }
}
