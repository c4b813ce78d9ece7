package app.nav

import com.google.android.gms.tasks.OnSuccessListener

/**
 * Success listeners for the SMS consent prompt. Starting the prompt needs no follow-up: the
 * message arrives through the SMS receiver registered before it.
 */
object ConsentCallbacks {
    /**
     * These listeners hold no state, so one shared instance serves every call.
     */
    @JvmField
    val authConsent: OnSuccessListener<Void> = OnSuccessListener { }

    @JvmField
    val guestConsent: OnSuccessListener<Void> = OnSuccessListener { }
}
