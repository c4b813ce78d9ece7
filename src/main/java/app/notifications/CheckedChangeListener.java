package app.notifications;

import android.content.IntentSender;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.ixravel.order.views.AddressActivity;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.subscription.branch.PickupBranchActivity;
import com.ixravel.subscription.premade.views.PreMadeStep1Activity;
import com.suke.widget.SwitchButton;

import models.MealPlanItem;

import io.ably.lib.transport.ITransport;
import io.ably.lib.types.AblyException;
import io.ably.lib.types.ProtocolMessage;

import java.util.Iterator;

import app.delivery.StoreSelectionPresenter;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import org.json.JSONObject;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * One object serves several callback interfaces, and the type of target depends on which one is
 * called. handleProtocolMessage expects an ITransport, accept a StoreSelectionPresenter, and apply a
 * JSONObject. In onComplete, kind 2 expects an AddressActivity and any other kind a
 * PickupBranchActivity. onCheckedChanged expects a PreMadeStep1Activity (kind 5): its "all
 * deliveries together" switch.
 */
public final class CheckedChangeListener implements Consumer, OnCompleteListener, Function, SwitchButton.OnCheckedChangeListener {
  public final int kind;
  public final Object target;

  public CheckedChangeListener(Object listener, int i) {
    this.kind = i;
    this.target = listener;
  }

  /**
   * Handles one protocol message received on the transport: the transport hands it to its
   * connection manager, which drops messages from a transport that is no longer current.
   */
  public final void handleProtocolMessage(ProtocolMessage message) throws AblyException {
    ((ITransport) this.target).receive(message);
  }

  /**
   * The switch applies to every meal of the plan at once; the meal list is redrawn to match.
   */
  @Override
  public final void onCheckedChanged(SwitchButton view, boolean isChecked) {
    PreMadeStep1Activity activity = (PreMadeStep1Activity) this.target;
    for (MealPlanItem item : activity.mealPlans) {
      item.allTogether = isChecked;
    }
    if (activity.mealPlanAdapter != null) {
      activity.mealPlanAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public final void accept(Object obj) {
    ((StoreSelectionPresenter) this.target).storeMap.put(((MenuItem) obj).getId(), (MenuItem) obj);
  }

  @Override
  public final Object apply(Object obj) {
    try {
      JSONObject jSONObject = (JSONObject) this.target;
      JSONObject jSONObject2 = new JSONObject(obj.toString());
      JSONObject jSONObject3 = new JSONObject();
      // keys of the second object override those of the first
      for (JSONObject jSONObject4 : new JSONObject[]{jSONObject, jSONObject2}) {
        Iterator<String> keys = jSONObject4.keys();
        while (keys.hasNext()) {
          String next = keys.next();
          jSONObject3.put(next, jSONObject4.get(next));
        }
      }
      return jSONObject3;
    } catch (Throwable thrown) {
      // A checked JSONException is rethrown as it is, without wrapping.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final void onComplete(Task task) {
    // Kind 2 handles the result for AddressActivity; every other kind handles it for
    // PickupBranchActivity.
    switch (this.kind) {
      case 2: {
        AddressActivity addressActivity = (AddressActivity) this.target;
        int i = AddressActivity.NO_REQUEST_CODE;
        try {
          // declares the checked exception for the catch below
          if (false) {
            throw (ApiException) null;
          }
          // getResult throws ApiException on failure; on success the permission check follows.
          ((Task<?>) task).getResult(ApiException.class);
          addressActivity.checkLocationPermission();
        } catch (ApiException e) {
          e.printStackTrace();
          // Only status 6 tries a resolution through the exception. Status 8502 or a failed
          // resolution dismisses the dialogs, and any other code is only printed.
          if (e.getStatusCode() == 6) {
            try {
              ((ResolvableApiException) e).startResolutionForResult(addressActivity, 1);
            } catch (IntentSender.SendIntentException e2) {
              addressActivity.dismissDialogs();
              e2.printStackTrace();
            }
          } else if (e.getStatusCode() == 8502) {
            addressActivity.dismissDialogs();
          }
        }
        return;
      }
      default: {
        PickupBranchActivity pickupBranchActivity = (PickupBranchActivity) this.target;
        int i2 = PickupBranchActivity.DEFAULT_POSITION;
        try {
          // declares the checked exception for the catch below
          if (false) {
            throw (ApiException) null;
          }
          ((Task<?>) task).getResult(ApiException.class);
          pickupBranchActivity.checkLocationPermission();
        } catch (ApiException e3) {
          e3.printStackTrace();
          // Unlike kind 2, a failed resolution here is only printed and the dialogs stay open.
          if (e3.getStatusCode() == 6) {
            try {
              ((ResolvableApiException) e3).startResolutionForResult(pickupBranchActivity, 1);
            } catch (IntentSender.SendIntentException e4) {
              e4.printStackTrace();
            }
          } else {
            e3.getStatusCode();
          }
        }
        return;
      }
    }
  }

  // rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
