/*
 * Asks the user to confirm account deletion in a dialog fragment. onCreateView inflates the layout
 * and fills the title, description and buttons from AppCache translations, falling back to
 * English. It wires delete and cancel to ClickActionListener with actions 0 and 1. onStart then
 * makes the window full width and see-through. controller must be set before the dialog is
 * cancelled or dismissed, because both callbacks dereference it.
 */
package account;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.data.AppCache;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.shawarmahouse.androidapp.R;
import com.ixravel.account.views.ClickActionListener;

import translation.TranslationHelper;

public class DeleteAccountDialog extends DialogFragment {
    public AccountRef controller;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // getClass() only throws NullPointerException when controller is unset, and has no other
        // effect.
        this.controller.getClass();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before the dialog's content
        // is added, so it comes before the layout is returned.
        getDialog().requestWindowFeature(1);
        View inflate = layoutInflater.inflate(R.layout.dialog_delete_account, viewGroup, false);
        MaterialButton materialButton = (MaterialButton) inflate.findViewById(R.id.delete);
        MaterialButton materialButton2 = (MaterialButton) inflate.findViewById(R.id.cancel);
        MaterialCardView materialCardView = (MaterialCardView) inflate.findViewById(R.id.card);
        TextView textView = (TextView) inflate.findViewById(R.id.label_desc);
        ((TextView) inflate.findViewById(org.koin.android.R.id.title)).setText(AppCache.getInstance().translateOrDefault("delete_account_ask", "Delete account?"));
        textView.setText(AppCache.getInstance().translateOrDefault("delete_account_cannot_undone", "Are you sure you want to delete your account? This cannot be undone."));
        // Button labels are upper-cased after translation, so translated and fallback text both
        // appear in capitals, using the default locale's rules.
        materialButton.setText(AppCache.getInstance().translateOrDefault("delete", "DELETE").toUpperCase());
        materialButton2.setText(AppCache.getInstance().translateOrDefault("cancel", "CANCEL").toUpperCase());
        materialButton.setOnClickListener(new ClickActionListener(this, 0));
        // Both buttons share one listener class, and the action number tells them apart: 0 for
        // delete, 1 for cancel.
        materialButton2.setOnClickListener(new ClickActionListener(this, 1));
        return inflate;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        this.controller.getClass();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog() can return null, for example when the fragment is not shown as a dialog, so
        // the window setup is skipped then.
        if (dialog != null) {
            // Full-width dialog window with a transparent background.
            TranslationHelper.setWindowLayout(dialog, -1, -2).setBackgroundDrawable(new ColorDrawable(0));
            // 32 is SOFT_INPUT_ADJUST_PAN: when the keyboard opens, the window pans instead of
            // resizing.
            dialog.getWindow().setSoftInputMode(32);
            TypedValue typedValue = new TypedValue();
            // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which setStatusBarColor
            // needs to take effect. The fresh TypedValue is never resolved, so its data is 0 and
            // the status bar color is fully transparent.
            TranslationHelper.addWindowFlags(dialog, Integer.MIN_VALUE).setStatusBarColor(typedValue.data);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
    }
}
