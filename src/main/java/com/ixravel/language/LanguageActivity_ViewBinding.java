/*
 * Binds the fifteen view fields of LanguageActivity from the given root view and sets them back to
 * null on unbind. Each lookup throws when its id is missing or the view has another type.
 */
package com.ixravel.language;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.shawarmahouse.androidapp.R;

public class LanguageActivity_ViewBinding implements Unbinder {
    /**
     * Held from construction until unbind, which sets it to null.
     */
    private LanguageActivity target;

    public LanguageActivity_ViewBinding(LanguageActivity languageActivity, View view) {
        this.target = languageActivity;
        languageActivity.title = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.tvTitle, "field 'title'"), R.id.tvTitle, "field 'title'", TextView.class);
        // The message field uses an id from the koin library's R class, so the activity layout
        // must contain that id.
        languageActivity.message = (TextView) Utils.castView(Utils.findRequiredView(view, org.koin.android.R.id.message, "field 'message'"), org.koin.android.R.id.message, "field 'message'", TextView.class);
        languageActivity.arabicLabel = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.arabic_label, "field 'arabicLabel'"), R.id.arabic_label, "field 'arabicLabel'", TextView.class);
        languageActivity.englishLabel = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.english_label, "field 'englishLabel'"), R.id.english_label, "field 'englishLabel'", TextView.class);
        languageActivity.frenchLabel = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.french_label, "field 'frenchLabel'"), R.id.french_label, "field 'frenchLabel'", TextView.class);
        languageActivity.arabicCard = (MaterialCardView) Utils.castView(Utils.findRequiredView(view, R.id.arabic_card, "field 'arabicCard'"), R.id.arabic_card, "field 'arabicCard'", MaterialCardView.class);
        languageActivity.englishCard = (MaterialCardView) Utils.castView(Utils.findRequiredView(view, R.id.english_card, "field 'englishCard'"), R.id.english_card, "field 'englishCard'", MaterialCardView.class);
        languageActivity.frenchCard = (MaterialCardView) Utils.castView(Utils.findRequiredView(view, R.id.french_card, "field 'frenchCard'"), R.id.french_card, "field 'frenchCard'", MaterialCardView.class);
        languageActivity.arabic = (ConstraintLayout) Utils.castView(Utils.findRequiredView(view, R.id.arabic, "field 'arabic'"), R.id.arabic, "field 'arabic'", ConstraintLayout.class);
        languageActivity.english = (ConstraintLayout) Utils.castView(Utils.findRequiredView(view, R.id.english, "field 'english'"), R.id.english, "field 'english'", ConstraintLayout.class);
        languageActivity.french = (ConstraintLayout) Utils.castView(Utils.findRequiredView(view, R.id.french, "field 'french'"), R.id.french, "field 'french'", ConstraintLayout.class);
        languageActivity.arabicIcon = (ImageView) Utils.castView(Utils.findRequiredView(view, R.id.arabic_icon, "field 'arabicIcon'"), R.id.arabic_icon, "field 'arabicIcon'", ImageView.class);
        languageActivity.englishIcon = (ImageView) Utils.castView(Utils.findRequiredView(view, R.id.english_icon, "field 'englishIcon'"), R.id.english_icon, "field 'englishIcon'", ImageView.class);
        languageActivity.frenchIcon = (ImageView) Utils.castView(Utils.findRequiredView(view, R.id.french_icon, "field 'frenchIcon'"), R.id.french_icon, "field 'frenchIcon'", ImageView.class);
        languageActivity.proceed = (MaterialButton) Utils.castView(Utils.findRequiredView(view, R.id.proceed, "field 'proceed'"), R.id.proceed, "field 'proceed'", MaterialButton.class);
    }

    public void unbind() {
        // The target is copied and the field cleared first; a second unbind call finds it null and
        // throws NullPointerException at the first field it clears.
        LanguageActivity target = this.target;
        this.target = null;
        // After this step every bound field is null, so activity code that touches a view after
        // unbind throws NullPointerException.
        target.title = null;
        target.message = null;
        target.arabicLabel = null;
        target.englishLabel = null;
        target.frenchLabel = null;
        target.arabicCard = null;
        target.englishCard = null;
        target.frenchCard = null;
        target.arabic = null;
        target.english = null;
        target.french = null;
        target.arabicIcon = null;
        target.englishIcon = null;
        target.frenchIcon = null;
        target.proceed = null;
    }
}
