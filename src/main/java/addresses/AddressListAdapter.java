// The first commit's name (addresses.AddressListAdapter) of adapters.AddressListAdapter, the account's saved-address rows.
package addresses;

import app.account.callbacks.AccountTarget;

/**
 * Adds nothing to its superclass; the rows and the delete flag are the same.
 */
public final class AddressListAdapter extends adapters.AddressListAdapter {
    public AddressListAdapter(AccountTarget presenter, boolean showDelete) {
        super(presenter, showDelete);
    }
}
