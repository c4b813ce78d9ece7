/*
 * Dialog fragment listing car makers, using a MakerColorListAdapter in mode 0 with this fragment
 * as its contract. It also holds a search field, a hint for makers not on the list, and views for
 * a manual entry. The caller sets makers and listener first, and both cancel and dismiss call the
 * listener's onClose. onCreateView looks up the views and stores them in public fields. onStart
 * applies the same window setup as the color and delete dialogs.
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
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.shawarmahouse.androidapp.R;
import com.ixravel.elvetro.adapter.MakerColorListAdapter;

import app.data.AppCache;
import app.ui.listeners.CarMakerDialogContract;
import translation.TranslationHelper;

import java.util.List;

public class CarMakerDialogFragment extends DialogFragment implements CarMakerDialogContract {
    public CarMakerSelectListener listener;
    public List makers;
    public MakerColorListAdapter makerAdapter;
    public TextView labelDesc;
    /**
     * Null until onCreateView runs; the same holds for labelDesc, manualColorLayout, checkLayout
     * and mainScroll.
     */
    public EditText carMakerSearch;
    public ConstraintLayout manualColorLayout;
    public CardView checkLayout;
    public NestedScrollView mainScroll;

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
        View view = inflater.inflate(R.layout.fragment_dialog_car_maker, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.maker_list);
        TextView heading = view.findViewById(R.id.label);
        mainScroll = view.findViewById(R.id.nested_main);
        carMakerSearch = view.findViewById(R.id.car_maker_text);
        labelDesc = view.findViewById(R.id.label_desc);
        checkLayout = view.findViewById(R.id.check_layout);
        manualColorLayout = view.findViewById(R.id.check_manual_color);

        // Both texts come from AppCache translations, with the English wording passed as default.
        labelDesc.setText(AppCache.getInstance().translateOrDefault("your_car_maker_is_on_the_list", "Your car maker is not on the list?"));
        heading.setText(AppCache.getInstance().translateOrDefault("car_manufacturer", "Car Manufacturer"));

        // The adapter is built once and reused if the view is recreated, so a later change to
        // makers does not rebuild it here.
        if (makerAdapter == null) {
            makerAdapter = new MakerColorListAdapter(this.getActivity(), this.makers, this, 0);
        }

        recyclerView.setAdapter(makerAdapter);

        return view;
    }

    @Override
    public final void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        // The window setup runs only when the fragment is actually shown as a dialog.
        if (dialog != null) {
            Window window = TranslationHelper.setWindowLayout(dialog, -1, -2);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setSoftInputMode(32);

            TypedValue typedValue = new TypedValue();
            Window statusWindow = TranslationHelper.addWindowFlags(dialog, Integer.MIN_VALUE);
            statusWindow.setStatusBarColor(typedValue.data);
        }

    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
    }
}
