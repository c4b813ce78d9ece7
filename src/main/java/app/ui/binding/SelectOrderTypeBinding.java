package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.shawarmahouse.androidapp.R;

/** Binds fragment_dialog_select_order_type: the title and the pickup (first) and delivery (second) choices. */
public final class SelectOrderTypeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView title;
    public final LinearLayout firstContainer;
    public final TextView firstLabel;
    public final ImageView firstImage;
    public final LinearLayout secondContainer;
    public final TextView secondLabel;
    public final ImageView secondImage;

    /**
     * findViewById returns null for an id the layout lacks, so any of these fields can be null;
     * nothing here checks them.
     */
    private SelectOrderTypeBinding(LinearLayout rootView) {
        this.rootView = rootView;
        title = rootView.findViewById(R.id.title);
        firstContainer = rootView.findViewById(R.id.first_container);
        firstLabel = rootView.findViewById(R.id.first_label);
        firstImage = rootView.findViewById(R.id.first_image);
        secondContainer = rootView.findViewById(R.id.second_container);
        secondLabel = rootView.findViewById(R.id.second_label);
        secondImage = rootView.findViewById(R.id.second_image);
    }

    public static SelectOrderTypeBinding bind(View view) {
        // The view must be the layout's LinearLayout root. Any other view type throws
        // ClassCastException.
        return new SelectOrderTypeBinding((LinearLayout) view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
