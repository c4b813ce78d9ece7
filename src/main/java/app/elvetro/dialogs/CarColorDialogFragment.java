/*
 * Dialog fragment that lists car colors to pick from, backed by a MakerColorListAdapter that
 * receives this fragment as its contract and a mode value of 1. The caller sets colors and
 * listener before the dialog is shown. Cancel and dismiss both notify the listener's onClose.
 * onStart sets the window layout through TranslationHelper, clears the window background, and sets
 * the soft input mode, window flags and status bar color.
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
import androidx.recyclerview.widget.RecyclerView;

import com.shawarmahouse.androidapp.R;
import com.ixravel.elvetro.adapter.MakerColorListAdapter;

import app.ui.listeners.CarColorDialogContract;
import translation.TranslationHelper;

import java.util.List;

public class CarColorDialogFragment extends DialogFragment implements CarColorDialogContract {
    /**
     * Must be set before the dialog can be cancelled or dismissed, because both callbacks call it
     * without a null check.
     */
    public CarColorSelectListener listener;
    public List colors;
    public MakerColorListAdapter colorAdapter;

    @Override
    public final void onCancel(DialogInterface dialog) {
        listener.onClose();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        listener.onClose();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.getDialog().requestWindowFeature(1);
        View view = inflater.inflate(R.layout.fragment_dialog_car_color, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.color_list);
        TextView heading = view.findViewById(R.id.label);

        // The heading uses the translated text for choose_a_color, with the English wording given
        // as default.
        TranslationHelper.setTranslatedText("choose_a_color", "Choose a color", heading);

        // The adapter is built only once. A later onCreateView attaches the existing adapter again
        // instead of rebuilding it from colors.
        if (colorAdapter == null) {
            colorAdapter = new MakerColorListAdapter(this.getActivity(), this.colors, this, 1);
        }

        recyclerView.setAdapter(colorAdapter);

        return view;
    }

    @Override
    public final void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        // getDialog returns null when the fragment is not shown as a dialog, and the window setup
        // is then skipped.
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
