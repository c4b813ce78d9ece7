// Stand-in for ImagePicker (com.nguyenhoanglam.imagepicker, not served here): the snack bar; its
// action click hides the bar and passes the click on.
package com.nguyenhoanglam.imagepicker.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class SnackBarView extends FrameLayout {
    public SnackBarView(Context context) {
        super(context);
    }

    public void onActionClick(View.OnClickListener listener, View view) {
        setVisibility(View.GONE);
        if (listener != null) {
            listener.onClick(view);
        }
    }
}
