/*
 * Shows one onboarding page, chosen by the position field. setupViews picks the image views and
 * the translated title and subtitle for page 0 or page 1, and the images vary with the concept
 * that PriceFormatter reports. onCreate creates the presenter with this fragment, onCreateView
 * binds the layout, and onViewCreated runs the three setup methods through the presenter's view.
 * onResume plays a bounce-in animation on the image area and both texts each time the page returns
 * to the front.
 */
package com.ixravel.onboarding.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.shawarmahouse.androidapp.R;

import app.data.AppCache;
import app.util.PriceFormatter;
import onboarding.ConceptType;
import onboarding.OnboardingPresenter;
import onboarding.OnboardingView;
import app.ui.KeyboardFragment;
import translation.TranslationHelper;

public class OnboardingFragment extends KeyboardFragment implements OnboardingView {

    public OnboardingPresenter presenter;

    @BindView
    (R.id.dynamic_image_container)
    ConstraintLayout dynamic_image_container;
    @BindView
    (org.koin.android.R.id.image)
    ImageView image;
    @BindView
    (R.id.dynamic_image_header)
    ImageView dynamicImageHeader;
    @BindView
    (R.id.dynamic_image_content)
    ImageView dynamicImageContent;
    @BindView(org.koin.android.R.id.title)
    TextView title;
    @BindView(R.id.subtitle)
    TextView subtitle;

    /**
     * setupViews handles only 0 and 1; any other value leaves the views as the layout inflated
     * them.
     */
    public int position = 0;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained instance keeps presenter and position across configuration changes instead
        // of being recreated.
        setRetainInstance(true);
        presenter = new OnboardingPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View child = inflater.inflate(R.layout.fragment_onboarding, container, false);
        ButterKnife.bind(this, child);
        return child;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
         // presenter is created in onCreate, which runs before this method, so it is set here
         // unless setPresenter replaced it.
         presenter.view.setupViews();
         presenter.view.setupFonts();
         presenter.view.setupTranslations();
    }

    @Override
    public void setupViews() {

        ConceptType conceptType = PriceFormatter.getConcept();

        switch (position) {
            case 0:
                // On page 0, the one concept checked here shows a fixed drawable in image. Every
                // other concept shows the dynamic container, with header and content images taken
                // from its ConceptType.
                if (conceptType == ConceptType.Burgerizzr) {
                    image.setVisibility(View.VISIBLE);
                    dynamic_image_container.setVisibility(View.GONE);

                    dynamicImageHeader.setVisibility(View.GONE);
                    dynamicImageContent.setVisibility(View.GONE);

                    image.setImageResource(R.drawable.onboarding_1);
                } else {
                    // Header and content visibility is not set on this path, so both keep their
                    // layout values.
                    image.setVisibility(View.GONE);
                    dynamic_image_container.setVisibility(View.VISIBLE);

                    dynamicImageHeader.setImageResource(PriceFormatter.getConcept().firstImage);
                    dynamicImageContent.setImageResource(PriceFormatter.getConcept().secondImage);
                }

                // Each text has a translation key and an English default passed with it.
                TranslationHelper.setTranslatedText("explore_our_menu_title", "Explore our menu", title);
                subtitle.setText(AppCache.getInstance().translateOrDefault("explore_our_menu_message", "Swipe on the screen to check out our other categories."));
                break;
            case 1:

                // Page 1 uses the single image view for every concept and hides the dynamic
                // container and both of its images.
                image.setVisibility(View.VISIBLE);
                dynamic_image_container.setVisibility(View.GONE);

                dynamicImageHeader.setVisibility(View.GONE);
                dynamicImageContent.setVisibility(View.GONE);

                if (conceptType == ConceptType.Burgerizzr) {
                    image.setImageResource(R.drawable.onboarding_2);
                } else {
                    image.setImageResource(R.drawable.img_onboarding_dynamic_2);
                }

                TranslationHelper.setTranslatedText("get_status_updates_title", "Get status updates", title);
                subtitle.setText(AppCache.getInstance().translateOrDefault(
                        "get_status_updates_message",
                        "Know the exact status of your order, and get notified when it arrives."));

                break;
        }
    }

    @Override
    public void setupFonts() {

    }

    @Override
    public void setupTranslations() {

    }

    @Override
    public void onResume() {
        super.onResume();

        // Position 0 animates the dynamic container and any other position the single image; the
        // texts animate on every resume.
        if (position == 0) {
            animateBounceIn((dynamic_image_container));
        } else {
            animateBounceIn((image));
        }

        animateBounceIn((title));
        animateBounceIn((subtitle));
    }

    public static void animateBounceIn(View layout) {
        // Each call starts a 700 ms BounceInUp animation on the given view.
        YoYo.with(Techniques.BounceInUp).duration(700).playOn(layout);
    }

    @Override
    public void setPresenter(Object presenter) {
        this.presenter = (OnboardingPresenter) presenter;
    }
}
