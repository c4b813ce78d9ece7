/*
 * Confirmation dialog fragment shown before a saved card is deleted. onCreateView builds the view
 * and gives the close, delete and cancel buttons DeleteCardClickListener instances with action
 * codes 0, 1 and 2, and sets each text from the app's translations with English fallbacks. The
 * listener field must hold a CardActionHandler before the user acts, because cancelling and every
 * button cast it. onStart then sizes the window to full width and content height.
 */
package app.payment.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;

import app.data.AppCache;

import com.shawarmahouse.androidapp.R;

import handlers.CardActionHandler;
import translation.TranslationHelper;

public class DeleteCardDialog extends DialogFragment {
    /**
     * Set by the caller after construction. It is cast to CardActionHandler wherever it is used.
     */
    public DeleteCardListener listener;

    /**
     * Pressing back or tapping outside counts as cancellation, the same as the close and cancel
     * buttons.
     */
    @Override
    public final void onCancel(@NonNull DialogInterface dialogInterface) {
        ((CardActionHandler) this.listener).onCancelled();
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog() is called without a null check, so this assumes the fragment is shown as a
        // dialog.
        getDialog().requestWindowFeature(1);
        View view = inflater.inflate(R.layout.dialog_delete_card_alert, container, false);
        TextView title = (TextView) view.findViewById(org.koin.android.R.id.title);
        TextView labelDesc = (TextView) view.findViewById(R.id.label_desc);
        TextView delete = (TextView) view.findViewById(R.id.delete);
        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        ((AppCompatImageView) view.findViewById(company.tap.gosellapi.R.id.closeButton)).setOnClickListener(new DeleteCardClickListener(this, 0));
        // Action 1 starts the deletion, while codes 0 and 2 both cancel.
        delete.setOnClickListener(new DeleteCardClickListener(this, 1));
        cancel.setOnClickListener(new DeleteCardClickListener(this, 2));
        title.setText(AppCache.getInstance().translateOrDefault("delete_this_card", "Delete this card?"));
        // toUpperCase uses the default locale, so translated labels are capitalised by the
        // device's casing rules.
        delete.setText(AppCache.getInstance().translateOrDefault("delete", "DELETE").toUpperCase());
        cancel.setText(AppCache.getInstance().translateOrDefault("cancel", "CANCEL").toUpperCase());
        labelDesc.setText(AppCache.getInstance().translateOrDefault("delete_card_desc", "Are you sure you want to delete this card? This cannot be undone."));
        return view;
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // The window is full width with its height fitted to the content, over a transparent
            // background drawable.
            TranslationHelper.setWindowLayout(dialog, width, height).setBackgroundDrawable(new ColorDrawable(0));
            dialog.getWindow().setSoftInputMode(32);
            TypedValue value = new TypedValue();
            TranslationHelper.addWindowFlags(dialog, Integer.MIN_VALUE).setStatusBarColor(value.data);
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
