/*
 * Binds the nutrition facts dialog's views to its fields. The constructor looks up each required
 * view by id inside the given root view, casts it to the field's type and stores it on the
 * fragment, so those fields are set once the constructor returns. ButterKnife's findRequiredView
 * throws IllegalStateException when an id is not in the hierarchy, and castView throws the same
 * exception when the view has the wrong type, with the quoted field text in the message.
 */
package com.ixravel.subscription.subhome.views;

import butterknife.internal.Utils;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.shawarmahouse.androidapp.R;

public class NutritionFactsDialogFragment_ViewBinding implements Unbinder {
    /**
     * Binding runs in a fixed order, title last, and stops at the first missing or mistyped view,
     * leaving the later fields unset.
     */
    public NutritionFactsDialogFragment_ViewBinding(NutritionFactsDialogFragment nutritionFactsDialogFragment, View view) {
        View cardView = Utils.findRequiredView(view, R.id.card, "field 'card'");
        nutritionFactsDialogFragment.card = (CardView) Utils.castView(cardView, R.id.card, "field 'card'", CardView.class);
        // The container id comes from the company.tap.gosellapi R class, not the app's own R, so
        // the inflated layout must hold a view whose id matches that constant.
        View containerView = Utils.findRequiredView(view, company.tap.gosellapi.R.id.container, "field 'container'");
        nutritionFactsDialogFragment.container = (ConstraintLayout) Utils.castView(containerView, company.tap.gosellapi.R.id.container, "field 'container'", ConstraintLayout.class);
        // Each nutrient has a value view and a label view, bound as a pair in the order carbs,
        // fats, protein, calories.
        View carbsValueView = Utils.findRequiredView(view, R.id.carbs_value, "field 'carbsValue'");
        nutritionFactsDialogFragment.carbsValue = (AppCompatTextView) Utils.castView(carbsValueView, R.id.carbs_value, "field 'carbsValue'", AppCompatTextView.class);
        View carbsLabelView = Utils.findRequiredView(view, R.id.carbs_label, "field 'carbsLabel'");
        nutritionFactsDialogFragment.carbsLabel = (AppCompatTextView) Utils.castView(carbsLabelView, R.id.carbs_label, "field 'carbsLabel'", AppCompatTextView.class);
        View fatsValueView = Utils.findRequiredView(view, R.id.fats_value, "field 'fatsValue'");
        nutritionFactsDialogFragment.fatsValue = (AppCompatTextView) Utils.castView(fatsValueView, R.id.fats_value, "field 'fatsValue'", AppCompatTextView.class);
        View fatsLabelView = Utils.findRequiredView(view, R.id.fats_label, "field 'fatsLabel'");
        nutritionFactsDialogFragment.fatsLabel = (AppCompatTextView) Utils.castView(fatsLabelView, R.id.fats_label, "field 'fatsLabel'", AppCompatTextView.class);
        View proteinValueView = Utils.findRequiredView(view, R.id.protein_value, "field 'proteinValue'");
        nutritionFactsDialogFragment.proteinValue = (AppCompatTextView) Utils.castView(proteinValueView, R.id.protein_value, "field 'proteinValue'", AppCompatTextView.class);
        View proteinLabelView = Utils.findRequiredView(view, R.id.protein_label, "field 'proteinLabel'");
        nutritionFactsDialogFragment.proteinLabel = (AppCompatTextView) Utils.castView(proteinLabelView, R.id.protein_label, "field 'proteinLabel'", AppCompatTextView.class);
        View caloriesValueView = Utils.findRequiredView(view, R.id.calories_value, "field 'caloriesValue'");
        nutritionFactsDialogFragment.caloriesValue = (AppCompatTextView) Utils.castView(caloriesValueView, R.id.calories_value, "field 'caloriesValue'", AppCompatTextView.class);
        View caloriesLabelView = Utils.findRequiredView(view, R.id.calories_label, "field 'caloriesLabel'");
        nutritionFactsDialogFragment.caloriesLabel = (AppCompatTextView) Utils.castView(caloriesLabelView, R.id.calories_label, "field 'caloriesLabel'", AppCompatTextView.class);
        // The title view is bound under the title_nutrition id, separate from the nutrient rows.
        View titleNutritionView = Utils.findRequiredView(view, R.id.title_nutrition, "field 'titleNutrition'");
        nutritionFactsDialogFragment.titleNutrition = (AppCompatTextView) Utils.castView(titleNutritionView, R.id.title_nutrition, "field 'titleNutrition'", AppCompatTextView.class);
    }

    /**
     * Nothing is released on unbind, so the target keeps its view references after this call.
     */
    @Override
    public void unbind() {
    }
}
