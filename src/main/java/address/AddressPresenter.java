package address;

import app.ui.BasePresenter;

/**
 * Adds no members of its own; it only narrows the presenter type used for the address screen.
 */
public interface AddressPresenter extends BasePresenter {

    /** A tapped saved address becomes the selected row of the list that holds it. */
    void saveSelectedAddress(com.ixravel.solosdk.api.models.objects.Address address);
}
