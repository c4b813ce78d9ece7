/*
 * Opens a QR code dialog for the given data on click. The dialog is stored in the activity's
 * tierAdapter field, where LoyaltyDialogPoller checks whether it is visible.
 */
package app.loyalty;

import android.view.View;

import com.ixravel.loyalty.LoyaltyActivity;

public final class QrCodeClickListener implements View.OnClickListener {
    public final LoyaltyActivity    activity;
    public final String             qrData;

    public QrCodeClickListener(LoyaltyActivity activity, String qrData) {
        this.activity = activity;
        this.qrData = qrData;
    }

    @Override
    public final void onClick(View view) {
        int defaultFlag = LoyaltyQrDialogFragment.defaultFlag;
        String qrData = this.qrData;
        LoyaltyQrDialogFragment dialog = new LoyaltyQrDialogFragment(qrData);
        LoyaltyActivity activity = this.activity;
        activity.tierAdapter = dialog;
        // A cancelable dialog can be dismissed by back or an outside tap; the class name serves as
        // the fragment tag.
        activity.tierAdapter.setCancelable(true);
        activity.tierAdapter.show(activity.getSupportFragmentManager(), LoyaltyQrDialogFragment.class.toString());
    }
}
