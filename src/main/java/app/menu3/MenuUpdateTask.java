/*
 * A Runnable that applies one of three updates to a NewMenuHomePageFragment, chosen by the mode
 * fixed at construction. Mode 0 writes a cart total label into the binding's termsText. Mode 1
 * shows a loading dialog and reloads the menu. Any other mode re-filters the presenter's
 * categories into the category adapter and refreshes it. Shared state comes from the AppCache and
 * AppHelper singletons. The fragment's binding and menuPresenter must already be set for the
 * branches that use them; otherwise an uninitialized-property exception is thrown.
 */
package app.menu3;

import app.data.AppCache;
import app.data.AppHelper;
import app.menu.MenuPresenter;
import app.menu.MenuPresenter2;
import app.ui.binding.HomeBinding;
import bc.PriceFormatter;
import com.ixravel.newmenu.adapter.HomeMenuCategoryAdapter;
import com.ixravel.newmenu.views.NewMenuHomePageFragment;
import hn.Intrinsics;

public final class MenuUpdateTask implements Runnable {
    /**
     * 0 and 1 select their own cases, and every other value falls through to the adapter refresh.
     */
    public final int mode;
    public final NewMenuHomePageFragment fragment;

    public MenuUpdateTask(NewMenuHomePageFragment newMenuHomePageFragment, int mode) {
        this.mode = mode;
        this.fragment = newMenuHomePageFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        NewMenuHomePageFragment newMenuHomePageFragment = this.fragment;
        switch (mode) {
            case 0:
                int i3 = NewMenuHomePageFragment.INIT_MARKER;
                // Fails at once on a null fragment, before any UI is touched.
                Intrinsics.checkNotNullParameter(newMenuHomePageFragment, "this$0");
                // With a non-empty cart, the presenter's cart total is shown. With an empty cart,
                // 0.0 is formatted instead and the presenter is never consulted.
                if (AppCache.getInstance().getCartMenuItems().size() > 0) {
                    // Arabic places the label before the amount, and other languages place it
                    // after. With label L and formatted amount P, the text is "L P" in Arabic and
                    // "P L" otherwise.
                    if (AppHelper.getInstance().isArabic()) {
                        HomeBinding homeBinding = newMenuHomePageFragment.binding;
                        if (homeBinding != null) {
                            String totalLabel = AppCache.getInstance().translateOrDefault("total", "TOTAL");
                            MenuPresenter menuPresenter = newMenuHomePageFragment.menuPresenter;
                            // The presenter is required only on the non-empty-cart path, because
                            // the empty-cart path formats 0.0 itself.
                            if (menuPresenter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("menuPresenter");
                                throw null;
                            }
                            // The cast to MenuPresenter2 reaches getCartTotal, so a presenter of
                            // any other type throws ClassCastException here.
                            homeBinding.termsText.setText(totalLabel + " " + PriceFormatter.formatPrice(((MenuPresenter2) menuPresenter).getCartTotal()));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    HomeBinding homeBinding2 = newMenuHomePageFragment.binding;
                    if (homeBinding2 != null) {
                        MenuPresenter menuPresenter = newMenuHomePageFragment.menuPresenter;
                        if (menuPresenter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("menuPresenter");
                            throw null;
                        }
                        homeBinding2.termsText.setText(PriceFormatter.formatPrice(((MenuPresenter2) menuPresenter).getCartTotal()).toString() + " " + AppCache.getInstance().translateOrDefault("total", "TOTAL"));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The empty cart keeps the same language ordering as above, with 0.0 in place of
                // the cart total.
                if (AppHelper.getInstance().isArabic()) {
                    HomeBinding homeBinding3 = newMenuHomePageFragment.binding;
                    if (homeBinding3 != null) {
                        homeBinding3.termsText.setText(AppCache.getInstance().translateOrDefault("total", "TOTAL") + " " + PriceFormatter.formatPrice(0.0d));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                HomeBinding homeBinding4 = newMenuHomePageFragment.binding;
                if (homeBinding4 != null) {
                    homeBinding4.termsText.setText(PriceFormatter.formatPrice(0.0d).toString() + " " + AppCache.getInstance().translateOrDefault("total", "TOTAL"));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                int i4 = NewMenuHomePageFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(newMenuHomePageFragment, "this$0");
                // The dialog is shown before loadMenu starts, so it is already visible while the
                // menu loads.
                newMenuHomePageFragment.showLoadingDialog();
                newMenuHomePageFragment.loadMenu();
                return;
            default:
                int i5 = NewMenuHomePageFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(newMenuHomePageFragment, "this$0");
                // If no adapter exists yet, the task simply returns; unlike binding, a null
                // adapter is not an error.
                HomeMenuCategoryAdapter homeMenuCategoryAdapter = newMenuHomePageFragment.menuAdapter;
                if (homeMenuCategoryAdapter != null) {
                    MenuPresenter menuPresenter = newMenuHomePageFragment.menuPresenter;
                    if (menuPresenter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("menuPresenter");
                        throw null;
                    }
                    MenuPresenter2 presenter = (MenuPresenter2) menuPresenter;
                    // Replaces the adapter's whole category list with the filtered copy of the
                    // presenter's categories. notifyDataSetChanged then redraws every row, since
                    // no finer change is reported.
                    homeMenuCategoryAdapter.categories = presenter.filterCategories(presenter.categories);
                    homeMenuCategoryAdapter.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }
}
