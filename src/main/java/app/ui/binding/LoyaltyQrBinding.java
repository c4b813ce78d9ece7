package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import androidx.appcompat.widget.AppCompatTextView;
import com.shawarmahouse.androidapp.R;

/**
 * The views of dialog_redeem_loyalty that RedeemLoyaltyDialogFragment uses: the balance labels,
 * the points input and the use-all, apply and cancel buttons.
 */
public final class LoyaltyQrBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView availableLabel;
    public final TextView loyaltyLabel;
    public final TextView howMuchLabel;
    public final TextInputEditText pointsInSar;
    public final AppCompatTextView errorText;
    public final MaterialButton btnUseAll;
    public final MaterialButton btnApply;
    public final MaterialButton btnCancel;

    private LoyaltyQrBinding(LinearLayout root, TextView availableLabel, TextView loyaltyLabel,
            TextView howMuchLabel, TextInputEditText pointsInSar, AppCompatTextView errorText, MaterialButton btnUseAll, MaterialButton btnApply,
            MaterialButton btnCancel) {
        this.root = root;
        this.availableLabel = availableLabel;
        this.loyaltyLabel = loyaltyLabel;
        this.howMuchLabel = howMuchLabel;
        this.pointsInSar = pointsInSar;
        this.errorText = errorText;
        this.btnUseAll = btnUseAll;
        this.btnApply = btnApply;
        this.btnCancel = btnCancel;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /** Finds every view by id; a missing one fails with its id name, as generated bindings do. */
    public static LoyaltyQrBinding bind(View rootView) {
        // id always holds the id being looked up, so a failed lookup falls through with that
        // view's id still set. There is no inflate here, so callers pass an already inflated root.
        int id = R.id.available_label;
        TextView availableLabel = ViewBindings.findChildViewById(rootView, id);
        if (availableLabel != null) {
            id = R.id.loyalty_label;
            TextView loyaltyLabel = ViewBindings.findChildViewById(rootView, id);
            if (loyaltyLabel != null) {
                id = R.id.how_much_label;
                TextView howMuchLabel = ViewBindings.findChildViewById(rootView, id);
                if (howMuchLabel != null) {
                    id = R.id.points_in_sar;
                    // The view under points_in_sar must be a TextInputEditText. Another type fails
                    // this assignment with ClassCastException instead of the missing-view message.
                    TextInputEditText pointsInSar = ViewBindings.findChildViewById(rootView, id);
                    if (pointsInSar != null) {
                        id = R.id.error_text;
                        // Likewise, error_text must be an AppCompatTextView.
                        AppCompatTextView errorText = ViewBindings.findChildViewById(rootView, id);
                        if (errorText != null) {
                        id = R.id.btn_use_all;
                        MaterialButton btnUseAll = ViewBindings.findChildViewById(rootView, id);
                        if (btnUseAll != null) {
                            id = R.id.btn_apply;
                            MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
                            if (btnApply != null) {
                                id = R.id.btn_cancel;
                                MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
                                if (btnCancel != null) {
                                    // The root is cast, not looked up, so the layout's root must
                                    // be a LinearLayout.
                                    return new LoyaltyQrBinding((LinearLayout) rootView, availableLabel, loyaltyLabel,
                                            howMuchLabel, pointsInSar, errorText, btnUseAll, btnApply, btnCancel);
                                }
                        }
                            }
                        }
                    }
                }
            }
        }
        // Only a missing view gets here, e.g. no btn_cancel gives "Missing required view with ID:
        // <package>:id/btn_cancel".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
