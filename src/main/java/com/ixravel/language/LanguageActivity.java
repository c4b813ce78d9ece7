/*
 * Shows a language picker. onCreate binds views, creates the presenter and calls setupViews to
 * tint, wire and animate the controls. It then highlights Arabic or English according to the
 * device locale. applyArabicLayout and applyEnglishLayout restyle all three cards, labels and
 * check icons so that exactly one language is marked, set the title, message and button text from
 * resources, and set the layout direction. Clicks go to LanguageClickListener with code 0 for
 * proceed, 1 for Arabic, 2 for English and 3 for French.
 */
package com.ixravel.language;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.androidanimations.library.Techniques;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.shawarmahouse.androidapp.R;
import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.Concept;

import app.data.AppCache;

import androidx.core.content.ContextCompat;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import ui.LanguagePresenter;
import ui.LanguageView;

public class LanguageActivity extends BaseActivity implements LanguageView {

    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(org.koin.android.R.id.message)
    TextView message;

    @BindView(R.id.arabic_label)
    TextView arabicLabel;
    @BindView(R.id.english_label)
    TextView englishLabel;
    @BindView(R.id.french_label)
    TextView frenchLabel;

    @BindView(R.id.arabic_card)
    MaterialCardView arabicCard;
    @BindView(R.id.english_card)
    MaterialCardView englishCard;
    @BindView(R.id.french_card)
    MaterialCardView frenchCard;

    @BindView(R.id.arabic)
    ConstraintLayout arabic;
    @BindView(R.id.english)
    ConstraintLayout english;
    @BindView(R.id.french)
    ConstraintLayout french;

    @BindView(R.id.arabic_icon)
    ImageView arabicIcon;
    @BindView(R.id.english_icon)
    ImageView englishIcon;
    @BindView(R.id.french_icon)
    ImageView frenchIcon;

    @BindView(R.id.proceed)
    MaterialButton proceed;

    @Override
    public void onBackPressed() {
        // Back opens the home screen instead of finishing, so this activity cannot be left by
        // going back.
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.HOME");
        intent.setFlags(268435456);
        startActivity(intent);
    }

    public LanguagePresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);

        // Binding must come before setupViews and the layout methods, which all use the bound
        // fields.
        ButterKnife.bind(this);

        setPresenter(new LanguagePresenter(this));

        setupViews();

        // Any default locale other than Arabic, French included, starts with English marked.
        boolean isArabic = Locale.getDefault().getLanguage().equalsIgnoreCase("ar");
        if (isArabic)
            applyArabicLayout();
        else applyEnglishLayout();
    }

    @Override
    public void onResume() {
        super.onResume();

        setStatusBarColor();
    }

    public void applyArabicLayout() {
        title.setText(getString(R.string.please_pick_a_language_title_ar));
        message.setText(getString(R.string.please_pick_a_language_message_ar));

        // The marked card gets a stroke in the main colour and the others a transparent one.
        arabicCard.setStrokeColor(Color.parseColor(AppCache.getInstance().getColorMain()));
        englishCard.setStrokeColor(ContextCompat.getColor(this, android.R.color.transparent));
        frenchCard.setStrokeColor(ContextCompat.getColor(this, android.R.color.transparent));

        arabicLabel.setTextColor(Color.parseColor("#171717"));
        englishLabel.setTextColor(Color.parseColor("#000000"));
        frenchLabel.setTextColor(Color.parseColor("#000000"));

        arabicIcon.setVisibility(View.VISIBLE);
        englishIcon.setVisibility(View.GONE);
        frenchIcon.setVisibility(View.GONE);

        proceed.setText(getString(R.string.proceed_ar));

        // Arabic lays the whole window out right to left.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
    }

    public void applyEnglishLayout() {
        title.setText(getString(R.string.please_pick_a_language_title_en));
        message.setText(getString(R.string.please_pick_a_language_message_en));

        arabicCard.setStrokeColor(ContextCompat.getColor(this, android.R.color.transparent));
        englishCard.setStrokeColor(Color.parseColor(AppCache.getInstance().getColorMain()));
        frenchCard.setStrokeColor(ContextCompat.getColor(this, android.R.color.transparent));

        arabicLabel.setTextColor(Color.parseColor("#000000"));
        englishLabel.setTextColor(Color.parseColor("#171717"));
        frenchLabel.setTextColor(Color.parseColor("#000000"));

        arabicIcon.setVisibility(View.GONE);
        englishIcon.setVisibility(View.VISIBLE);
        frenchIcon.setVisibility(View.GONE);

        proceed.setText(getString(R.string.proceed_en));

        // English lays the window out left to right.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
    }

    @Override
    public void setupViews() {

        // The main colour string is parsed on each use, and an invalid value throws
        // IllegalArgumentException.
        proceed.getBackground().setTint(Color.parseColor(AppCache.getInstance().getColorMain()));
        arabicIcon.setColorFilter(Color.parseColor(AppCache.getInstance().getColorMain()));
        englishIcon.setColorFilter(Color.parseColor(AppCache.getInstance().getColorMain()));
        frenchIcon.setColorFilter(Color.parseColor(AppCache.getInstance().getColorMain()));

        // These codes tell the listener which row was tapped, and 0 on proceed marks the confirm
        // action.
        arabic.setOnClickListener(new LanguageClickListener(this, 1));
        english.setOnClickListener(new LanguageClickListener(this, 2));
        french.setOnClickListener(new LanguageClickListener(this, 3));

        proceed.setOnClickListener(new LanguageClickListener(this, 0));

        // components animation
        animateSpringView(Techniques.FadeIn, 100L, title, -16);
        // Entrance delays are staggered: title 100 ms, message 150 ms, Arabic and French cards 200
        // ms, English card 250 ms and proceed 300 ms.
        animateSpringView(Techniques.FadeIn, 150L, message, -16);

        Concept concept = AppCache.getInstance().getConcept();
        // With no concept, or a concept whose language set is empty, Arabic and English are
        // offered.
        Set<String> languages = concept != null && !concept.getLanguages().isEmpty()
                ? concept.getLanguages()
                : new HashSet<>(Arrays.asList("ar-sa", "en-us"));

        if (!languages.isEmpty()) {
            for (String language : languages) {

                // Codes are matched case-insensitively, and only en-us, ar-sa and fr are known;
                // any other code is skipped. Each card has a fixed delay, so the set's iteration
                // order does not change the animation.
                if (language.equalsIgnoreCase("en-us")) {
                    animateSpringView(Techniques.FadeIn, 250L, englishCard, -16);
                    english.setVisibility(View.VISIBLE);
                } else if (language.equalsIgnoreCase("ar-sa")) {
                    animateSpringView(Techniques.FadeIn, 200L, arabicCard, -16);
                    arabic.setVisibility(View.VISIBLE);
                } else if (language.equalsIgnoreCase("fr")) {
                    animateSpringView(Techniques.FadeIn, 200L, frenchCard, -16);
                    french.setVisibility(View.VISIBLE);
                }
            }
        }

        animateSpringView(Techniques.FadeIn, 300L, proceed, -16);
    }

    @Override
    public void setPresenter(LanguagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setupFonts() {
        throw null;
    }

    @Override
    public void setupTranslations() {
        throw null;
    }

    @Override
    public void logEvent(String name, HashMap params, String firebase, double metric) {
        // The metric argument is not passed on; 0.0 is sent in its place.
        logEventAttributesMetric(name, params, firebase, 0.0);
    }
}
