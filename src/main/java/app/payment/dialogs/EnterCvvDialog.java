/*
 * Dialog fragment that asks for the CVV of a saved card. The caller fills card, whose last four
 * digits label the dialog, and listener, which onCancel treats as a CardPaymentOption. The confirm
 * tap hands the CVV input field and this dialog to CvvConfirmListener. The close button goes
 * through ClickDispatcher. Cancelling closes the card-save dialog held by the listener's activity.
 */
package app.payment.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;

import app.core.ClickDispatcher;
import app.data.AppCache;
import app.payment.ui.CardPaymentOption;

import com.shawarmahouse.androidapp.R;
import com.ixravel.solosdk.api.models.objects.CustomerCard;

import translation.TranslationHelper;

/**
 * الطبقة: Payment Dialog.
 * الهدف: نافذة إدخال CVV.
 */
public class EnterCvvDialog extends DialogFragment {
    /**
     * May be null. When the card or its attributes are missing, the number label keeps the text it
     * was inflated with.
     */
    public CustomerCard card;

    /**
     * Must be a CardPaymentOption by the time the dialog is cancelled, because onCancel casts it.
     */
    public PaymentOption listener;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Guards the case where the fragment is not shown as a dialog and so has no window to
        // strip the title from.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        View view = inflater.inflate(R.layout.dialog_enter_cvv, container, false);

        TextView title = view.findViewById(org.koin.android.R.id.title);
        EditText cvvText = view.findViewById(R.id.cvv_text);
        TextView tvNumber = view.findViewById(R.id.tv_number);
        TextView applyChanges = view.findViewById(R.id.apply_changes);
        AppCompatImageView closeButton = view.findViewById(company.tap.gosellapi.R.id.closeButton);

        if (card != null && card.attributes != null) {
            tvNumber.setText(card.attributes.last4Digits);
        }
        title.setText(AppCache.getInstance().translateOrDefault("enter_cvv", "Enter CVV"));
        applyChanges.setText(AppCache.getInstance().translateOrDefault("confirm_caps", "CONFIRM"));

        closeButton.setOnClickListener(new ClickDispatcher(this, 11));
        // The EditText itself is passed rather than its text, so the listener reads whatever has
        // been typed when confirm is tapped.
        applyChanges.setOnClickListener(new CvvConfirmListener(this, cvvText));

        return view;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        if (dialog != null) {

            // Full width, with the height fitted to the content.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;

            Window view = TranslationHelper.setWindowLayout(dialog, width, height);
            view.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // Pans the window instead of resizing it when the keyboard opens for the CVV field.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

            TypedValue value = new TypedValue();

            TranslationHelper.addWindowFlags(dialog, WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    .setStatusBarColor(value.data);
        }
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public final void onCancel(@NonNull DialogInterface dialog) {
        // Throws ClassCastException if listener is a PaymentOption of another type.
        CardPaymentOption activity = (CardPaymentOption) this.listener;
        DialogFragment delete = activity.activity.cardSaveDialog;
        // The card-save dialog may never have been created. dismissAllowingStateLoss lets the
        // dismissal go ahead even after the activity's state has been saved.
        if (delete != null)
            delete.dismissAllowingStateLoss();

    }
}
