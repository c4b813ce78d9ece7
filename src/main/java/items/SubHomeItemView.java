package items;

import java.util.ArrayList;

/**
 * A row of the subscription home list (SubHomeViewHolder): set its items, bind the row's value,
 * reset it.
 */
public interface SubHomeItemView {
    /**
     * The raw ArrayList is unchecked, so callers must pass the element type the row expects.
     */
    void setItems(ArrayList category);

    void bind(Integer menuItem);

    void reset();
}
