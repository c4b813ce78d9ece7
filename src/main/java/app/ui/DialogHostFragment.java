/*
 * DialogFragment base that keeps up to three AlertDialogs on its host activity: a cancelable
 * alert, a non-cancelable prompt with up to two buttons, and a transparent loading dialog. Each
 * dialog lives in its own field, so showing a new one can first dismiss the old one. On creation
 * it applies the app locale, it fades fragment transitions, and it applies the app typeface to the
 * created view tree. Two static helpers expose the private dialogs: one styles the alert's
 * positive button and one returns the prompt.
 */
package app.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.DialogFragment;

import com.shawarmahouse.androidapp.R;
import com.ixravel.main.MainActivity;

import java.util.Locale;

import account.DialogDismissListener;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import app.data.AppCache;
import app.data.AppHelper;
import app.util2.GsonProvider;

public class DialogHostFragment extends DialogFragment {

    public static final int DEFAULT_VALUE = 0;
    /**
     * There is one reference per dialog kind; each show method overwrites its reference after the
     * earlier dialog has been dismissed.
     */
    private AlertDialog alertDialog, loadingDialog, promoDialog;

    public void showAlertDialog(String title, String message) {
        FragmentActivity activity = getActivity();
        // The method returns without showing anything when the fragment has no activity or the
        // activity is finishing or destroyed, because showing a dialog on such an activity can
        // throw.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        // This dismisses any earlier alert and any loading dialog, but leaves a prompt in place.
        dismissDialogs();
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activity);
        alertBuilder.setCancelable(true);
        alertBuilder.setTitle(title);
        alertBuilder.setMessage(message);
        this.alertDialog = alertBuilder.create();
        this.alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, AppCache.getInstance().translate("ok"),
                new DialogDismissListener(1));
        // Styling runs in the show listener because an AlertDialog's buttons exist only once it is
        // shown.
        this.alertDialog.setOnShowListener(new DialogShowListener(this, activity));
        this.alertDialog.show();
    }

    public void dismissDialogs() {
        try {
            if (alertDialog != null && alertDialog.isShowing())
                alertDialog.dismiss();
            if (loadingDialog != null && loadingDialog.isShowing())
                loadingDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showPromptAlertDialog(String title, String message, String button1, DialogInterface.OnClickListener listener1, String button2, DialogInterface.OnClickListener listener2) {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        // Only an earlier prompt is dismissed; alert and loading dialogs stay up.
        dismissPromptDialog();
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activity);
        alertBuilder.setCancelable(false);
        alertBuilder.setTitle(title);
        alertBuilder.setMessage(message);
        promoDialog = alertBuilder.create();
        // An empty label leaves that button out. A null label throws NullPointerException at
        // equals.
        if (!button1.equals(""))
            promoDialog.setButton(DialogInterface.BUTTON_POSITIVE, button1, listener1);
        if (!button2.equals(""))
            promoDialog.setButton(DialogInterface.BUTTON_NEGATIVE, button2, listener2);

        // As with the alert, button colouring is deferred to the show listener.
        promoDialog.setOnShowListener(new DialogButtonColorizer(button1, button2, 4, this));
        promoDialog.show();
    }

    public void dismissPromptDialog() {
        try {
            if (promoDialog != null && promoDialog.isShowing())
                promoDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the alert methods, this has no activity-state guard. An earlier loading dialog that
     * is still showing is dismissed before the new one replaces its reference.
     */
    public void loadDialog() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(false);
        // The view is inflated with no parent, so the layout params of the root in
        // R.layout.loading are not applied.
        View progressBarView = getLayoutInflater().inflate(R.layout.loading, null);
        builder.setView(progressBarView);
        loadingDialog = builder.create();
        // The no-title feature has to be requested before show, since window features cannot be
        // requested once content has been added.
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background leaves only the inflated loading view visible.
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        loadingDialog.show();
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // transit and nextAnim are ignored: an entering fragment fades in and a leaving one fades
        // out.
        Animation anim = AnimationUtils.loadAnimation(getActivity(), enter ?
                android.R.anim.fade_in : android.R.anim.fade_out);
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(anim);
        return set;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale is applied through AppHelper and also set as the process default and on the
        // activity's resources. Later Locale.getDefault() calls, such as the one in
        // OrderComparator's formatter, follow it too.
        AppHelper.getInstance().applyLanguage(getActivity());
        android.content.res.Configuration config = new android.content.res.Configuration();
        Locale loc = AppHelper.getInstance().getLocale();
        Locale.setDefault(loc);
        config.locale = loc;
        getActivity().getResources().updateConfiguration(config, null);

        // Only a MainActivity host starts network observation from here.
        if (getActivity() instanceof MainActivity) ((MainActivity) getActivity()).observeNetworkConnection();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Applies the app typeface to every view in the newly created tree.
        GsonProvider.applyTypefaceRecursively(view);
    }

    public static void applyButtonTextColor(DialogHostFragment fragment, Activity activity) {
        // The alert must already be showing, because getButton returns null before show and these
        // calls would then throw.
        fragment.alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setAllCaps(false);
        // A main colour of "#FFFFFF" in any letter case, such as "#ffffff", selects
        // R.color.primary_text. Any other value, such as "#FFFFFE", selects
        // GsonProvider.getPrimaryColor.
        boolean isWhite = AppCache.getInstance().getColorMain().equalsIgnoreCase("#FFFFFF");
        fragment.alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(
                        !isWhite ?
                                GsonProvider.getPrimaryColor(activity) : ContextCompat.getColor(activity, R.color.primary_text));
    }

    public static AlertDialog getPromoDialog(DialogHostFragment fragment) {
        return fragment.promoDialog;
    }
}
