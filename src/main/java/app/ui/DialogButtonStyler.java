/*
 * Restyles only the positive button of a dialog once it is shown, turning off all-caps and setting
 * a color chosen from the cached main color. Kinds 0 and 1 both act on the alert dialog stored on
 * a BaseActivity and run the same steps. Any other kind treats the target as a SavedCardsDialog
 * and uses its alertDialog field and its host activity. A white main color, compared
 * case-insensitively, gives the primary_text resource; any other color gives the app primary
 * color.
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.shawarmahouse.androidapp.R;
import com.ixravel.base.BaseActivity;

import app.payment.dialogs.SavedCardsDialog;
import androidx.core.content.ContextCompat;
import compat.ResourceCompat;
import app.data.AppCache;
import app.util2.GsonProvider;

public final class DialogButtonStyler implements DialogInterface.OnShowListener {
    /**
     * Only 0 and 1 take the activity branch. Every other value, including negative ones, takes the
     * saved-cards branch.
     */
    public final int kind;
    /**
     * Cast by kind, so a BaseActivity must be paired with kind 0 or 1 and a SavedCardsDialog with
     * any other kind. Otherwise a ClassCastException is thrown.
     */
    public final Object target;

    public DialogButtonStyler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        Object target = this.target;
        switch (kind) {
            case 0: {
                BaseActivity activity = (BaseActivity) target;
                // The dialog is read from the activity at each access, not from the onShow
                // argument, so the activity's alert dialog must be set and non-null.
                BaseActivity.getAlertDialog(activity).getButton(-1).setAllCaps(false);
                TextView button;
                int color;
                if (!AppCache.getInstance().getColorMain().equalsIgnoreCase("#FFFFFF")) {
                    button = BaseActivity.getAlertDialog(activity).getButton(-1);
                    color = GsonProvider.getPrimaryColor(activity);
                } else {
                    button = BaseActivity.getAlertDialog(activity).getButton(-1);
                    Object lock = ResourceCompat.lock;
                    color = ContextCompat.getColor(activity, R.color.primary_text);
                }
                button.setTextColor(color);
                return;
            }
            // Runs exactly the same steps as kind 0.
            case 1: {
                BaseActivity activity = (BaseActivity) target;
                BaseActivity.getAlertDialog(activity).getButton(-1).setAllCaps(false);
                TextView button;
                int color;
                if (!AppCache.getInstance().getColorMain().equalsIgnoreCase("#FFFFFF")) {
                    button = BaseActivity.getAlertDialog(activity).getButton(-1);
                    color = GsonProvider.getPrimaryColor(activity);
                } else {
                    button = BaseActivity.getAlertDialog(activity).getButton(-1);
                    Object lock = ResourceCompat.lock;
                    color = ContextCompat.getColor(activity, R.color.primary_text);
                }
                button.setTextColor(color);
                return;
            }
            default: {
                SavedCardsDialog savedCards = (SavedCardsDialog) target;
                // Its alert dialog (the one this listener is set on) gets button -1 (positive) styled.
                savedCards.alertDialog.getButton(-1).setAllCaps(false);
                TextView button;
                int color;
                if (!AppCache.getInstance().getColorMain().equalsIgnoreCase("#FFFFFF")) {
                    button = savedCards.alertDialog.getButton(-1);
                    // requireActivity throws IllegalStateException if the saved-cards fragment is
                    // not attached to an activity.
                    color = GsonProvider.getPrimaryColor(savedCards.requireActivity());
                } else {
                    button = savedCards.alertDialog.getButton(-1);
                    FragmentActivity activity = savedCards.requireActivity();
                    Object lock = ResourceCompat.lock;
                    color = ContextCompat.getColor(activity, R.color.primary_text);
                }
                button.setTextColor(color);
                return;
            }
        }
    }
}
