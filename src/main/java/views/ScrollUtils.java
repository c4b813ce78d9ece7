// The list scroll the branches screen calls (views.ScrollUtils): brings a row of the list into view.
package views;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollUtils {
    private ScrollUtils() {
    }

    public static void scrollToPosition(RecyclerView list, int position) {
        // Jumps without animation; the layout manager decides where the row lands.
        list.scrollToPosition(position);
    }
}
