/*
 * Full-screen dialog fragment that lists the customer's saved cards, lets the user choose one to
 * pay with or switch to a new card, and hosts card deletion. onAttach finds the
 * PaymentDialogHelper callback. onCreateDialog then builds an AlertDialog around one inflated root
 * view, which onCreateView also returns, and wires the buttons whose listeners read selectedCard,
 * editMode and callback. The adapter receives the card list and this dialog as its
 * CardActionListener. loadingDialog and alertDialog are shared with DeleteCardClickListener and
 * showAlertDialog, and the code that opens either one calls dismissDialogs first to clear both.
 */
package app.payment.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ClickDispatcher;
import app.data.AppCache;
import app.payment.ui.PaymentDialogHelper;
import app.ui.DialogButtonStyler;

import listeners.CardActionListener;

import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;
import com.shawarmahouse.androidapp.R;
import com.ixravel.payment.savedcards.adapter.SavedCardsAdapter;
import com.ixravel.solosdk.api.models.objects.CustomerCard;

import app.util.PriceFormatter;

import translation.TranslationHelper;

import app.util2.GsonProvider;

import dialogs.DialogCancelListener;

import java.util.ArrayList;
import java.util.List;

public class SavedCardsDialog extends DialogFragment implements CardActionListener {
    public static final int DEFAULT_STATE = 0;
    /**
     * Starts empty and is handed to the adapter when the adapter is first created in
     * onCreateDialog.
     */
    public List<CustomerCard> cards = new ArrayList();
    public SavedCardsAdapter adapter;
    public View rootView;
    /**
     * Set in onAttach when the parent fragment or the activity implements PaymentDialogHelper.
     * Each use in this dialog and its click listener checks it for null.
     */
    public PaymentDialogHelper callback;

    public TextView useNewCardsView;
    public TextView proceedButton;
    public TextView editOrDoneView;
    public MaterialButton backButton;
    public TextView titleView;

    /**
     * Spinner created by DeleteCardClickListener while a card is being deleted, and closed by
     * dismissDialogs.
     */
    public AlertDialog loadingDialog;
    public AlertDialog alertDialog;
    /**
     * Delete confirmation, which DeleteCardClickListener dismisses once deletion is confirmed.
     */
    public DeleteCardDialog deleteDialog;

    /**
     * The card chosen in the list. While it is null, the proceed button is tinted as unavailable
     * and tapping it does nothing.
     */
    public CustomerCard selectedCard;
    /**
     * While true, the proceed button returns to choose mode instead of paying.
     */
    public boolean editMode;

    /**
     * Each dialog is checked on its own, so either may be null or already hidden. Any exception
     * from dismissing is printed and swallowed, so callers still go on to show their own dialog.
     */
    public final void dismissDialogs() {
        try {
            AlertDialog loading = this.loadingDialog;
            if (loading != null && loading.isShowing()) {
                this.loadingDialog.dismiss();
            }
            AlertDialog alert = this.alertDialog;
            if (alert != null && alert.isShowing()) {
                this.alertDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showChooseCardMode() {
        // Both flags are reset before the refresh, so the adapter redraws every row in choose
        // mode.
        adapter.selectionMode = false;
        editMode = false;
        backButton.setVisibility(View.VISIBLE);
        RecyclerView.Adapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            currentAdapter.notifyDataSetChanged();
        }
        useNewCardsView.setVisibility(View.VISIBLE);
        TranslationHelper.setTranslatedText("choose_card_caps", "CHOOSE CARD", titleView);
        TranslationHelper.setTranslatedText("edit_caps", "EDIT", editOrDoneView);
        proceedButton.setText(AppCache.getInstance().translateOrDefault("proceed_with_this_card_caps", "PROCEED WITH THIS CARD"));
        // The primary color is formatted as a hex string and parsed back into a tint.
        // requireDialog throws IllegalStateException if no dialog exists yet.
        String color = PriceFormatter.formatColorHex(GsonProvider.getPrimaryColor(requireDialog().getContext()));
        if (selectedCard != null) {
            proceedButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(color)));
        } else {
            // With no card selected, the secondary_text color marks proceed as unavailable.
            Context context = requireDialog().getContext();
            proceedButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.secondary_text)));
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Object host;
        // the callback may come from the parent fragment or the hosting activity
        if (getParentFragment() != null && ((Object) getParentFragment() instanceof PaymentDialogHelper)) {
            host = getParentFragment();
        } else if (getActivity() != null && ((Object) getActivity() instanceof PaymentDialogHelper)) {
            host = getActivity();
        } else {
            // When neither host implements the interface, callback is left unchanged and the null
            // checks make the listeners skip their work.
            return;
        }
        this.callback = (PaymentDialogHelper) host;
    }

    @Override
    public final void onCancel(@NonNull DialogInterface dialogInterface) {
        // Cancelling behaves the same as the close button.
        PaymentDialogHelper helper = this.callback;
        if (helper != null) {
            helper.dismissPaymentDialog();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must run before the dialog is created for the no-frame, full-screen style to apply.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialog);
    }

    @Override
    @NonNull
    public final Dialog onCreateDialog(Bundle bundle) {
        // Without an activity there is nothing to inflate with, so the default dialog is returned
        // and rootView is not set here.
        if (getActivity() != null) {
            // Inflated with no parent because it becomes the AlertDialog's content, and
            // onCreateView later returns this same view.
            this.rootView = getActivity().getLayoutInflater().inflate(R.layout.dialog_saved_cards, (ViewGroup) null);
            FragmentActivity activity = getActivity();
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setView(this.rootView);
            AlertDialog dialog = builder.create();
            dialog.requestWindowFeature(1);
            this.useNewCardsView = (TextView) this.rootView.findViewById(R.id.useNewCards);
            RecyclerView recyclerView = (RecyclerView) this.rootView.findViewById(R.id.list_cards);
            this.titleView = (TextView) this.rootView.findViewById(org.koin.android.R.id.title);
            this.backButton = (MaterialButton) this.rootView.findViewById(R.id.back);
            TextView textView = (TextView) this.rootView.findViewById(R.id.saved_cards);
            this.editOrDoneView = (TextView) this.rootView.findViewById(R.id.editOrDone);
            this.proceedButton = (TextView) this.rootView.findViewById(R.id.apply_changes);
            ((ConstraintLayout) this.rootView.findViewById(R.id.main_layout)).setBackgroundResource(R.color.page_background_color);
            textView.setText(AppCache.getInstance().translateOrDefault("saved_cards", "Saved Cards"));
            TranslationHelper.setTranslatedText("choose_card_caps", "CHOOSE CARD", this.titleView);
            TranslationHelper.setTranslatedText("use_new_cards_caps", "USE NEW CARD", this.useNewCardsView);
            TranslationHelper.setTranslatedText("proceed_with_this_card_caps", "PROCEED WITH THIS CARD", this.proceedButton);
            TranslationHelper.setTranslatedText("edit_caps", "EDIT", this.editOrDoneView);
            TranslationHelper.setTranslatedText("close", "Close", this.backButton);
            // Proceed, close and use-new-card use SavedCardsClickListener with codes 0, 1 and 2,
            // while edit/done goes through ClickDispatcher.
            this.proceedButton.setOnClickListener(new SavedCardsClickListener(this, 0));
            this.backButton.setOnClickListener(new SavedCardsClickListener(this, 1));
            this.editOrDoneView.setOnClickListener(new ClickDispatcher(this, 12));
            this.useNewCardsView.setOnClickListener(new SavedCardsClickListener(this, 2));
            // Created only once, so a re-created dialog reuses the same adapter and the state it
            // holds.
            if (this.adapter == null) {
                getActivity();
                this.adapter = new SavedCardsAdapter(this.cards, this);
            }
            recyclerView.setAdapter(this.adapter);
            return dialog;
        }
        return super.onCreateDialog(bundle);
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns the view inflated in onCreateDialog, which DialogFragment runs first. It is null
        // if no activity was available at that point.
        return this.rootView;
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Unlike the confirmation dialogs, both width and height fill the screen.
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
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

    public final void showAlertDialog(String title, String message) {
        try {
            // Closes any open loading or alert dialog first, so the new alert replaces it.
            dismissDialogs();
            AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
            // Unlike the loading dialog, this alert is cancelable, so pressing back or tapping
            // outside closes it.
            builder.setCancelable(true);
            builder.setTitle("");
            builder.setMessage(message);
            this.alertDialog = builder.create();
            // The OK label is translated with no English fallback.
            this.alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, AppCache.getInstance().translate("ok"), new DialogCancelListener(this, 4));
            this.alertDialog.setOnShowListener(new DialogButtonStyler(this, 2));
            this.alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
