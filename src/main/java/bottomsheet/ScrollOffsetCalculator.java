/*
 * Measures how far a scrollable view can still scroll up or down, in pixels, for ScrollView,
 * ListView and RecyclerView. List offsets are estimates that treat every row as being as tall as
 * one visible row, because rows off screen are not laid out. A null view or any other view type
 * yields 0.
 */
package bottomsheet;

import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollOffsetCalculator {

  /**
   * With isUp true the result is the distance already scrolled from the top; with false it is the
   * distance left to the bottom.
   */
  public int getScrollOffset(View view, boolean isUp) {
    if (view == null) {
      return 0;
    }

    int scrollOffset = 0;
    int lastIndex;
    if (view instanceof ScrollView) {
      if (isUp) {
        return view.getScrollY();
      } else {
        ScrollView scrollView = (ScrollView) view;
        int scrollViewBottom = scrollView.getChildAt(0).getBottom();
        // Content bottom minus the visible bottom edge; e.g. a child bottom of 2000, scrollY 500
        // and height 800 give 700.
        return scrollViewBottom - (scrollView.getScrollY() + scrollView.getHeight());
      }
    } else if (view instanceof ListView) {
      ListView listView = (ListView) view;
      if (listView.getChildCount() > 0) {
        if (listView.getAdapter() == null) return 0;
        if (isUp) {
          int firstChildAt = 0;
          View firstChild = listView.getChildAt(firstChildAt);
          int firstIndex = listView.getFirstVisiblePosition();
          // Rows above the first visible one times its height, plus its hidden part; e.g. height
          // 100, position 5 and top -30 give 530.
          scrollOffset =
              firstChild.getHeight() * firstIndex - firstChild.getTop();
        } else {
          int lastChildAt = listView.getChildCount() - 1;
          View lastChild = listView.getChildAt(lastChildAt);
          lastIndex = listView.getAdapter().getCount();
          lastIndex = lastIndex - listView.getLastVisiblePosition();
          // Counts the rows after the last visible one: 20 items with last visible position 14
          // give 5, so 500px, plus a bottom of 950 minus a list bottom of 900, gives 550.
          int extraItemsHeight = lastIndex + -1;
          extraItemsHeight = lastChild.getHeight() * extraItemsHeight;
          extraItemsHeight += lastChild.getBottom();
          scrollOffset = extraItemsHeight - listView.getBottom();
        }
      }
    } else if (view instanceof RecyclerView) {
      RecyclerView recyclerView = (RecyclerView) view;
      // With no laid-out children or no adapter there is nothing to measure, so the result is 0.
      if (recyclerView.getChildCount() <= 0) return 0;
      RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
      if (recyclerView.getAdapter() == null) return 0;
      if (isUp) {
        int firstChildAt = 0;
        View firstChild = recyclerView.getChildAt(firstChildAt);
        RecyclerView.ViewHolder viewHolder =
            recyclerView.getChildViewHolder(firstChild);
        lastIndex =
            (viewHolder != null)
            ? viewHolder.getLayoutPosition()
            : -1;
        int nonScrolledHeight =
            layoutManager.getTopDecorationHeight(firstChild);
        // The top decoration is subtracted so the estimate starts from the child's content top.
        // Here lastIndex holds the first child's position, or -1 when there is no holder.
        int scrolledPart = firstChild.getTop() - nonScrolledHeight;
        int hiddenHeightOfScrolledRows = layoutManager.getDecoratedMeasuredHeight(firstChild);
        return hiddenHeightOfScrolledRows * lastIndex - scrolledPart;
      } else {
        int lastChildAt = recyclerView.getChildCount() - 1;

        View lastChild = recyclerView.getChildAt(lastChildAt);
        int itemCount = recyclerView.getAdapter().getItemCount();
        int extraItemsHeight =
            layoutManager.getDecoratedMeasuredHeight(lastChild);

        extraItemsHeight *= itemCount - recyclerView.getChildLayoutPosition(lastChild) - 1;
        extraItemsHeight += lastChild.getBottom();
        int lastChildBottom = extraItemsHeight;
        int lastChildTopMargin =
            layoutManager.getBottomDecorationHeight(lastChild);
        // The last child's bottom decoration is added so the trailing inset counts as scrollable
        // distance.
        lastChildBottom += lastChildTopMargin;
        scrollOffset = lastChildBottom - recyclerView.getBottom();
      }
    }
    return scrollOffset;
  }
}
