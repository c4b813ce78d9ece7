package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.shawarmahouse.androidapp.R;

/**
 * The views of activity_loyalty_qr that LoyaltyQrActivity uses: the points, the redemption's QR
 * image, the expiry countdown (timerLayout) or, without one, the redeem row (infoLayout).
 */
public final class ActivityLoyaltyQrBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialButton btnClose;
    public final TextView tvPoints;
    public final ImageView ivQrCode;
    public final LinearLayout timerLayout;
    public final TextView tvTimer;
    public final LinearLayout infoLayout;
    public final MaterialButton btnRedeem;

    private ActivityLoyaltyQrBinding(LinearLayout root, MaterialButton btnClose, TextView tvPoints, ImageView ivQrCode,
            LinearLayout timerLayout, TextView tvTimer, LinearLayout infoLayout, MaterialButton btnRedeem) {
        this.root = root;
        this.btnClose = btnClose;
        this.tvPoints = tvPoints;
        this.ivQrCode = ivQrCode;
        this.timerLayout = timerLayout;
        this.tvTimer = tvTimer;
        this.infoLayout = infoLayout;
        this.btnRedeem = btnRedeem;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityLoyaltyQrBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes from the XML are dropped; the
        // container that receives the view sets its own.
        return bind(inflater.inflate(R.layout.activity_loyalty_qr, null, false));
    }

    /** Finds every view by id; a missing one fails with its id name, as generated bindings do. */
    public static ActivityLoyaltyQrBinding bind(View rootView) {
        // Index order matters: views[i] belongs to ids[i], and the casts below read fixed indexes.
        // A new id needs its cast at the same position.
        int[] ids = {R.id.btn_close, R.id.tv_points, R.id.iv_qr_code, R.id.timer_layout, R.id.tv_timer,
                R.id.info_layout, R.id.btn_redeem};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // The loop stops at the first missing id, so only that one is named.
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // The root is cast, not looked up, so the layout's root must be a LinearLayout.
        return new ActivityLoyaltyQrBinding((LinearLayout) rootView, (MaterialButton) views[0], (TextView) views[1],
                (ImageView) views[2], (LinearLayout) views[3], (TextView) views[4], (LinearLayout) views[5],
                (MaterialButton) views[6]);
    }
}
