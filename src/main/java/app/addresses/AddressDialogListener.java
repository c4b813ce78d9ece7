/*
 * Callback for a dialog that confirms an address's name, type and description.
 */
package app.addresses;

import android.app.Dialog;

public interface AddressDialogListener {
    void confirm(Dialog dialog, String addressName, String addressType, String addressDescription);
}
