/*
 * Dialog fragment that offers to save the card the user paid with. Its close, save and no-thanks
 * buttons get SaveCardClickListener instances with action codes 0, 1 and 2. Save continues payment
 * with the saved card, while close, no-thanks and cancelling all call onDismissRequested on the
 * listener, an AddressRepository the caller must set first. Labels come from translations with
 * English fallbacks, and onStart sizes the window to full width and content height.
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
import app.lifecycle.AddressRepository;

import com.shawarmahouse.androidapp.R;

import translation.TranslationHelper;

public class SaveCardDialog extends DialogFragment {
    /**
     * Null until the caller sets it, and both cancelling and every button dereference it.
     */
    public AddressRepository listener;

    @Override
    public final void onCancel(@NonNull DialogInterface dialogInterface) {
        // Pressing back or tapping outside behaves the same as the close and no-thanks buttons.
        this.listener.onDismissRequested();
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Assumes the fragment is shown as a dialog, since getDialog() is not null-checked.
        getDialog().requestWindowFeature(1);
        View view = inflater.inflate(R.layout.dialog_saved_card_alert, container, false);
        TextView title = (TextView) view.findViewById(org.koin.android.R.id.title);
        TextView labelDesc = (TextView) view.findViewById(R.id.label_desc);
        TextView noThanks = (TextView) view.findViewById(R.id.no_thanks);
        TextView save = (TextView) view.findViewById(R.id.save);
        ((AppCompatImageView) view.findViewById(company.tap.gosellapi.R.id.closeButton)).setOnClickListener(new SaveCardClickListener(this, 0));
        save.setOnClickListener(new SaveCardClickListener(this, 1));
        noThanks.setOnClickListener(new SaveCardClickListener(this, 2));
        title.setText(AppCache.getInstance().translateOrDefault("save_this_card", "Save this card?"));
        save.setText(AppCache.getInstance().translateOrDefault("save", "SAVE").toUpperCase());
        // Upper-cased after translation with the default locale, so translated labels also appear
        // in capitals.
        noThanks.setText(AppCache.getInstance().translateOrDefault("no_thanks_caps", "NO THANKS").toUpperCase());
        labelDesc.setText(AppCache.getInstance().translateOrDefault("save_card_desc", "Would you like us to save the card you used for future orders?"));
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
            // Full width with content height, over a transparent background drawable.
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
