package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;

import login.IntentHandler;

/**
 * Which branch onReceive runs, and what type target must have, depends on kind; a mismatched
 * target fails with ClassCastException. The app makes kind 0 (EventDispatcher) and kind 7 (SMS
 * retriever); kinds 1-6 and the ShipBook default were copies of library receivers (Compose,
 * Facebook custom tabs, Firebase Messaging's connectivity sync, Mixpanel, a connectivity LiveData,
 * ShipBook) that nothing makes, and are dropped.
 */
public final class SmsReceiver extends BroadcastReceiver {
    // Selects which behaviour onReceive runs for this receiver instance.
    public final int kind;
    /**
     * Cast to the type that kind expects.
     */
    public Object target;

    /**
     * Kind 7 is the SMS-retriever branch, which tolerates the null target left here.
     */
    public SmsReceiver() {
        this.kind = 7;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context contxt, Intent intent) {
        Status status;
        switch (this.kind) {
            case 0:
                ((EventDispatcher) this.target).onConnected();
                return;
            case 7:
                // Every other action is ignored.
                if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(intent.getAction())) {
                    Bundle bundle = intent.getExtras();
                    if (bundle != null && (status = (Status) bundle.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS")) != null) {
                        // 0 is success and 15 is timeout in Play services status codes. Other
                        // codes, a missing status and a null handler all do nothing.
                        int statusCode = status.getStatusCode();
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
                            // On success the consent intent goes to the handler, which shows the
                            // user prompt.
                            intentHandler2.handleIntent((Intent) bundle.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT"));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    public SmsReceiver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
