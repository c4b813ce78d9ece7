package mvp;

import java.util.ArrayList;

import app.api2.SoloApi;
import app.data.SecurePrefs;
import app.order2.MultiResponseHandler;
import app.ui.BasePresenter;

/**
 * Presenter of the pre-made subscription's first step. The saved addresses it loads reach the
 * view through MultiResponseHandler, which hands them to the activity's address list.
 */
public final class PreMadeStep1Presenter implements BasePresenter {
    public final PreMadeStep1View view;

    public PreMadeStep1Presenter(PreMadeStep1View view) {
        this.view = view;
    }

    /**
     * Requests the signed-in customer's saved addresses; a guest has none to load. Any handler kind
     * above 9 takes MultiResponseHandler's address-list branch, on success and on error alike.
     */
    public final void loadAddresses() {
        if (SecurePrefs.getInstance().hasCustomer()) {
            SoloApi.createProductApi().getCategoryItems(SecurePrefs.getInstance().getCustomer().getId(),
                    new MultiResponseHandler(this, new ArrayList<>(), 10));
        }
    }
}
