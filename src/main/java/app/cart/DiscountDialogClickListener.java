/*
 * Handles the promotion dialog's buttons: action 0 closes the dialog, and any other action works
 * on the adapter's selected row. With nothing selected (-1), the click does nothing. Otherwise
 * dismissHandled is set. If a coupon is already cached, a yes/no prompt is shown through the host
 * activity; if not, the selected row is removed through the presenter at once.
 */
package app.cart;

import android.view.View;

import com.ixravel.base.BaseActivity;
import com.ixravel.main.NavigationActivity;

import account.DialogDismissListener;
import app.data.AppCache;

public final class DiscountDialogClickListener implements View.OnClickListener {
    public final int action;

    public final PromoDialogFragment2 dialog;

    public DiscountDialogClickListener(PromoDialogFragment2 items, int n) {
        this.action = n;
        this.dialog = items;
    }

    @Override
    public final void onClick(View view) {
        PromoDialogFragment2 dialog = this.dialog;
        switch (action) {
            case 0:
                int defaultStability = PromoDialogFragment2.DEFAULT_SELECTION;
                dialog.dismiss();
                break;
            default:
                // -1 marks that no row is selected, so the button has no effect until one is
                // chosen.
                if (dialog.adapter.selectedPosition != -1) {
                    // The flag is set before the prompt is shown, so it stays true even if the
                    // user then answers no.
                    dialog.dismissHandled = true;
                    // A coupon is already applied: ask before replacing it
                    if (AppCache.getInstance().getCouponCode() != null) {
                        try {
                            // The cast to NavigationActivity throws ClassCastException for any
                            // other host; the catch below prints it, and no prompt appears.
                            BaseActivity activity = (NavigationActivity) dialog.getActivity();
                            if (activity != null) {
                                activity.showPromptAlertDialog("", AppCache.getInstance().translateOrDefault("one_discount_only_message", "You can only apply one discount at a time. Currently applied discount will be removed"), AppCache.getInstance().translate("yes_caps"), new DialogClickListener(dialog, 0), AppCache.getInstance().translate("no_caps"), new DialogDismissListener(3));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        CartFragmentHelper helper = dialog.presenter;
                        if (helper != null) {
                            helper.removeItem(dialog.adapter.selectedPosition, false);
                        }
                    }
                }
                break;
        }
    }
}
