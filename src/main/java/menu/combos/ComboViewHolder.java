/*
 * Holds the views of one combo row: the row container, the component label, the list of the
 * component's items, and the list of modifier groups for the selected item. All four are looked up
 * once from the inflated item layout.
 */
package menu.combos;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.shawarmahouse.androidapp.R;

public final class ComboViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout container;
    public final TextView sideLabel;
    public final RecyclerView sideList;
    public final RecyclerView wayList;

    public ComboViewHolder(View view) {
        super(view);
        this.container = (LinearLayout) view.findViewById(R.id.mainComboContainer);
        this.sideLabel = (TextView) view.findViewById(R.id.sideLabel);
        this.sideList = (RecyclerView) view.findViewById(R.id.itemsSideList);
        this.wayList = (RecyclerView) view.findViewById(R.id.yourWayList);
    }
}
