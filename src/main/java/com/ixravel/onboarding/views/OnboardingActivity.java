/*
 * Hosts the onboarding pager. onCreate sets the layout, binds the views, creates an
 * OnboardingPresenter, and runs setupViews and then setupTranslations. setupViews fills the
 * ViewPager2 with a SliderAdapter, links the dots indicator to it, tints the dots and the proceed
 * button with the cached main color, and hands button clicks to OnboardingProceedListener.
 */
package com.ixravel.onboarding.views;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shawarmahouse.androidapp.R;
import com.ixravel.base.BaseActivity;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import app.data.AppCache;
import app.menu2.SliderAdapter;
import onboarding.OnboardingPresenter;
import onboarding.OnboardingView;

public class OnboardingActivity extends BaseActivity implements OnboardingView {

    @BindView
    (R.id.view_pager)
    ViewPager2 viewPager;
    @BindView
    (R.id.proceed)
    Button proceed;
    @BindView
    (R.id.dots_indicator)
    DotsIndicator dotsIndicator;
    public SliderAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);
        // bind must follow setContentView, because the views it looks up exist only after the
        // layout is set.
        ButterKnife.bind(this);

        new OnboardingPresenter(this);

        setupViews();
        setupTranslations();
    }

    @Override
    public void setupViews() {
        adapter = new SliderAdapter(this);
        viewPager.setAdapter(adapter);
        // setViewPager2 reads the pager's adapter, so the adapter is set first.
        dotsIndicator.setViewPager2(viewPager);

        // parseColor throws IllegalArgumentException if the cached value is not a color string
        // such as #RRGGBB.
        int primaryColor = Color.parseColor(AppCache.getInstance().getColorMain());

        dotsIndicator.setSelectedDotColor(primaryColor);

        proceed.setBackgroundTintList(ColorStateList.valueOf(primaryColor));

        proceed.setOnClickListener(new OnboardingProceedListener(this));
    }

    @Override
    public void setupFonts() {

    }

    @Override
    public void setupTranslations() {
        proceed.setText(AppCache.getInstance().translate("continue_title"));
    }

    @Override
    public void onBackPressed() {
        // On the last page, back moves one page left; on any other page it opens the launcher home
        // screen. With two pages, back on page 1 shows page 0, and back on page 0 goes home.
        if (viewPager.getCurrentItem() == adapter.getItemCount() - 1) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        } else {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void setPresenter(Object presenter) {
        OnboardingPresenter onboardingPresenter = (OnboardingPresenter) presenter;
    }

    @Override
    public void onResume() {
        super.onResume();

        setStatusBarColor();
        initBase();
    }

}
