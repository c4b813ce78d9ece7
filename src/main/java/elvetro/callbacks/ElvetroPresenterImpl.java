package elvetro.callbacks;

import com.ixravel.elvetro.ElvetroFragment;
import com.ixravel.solosdk.api.models.objects.elvetro.CarMaker;

import api.CustomerCarApi;
import app.api.ApiHeaders;
import app.api2.SoloApi;
import app.data.SecurePrefs;
import app.ui.BaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the cached colors and makers and the view it drives.
 */
public final class ElvetroPresenterImpl implements ElvetroPresenter {

    // Empty until loaded: the pickers start a load while a list is empty.
    public List<String> colors = new ArrayList<>();
    public List<CarMaker> makers = new ArrayList<>();

    public final ElvetroView view;

    public ElvetroPresenterImpl(BaseView view) {
        // The presenter registers itself with the view on construction; the view must be a
        // ElvetroFragment or this cast throws.
        this.view = (ElvetroView) view;
        ((ElvetroFragment) this.view).setPresenter(this);
    }

    /** Loads the car makers; with refresh, the maker picker opens when they arrive. */
    public final void loadMakers(boolean refresh) {
        SoloApi api = SoloApi.createOrderApi();
        api.enqueue(((CustomerCarApi) api.service).getCarMakers(ApiHeaders.instance.getJsonHeaders()), new ElvetroLoadCallback(this, refresh, 1));
    }

    /** Loads the colours; with refresh, the colour picker opens when they arrive. */
    public final void loadColors(boolean refresh) {
        SoloApi api = SoloApi.createOrderApi();
        api.enqueue(((CustomerCarApi) api.service).getCarColors(ApiHeaders.instance.getJsonHeaders()), new ElvetroLoadCallback(this, refresh, 0));
    }

    /** Loads the signed-in customer's saved cars into the list. */
    public final void getCustomerCars() {
        SoloApi api = SoloApi.createOrderApi();
        String customerId = SecurePrefs.getInstance().getCustomer().getId();
        api.enqueue(((CustomerCarApi) api.service).getCustomerCars(ApiHeaders.instance.getJsonHeaders(), customerId), new CustomerCarsCallback(this, 0));
    }
}
