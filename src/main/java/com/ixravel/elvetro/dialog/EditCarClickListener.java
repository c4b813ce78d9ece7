/*
 * One click handler shared by the edit-car dialog's buttons, with the action code given at
 * construction choosing what a click does. Code 0 saves: it reads the plate text, closes the
 * dialog, shows a loading dialog and enqueues an update request built from the car's attributes.
 * Its result goes to a CarDeleteCallback. Codes 1 and 2 open the color and maker pickers, whose
 * callbacks write their results back through this listener's dialog field. Any other code just
 * closes the dialog through the owning fragment.
 */
package com.ixravel.elvetro.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.ixravel.base.BaseActivity;
import com.ixravel.elvetro.ElvetroFragment;
import com.ixravel.solosdk.api.models.objects.elvetro.CustomerCar;
import com.ixravel.solosdk.api.models.objects.elvetro.CustomerCarAttributes;

import api.CustomerCarApi;

import app.api2.SoloApi;

import app.api.ApiHeaders;

import app.data.SecurePrefs;

import app.elvetro.dialogs.CarColorDialogFragment;
import app.elvetro.dialogs.CarMakerDialogFragment;

import elvetro.callbacks.CarDeleteCallback;
import elvetro.callbacks.CarRemovalTarget;
import elvetro.callbacks.ElvetroPresenter;
import elvetro.callbacks.ElvetroPresenterImpl;

import java.util.List;

public final class EditCarClickListener implements View.OnClickListener {
    /**
     * Codes as wired by EditCarDialog: 0 apply, 1 color, 2 maker, 3 cancel.
     */
    public final int action;
    public final EditCarDialog dialog;

    public EditCarClickListener(EditCarDialog editCarDialog, int i) {
        this.action = i;
        this.dialog = editCarDialog;
    }

    @Override
    public final void onClick(View view) {

        switch (action) {

            case 0:
                {
                    // A blank or whitespace-only plate becomes null, so no plate-number is sent.
                    // Other text is stored untrimmed, e.g. " AB 12 " keeps its spaces.
                    if (dialog.plateNumberText.getText().toString().trim().isEmpty()) {
                        dialog.car.attributes.plateNumber = null;
                    } else {
                        dialog.car.attributes.plateNumber = dialog.plateNumberText.getText().toString();
                    }

                    CarRemovalTarget target = dialog.presenter;
                    CustomerCar customerCar = dialog.car;
                    ElvetroFragment fragment = target.fragment;
                    fragment.editCarDialog.dismiss();
                    FragmentActivity activity = fragment.getActivity();
                    // getActivity is null once the fragment is detached; the loading dialog is
                    // then skipped but the request is still sent. A non-null activity is cast to
                    // BaseActivity.
                    if (activity != null) {
                        BaseActivity baseActivity = (BaseActivity) activity;
                        baseActivity.showLoadingDialog();
                        BaseActivity.hideKeyboard(baseActivity);
                    }

                    // Request body holds only the attributes that are set
                    JsonObject body = new JsonObject();
                    // Color is always added; a null color becomes a JSON null in the body.
                    body.addProperty("color", customerCar.attributes.color);
                    CustomerCarAttributes attributes = customerCar.attributes;
                    // The maker id takes precedence over the name. It must be a decimal integer
                    // string, e.g. "12" becomes 12, or parseInt throws NumberFormatException.
                    if (attributes.carMakerId != null) {
                        body.addProperty("car-maker-id", Integer.parseInt(attributes.carMakerId));
                    } else if (attributes.carMakerName != null) {
                        body.addProperty("car-maker-name", attributes.carMakerName);
                    }
                    if (customerCar.attributes.plateNumber != null) {
                        body.addProperty("plate-number", customerCar.attributes.plateNumber);
                    }

                    ElvetroPresenter presenter = fragment.presenter;
                    // The car id comes from the target's car, while the body's values come from
                    // the dialog's car.
                    String carId = target.car.id;
                    ElvetroPresenterImpl presenterImpl = (ElvetroPresenterImpl) presenter;
                    SoloApi soloApi = SoloApi.createOrderApi();
                    String customerId = SecurePrefs.getInstance().getCustomer().getId();
                    // The target's list position and 0 are handed to the callback along with the
                    // presenter, which is cast to ElvetroPresenterImpl.
                    CarDeleteCallback callback = new CarDeleteCallback(presenterImpl, target.position, 0);
                    soloApi.enqueue(((CustomerCarApi) soloApi.service).updateCustomerCar(ApiHeaders.instance.getJsonHeaders(), customerId, carId, body), callback);
                    break;
                }
            case 1:

                CarColorDialogFragment colorDialog;
                List colorList = dialog.colors;
                ColorPickerCallback colorPickerCallback = new ColorPickerCallback(this);

                colorDialog = new CarColorDialogFragment();
                colorDialog.colors = colorList;
                colorDialog.listener = colorPickerCallback;
                // Kept on the dialog so ColorPickerCallback can dismiss this picker later.
                dialog.colorDialog = colorDialog;

                colorDialog.setCancelable(true);
                // Shown through the edit dialog's child fragment manager, with the class string as
                // its fragment tag.
                colorDialog.show(dialog.getChildFragmentManager(), CarColorDialogFragment.class.toString());
                break;

            case 2:

                CarMakerDialogFragment makerDialog;
                List carMakerList = dialog.makers;
                CarMakerPickerCallback carMakerPickerCallback = new CarMakerPickerCallback(this);

                makerDialog = new CarMakerDialogFragment();
                makerDialog.makers = carMakerList;
                makerDialog.listener = carMakerPickerCallback;
                // Kept on the dialog so CarMakerPickerCallback can dismiss this picker later.
                dialog.makerDialog = makerDialog;

                makerDialog.setCancelable(true);
                makerDialog.show(dialog.getChildFragmentManager(), CarMakerDialogFragment.class.toString());
                break;

            // Handles cancel (3) and any other unrecognised code.
            default:
                ElvetroFragment homeDialog = dialog.presenter.fragment;
                homeDialog.editCarDialog.dismiss();
                break;

        }
    }
}
