/*
 * Confirmation dialog for removing a car. Its host gives the car, its position and the owning
 * ElvetroFragment. onCreateView fills the title, message and both buttons from AppCache
 * translations and wires delete and cancel to DeleteCarClickListener in modes 0 and 1. Cancelling
 * or dismissing this dialog also dismisses the fragment's carPickerDialog.
 */
package app.elvetro.dialogs;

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
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.shawarmahouse.androidapp.R;

import app.data.AppCache;
import kotlin.jvm.internal.Intrinsics;
import translation.TranslationHelper;
import elvetro.callbacks.CarRemovalTarget;

public class DeleteCarDialogFragment extends DialogFragment {
    /**
     * Must be set before the dialog is shown, because both close callbacks and both click
     * listeners dereference it.
     */
    public CarRemovalTarget host;

    @Override
    public final void onCancel(DialogInterface dialog) {
        DialogFragment carPickerDialog = this.host.fragment.carPickerDialog;
        Intrinsics.checkNotNull(carPickerDialog);
        carPickerDialog.dismiss();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        DialogFragment carPickerDialog = this.host.fragment.carPickerDialog;
        Intrinsics.checkNotNull(carPickerDialog);
        carPickerDialog.dismiss();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.getDialog().requestWindowFeature(1);
        View view = inflater.inflate(R.layout.dialog_delete_car, container, false);
        TextView delete = view.findViewById(R.id.delete);
        TextView cancel = view.findViewById(R.id.cancel);
        TextView desc = view.findViewById(R.id.label_desc);
        // The title is looked up with an id from org.koin.android.R rather than from the app's own
        // R class.
        TextView heading = view.findViewById(org.koin.android.R.id.title);

        desc.setText(AppCache.getInstance().translateOrDefault("delete_vehicle_message", "Are you sure you want to delete this vehicle? We won’t be able to undo this action."));
        heading.setText(AppCache.getInstance().translateOrDefault("delete_this_vehicle", "Delete this vehicle?"));
        // Button labels are upper-cased after translation, so they show in capitals whatever case
        // the stored text has.
        delete.setText(AppCache.getInstance().translateOrDefault("delete", "DELETE").toUpperCase());
        cancel.setText(AppCache.getInstance().translateOrDefault("cancel", "CANCEL").toUpperCase());

        // Mode 0 sends the delete request, while mode 1 only closes the picker dialog.
        delete.setOnClickListener(new DeleteCarClickListener(this, 0));
        cancel.setOnClickListener(new DeleteCarClickListener(this, 1));

        return view;
    }

    @Override
    public final void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        // The window setup runs only when a dialog exists.
        if (dialog != null) {
            Window w = TranslationHelper.setWindowLayout(dialog, -1, -2);
            w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setSoftInputMode(32);

            TypedValue typedValue = new TypedValue();
            Window window = TranslationHelper.addWindowFlags(dialog, Integer.MIN_VALUE);
            window.setStatusBarColor(typedValue.data);
        }

    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
    }
}
