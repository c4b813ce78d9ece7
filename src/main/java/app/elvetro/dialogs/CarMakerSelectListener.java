/*
 * Callbacks for a selected car maker together with a manual name string, and for the dialog
 * closing.
 */
package app.elvetro.dialogs;

import com.ixravel.solosdk.api.models.objects.elvetro.CarMaker;

public interface CarMakerSelectListener {

    void onCarMakerSelected(CarMaker item, String manualName);

    void onClose();
}
