/*
 * Runs one of several deferred steps on a NewMenuFragment, chosen by the integer passed to the
 * constructor; despite its name, selectedTab only picks the branch. The steps reload the menu,
 * show the loading state, write the cart total label, schedule or attach the list scroll listener,
 * resume the screen after the presenter starts, call setupViews, and, for any unlisted kind, swap
 * the loading placeholders for the content views. All work reads and writes fields of the fragment
 * (binding, menuPresenter, sliderPresenter and several flags). Where a field is checked and found
 * null, an uninitialized-property exception is thrown.
 */
package app.menu3;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.shawarmahouse.androidapp.R;
import com.ixravel.newmenu.views.NewMenuFragment;
import com.ixravel.views.CenteringTabLayout;

import app.data.AppCache;
import app.data.AppHelper;
import app.menu.MenuPresenter;
import app.menu.MenuPresenter2;
import app.slides.SlidesLoader;
import app.ui.binding.ProfileScreenBinding;
import app.util.PriceFormatter;
import navigation.NavigationHelper;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;
import app.navigation.NavigationExtKt;
import androidx.fragment.app.FragmentKt;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;

public final class MenuFragmentTask implements Runnable {
    public final int kind;
    public final NewMenuFragment fragment;

    public MenuFragmentTask(NewMenuFragment fragment, int selectedTab) {
        this.kind = selectedTab;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Kind 2 has no case of its own, so it falls to default together with any other unlisted
        // value.
        switch (this.kind) {
            case 0:
                int stable0 = NewMenuFragment.stableFlag;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                NewMenuFragment fragment = this.fragment;
                // Kind 0 is a full reload: the loading state is shown, then loadMenu is called.
                // Kind 1 below does only the first half.
                fragment.showLoadingState();
                fragment.loadMenu();
                return;
            case 1:
                int stable1 = NewMenuFragment.stableFlag;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                NewMenuFragment fragment2 = this.fragment;
                fragment2.showLoadingState();
                return;
            case 3:
                int stable3 = NewMenuFragment.stableFlag;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Label order depends on language. Arabic puts the translated total word before
                // the price, while other languages put the price first. Only a non-empty cart asks
                // the presenter for a total.
                if (AppCache.getInstance().getCartMenuItems().size() > 0) {
                    if (AppHelper.getInstance().isArabic()) {
                        AppCompatTextView appCompatTextView = (AppCompatTextView) this.fragment.binding.followingText;
                        StringBuilder sbLocal = new StringBuilder();
                        sbLocal.append(AppCache.getInstance().translateOrDefault("total", "TOTAL"));
                        sbLocal.append(" ");
                        sbLocal.append(PriceFormatter.formatPrice(((MenuPresenter2) this.fragment.menuPresenter).getCartTotal()));
                        appCompatTextView.setText(sbLocal.toString());
                        return;
                    }
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) this.fragment.binding.followingText;
                    StringBuilder builder = new StringBuilder();
                    builder.append(PriceFormatter.formatPrice(((MenuPresenter2)this.fragment.menuPresenter).getCartTotal()));
                    builder.append(" ");
                    builder.append(AppCache.getInstance().translateOrDefault("total", "TOTAL"));
                    appCompatTextView2.setText(builder.toString());
                    return;
                }
                // For an empty cart the two layouts are the same, but 0.0 is formatted as the
                // price instead.
                if (AppHelper.getInstance().isArabic()) {
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) this.fragment.binding.followingText;
                    StringBuilder sbLocal2 = new StringBuilder();
                    sbLocal2.append(AppCache.getInstance().translateOrDefault("total", "TOTAL"));
                    sbLocal2.append(" ");
                    sbLocal2.append(PriceFormatter.formatPrice(0.0));
                    appCompatTextView3.setText(sbLocal2.toString());
                    return;
                }
                AppCompatTextView appCompatTextView4 = (AppCompatTextView) this.fragment.binding.followingText;
                StringBuilder builder2 = new StringBuilder();
                builder2.append(PriceFormatter.formatPrice(0.0));
                builder2.append(" ");
                builder2.append(AppCache.getInstance().translateOrDefault("total", "TOTAL"));
                appCompatTextView4.setText(builder2.toString());
                return;
            case 4:
                int stable4 = NewMenuFragment.stableFlag;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Kind 4 does not attach the scroll listener itself. It schedules kind 7 on the
                // main thread 250 ms later, and kind 7 does the attaching.
                new Handler(Looper.getMainLooper()).postDelayed(new MenuFragmentTask(this.fragment, 7), 250L);
                return;
            case 5:
                int stable5 = NewMenuFragment.stableFlag;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // The presenter is started before any of the branches below, so both the
                // first-load path and the resume path run against a started presenter.
                MenuPresenter menuPresenter2 = this.fragment.menuPresenter;
                if (menuPresenter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("menuPresenter");
                    throw null;
                }
                ((MenuPresenter2) menuPresenter2).start();
                // There are three outcomes. On the first load with no reload requested, it does a
                // full reload like kind 0. When neither a reload nor a deep link is pending, the
                // existing categories and slides are shown again. Otherwise (a reload requested,
                // or a deep link pending after the first load), nothing is loaded here.
                if (this.fragment.isInitialLoad && !this.fragment.reloadRequested) {
                    this.fragment.showLoadingState();
                    this.fragment.loadMenu();
                } else if (!this.fragment.reloadRequested && !this.fragment.deepLinkPending) {
                    MenuPresenter menuPresenter4 = this.fragment.menuPresenter;
                    if (menuPresenter4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("menuPresenter");
                        throw null;
                    }
                    MenuPresenter2 menuPresenter5 = (MenuPresenter2) menuPresenter4;
                    // The presenter's stored categories pass through its own filter before they
                    // are handed to the fragment for display.
                    ArrayList filteredCategories = menuPresenter5.filterCategories(menuPresenter5.categories);
                    Intrinsics.checkNotNullExpressionValue(filteredCategories, "menuPresenter.menuCategories");
                    this.fragment.showAddons(filteredCategories, false);
                    SlidesLoader slidesLoader = this.fragment.sliderPresenter;
                    if (slidesLoader == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sliderPresenter");
                        throw null;
                    }
                    // Slides the loader already holds are reused if the fragment is still
                    // attached. An empty list or a detached fragment starts a fresh slide load
                    // instead.
                    if (slidesLoader.slides.size() > 0 && this.fragment.isAdded()) {
                        SlidesLoader sliderPresenter = this.fragment.sliderPresenter;
                        if (sliderPresenter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sliderPresenter");
                            throw null;
                        }
                        ArrayList sliderList = sliderPresenter.slides;
                        Intrinsics.checkNotNullExpressionValue(sliderList, "sliderPresenter.sliders");
                        this.fragment.onSlidesLoaded(sliderList);
                    } else {
                        SlidesLoader slidesLoader2 = this.fragment.sliderPresenter;
                        if (slidesLoader2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sliderPresenter");
                            throw null;
                        }
                        slidesLoader2.loadSlides();
                    }
                }
                int forceLocation = AppCache.getInstance().getApplication().getAttributes().getForceLocation();
                // The force-location setting is read again inside the test. Assuming it reads the
                // same each time, the preselected-branch flag is cleared when force location is on
                // and either an order store exists or the home design is not "default". In every
                // other case the presenter's checkOrderType runs.
                if (forceLocation != 0 && (AppCache.getInstance().getOrderStore() != null
                        || AppCache.getInstance().getApplication().getAttributes().getForceLocation() == 0
                        || !Intrinsics.areEqual(AppCache.getInstance().getApplication().getAttributes().getHomeScreenDesign(), "default"))) {
                    AppCache.getInstance().setPreselectedBranch(false);
                } else {
                    MenuPresenter menuPresenter6 = this.fragment.menuPresenter;
                    if (menuPresenter6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("menuPresenter");
                        throw null;
                    }
                    ((MenuPresenter2) menuPresenter6).checkOrderType();
                }
                // When a popup is pending, its image is preloaded through Glide and a fragment
                // result listener under FRAGMENT_RESULT_KEY is registered. Only then does it
                // navigate to the popup dialog action.
                if (AppCache.getInstance().getPopup() != null) {
                    RequestBuilder request2 = Glide.with(this.fragment.requireContext()).load(AppCache.getInstance().getPopup().getImageUri());
                    request2.getClass();
                    request2.preload();
                    FragmentKt.setFragmentResultListener(this.fragment, NavigationExtKt.FRAGMENT_RESULT_KEY, new ActionBundleHandler(this.fragment, 1));
                    NavController navController = NavHostFragment.findNavController(this.fragment);
                    int directionsFlag = MenuDefaults2.DEFAULT_VALUE;
                    NavigationHelper.navigate(navController, new ActionOnlyNavDirections(R.id.action_menu_to_dialog_popup));
                }
                return;
            case 6:
                int stable6 = NewMenuFragment.stableFlag;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.setupViews();
                return;
            case 7:
                int stable7 = NewMenuFragment.stableFlag;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Kind 7 is reached through kind 4's delayed post. It attaches the fragment's
                // scroll listener to the list, or throws if binding is null.
                ProfileScreenBinding profileScreenBinding = this.fragment.binding;
                if (profileScreenBinding != null) {
                    profileScreenBinding.commentList.addOnScrollListener(this.fragment.scrollListener);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                int stableDefault = NewMenuFragment.stableFlag;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Any other kind hides rowView, the three ShimmerFrameLayout views, tagData,
                // shimmerView and headerView (8 is View.GONE) and shows the tab layout and the
                // list (0 is View.VISIBLE). The binding is re-read and null-checked before every
                // view.
                ProfileScreenBinding profileScreenBinding2 = this.fragment.binding;
                if (profileScreenBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((View) profileScreenBinding2.rowView).setVisibility(8);
                ProfileScreenBinding profileScreenBinding3 = this.fragment.binding;
                if (profileScreenBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ShimmerFrameLayout) profileScreenBinding3.navView).setVisibility(8);
                ProfileScreenBinding profileScreenBinding4 = this.fragment.binding;
                if (profileScreenBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ShimmerFrameLayout) profileScreenBinding4.extraData).setVisibility(8);
                ProfileScreenBinding profileScreenBinding5 = this.fragment.binding;
                if (profileScreenBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((View) profileScreenBinding5.tagData).setVisibility(8);
                ProfileScreenBinding profileScreenBinding6 = this.fragment.binding;
                if (profileScreenBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                profileScreenBinding6.shimmerView.setVisibility(8);
                ProfileScreenBinding profileScreenBinding7 = this.fragment.binding;
                if (profileScreenBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ShimmerFrameLayout) profileScreenBinding7.errorFrame).setVisibility(8);
                ProfileScreenBinding profileScreenBinding8 = this.fragment.binding;
                if (profileScreenBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((CenteringTabLayout) profileScreenBinding8.contentGroup).setVisibility(0);
                ProfileScreenBinding profileScreenBinding9 = this.fragment.binding;
                if (profileScreenBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                profileScreenBinding9.commentList.setVisibility(0);
                ProfileScreenBinding profileScreenBinding10 = this.fragment.binding;
                if (profileScreenBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                profileScreenBinding10.headerView.setVisibility(8);
                // After the content is shown, a pending deep link with the fragment still attached
                // hands the loader's current slides to onSlidesLoaded. deepLinkPending itself is
                // not changed here.
                if (this.fragment.deepLinkPending && this.fragment.isAdded()) {
                    SlidesLoader slidesLoader2 = this.fragment.sliderPresenter;
                    if (slidesLoader2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sliderPresenter");
                        throw null;
                    }
                    ArrayList sliderList1 = slidesLoader2.slides;
                    Intrinsics.checkNotNullExpressionValue(sliderList1, "sliderPresenter.sliders");
                    this.fragment.onSlidesLoaded(sliderList1);
                    return;
                }
                return;
        }
    }
}
