/*
 * Receives API replies for loyalty requests and passes them to the presenter's view; the mode
 * given at construction picks the handling. Mode 0 parses a POS points redemption and calls
 * showRedemption. It passes null when parsing fails or the request errors. Other modes take the
 * qr-data object from the reply's data field and show it again as JSON text.
 */
package app.loyalty;

import com.google.gson.Gson;
import com.ixravel.solosdk.api.models.objects.LoyaltyPointsPosRedemption;
import com.ixravel.solosdk.api.models.objects.QrData;

import org.json.JSONObject;

import app.api.ApiCallback;

public final class RedemptionCallback implements ApiCallback {

    public final LoyaltyPresenter presenter;
    public final int mode;

    public RedemptionCallback(LoyaltyPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        switch ( mode ) {

        case 0:
          {
              LoyaltyPointsPosRedemption redemption = null;
              try {
                  redemption = new Gson().fromJson(result.toString(), LoyaltyPointsPosRedemption.class);
              } catch (Exception e) {
                  e.printStackTrace();
              }
              // redemption stays null when Gson throws, so showRedemption can receive null on the
              // success path too.
              presenter.view.showRedemption(redemption);
              break;
          }
        default:
          try {
              JSONObject data = new JSONObject(result.toString());
              JSONObject json = data.getJSONObject("data");
              // The reply has to contain a data object that holds a qr-data object. If either key
              // is absent, a JSONException is thrown, caught and printed, and no message is shown.
              QrData qrData = new Gson().fromJson(json.getJSONObject("qr-data").toString(), QrData.class);
              // The QrData is turned back into JSON, so showMessage gets only the fields that
              // QrData maps.
              presenter.view.showMessage(new Gson().toJson(qrData));
          } catch (Exception e) {
              e.printStackTrace();
          }
          break;
        }
    }

    @Override
    public void onError(Object result) {
        switch ( mode ) {

        case 0:
          {
              result.toString();
              // An error reports null, the same as a success whose reply could not be parsed.
              presenter.view.showRedemption(null);
              break;
          }
        default:
          result.toString();
          break;
        }
    }
}
