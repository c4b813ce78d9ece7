/*
 * Styles the positive button of an AlertDialog once it is shown by turning off all-caps and
 * setting its text color. Both constructors feed one onShow. Kind 0 holds the AlertDialog itself
 * and picks the color from the cached main color. Kind 1 holds a cart fragment, reads the dialog
 * through getAlertDialog, and uses only the primary_text color. The activity is used only to
 * resolve colors.
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.TextView;

import com.shawarmahouse.androidapp.R;
import com.ixravel.base.BaseActivity;
import com.ixravel.cart.views.CartFragment;

import androidx.core.content.ContextCompat;
import compat.ResourceCompat;
import app.data.AppCache;
import androidx.appcompat.app.AlertDialog;
import app.util2.GsonProvider;

public final class CartDialogStyler implements DialogInterface.OnShowListener {
    /**
     * Picks the branch in onShow: 0 comes from the dialog constructor and 1 from the fragment
     * constructor. Any value other than 0 would also take the fragment branch.
     */
    public final int kind;
    public final BaseActivity activity;
    /**
     * Holds an AlertDialog for kind 0 or a CartFragment for kind 1. onShow casts it by kind.
     */
    public final Object target;

    public CartDialogStyler(BaseActivity activity, AlertDialog alertDialog2) {
        kind = 0;
        this.activity = activity;
        target = alertDialog2;
    }

    public CartDialogStyler(CartFragment cartFragment, BaseActivity activity) {
        // This constructor sets kind 1: target is a cart fragment whose dialog is read from
        // its alertDialog.
        this.kind = 1;
        this.target = cartFragment;
        this.activity = activity;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        var target = this.target;
        var activity = this.activity;
        switch (kind) {
            case 0: {
                AlertDialog alertDialog = (AlertDialog) target;
                alertDialog.getButton(-1).setAllCaps(false);
                // A main color equal to white, compared case-insensitively so "#ffffff" also
                // matches, uses the primary_text resource. Any other value, such as "#E53935",
                // uses GsonProvider.getPrimaryColor. A null main color throws here.
                boolean isWhite = AppCache.getInstance().getColorMain().equalsIgnoreCase("#FFFFFF");
                TextView button = alertDialog.getButton(-1);
                int color;
                if (!isWhite) {
                    color = GsonProvider.getPrimaryColor(activity);
                } else {
                    Object lock = ResourceCompat.lock;
                    color = ContextCompat.getColor(activity, R.color.primary_text);
                }
                button.setTextColor(color);
                return;
            }
            default: {
                CartFragment cartFragment = (CartFragment) target;
                // The dialog argument of onShow is not used. The fragment's alertDialog is read
                // twice, so it must be set and non-null by the time the dialog shows.
                AlertDialog alertDialog = cartFragment.getAlertDialog();
                alertDialog.getButton(-1).setAllCaps(false);
                AlertDialog shownDialog = cartFragment.getAlertDialog();
                TextView button = shownDialog.getButton(-1);
                Object lock = ResourceCompat.lock;
                button.setTextColor(ContextCompat.getColor(activity, R.color.primary_text));
                return;
            }
        }
    }
}
