/*
 * Restyles the buttons of one of five dialogs once it is shown. The kind chooses the dialog: 0 to
 * 3 read the message, info, error or alert dialog stored on a BaseActivity, and any other kind
 * reads the promo dialog of a DialogHostFragment. A button is styled only when its label text is
 * non-empty, and both buttons lose all-caps. The positive button gets the app primary color, or
 * primary_text when the cached main color is white. The negative button gets secondary_text in
 * every branch. The dialog argument is not used; every button lookup goes through the stored
 * owner.
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.shawarmahouse.androidapp.R;
import com.ixravel.base.BaseActivity;

import androidx.core.content.ContextCompat;
import compat.ResourceCompat;
import app.data.AppCache;
import app.util2.GsonProvider;

public final class DialogButtonColorizer implements DialogInterface.OnShowListener {
    /**
     * 0 is the message, 1 the info, 2 the error and 3 the alert dialog of a BaseActivity. Every
     * other value means the promo dialog of a DialogHostFragment.
     */
    public final int kind;
    /**
     * Cast by kind in onShow: a BaseActivity for kinds 0 to 3 and a DialogHostFragment otherwise.
     * A mismatch throws ClassCastException.
     */
    public final Object target;
    /**
     * Used only to decide whether each button gets styled. An empty label leaves that button as it
     * is, and a null label throws at the check.
     */
    public final String positiveText;
    public final String negativeText;

    public DialogButtonColorizer(String positiveText, String negativeText, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        String negative = this.negativeText;
        Object target = this.target;
        String positive = this.positiveText;
        switch (kind) {
            case 0:
                // Button -1 is the positive button. It is looked up again through getMessageDialog
                // at each use, so the activity's message dialog must be set and non-null when
                // onShow fires.
                if (!positive.equals("")) {
                    BaseActivity activity = (BaseActivity) target;
                    BaseActivity.getMessageDialog(activity).getButton(-1).setAllCaps(false);
                    TextView button;
                    int color;
                    // Example: a main color of "#ffffff" matches white case-insensitively and
                    // gives primary_text, while "#E53935" gives
                    // GsonProvider.getPrimaryColor(activity).
                    if (!AppCache.getInstance().getColorMain().equalsIgnoreCase("#FFFFFF")) {
                        button = BaseActivity.getMessageDialog(activity).getButton(-1);
                        color = GsonProvider.getPrimaryColor(activity);
                    } else {
                        button = BaseActivity.getMessageDialog(activity).getButton(-1);
                        Object lock = ResourceCompat.lock;
                        color = ContextCompat.getColor(activity, R.color.primary_text);
                    }
                    button.setTextColor(color);
                }
                // Button -2 is the negative button. It ignores the main color and uses
                // secondary_text.
                if (!negative.equals("")) {
                    BaseActivity activity = (BaseActivity) target;
                    BaseActivity.getMessageDialog(activity).getButton(-2).setAllCaps(false);
                    TextView button = BaseActivity.getMessageDialog(activity).getButton(-2);
                    Object lock = ResourceCompat.lock;
                    button.setTextColor(ContextCompat.getColor(activity, R.color.secondary_text));
                }
                return;
            // Same steps as kind 0, but against the activity's info dialog.
            case 1:
                if (!positive.equals("")) {
                    BaseActivity activity = (BaseActivity) target;
                    BaseActivity.getInfoDialog(activity).getButton(-1).setAllCaps(false);
                    TextView button;
                    int color;
                    // Same white check as kind 0. Only the positive button's color depends on it.
                    if (!AppCache.getInstance().getColorMain().equalsIgnoreCase("#FFFFFF")) {
                        button = BaseActivity.getInfoDialog(activity).getButton(-1);
                        color = GsonProvider.getPrimaryColor(activity);
                    } else {
                        button = BaseActivity.getInfoDialog(activity).getButton(-1);
                        Object lock = ResourceCompat.lock;
                        color = ContextCompat.getColor(activity, R.color.primary_text);
                    }
                    button.setTextColor(color);
                }
                if (!negative.equals("")) {
                    BaseActivity activity = (BaseActivity) target;
                    BaseActivity.getInfoDialog(activity).getButton(-2).setAllCaps(false);
                    TextView button = BaseActivity.getInfoDialog(activity).getButton(-2);
                    Object lock = ResourceCompat.lock;
                    button.setTextColor(ContextCompat.getColor(activity, R.color.secondary_text));
                }
                return;
            // Same steps as kind 0, but against the activity's error dialog.
            case 2:
                if (!positive.equals("")) {
                    BaseActivity activity = (BaseActivity) target;
                    BaseActivity.getErrorDialog(activity).getButton(-1).setAllCaps(false);
                    TextView button;
                    int color;
                    if (!AppCache.getInstance().getColorMain().equalsIgnoreCase("#FFFFFF")) {
                        button = BaseActivity.getErrorDialog(activity).getButton(-1);
                        color = GsonProvider.getPrimaryColor(activity);
                    } else {
                        button = BaseActivity.getErrorDialog(activity).getButton(-1);
                        Object lock = ResourceCompat.lock;
                        color = ContextCompat.getColor(activity, R.color.primary_text);
                    }
                    button.setTextColor(color);
                }
                if (!negative.equals("")) {
                    BaseActivity activity = (BaseActivity) target;
                    BaseActivity.getErrorDialog(activity).getButton(-2).setAllCaps(false);
                    TextView button = BaseActivity.getErrorDialog(activity).getButton(-2);
                    Object lock = ResourceCompat.lock;
                    button.setTextColor(ContextCompat.getColor(activity, R.color.secondary_text));
                }
                return;
            // Same steps as kind 0, but against the alert dialog stored on the activity.
            case 3:
                if (!positive.equals("")) {
                    BaseActivity activity = (BaseActivity) target;
                    BaseActivity.getAlertDialog(activity).getButton(-1).setAllCaps(false);
                    TextView button;
                    int color;
                    // Uses getAlertDialog, the same dialog that DialogButtonStyler's activity
                    // kinds style.
                    if (!AppCache.getInstance().getColorMain().equalsIgnoreCase("#FFFFFF")) {
                        button = BaseActivity.getAlertDialog(activity).getButton(-1);
                        color = GsonProvider.getPrimaryColor(activity);
                    } else {
                        button = BaseActivity.getAlertDialog(activity).getButton(-1);
                        Object lock = ResourceCompat.lock;
                        color = ContextCompat.getColor(activity, R.color.primary_text);
                    }
                    button.setTextColor(color);
                }
                if (!negative.equals("")) {
                    BaseActivity activity = (BaseActivity) target;
                    BaseActivity.getAlertDialog(activity).getButton(-2).setAllCaps(false);
                    TextView button = BaseActivity.getAlertDialog(activity).getButton(-2);
                    Object lock = ResourceCompat.lock;
                    button.setTextColor(ContextCompat.getColor(activity, R.color.secondary_text));
                }
                return;
            default:
                // Fragment branch: the host's activity is used to resolve colors. A detached host,
                // whose activity is null, leaves both buttons unstyled.
                DialogHostFragment host = (DialogHostFragment) target;
                FragmentActivity activity = host.getActivity();
                if (activity != null) {
                    // isEmpty here works the same as the equals("") checks above. The promo dialog
                    // is read from the host for each lookup.
                    if (!positive.isEmpty()) {
                        DialogHostFragment.getPromoDialog(host).getButton(-1).setAllCaps(false);
                        TextView button;
                        int color;
                        if (!AppCache.getInstance().getColorMain().equalsIgnoreCase("#FFFFFF")) {
                            button = DialogHostFragment.getPromoDialog(host).getButton(-1);
                            color = GsonProvider.getPrimaryColor(activity);
                        } else {
                            button = DialogHostFragment.getPromoDialog(host).getButton(-1);
                            Object lock = ResourceCompat.lock;
                            color = ContextCompat.getColor(activity, R.color.primary_text);
                        }
                        button.setTextColor(color);
                    }
                    // As in the activity branches, the negative button is always given
                    // secondary_text.
                    if (!negative.isEmpty()) {
                        DialogHostFragment.getPromoDialog(host).getButton(-2).setAllCaps(false);
                        TextView button = DialogHostFragment.getPromoDialog(host).getButton(-2);
                        Object lock = ResourceCompat.lock;
                        button.setTextColor(ContextCompat.getColor(activity, R.color.secondary_text));
                    }
                }
                return;
        }
    }
}
