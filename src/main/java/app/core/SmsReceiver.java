/*
 * One BroadcastReceiver class whose onReceive behaviour is picked by kind, with target holding the
 * object that behaviour acts on, so each kind must be paired with a target of the matching type.
 * The no-argument constructor gives kind 7, which handles SMS Retriever results for an
 * IntentHandler. The ConnectivitySyncTask constructor gives kind 4, which waits for connectivity
 * and then starts a sync. The two-argument constructor sets the rest: 0 calls back an
 * EventDispatcher, 2 and 3 finish or relaunch custom tab activities, 5 forwards a tracked event, 6
 * posts network state, and unlisted kinds handle log-manager actions.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.compose.BackHandlerKt$BackHandler$2$1$$ExternalSyntheticThrowCCEIfNotNull0;

import com.facebook.CustomTabActivity;
import com.facebook.CustomTabMainActivity;
import com.google.android.gms.common.api.Status;
import messaging.FirebaseMessaging;

import org.json.JSONException;
import org.json.JSONObject;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import app.lifecycle.SessionManager2;
import login.IntentHandler;
import callbacks.CartClearCallback;
import helpers.ButtonHelper;
import logging.ConfigLoader;
import logging.ConnectedTask;
import logging.LogDispatcher;
import messaging.ConnectivitySyncTask;
import connectivity.NetworkStatusLiveData;
import kotlin.jvm.internal.Intrinsics;

public class SmsReceiver extends BroadcastReceiver {
    // Selects which behaviour onReceive runs for this receiver instance.
    public final int kind;
    /**
     * Not final, because kind 4 clears it after unregistering; the kinds that read it cast it to
     * their expected type.
     */
    public Object target;

    public SmsReceiver() {
        this.kind = 7;
    }

    /**
     * Meant for kind 4. It registers this receiver for connectivity changes on the sync task's
     * firebaseMessaging.b, the same object that onReceive later unregisters through, so the two
     * calls stay paired.
     */
    public final void registerConnectivityReceiver() {
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Connectivity change received registered");
        }
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        ConnectivitySyncTask syncTask = (ConnectivitySyncTask) this.target;
        syncTask.firebaseMessaging.b.registerReceiver(this, intentFilter);
    }

    /**
     * Dispatches on kind. Each case casts target itself, so a target of the wrong type fails with
     * ClassCastException in that case.
     */
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context contxt, Intent intent) {
        Status status;
        boolean z;
        switch (this.kind) {
            case 0:
                ((EventDispatcher) this.target).onConnected();
                return;
            case 1:
                BackHandlerKt$BackHandler$2$1$$ExternalSyntheticThrowCCEIfNotNull0.m(this.target);
                throw null;
            case 2:
                Intrinsics.checkNotNullParameter(contxt, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                ((CustomTabActivity) this.target).finish();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(contxt, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                // Restarts CustomTabMainActivity with the refresh action and carries over the URL
                // extra from the incoming broadcast; a missing extra is passed on as null.
                Intent intent2 = new Intent((CustomTabMainActivity) this.target, (Class<?>) CustomTabMainActivity.class);
                String unusedValue = CustomTabMainActivity.EXTRA_URL;
                intent2.setAction("CustomTabMainActivity.action_refresh");
                intent2.putExtra("CustomTabMainActivity.extra_url", intent.getStringExtra("CustomTabMainActivity.extra_url"));
                // 67108864 is FLAG_ACTIVITY_CLEAR_TOP and 536870912 is FLAG_ACTIVITY_SINGLE_TOP,
                // so an existing instance on the stack receives the intent instead of a new one
                // being stacked.
                intent2.addFlags(67108864);
                intent2.addFlags(536870912);
                ((CustomTabMainActivity) this.target).startActivity(intent2);
                return;
            case 4:
                ConnectivitySyncTask syncTask = (ConnectivitySyncTask) this.target;
                // Nothing happens until the device reports a connection, so the receiver stays
                // registered through changes that leave it disconnected.
                if (syncTask != null && syncTask.isDeviceConnected()) {
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
                    }
                    ConnectivitySyncTask syncTask2 = (ConnectivitySyncTask) this.target;
                    syncTask2.firebaseMessaging.getClass();
                    // Passes the task on with a 0L argument, then unregisters and clears target so
                    // any later delivery finds null and returns at once.
                    FirebaseMessaging.b(syncTask2, 0L);
                    ((ConnectivitySyncTask) this.target).firebaseMessaging.b.unregisterReceiver(this);
                    this.target = null;
                    return;
                }
                return;
            case 5:
                // Copies every entry of the event_args bundle into JSON properties. A key whose
                // value JSONObject.put rejects is logged and left out, and a missing bundle gives
                // empty properties.
                JSONObject properties = new JSONObject();
                Bundle tracktionInfo = intent.getBundleExtra("event_args");
                if (tracktionInfo != null) {
                    for (String key : tracktionInfo.keySet()) {
                        try {
                            properties.put(key, tracktionInfo.get(key));
                        } catch (JSONException e) {
                            ButtonHelper.logError("MixpanelAPI.AL", "failed to add key \"" + key + "\" to properties for tracking bolts event", e);
                        }
                    }
                }
                ((SessionManager2) this.target).trackEvent(properties, "$" + intent.getStringExtra("event_name"));
                return;
            case 6:
                NetworkStatusLiveData connectivityLiveData = (NetworkStatusLiveData) this.target;
                int stableValue = NetworkStatusLiveData.stable;
                // Posts true only when an active network exists and is connected, and false
                // otherwise, including when there is no active network.
                NetworkInfo activeNetworkInfo = connectivityLiveData.connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                    z = false;
                } else {
                    z = true;
                }
                connectivityLiveData.postValue(Boolean.valueOf(z));
                return;
            case 7:
                // Other actions are ignored, as are intents with no extras or no status.
                if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(intent.getAction())) {
                    Bundle bundle = intent.getExtras();
                    if (bundle != null && (status = (Status) bundle.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS")) != null) {
                        int statusCode = status.getStatusCode();
                        // Status code 0 (success) hands the consent intent to the handler, 15
                        // (timeout) dismisses it, and every other code is dropped. A null target
                        // skips both.
                        if (statusCode != 0) {
                            if (statusCode == 15) {
                                IntentHandler intentHandler = (IntentHandler) this.target;
                                if (intentHandler != null) {
                                    intentHandler.dismiss();
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        IntentHandler intentHandler2 = (IntentHandler) this.target;
                        if (intentHandler2 != null) {
                            intentHandler2.handleIntent((Intent) bundle.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT"));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                // Handles the user-change and connected actions; each logs and then passes a task
                // for the manager to launch on the IO dispatcher. Other actions are ignored.
                Intrinsics.checkNotNullParameter(contxt, "contxt");
                Intrinsics.checkNotNullParameter(intent, "intent");
                // Actions are compared with areEqual, so a null action falls through to the ignore
                // branch.
                String action = intent.getAction();
                if (Intrinsics.areEqual(action, "io.shipbook.ShipBookSDK.user")) {
                    LogDispatcher manager = (LogDispatcher) this.target;
                    CartClearCallback.log(manager.tag, "received user change");
                    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ConfigLoader(manager, null));
                    return;
                } else if (Intrinsics.areEqual(action, "io.shipbook.ShipBookSDK.connected")) {
                    LogDispatcher manager2 = (LogDispatcher) this.target;
                    CartClearCallback.log(manager2.tag, "received connected");
                    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ConnectedTask(manager2, null));
                    return;
                } else {
                    return;
                }
        }
    }

    /**
     * General constructor; the caller must pass a target whose type matches what kind expects in
     * onReceive.
     */
    public SmsReceiver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind 4, so the connectivity sync path and registerConnectivityReceiver see the task as
     * target.
     */
    public SmsReceiver(ConnectivitySyncTask syncTask) {
        this.kind = 4;
        this.target = syncTask;
    }
}
