/*
 * Receives the colour and car-maker lists for the presenter. Action 0 stores the parsed "data"
 * array of strings as the presenter's colours; any other action stores it as the makers list. When
 * refresh is set, dialogs are dismissed and the matching picker is opened once the data is in
 * place. Errors are logged and shown as a translated generic message.
 */
package elvetro.callbacks;

import androidx.fragment.app.FragmentActivity;

import app.api.ApiCallback;

import app.api.ErrorMessages;
import com.ixravel.base.BaseActivity;
import com.ixravel.elvetro.ElvetroFragment;
import com.ixravel.solosdk.api.models.objects.elvetro.CarMaker;

import app.data.AppCache;

import logging.ErrorLogger;

import app.util2.GsonProvider;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ElvetroLoadCallback implements ApiCallback {

    /**
     * 0 for colours, as requested by loadColors, and 1 for makers, as requested by loadMakers.
     */
    public final int action;
    public final ElvetroPresenterImpl presenter;
    /**
     * When true, the picker for this data is opened after the list is stored.
     */
    public final boolean refresh;

    public ElvetroLoadCallback(ElvetroPresenterImpl presenter, boolean refresh, int action) {
        this.action = action;
        this.presenter = presenter;
        this.refresh = refresh;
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
        boolean refresh = this.refresh;
        switch (this.action) {
            case 0: {
                try {
                    JSONObject json = new JSONObject(object.toString());
                    // A missing or null "data" field becomes an empty string before parsing.
                    String data = !json.isNull("data") ? json.optString("data") : "";
                    List<String> list = GsonProvider.createGson().fromJson(data, new StringListType().getType());
                    // The colours are stored before the picker is opened below, so the picker
                    // opens only after the presenter holds the new list.
                    this.presenter.colors = list;
                    if (refresh) {
                        ElvetroFragment fragment = (ElvetroFragment) this.presenter.view;
                        FragmentActivity activity = fragment.getActivity();
                        // The activity must be a BaseActivity; its dialogs are dismissed before
                        // the picker is opened.
                        if (activity != null) {
                            ((BaseActivity) activity).dismissDialogs();
                        }
                        fragment.showColorPicker();
                    }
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
                    List<CarMaker> list = GsonProvider.createGson().fromJson(data, new CarMakerListType().getType());
                    // A null parse result becomes an empty mutable list, so the blank entry can
                    // still be appended.
                    this.presenter.makers = list != null ? list : new ArrayList<CarMaker>();
                    // A blank CarMaker is appended as an extra entry; the picker treats it as
                    // having no id or image. This throws if the parsed list is fixed-size.
                    this.presenter.makers.add(new CarMaker());
                    if (refresh) {
                        ElvetroFragment fragment = (ElvetroFragment) this.presenter.view;
                        FragmentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            ((BaseActivity) activity).dismissDialogs();
                        }
                        fragment.showMakerPicker();
                    }
                } catch (JSONException e) {
                    // A JSONException while reading the reply prints its trace and shows the
                    // translated generic message.
                    e.printStackTrace();
                    String error = AppCache.getInstance().translate("an_error_occurred");
                    ((ElvetroFragment) this.presenter.view).showError(error);
                }
                return;
            }
        }
    }
}
