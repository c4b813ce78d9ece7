/*
 * Handles a tap on a customer car row by opening a dialog on the fragment that owns the adapter.
 * Both branches wrap the fragment, the car and the row position in a CarRemovalTarget and hand
 * that to the new dialog. Each branch then stores the dialog on a fragment field and shows it
 * through the fragment's child fragment manager, tagged with the dialog class's toString. The edit
 * branch also gives its dialog the presenter's color and maker lists.
 */
package app.ui.listeners;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.ixravel.elvetro.ElvetroFragment;
import com.ixravel.elvetro.adapter.CustomerCarListAdapter;
import com.ixravel.elvetro.dialog.EditCarDialog;
import com.ixravel.solosdk.api.models.objects.elvetro.CustomerCar;

import elvetro.callbacks.ElvetroPresenter;
import elvetro.callbacks.ElvetroPresenterImpl;
import elvetro.callbacks.CarRemovalTarget;

import app.elvetro.dialogs.DeleteCarDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Click handler for one car row. Kind 0 opens the edit dialog and any other kind opens the delete
 * dialog. In both cases the adapter's listener must be a ElvetroFragment, or the cast throws.
 */
public final class ElvetroClickListener implements View.OnClickListener {

    public final int kind;

    public final CustomerCarListAdapter adapter;

    public final CustomerCar car;

    public final int position;

    /**
     * The constructor's argument order differs from the field order: i is the row position and i2
     * is the kind.
     */
    public ElvetroClickListener(CustomerCarListAdapter customerCarListAdapter, CustomerCar customerCar, int i, int i2) {
        this.kind = i2;
        this.adapter = customerCarListAdapter;
        this.car = customerCar;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        int i2 = this.position;
        CustomerCar customerCar = this.car;
        CustomerCarListAdapter customerCarListAdapter = this.adapter;
        switch (i) {
            case 0:
                ElvetroFragment elvetroFragment = (ElvetroFragment) customerCarListAdapter.listener;
                // A null car fails here, reported under the name "maker", before any dialog is
                // built.
                Intrinsics.checkNotNullParameter(customerCar, "maker");
                ElvetroPresenter elvetroPresenter = elvetroFragment.presenter;
                // The fragment's presenter must already be set; if it is not, the
                // uninitialized-property exception below is thrown and no dialog opens.
                if (elvetroPresenter != null) {
                    // The cast to the implementation is needed to reach the color and maker lists,
                    // so any other presenter type throws ClassCastException.
                    ElvetroPresenterImpl elvetroPresenterImpl = (ElvetroPresenterImpl) elvetroPresenter;
                    List colors = elvetroPresenterImpl.colors;
                    List makers = elvetroPresenterImpl.makers;
                    // The position is the row index captured when this listener was created, not
                    // looked up again at click time.
                    CarRemovalTarget target = new CarRemovalTarget(elvetroFragment, customerCar, i2);
                    EditCarDialog editCarDialog = new EditCarDialog();
                    editCarDialog.presenter = target;
                    editCarDialog.colors = colors;
                    editCarDialog.makers = makers;
                    editCarDialog.car = customerCar;
                    // The dialog is stored on the fragment and then read back from that field to
                    // show it, so the field always refers to the dialog that was last shown.
                    elvetroFragment.editCarDialog = editCarDialog;
                    editCarDialog.setCancelable(true);
                    DialogFragment editCarDialog2 = elvetroFragment.editCarDialog;
                    if (editCarDialog2 != null) {
                        // The tag is the class's toString, for example "class
                        // com.ixravel.elvetro.dialog.EditCarDialog".
                        editCarDialog2.show(elvetroFragment.getChildFragmentManager(), EditCarDialog.class.toString());
                        break;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                break;
            default:
                ElvetroFragment elvetroFragment2 = (ElvetroFragment) customerCarListAdapter.listener;
                Intrinsics.checkNotNullParameter(customerCar, "maker");
                CarRemovalTarget target2 = new CarRemovalTarget(elvetroFragment2, customerCar, i2);
                DeleteCarDialogFragment deleteDialog = new DeleteCarDialogFragment();
                deleteDialog.host = target2;
                // Any dialog already held in carPickerDialog is replaced by this one.
                elvetroFragment2.carPickerDialog = deleteDialog;
                deleteDialog.setCancelable(true);
                DialogFragment deleteDialog2 = elvetroFragment2.carPickerDialog;
                if (deleteDialog2 != null) {
                    deleteDialog2.show(elvetroFragment2.getChildFragmentManager(), DeleteCarDialogFragment.class.toString());
                    return;
                }
                return;
        }
    }
}
