/*
 * Turns API responses into results for a reactive SingleEmitter, parsing by action code. Code 0
 * handles the tier list, code 1 the customer's loyalty record, and other codes the transaction
 * history. Parsed values go to the emitter's onSuccess and failures to its onError. For other
 * codes, though, a JSON error body is shown on the presenter's view instead. LoyaltyCallbacks
 * creates codes 0 and 1 in its subscribe method.
 */
package app.loyalty;

import com.google.gson.Gson;
import com.ixravel.solosdk.api.models.objects.Loyalty;
import com.ixravel.solosdk.api.models.objects.LoyaltyTransaction;
import com.ixravel.solosdk.api.models.objects.LoyaltyTransactionDetails;
import com.ixravel.solosdk.api.models.objects.Tier;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiCallback;
import app.data.AppCache;
import app.data.SecurePrefs;
import io.reactivex.rxjava3.core.SingleEmitter;
import app.util2.GsonProvider;
import logging.ErrorLogger;

public final class LoyaltyResponseCallback implements ApiCallback {
   public final int              action;
   public final LoyaltyPresenter presenter;
   public final SingleEmitter callback;

   public LoyaltyResponseCallback(int action, LoyaltyPresenter presenter, SingleEmitter callback) {
      this.action = action;
      this.presenter = presenter;
      this.callback = callback;
   }

   @Override
   public final void onError(Object response) {
      Throwable throwable;
      switch(action) {
      case 0:
         // Code 0 passes a Throwable through as is and replaces any other error payload with the
         // translated generic message.
         if(response instanceof Throwable) {
            throwable = (Throwable)response;
         } else {
            throwable = new Throwable(AppCache.getInstance().translate("an_error_occurred"));
         }

         ((SingleEmitter)callback).onError(throwable);
         return;
      case 1:
         ErrorLogger.log(response);
         // For a JSON body, the "error" value supplies the message: its "detail" when it is an
         // object, the first element's "detail" when it is an array, and otherwise the generic
         // text.
         if(response instanceof JSONObject) {
            try {
               response = ((JSONObject)response).get("error");
               String e = AppCache.getInstance().translate("an_error_occurred");
               if(response instanceof JSONObject) {
                  e = ((JSONObject)response).getString("detail");
               } else if(response instanceof JSONArray) {
                  e = ((JSONArray)response).getJSONObject(0).getString("detail");
               }

               ((SingleEmitter)callback).onError(new Throwable(e));
               return;
            } catch (JSONException exception) {
               exception.printStackTrace();
               if(response instanceof Throwable) {
                  throwable = (Throwable)response;
               } else {
                  throwable = new Throwable(AppCache.getInstance().translate("an_error_occurred"));
               }

               ((SingleEmitter)callback).onError(throwable);
               return;
            }
         }

         if(response instanceof Throwable) {
            throwable = (Throwable)response;
         } else {
            throwable = new Throwable(AppCache.getInstance().translate("an_error_occurred"));
         }

         ((SingleEmitter)callback).onError(throwable);
         break;
      default:
         ErrorLogger.log(response);
         // Other codes emit a JSONException as is and turn any non-JSON payload into "API Error".
         // A JSON body's detail goes to the view's showError, and this method then returns without
         // calling the emitter.
         if(response instanceof JSONException) {
            throwable = (Throwable)response;
         } else if(response instanceof JSONObject) {
            try {
               response = ((JSONObject)response).get("error");
               String e2 = AppCache.getInstance().translate("an_error_occurred");
               if(response instanceof JSONObject) {
                  e2 = ((JSONObject)response).getString("detail");
               } else if(response instanceof JSONArray) {
                  e2 = ((JSONArray)response).getJSONObject(0).getString("detail");
               }

               presenter.view.showError(e2);
               return;
            } catch (JSONException exception) {
               exception.printStackTrace();
               throwable = exception;
            }
         } else {
            throwable = new Throwable("API Error");
         }

         ((SingleEmitter)callback).onError(throwable);
      }

   }

   @Override
   public final void onSuccess(Object response) {
      switch(action) {



      case 1:
         try {
            JSONObject data = new JSONObject(response.toString()).getJSONObject("data");
            // A "tier" attribute that is present but neither null nor an object is rejected with
            // the generic error before Gson parsing.
            if(!data.getJSONObject("attributes").isNull("tier") && !(data.getJSONObject("attributes").get("tier") instanceof JSONObject)) {
               Throwable error;
               error = new Throwable(AppCache.getInstance().translate("an_error_occurred"));

               ((SingleEmitter)callback).onError(error);
            } else {
               Loyalty loyalty = GsonProvider.createGson().fromJson(data.toString(), Loyalty.class);
               // The parsed record is stored in SecurePrefs before the emitter is completed.
               SecurePrefs.getInstance().setLoyalty(loyalty);
               ((SingleEmitter)callback).onSuccess(loyalty);
            }
            return;
         } catch (JSONException exception) {
            exception.printStackTrace();
            // onError runs with the same code, so for code 1 the JSONException is logged and
            // emitted as is.
            onError(exception);
         }
         break;


      default:
         try {
            JSONArray data = new JSONObject(response.toString()).getJSONArray("data");
            ArrayList<LoyaltyTransaction> transactionList = new ArrayList<>();

            for(int i = 0; i < data.length(); i++) {
               JSONObject item = data.getJSONObject(i);
               Object detail  = item.opt("details");
               // Transactions without a details object get an empty one with a zero amount
               if(!item.has("details") || item.isNull("details") || !(detail instanceof JSONObject)) {
                  LoyaltyTransactionDetails details = new LoyaltyTransactionDetails();
                  details.setAmount(Double.valueOf(0.0D));
                  item.put("details", new JSONObject((new Gson()).toJson(details)));
               }
               transactionList.add(GsonProvider.createGson().fromJson(item.toString(), LoyaltyTransaction.class));
            }

            ArrayList louArray = new ArrayList();

            // Only transactions whose details carry a non-null amount are kept.
            for(LoyaltyTransaction transaction : transactionList) {
               if(transaction.getDetails() != null && transaction.getDetails().getAmount() != null) {
                  louArray.add(transaction);
               }
            }

            ((SingleEmitter)callback).onSuccess(louArray);
            // The view is redrawn from presenter.transactions, not from the list just emitted.
            presenter.view.showTransactions(presenter.transactions, presenter.isFirstLoad);
            return;
         } catch (JSONException exception) {
            exception.printStackTrace();
            onError(exception);
            return;
         }
      case 0:
         try {
            JSONArray data = new JSONObject(response.toString()).getJSONArray("data");
            // TierListTypeToken supplies the generic List<Tier> type that Gson needs for the
            // array.
            Type type = (new TierListTypeToken()).getType();
            List tiers = (List)GsonProvider.createGson().fromJson(data.toString(), type);
            // Sorting by ascending start point turns 500, 0, 100 into 0, 100, 500.
            // LoyaltyCallbacks takes index 0 and 1 as the current and next tiers, and the last
            // tier as its fallback.
            Collections.sort(tiers, Comparator.comparingInt(Tier::getStartPoint));
            ((SingleEmitter)callback).onSuccess(tiers);
         } catch (JSONException exception) {
            // A parse failure here is only printed; no onError call follows.
            exception.printStackTrace();
         }
      }

   }


}
