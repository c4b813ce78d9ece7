/*
 * Reacts to each vertical offset change of the menu app bar. From how far the bar has collapsed,
 * it recomputes a bottom margin for the cover layout and an alpha for every category tab card,
 * then shows or hides the spinner and may update the category adapter's closed flag. Results are
 * written back into NewMenuFragment fields (selectedTab, dimAlpha, isVisible), which this listener
 * updates on every scroll event. A failure in the sizing step is printed and the visibility step
 * still runs. A failure after that reapplies the last stored margin.
 */
package app.menu3;

import android.content.Context;

import androidx.cardview.widget.CardView;

import com.google.android.material.appbar.AppBarLayout;
import com.shawarmahouse.androidapp.R;
import com.ixravel.newmenu.views.NewMenuFragment;

import app.data.AppCache;
import app.menu2.MenuCategoryAdapter;
import analytics.AnalyticsParams;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;

public final class MenuAppBarListener implements AppBarLayout.OnOffsetChangedListener {
    public final NewMenuFragment fragment;

    public MenuAppBarListener(NewMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int stable = NewMenuFragment.stableFlag;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");
        try {
            // Absolute values are taken because AppBarLayout reports the offset as 0 when fully
            // expanded and as increasingly negative values while collapsing.
            int totalScroll = Math.abs(appBarLayout.getTotalScrollRange());
            int offset = Math.abs(verticalOffset);
            int mBarSize = 1;
            try {
                Context context = this.fragment.getActivity();
                if (context != null) {
                    int mTagSizeBottomPadding = context.getResources().getDimensionPixelSize(R.dimen.search_box_bottom_padding);
                    int mTagSizeDesiredHeight = context.getResources().getDimensionPixelSize(R.dimen.search_box_desired_bottom_padding);
                    // The image category display keeps the default padding pair. Any other
                    // setting, compared ignoring case, switches to the text-only pair.
                    if (!StringsKt.equals(AppCache.getInstance().getApplication().getAttributes().getSettings().categoryDisplay, AnalyticsParams.CATEGORY_DISPLAY_IMAGE, true)) {
                        mTagSizeBottomPadding = context.getResources().getDimensionPixelSize(R.dimen.search_box_bottom_padding_text_only);
                        mTagSizeDesiredHeight = context.getResources().getDimensionPixelSize(R.dimen.search_box_desired_bottom_padding_text_only);
                    }
                    // This is integer math. With a 300 px range and paddings 60 and 20, ratio =
                    // 300/40 = 7. At offset 100, margin = 200 and result = 20 + 200/7 = 48. At
                    // offset 0, 20 + 42 = 62 is capped to 60. A zero padding gap or a zero ratio
                    // throws ArithmeticException, which the inner catch prints, skipping the
                    // margin and alpha update for that event.
                    int ratio = totalScroll / (mTagSizeBottomPadding - mTagSizeDesiredHeight);
                    int margin = totalScroll - offset;
                    int result = mTagSizeDesiredHeight + margin / ratio;
                    result = Math.min(result, mTagSizeBottomPadding);
                    this.fragment.selectedTab = result;
                    // The float alpha goes from 1 when fully expanded to 0 when fully collapsed.
                    // For example, margin 200 over a 300 range gives 200 / 3.0 / 100 ≈ 0.667.
                    this.fragment.dimAlpha = margin / (totalScroll / 100.0f) / 100;
                    ArrayList<CardView> mTagCards = this.fragment.categoryTabViews;
                    int size = mTagCards.size();
                    for (int index = 0; index < size; index++) {
                        CardView currentTagView = mTagCards.get(index);
                        if (currentTagView != null) {
                            currentTagView.setAlpha(this.fragment.dimAlpha);
                        }
                        // Each card gets the new alpha and is invalidated so it redraws; null
                        // slots in the list are skipped for both calls.
                        currentTagView = mTagCards.get(index);
                        if (currentTagView != null) {
                            currentTagView.invalidate();
                        }
                    }
                    this.fragment.setBottomMargin(result, this.fragment.binding.coverLayout);
                }
            } catch (Exception innerException) {
                innerException.printStackTrace();
            }
            // An offset equal to the full scroll range means the bar is fully collapsed. Then the
            // spinner is set to 8 (View.GONE) and isVisible to false; otherwise the spinner is set
            // to 0 (View.VISIBLE).
            if (offset >= totalScroll) {
                this.fragment.binding.spinnerView.setVisibility(8);
                this.fragment.isVisible = false;
            } else {
                this.fragment.isVisible = true;
                this.fragment.binding.spinnerView.setVisibility(0);
            }
            MenuCategoryAdapter mTagAdapter = this.fragment.getCategoryAdapter();
            boolean visible = this.fragment.isVisible;
            // mBarSize starts at 1 and is cleared when the adapter has any categories. So the
            // adapter's closed flag is set and the list refreshed only when its category array is
            // empty.
            if (mTagAdapter.categories.length != 0) {
                mBarSize = 0;
            }
            if (mBarSize != 0) {
                mTagAdapter.closed = visible;
                mTagAdapter.notifyDataSetChanged();
            }
        } catch (Exception outerException) {
            // A selectedTab of -1 is skipped. Any other stored value is reapplied as the cover
            // layout's bottom margin before the error is printed.
            if (this.fragment.selectedTab != -1) {
                this.fragment.setBottomMargin(this.fragment.selectedTab, this.fragment.binding.coverLayout);
            }
            outerException.printStackTrace();
        }
    }
}
