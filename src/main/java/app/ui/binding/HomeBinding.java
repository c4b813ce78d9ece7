/*
 * Binds the views of the menu home page. inflate turns the layout into a view tree, looks up each
 * view by id and passes the views in a fixed order to the constructor, which stores them in final
 * fields. getRoot returns the top ConstraintLayout. findViewById results are not checked for null,
 * so a view absent from the layout becomes a null field rather than an error at bind time. One
 * included sub-layout is wrapped in its own IncludedBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.shawarmahouse.androidapp.R;
import com.tbuonomo.viewpagerdotsindicator.StrokeDotsIndicator;

import app.ui.common.IncludedBinding;

public final class HomeBinding implements ViewBinding {
    /**
     * Root of the inflated tree and the view that getRoot returns.
     */
    public final ConstraintLayout rootLayout;
    public final RelativeLayout filterLayout;
    public final TextView titleText;
    public final LinearLayout buttonLayout;
    /**
     * Held as a plain View, so only View methods apply to it without a cast.
     */
    public final View dividerView;
    public final AppCompatTextView actionText;
    public final RelativeLayout searchLayout;
    public final TextView hintText;
    public final AppCompatTextView confirmText;
    /**
     * One of three FrameLayouts here, with overlayLayout and productContainer; a FrameLayout
     * stacks its children, so children added later draw above earlier ones.
     */
    public final FrameLayout bannerContainer;
    public final ConstraintLayout bottomLayout;
    /**
     * Like promoCard, an androidx CardView rather than the MaterialCardView used in
     * CampaignBinding.
     */
    public final CardView detailCard;
    public final FrameLayout overlayLayout;
    public final CardView promoCard;
    public final ConstraintLayout couponLayout;
    public final AppCompatImageView iconImage;
    public final TextView errorText;
    public final TextView activeText;
    public final TextView articleLabel;
    /**
     * One of six RecyclerViews here, with promoList, itemList, sideMenu, menuList and
     * savedCouponList; each shows nothing until it has an adapter and a layout manager.
     */
    public final RecyclerView bannerList;
    public final StrokeDotsIndicator pageIndicator;
    public final RecyclerView promoList;
    public final TextView availableText;
    public final RelativeLayout menuHeader;
    public final TextView valueText;
    public final RelativeLayout headerLayout;
    public final TextView oldPriceText;
    /**
     * Wraps the view found by home_included_binding. Unlike the other fields it is a binding
     * object, so the views inside it are reached through it.
     */
    public final IncludedBinding includedBinding;
    public final RecyclerView itemList;
    public final RecyclerView sideMenu;
    public final StrokeDotsIndicator promoIndicator;
    public final ConstraintLayout summaryLayout;
    /**
     * Like promoPager, a ViewPager2, which shows no pages until an adapter is set.
     */
    public final ViewPager2 bannerPager;
    public final NestedScrollView scrollView;
    /**
     * Looked up by the id menu_shimmer rather than by a home_ id like most fields.
     */
    public final ShimmerFrameLayout shimmerLayout;
    /**
     * Looked up by menu_recycler_view, the other lookup here without the home_ prefix.
     */
    public final RecyclerView menuList;
    public final AppCompatTextView termsText;
    public final RecyclerView savedCouponList;
    public final TextView emptyText;
    public final TextView subtotalText;
    public final TextView saveText;
    public final TextView priceText;
    public final LinearLayout contentLayout;
    public final AppCompatTextView inactiveText;
    public final AppCompatTextView subtitleText;
    public final AppCompatEditText searchInput;
    public final ViewPager2 promoPager;
    public final ConstraintLayout footerLayout;
    public final AppCompatTextView itemCountText;
    public final TextView totalText;
    public final FrameLayout productContainer;

    /**
     * Parameters are matched by position, and many share a type (TextView, RecyclerView,
     * ConstraintLayout), so a swapped pair still compiles. Keep this order equal to both the field
     * list and the argument list in inflate. No argument is checked, so nulls from inflate are
     * stored unchanged.
     */
    public HomeBinding(ConstraintLayout rootLayout, RelativeLayout filterLayout, TextView titleText,
                       LinearLayout buttonLayout, View dividerView, AppCompatTextView actionText,
                       RelativeLayout searchLayout, TextView hintText, AppCompatTextView confirmText,
                       FrameLayout bannerContainer, ConstraintLayout bottomLayout, CardView detailCard,
                       FrameLayout overlayLayout, CardView promoCard, ConstraintLayout couponLayout,
                       AppCompatImageView iconImage, TextView errorText, TextView activeText,
                       TextView articleLabel, RecyclerView bannerList, StrokeDotsIndicator pageIndicator,
                       RecyclerView promoList, TextView availableText, RelativeLayout menuHeader,
                       TextView valueText, RelativeLayout headerLayout, TextView oldPriceText,
                       IncludedBinding includedBinding, RecyclerView itemList, RecyclerView sideMenu,
                       StrokeDotsIndicator promoIndicator, ConstraintLayout summaryLayout,
                       ViewPager2 bannerPager, NestedScrollView scrollView, ShimmerFrameLayout shimmerLayout,
                       RecyclerView menuList, AppCompatTextView termsText, RecyclerView savedCouponList,
                       TextView emptyText, TextView subtotalText, TextView saveText, TextView priceText,
                       LinearLayout contentLayout, AppCompatTextView inactiveText,
                       AppCompatTextView subtitleText, AppCompatEditText searchInput, ViewPager2 promoPager,
                       ConstraintLayout footerLayout, AppCompatTextView itemCountText, TextView totalText,
                       FrameLayout productContainer) {
        // Only assignment happens here. No listener, adapter or text is set, so the caller sets up
        // every view after binding.
        this.rootLayout         = rootLayout;
        this.filterLayout       = filterLayout;
        this.titleText          = titleText;
        this.buttonLayout       = buttonLayout;
        this.dividerView        = dividerView;
        this.actionText         = actionText;
        this.searchLayout       = searchLayout;
        this.hintText           = hintText;
        this.confirmText        = confirmText;
        this.bannerContainer    = bannerContainer;
        this.bottomLayout       = bottomLayout;
        this.detailCard         = detailCard;
        this.overlayLayout      = overlayLayout;
        this.promoCard          = promoCard;
        this.couponLayout       = couponLayout;
        this.iconImage          = iconImage;
        this.errorText          = errorText;
        this.activeText         = activeText;
        this.articleLabel       = articleLabel;
        this.bannerList         = bannerList;
        this.pageIndicator      = pageIndicator;
        this.promoList          = promoList;
        this.availableText      = availableText;
        this.menuHeader         = menuHeader;
        this.valueText          = valueText;
        this.headerLayout       = headerLayout;
        this.oldPriceText       = oldPriceText;
        this.includedBinding    = includedBinding;
        this.itemList           = itemList;
        this.sideMenu           = sideMenu;
        this.promoIndicator     = promoIndicator;
        this.summaryLayout      = summaryLayout;
        this.bannerPager        = bannerPager;
        this.scrollView         = scrollView;
        this.shimmerLayout      = shimmerLayout;
        this.menuList           = menuList;
        this.termsText          = termsText;
        this.savedCouponList    = savedCouponList;
        this.emptyText          = emptyText;
        this.subtotalText       = subtotalText;
        this.saveText           = saveText;
        this.priceText          = priceText;
        this.contentLayout      = contentLayout;
        this.inactiveText       = inactiveText;
        this.subtitleText       = subtitleText;
        this.searchInput        = searchInput;
        this.promoPager         = promoPager;
        this.footerLayout       = footerLayout;
        this.itemCountText      = itemCountText;
        this.totalText          = totalText;
        this.productContainer   = productContainer;
    }

    /** Inflates the home page layout (fragment_new_menu_home_page) and binds its views. */
    public static HomeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, the parent only supplies layout parameters and the returned
        // root is not added to it, so the caller must add the root to a view hierarchy itself. If
        // the parent is null, the root's layout_ attributes are ignored.
        View rootView = inflater.inflate(R.layout.fragment_new_menu_home_page, parent, false);
        // The first argument casts the root, which throws ClassCastException if the layout's top
        // element is not a ConstraintLayout. Each findViewById result is cast to its parameter's
        // type at this call, so a view of the wrong class in the layout also throws here. An id
        // that is absent gives null instead, and the null is stored. Example: if home_search_input
        // were a plain TextView, inflate would throw; if it were missing, searchInput would be
        // null.
        return new HomeBinding(
                (ConstraintLayout) rootView,
                rootView.findViewById(R.id.home_filter_layout),
                rootView.findViewById(R.id.home_title_text),
                rootView.findViewById(R.id.home_button_layout),
                rootView.findViewById(R.id.home_divider_view),
                rootView.findViewById(R.id.home_action_text),
                rootView.findViewById(R.id.home_search_layout),
                rootView.findViewById(R.id.home_hint_text),
                rootView.findViewById(R.id.home_confirm_text),
                rootView.findViewById(R.id.home_banner_container),
                rootView.findViewById(R.id.home_bottom_layout),
                rootView.findViewById(R.id.home_detail_card),
                rootView.findViewById(R.id.home_overlay_layout),
                rootView.findViewById(R.id.home_promo_card),
                rootView.findViewById(R.id.home_coupon_layout),
                rootView.findViewById(R.id.home_icon_image),
                rootView.findViewById(R.id.home_error_text),
                rootView.findViewById(R.id.home_active_text),
                rootView.findViewById(R.id.home_article_label),
                rootView.findViewById(R.id.home_banner_list),
                rootView.findViewById(R.id.home_page_indicator),
                rootView.findViewById(R.id.home_promo_list),
                rootView.findViewById(R.id.home_available_text),
                rootView.findViewById(R.id.home_menu_header),
                rootView.findViewById(R.id.home_value_text),
                rootView.findViewById(R.id.home_header_layout),
                rootView.findViewById(R.id.home_old_price_text),
                new IncludedBinding(rootView.findViewById(R.id.home_included_binding)),
                rootView.findViewById(R.id.home_item_list),
                rootView.findViewById(R.id.home_side_menu),
                rootView.findViewById(R.id.home_promo_indicator),
                rootView.findViewById(R.id.home_summary_layout),
                rootView.findViewById(R.id.home_banner_pager),
                rootView.findViewById(R.id.home_scroll_view),
                rootView.findViewById(R.id.menu_shimmer),
                rootView.findViewById(R.id.menu_recycler_view),
                rootView.findViewById(R.id.home_terms_text),
                rootView.findViewById(R.id.home_saved_coupon_list),
                rootView.findViewById(R.id.home_empty_text),
                rootView.findViewById(R.id.home_subtotal_text),
                rootView.findViewById(R.id.home_save_text),
                rootView.findViewById(R.id.home_price_text),
                rootView.findViewById(R.id.home_content_layout),
                rootView.findViewById(R.id.home_inactive_text),
                rootView.findViewById(R.id.home_subtitle_text),
                rootView.findViewById(R.id.home_search_input),
                rootView.findViewById(R.id.home_promo_pager),
                rootView.findViewById(R.id.home_footer_layout),
                rootView.findViewById(R.id.home_item_count_text),
                rootView.findViewById(R.id.home_total_text),
                rootView.findViewById(R.id.home_product_container));
    }

    @Override
    public final View getRoot() {
        // Returns the ConstraintLayout stored at construction.
        return rootLayout;
    }
}
