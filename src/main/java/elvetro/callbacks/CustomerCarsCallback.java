/*
 * Delivers customer-car replies to the presenter's view, cast to ElvetroFragment. Action 0 parses
 * the reply's "data" array as the full car list and hands it to setCars. Any other action parses
 * "data" as one new car and passes it to addCar. Errors are logged and shown with a translated
 * generic message, and a JSONException while reading the reply shows the same generic message.
 */
package elvetro.callbacks;

import app.api.ApiCallback;

import app.api.ErrorMessages;
import com.ixravel.elvetro.ElvetroFragment;
import com.ixravel.solosdk.api.models.objects.elvetro.CustomerCar;

import app.data.AppCache;

import logging.ErrorLogger;

import app.util2.GsonProvider;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class CustomerCarsCallback implements ApiCallback {

    /**
     * 0 for the whole-list load requested by getCustomerCars, 1 for the single car returned after
     * a new car is saved.
     */
    public final int action;
    public final ElvetroPresenterImpl presenter;

    public CustomerCarsCallback(ElvetroPresenterImpl presenter, int action) {
        this.action = action;
        this.presenter = presenter;
    }

    @Override
    public final void onError(Object object) {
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
        switch (this.action) {
            case 0: {
                try {
                    JSONObject json = new JSONObject(object.toString());
                    // A missing or null "data" field becomes an empty string before parsing.
                    String data = !json.isNull("data") ? json.optString("data") : "";
                    ElvetroView view = this.presenter.view;
                    // CustomerCarListType supplies the generic List of CustomerCar type, which a
                    // plain class literal cannot express.
                    List<CustomerCar> cars = GsonProvider.createGson().fromJson(data, new CustomerCarListType().getType());
                    ((ElvetroFragment) view).setCars(cars);
                } catch (JSONException e) {
                    e.printStackTrace();
                    String error = AppCache.getInstance().translate("an_error_occurred");
                    ((ElvetroFragment) this.presenter.view).showError(error);
                }
                return;
            }
            default: {
                try {
                    JSONObject json = new JSONObject(object.toString());
                    String data = !json.isNull("data") ? json.optString("data") : "";
                    // Here "data" is a single object rather than an array, so it is parsed
                    // straight into one CustomerCar.
                    CustomerCar car = GsonProvider.createGson().fromJson(data, CustomerCar.class);
                    ((ElvetroFragment) this.presenter.view).addCar(car);
                } catch (JSONException e) {
                    e.printStackTrace();
                    String error = AppCache.getInstance().translate("an_error_occurred");
                    ((ElvetroFragment) this.presenter.view).showError(error);
                }
                return;
            }
        }
    }
}
