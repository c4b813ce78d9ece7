package com.ixravel.language;

import bindings.ViewBinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.shawarmahouse.androidapp.R;

/**
 * Binder for the language screen; each view is required, so a layout missing any of them fails
 * when the activity is bound.
 */
public class LanguageActivity_ViewBinding implements Unbinder {
    public LanguageActivity_ViewBinding(LanguageActivity languageActivity, View view) {
        languageActivity.title = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.tvTitle, view, "field 'title'"), R.id.tvTitle, "field 'title'", TextView.class);
        // The message id comes from the koin R class, not the app's R; the layout must use that
        // id.
        languageActivity.message = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(org.koin.android.R.id.message, view, "field 'message'"), org.koin.android.R.id.message, "field 'message'", TextView.class);
        languageActivity.arabicLabel = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.arabic_label, view, "field 'arabicLabel'"), R.id.arabic_label, "field 'arabicLabel'", TextView.class);
        languageActivity.englishLabel = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.english_label, view, "field 'englishLabel'"), R.id.english_label, "field 'englishLabel'", TextView.class);
        languageActivity.frenchLabel = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.french_label, view, "field 'frenchLabel'"), R.id.french_label, "field 'frenchLabel'", TextView.class);
        languageActivity.arabicCard = (MaterialCardView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.arabic_card, view, "field 'arabicCard'"), R.id.arabic_card, "field 'arabicCard'", MaterialCardView.class);
        languageActivity.englishCard = (MaterialCardView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.english_card, view, "field 'englishCard'"), R.id.english_card, "field 'englishCard'", MaterialCardView.class);
        languageActivity.frenchCard = (MaterialCardView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.french_card, view, "field 'frenchCard'"), R.id.french_card, "field 'frenchCard'", MaterialCardView.class);
        // The arabic, english and french rows are the tap targets, while the cards only show which
        // one is picked.
        languageActivity.arabic = (ConstraintLayout) ViewBinder.castView(ViewBinder.findRequiredView(R.id.arabic, view, "field 'arabic'"), R.id.arabic, "field 'arabic'", ConstraintLayout.class);
        languageActivity.english = (ConstraintLayout) ViewBinder.castView(ViewBinder.findRequiredView(R.id.english, view, "field 'english'"), R.id.english, "field 'english'", ConstraintLayout.class);
        languageActivity.french = (ConstraintLayout) ViewBinder.castView(ViewBinder.findRequiredView(R.id.french, view, "field 'french'"), R.id.french, "field 'french'", ConstraintLayout.class);
        languageActivity.arabicIcon = (ImageView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.arabic_icon, view, "field 'arabicIcon'"), R.id.arabic_icon, "field 'arabicIcon'", ImageView.class);
        languageActivity.englishIcon = (ImageView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.english_icon, view, "field 'englishIcon'"), R.id.english_icon, "field 'englishIcon'", ImageView.class);
        languageActivity.frenchIcon = (ImageView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.french_icon, view, "field 'frenchIcon'"), R.id.french_icon, "field 'frenchIcon'", ImageView.class);
        languageActivity.proceed = (MaterialButton) ViewBinder.castView(ViewBinder.findRequiredView(R.id.proceed, view, "field 'proceed'"), R.id.proceed, "field 'proceed'", MaterialButton.class);
    }
}
