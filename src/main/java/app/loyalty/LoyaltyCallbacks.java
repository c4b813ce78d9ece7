/*
 * Reactive callbacks for the loyalty presenter, with one job chosen per instance by an action
 * code. As a Consumer, codes 0 and 2 record subscriptions in the presenter's loadGate, and code 1
 * reports an error. Code 3 renders loaded loyalty data with tier progress, and other codes render
 * fallback data. As a SingleOnSubscribe, it starts a network request, and LoyaltyResponseCallback
 * later completes the emitter with the parsed result. Code 3 expects a Pair of a Loyalty record
 * and a tier list, and code 1 expects a Throwable.
 */
package app.loyalty;

import android.os.Handler;
import android.util.Pair;

import com.ixravel.solosdk.api.models.objects.Loyalty;
import com.ixravel.solosdk.api.models.objects.LoyaltyAttributes;
import com.ixravel.solosdk.api.models.objects.LoyaltyTier;
import com.ixravel.solosdk.api.models.objects.Tier;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.api.ApiHeaders;
import app.api2.SoloApi;
import api.CustomerApi;
import app.data.AppCache;
import app.data.SecurePrefs;
import app.actions.DispatchRunnable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import remote.TaskRunner;

public final class LoyaltyCallbacks implements Consumer, SingleOnSubscribe {
   public final int              action;
   public final LoyaltyPresenter presenter;

   public LoyaltyCallbacks(LoyaltyPresenter presenter, int action) {
      this.action = action;
      this.presenter = presenter;
   }

   @Override
   public final void accept(Object value) {
      switch(action) {
      case 0: {
         LoyaltyPresenter loyaltyPresenter = presenter;
         Disposable disposable = (Disposable)value;
         // Codes 0 and 2 are identical: both hand the new subscription to the presenter's
         // loadGate.
         loyaltyPresenter.loadGate.add(disposable);
         return;
      }
      case 1: {
         Throwable throwable = (Throwable)value;
         presenter.getClass();
         // The throwable's own message is not shown; the user always sees the translated generic
         // error text.
         String message = AppCache.getInstance().translate("an_error_occurred");
         LoyaltyView view = presenter.view;
         view.showError(message);
         return;
      }
      case 2: {
         LoyaltyPresenter loyaltyPresenter = presenter;
         Disposable disposable = (Disposable)value;
         loyaltyPresenter.loadGate.add(disposable);
         return;
      }
      case 3: {
         Pair             pair         = (Pair)value;
         presenter.getClass();
         List termsAndConditions = (List)pair.second;
         Loyalty lo1           = (Loyalty)pair.first;
         // The tier list is stored on the presenter, where LoyaltyClickListener reads it for the
         // learn-points dialog. When it comes from LoyaltyResponseCallback code 0, it is sorted by
         // ascending start point.
         presenter.groupedItems = termsAndConditions;
         int                      loyaltyTier = lo1.getAttributes().getCurrentBalance();
         Observable               currentTier = Observable.fromIterable(termsAndConditions);
         TierFilter               tier        = new TierFilter(loyaltyTier);
         // blockingGet returns at once, because fromIterable over an in-memory list emits
         // synchronously.
         List                     tiers       = (List)currentTier.filter(tier).toList().blockingGet();
         // The display name is the stored customer's first and last name joined by a space.
         String startPoint  = SecurePrefs.getInstance().getCustomer().getAttributes().getFirstName() + " " + SecurePrefs.getInstance().getCustomer().getAttributes().getLastName();
         LoyaltyView              tierExists  = presenter.view;
         tierExists.onLoyaltyChanged(lo1, startPoint);
         TaskRunner               pointsNeeded = TaskRunner.getInstance();
         (new Handler()).post(new DispatchRunnable(3, presenter, pointsNeeded));
         // If no tier passes the filter but tiers exist, the last tier is used. For example, with
         // tiers starting at 0, 100 and 500 and none matching, the 500 tier is used.
         if(tiers.size() <= 0 && termsAndConditions.size() >= 1) {
            tiers = new ArrayList();
            tiers.add(termsAndConditions.get(termsAndConditions.size() - 1));
         }

         Tier tie;
         if(tiers.size() >= 1) {
            tie = (Tier)tiers.get(0);
         } else {
            tie = null;
         }

         int nextTierPoint;
         // With a second match, tie becomes that tier and the points needed are its start minus
         // the balance: a balance of 60 and a next tier at 100 gives 40. With one match or none,
         // the points needed are 0.
         if(tiers.size() > 1) {
            tie = (Tier)tiers.get(1);
            nextTierPoint = tie.getStartPoint() - lo1.getAttributes().getCurrentBalance();
         } else {
            nextTierPoint = 0;
         }

         // When no tier was found, 0 is passed as the tier's start point.
         tierExists.showTierProgress(tie, loyaltyTier, nextTierPoint, tie != null ? tie.getStartPoint() : 0);
         return;
      }
      default: {
         presenter.getClass();
         // Fallback loyalty data shown when loading fails
         Loyalty lo = new Loyalty();
         LoyaltyAttributes policy = new LoyaltyAttributes();
         LoyaltyTier tier1 = new LoyaltyTier();
         tier1.setName("Classic");
         policy.setLoyaltyTier(tier1);
         policy.setCurrentBalance(0);
         Tier tie1 = new Tier();
         tie1.setName("Classic");
         tie1.setStartPoint(0);
         Tier tie = new Tier();
         tie.setName("Silver");
         tie.setStartPoint(100);
         policy.setLoyaltyTier(tier1);
         policy.setCurrentBalance(0);
         // Only Classic goes into groupedItems; Silver is used just for the progress display.
         presenter.groupedItems = new ArrayList(Arrays.asList(new Tier[]{tie1}));
         lo.setAttributes(policy);
         String name = SecurePrefs.getInstance().getCustomer().getAttributes().getFirstName() + " " + SecurePrefs.getInstance().getCustomer().getAttributes().getLastName();
         LoyaltyView tier2 = presenter.view;
         tier2.onLoyaltyChanged(lo, name);
         // The progress shows Silver with balance 0, 100 points still needed and a target of 100.
         tier2.showTierProgress(tie, 0, 100, 100);
         return;
      }
      }
   }

   @Override
   public final void subscribe(SingleEmitter emitter) {
      switch(action) {
      case 5 : {
         LoyaltyPresenter loyaltyPresenter = presenter;
         loyaltyPresenter.getClass();
         SoloApi api = SoloApi.createProductApi();
         // Code 5 fetches the customer's loyalty record by customer id; LoyaltyResponseCallback
         // code 1 parses it and completes the emitter.
         api.getItemStock(SecurePrefs.getInstance().getCustomer().getId(), new LoyaltyResponseCallback(1, loyaltyPresenter, emitter));
         return;
      }
      default: {
         LoyaltyPresenter loyaltyPresenter = presenter;
         loyaltyPresenter.getClass();
         SoloApi api = SoloApi.createProductApi();
         // Other codes fetch the tier list with JSON headers; LoyaltyResponseCallback code 0 sorts
         // the list and emits it.
         LoyaltyResponseCallback callback = new LoyaltyResponseCallback(0, loyaltyPresenter, emitter);
         api.enqueue(((CustomerApi)api.service).getLoyaltyTiers(ApiHeaders.instance.getJsonHeaders()), callback);
         return;
      }
      }
   }
}
