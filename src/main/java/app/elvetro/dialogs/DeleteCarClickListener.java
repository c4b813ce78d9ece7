/*
 * Click handler for the delete-car dialog's buttons: mode 0 deletes, and any other mode only
 * dismisses. Both paths reach the owning ElvetroFragment through the dialog's CarRemovalTarget and
 * dismiss that fragment's carPickerDialog, which must be non-null. The delete path shows a loading
 * dialog on the activity and sends a delete request for the target car's id, using the customer id
 * from SecurePrefs. The result goes to a CarDeleteCallback that carries the presenter and the
 * car's list position.
 */
package app.elvetro.dialogs;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.ixravel.base.BaseActivity;
import com.ixravel.elvetro.ElvetroFragment;

import api.CustomerCarApi;
import app.api.ApiHeaders;
import app.api2.SoloApi;
import app.data.SecurePrefs;
import kotlin.jvm.internal.Intrinsics;
import elvetro.callbacks.CarDeleteCallback;
import elvetro.callbacks.CarRemovalTarget;
import elvetro.callbacks.ElvetroPresenter;
import elvetro.callbacks.ElvetroPresenterImpl;

public final class DeleteCarClickListener implements View.OnClickListener {
    public final int mode;
    public final DeleteCarDialogFragment host;

    public DeleteCarClickListener(DeleteCarDialogFragment dialog, int mode) {
        this.mode = mode;
        this.host = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                CarRemovalTarget removalTarget = this.host.host;
                ElvetroFragment fragment = removalTarget.fragment;
                DialogFragment carPickerDialog = fragment.carPickerDialog;
                // checkNotNull throws when the fragment no longer holds a picker dialog.
                Intrinsics.checkNotNull(carPickerDialog);
                carPickerDialog.dismiss();

                FragmentActivity activity = fragment.getActivity();
                // The activity is null once the fragment is detached; only the loading dialog is
                // skipped then.
                if (activity != null) {
                    ((BaseActivity) activity).showLoadingDialog();
                }
                ElvetroPresenter presenter = fragment.presenter;
                // An unset presenter throws an uninitialized-property exception here, so the throw
                // null below is never reached.
                if (presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                String carId = removalTarget.car.id;
                ElvetroPresenterImpl presenterImpl = (ElvetroPresenterImpl) presenter;
                SoloApi api = SoloApi.createOrderApi();
                String token = SecurePrefs.getInstance().getCustomer().getId();
                int position = removalTarget.position;
                // The callback receives the presenter implementation and the car's position for
                // handling the response.
                CarDeleteCallback callback = new CarDeleteCallback(presenterImpl, position, 1);
                CustomerCarApi service = (CustomerCarApi) api.service;
                api.enqueue(service.deleteCustomerCar(ApiHeaders.instance.getJsonHeaders(), token, carId), callback);
                break;
            default:
                DialogFragment dialog = this.host.host.fragment.carPickerDialog;
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                break;
        }
    }
}
