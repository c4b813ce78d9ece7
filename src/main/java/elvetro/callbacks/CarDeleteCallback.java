/*
 * Handles the server reply to a customer-car request tied to one list position, using the
 * presenter's view cast to ElvetroFragment. With action 0, a success replaces the car at that
 * position with the car parsed from the reply's "data" field. With any other action, a success
 * removes the car at that position from the fragment's list, clears the selection if that car was
 * selected, and updates the empty-state layout. Errors are logged and shown the same way whatever
 * the action.
 */
package elvetro.callbacks;

import androidx.fragment.app.FragmentActivity;

import app.api.ApiCallback;

import app.api.ErrorMessages;
import com.ixravel.base.BaseActivity;
import com.ixravel.elvetro.ElvetroFragment;
import com.ixravel.elvetro.adapter.CustomerCarListAdapter;
import com.ixravel.solosdk.api.models.objects.elvetro.CustomerCar;

import app.data.AppCache;

import app.ui.binding.ElvetroBinding;

import kotlin.jvm.internal.Intrinsics;

import logging.ErrorLogger;

import app.util2.GsonProvider;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class CarDeleteCallback implements ApiCallback {

    /**
     * 0 selects the update path in onSuccess; any other value selects removal.
     */
    public final int action;
    public final ElvetroPresenterImpl presenter;
    /**
     * Index into the fragment's cars list that the reply refers to; it must still point at the
     * same car when the reply arrives.
     */
    public final int position;

    public CarDeleteCallback(ElvetroPresenterImpl presenter, int position, int action) {
        this.action = action;
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public final void onError(Object object) {
        // Both branches log the error and show a message built from the translated generic text
        // and the error object, so the action makes no difference here.
        switch (this.action) {
            case 0: {
                ErrorLogger.log(object);
                ElvetroView view = this.presenter.view;
                String error = ErrorMessages.build(AppCache.getInstance().translate("an_error_occurred"), object, null);
                ((ElvetroFragment) view).showError(error);
                return;
            }
            default: {
                ErrorLogger.log(object);
                ElvetroView view = this.presenter.view;
                String error = ErrorMessages.build(AppCache.getInstance().translate("an_error_occurred"), object, null);
                ((ElvetroFragment) view).showError(error);
                return;
            }
        }
    }

    @Override
    public final void onSuccess(Object object) {
        int position = this.position;
        switch (this.action) {
            case 0: {
                try {
                    JSONObject json = new JSONObject(object.toString());
                    // A missing or null "data" field becomes an empty string before it reaches
                    // Gson.
                    String data = !json.isNull("data") ? json.optString("data") : "";
                    CustomerCar car = GsonProvider.createGson().fromJson(data, CustomerCar.class);
                    ((ElvetroFragment) this.presenter.view).updateCar(car, position);
                } catch (JSONException e) {
                    e.printStackTrace();
                    String error = AppCache.getInstance().translate("an_error_occurred");
                    ((ElvetroFragment) this.presenter.view).showError(error);
                }
                return;
            }
            default: {
                ElvetroFragment f = (ElvetroFragment) this.presenter.view;
                FragmentActivity activity = f.getActivity();
                // The host activity's dialogs are dismissed first; the activity must be a
                // BaseActivity or the cast throws.
                if (activity != null) {
                    ((BaseActivity) activity).dismissDialogs();
                }
                CustomerCarListAdapter adapter = f.adapter;
                Intrinsics.checkNotNull(adapter);
                String selectedCarId = adapter.selectedCarId;
                ArrayList cars = f.cars;
                // This check must run before the removal below because it reads the car at
                // position; after removal that index would name the next car or be out of range.
                // If the deleted car was the selected one, the selection is cleared and the
                // confirm button disabled so no stale choice can be confirmed.
                if (Intrinsics.areEqual(selectedCarId, ((CustomerCar) cars.get(position)).id)) {
                    CustomerCarListAdapter adapter2 = f.adapter;
                    Intrinsics.checkNotNull(adapter2);
                    adapter2.selectedCarId = "";
                    ElvetroBinding binding = f.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.confirmButton.setEnabled(false);
                }
                cars.remove(position);
                // 8 and 0 are View.GONE and View.VISIBLE: the empty-state text stays hidden while
                // cars remain and is shown once the last one is gone, when navigation is also
                // unhidden and the list toggled.
                if (!cars.isEmpty()) {
                    ElvetroBinding binding = f.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.emptyTextLayout.setVisibility(8);
                } else {
                    f.setNavigationHidden(false);
                    f.toggleCarsList();
                    ElvetroBinding binding = f.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.emptyTextLayout.setVisibility(0);
                }
                CustomerCarListAdapter adapter3 = f.adapter;
                Intrinsics.checkNotNull(adapter3);
                // The whole list is redrawn after the removal so the adapter's rows match the
                // shortened cars list.
                adapter3.notifyDataSetChanged();
                return;
            }
        }
    }
}
