package address;

import app.ui.BasePresenter;

/**
 * Adds no members of its own; it only narrows the presenter type used for the address screen.
 */
public interface AddressPresenter extends BasePresenter {

}
