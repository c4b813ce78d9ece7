package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.shawarmahouse.androidapp.R;

/**
 * The views of dialog_loyalty_qr_code that LoyaltyQrDialogFragment uses: the title, the loyalty
 * number's QR image and the close button.
 */
public final class DialogLoyaltyQrCodeBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView titleLabel;
    public final ImageView ivQrCode;
    public final MaterialButton btnClose;

    private DialogLoyaltyQrCodeBinding(LinearLayout root, TextView titleLabel, ImageView ivQrCode,
            MaterialButton btnClose) {
        this.root = root;
        this.titleLabel = titleLabel;
        this.ivQrCode = ivQrCode;
        this.btnClose = btnClose;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /** Finds every view by id; a missing one fails with its id name, as generated bindings do. */
    public static DialogLoyaltyQrCodeBinding bind(View rootView) {
        // id always holds the id being looked up, so the fall-through below names exactly the view
        // that was missing.
        int id = R.id.title_label;
        TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
        if (titleLabel != null) {
            id = R.id.iv_qr_code;
            ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
            if (ivQrCode != null) {
                id = R.id.btn_close;
                MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
                if (btnClose != null) {
                    // The root is cast, not looked up, so the layout's root must be a
                    // LinearLayout.
                    return new DialogLoyaltyQrCodeBinding((LinearLayout) rootView, titleLabel, ivQrCode, btnClose);
                }
            }
        }
        // Reached only when a view is missing, e.g. no btn_close gives "Missing required view with
        // ID: <package>:id/btn_close".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
