/*
 * Dialog fragment that shows an error message with a translated title and okay button. The close
 * icon, the okay button, cancelling and dismissing all report back through listener.onClosed().
 * The caller must set listener before the dialog is shown, because every close path calls it
 * without a null check, and message is shown as given.
 */
package app.otp;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.core.BottomSheetState;
import app.data.AppCache;
import app.window.WindowUtils;
import com.shawarmahouse.androidapp.R;

public class InvalidOtpDialog extends DialogFragment {

    /**
     * Receives onClosed() from each close path; it must be non-null before the dialog is shown.
     */
    public BottomSheetState listener;
    public String message;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        listener.onClosed();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        getDialog().requestWindowFeature(1);
        View view = inflater.inflate(R.layout.dialog_invalid_otp, container, false);

        TextView okay = (TextView) view.findViewById(R.id.okay);
        TextView labelDesc = (TextView) view.findViewById(R.id.label_desc);
        TextView title = (TextView) view.findViewById(org.koin.android.R.id.title);
        ImageView ivClose = (ImageView) view.findViewById(R.id.ic_close_dialog);
        labelDesc.setText(message);
        // translateOrDefault returns "ERROR" when no "error_caps" translation exists.
        title.setText(AppCache.getInstance().translateOrDefault("error_caps", "ERROR"));
        // The label is upper-cased even when a translation is found, so a mixed-case translation
        // still shows in capitals.
        okay.setText(AppCache.getInstance().translateOrDefault("okay_caps", "OKAY").toUpperCase());

        // Index 0 marks the close icon and index 1 the okay button for DialogClickListener.
        ivClose.setOnClickListener(new DialogClickListener(this, 0));
        okay.setOnClickListener(new DialogClickListener(this, 1));

        return view;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // super runs first so that the fragment's own dismissal handling finishes before the
        // listener is told.
        super.onDismiss(dialogInterface);

        listener.onClosed();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog() can be null when the fragment is not shown as a dialog, so the window
        // styling is skipped in that case.
        if (dialog != null) {
            WindowUtils.setLayout(dialog, -1, -2).setBackgroundDrawable(new ColorDrawable(0));
            dialog.getWindow().setSoftInputMode(32);

            TypedValue typedValue = new TypedValue();
            Window window = WindowUtils.addFlags(dialog, Integer.MIN_VALUE);
            window.setStatusBarColor(typedValue.data);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
    }
}
