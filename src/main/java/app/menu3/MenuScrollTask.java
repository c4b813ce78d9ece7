/*
 * Scrolls the menu list and its category tabs to one position, in two stages chosen by kind. Kind
 * 0 only reposts itself as kind 1 on the main looper after 250 ms, and any other kind does the
 * actual work. The list is moved through RecyclerScrollLambda with mode 2 when the layout manager
 * is a LinearLayoutManager, then the tab at the same index is selected. This means list position
 * and tab index are treated as the same numbering.
 */
package app.menu3;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixravel.newmenu.views.NewMenuFragment;
import com.ixravel.views.CenteringTabLayout;

import kotlin.jvm.internal.Intrinsics;

public final class MenuScrollTask implements Runnable {
    public final int kind;
    public final int position;
    public final NewMenuFragment fragment;

    public MenuScrollTask(int position, int selectedTab, NewMenuFragment fragment) {
        this.kind = selectedTab;
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                int stable0 = NewMenuFragment.stableFlag;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // The copy keeps the same position and fragment; only the kind changes, so the
                // delayed run takes the default branch.
                new Handler(Looper.getMainLooper()).postDelayed(new MenuScrollTask(this.position, 1, this.fragment), 250);
                return;
            default:
                int stable1 = NewMenuFragment.stableFlag;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                RecyclerView.LayoutManager layoutManager = this.fragment.binding.commentList.getLayoutManager();
                if (layoutManager != null) {
                    // Any other layout manager type becomes null here. The list scroll is then
                    // skipped, but the tab below is still selected.
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) (!(layoutManager instanceof LinearLayoutManager) ? null : layoutManager);
                    RecyclerScrollLambda lambda = new RecyclerScrollLambda(this.position, 2, this.fragment);
                    if (linearLayoutManager != null) {
                        lambda.invoke(linearLayoutManager);
                    }
                }
                TabLayout layout = (CenteringTabLayout) this.fragment.binding.contentGroup;
                // Passing true makes TabLayout move its indicator to the newly selected tab as
                // well.
                layout.selectTab(layout.getTabAt(this.position), true);
                return;
        }
    }
}
