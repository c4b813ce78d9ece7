/*
 * Handles clicks on the promo dialog's buttons, chosen by type. Type 0 dismisses the dialog. Any
 * other type acts only when the adapter has a selection: it marks the promo as applied and, when
 * AppCache already holds a coupon code, asks through MainActivity's prompt dialog for a yes or no
 * before the current discount is removed.
 */
package app.cart;

import android.view.View;

import com.ixravel.main.MainActivity;

import account.DialogDismissListener;

import app.data.AppCache;

public final class PromoDialogClickListener implements View.OnClickListener {
    public final int type;
    public final PromoDialogFragment fragment;

    public PromoDialogClickListener(PromoDialogFragment promoDialogFragment, int type) {
        this.type = type;
        this.fragment = promoDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        PromoDialogFragment promoDialogFragment = this.fragment;
        switch (type) {
            case 0:
                promoDialogFragment.dismiss();
                return;
            default:
                // -1 is the no-selection value, so a click with nothing selected does nothing.
                if (promoDialogFragment.adapter.selectedPosition != -1) {
                    promoDialogFragment.promoApplied = true;
                    if (AppCache.getInstance().getCouponCode() == null) {
                        int selectedPosition = promoDialogFragment.adapter.selectedPosition;
                        throw null;
                    }
                    // A host that is not a MainActivity fails the cast. That exception, like any
                    // other thrown while building the prompt, is printed and swallowed, and
                    // promoApplied stays set.
                    try {
                        MainActivity mainActivity = (MainActivity) promoDialogFragment.getActivity();
                        if (mainActivity != null) {
                            mainActivity.showPromptAlertDialog("", AppCache.getInstance().translateOrDefault("one_discount_only_message", "You can only apply one discount at a time. Currently applied discount will be removed"), AppCache.getInstance().translate("yes_caps"), new DialogClickListener(promoDialogFragment, 1), AppCache.getInstance().translate("no_caps"), new DialogDismissListener(2));
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
