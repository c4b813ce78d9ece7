/*
 * Two-argument callback whose index picks the behaviour: 0 and 1 handle a fragment result for an
 * auth or order-type screen, 2 and 3 add an HTTP request header, and higher indices check one
 * coroutine context element against a flow collector's context. Header and result branches return
 * Unit; the context branch returns a running count. Result branches clear their listener first, so
 * each registration reacts to one result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.auth3

import android.os.Bundle
import io.ktor.client.request.HttpRequestBuilder
import app.data.SecurePrefs
import androidx.fragment.app.clearFragmentResultListener
import app.navigation.FRAGMENT_RESULT_KEY
import com.ixravel.auth.views.AuthFragment
import com.ixravel.order.views.OrderTypeFragment
import com.ixravel.solosdk.api.models.objects.OrderType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import java.net.HttpURLConnection
import kotlin.coroutines.CoroutineContext

class FragmentResultCallback(
    private val target: Any,
    private val index: Int
) : (Any?, Any?) -> Any {

    override fun invoke(requestKey: Any?, bundle: Any?): Any {
        when (index) {
            0 -> {onFragmentResult(requestKey as String, bundle as Bundle)}
            1 -> {onFragmentResult(requestKey as String, bundle as Bundle)}
            // addRequestProperty adds to any existing values for the same name rather than
            // replacing them.
            2 -> {(target as HttpURLConnection).addRequestProperty(requestKey as String, bundle as String)}
            // Appends every value in the list under the one header name.
            3 -> {(target as HttpRequestBuilder).headers.appendAll(requestKey as String, bundle as List<String>)}
            else -> {
                    // Counts the context elements that match the collector's context
                    var result = (requestKey as Number).toInt()
                    // requestKey carries the running count and bundle the element being checked.
                    val element = bundle as CoroutineContext.Element
                    val key = element.key
                    val e = (target as SafeCollector<*>).collectContext[key]
                    // For the Job key, the element's job must lead up to the collector's job
                    // through scope coroutines only; the walk stops at the first job that is not a
                    // ScopeCoroutine.
                    if (key === Job) {
                        val job = e as Job?
                        var collectorJob = element as Job?
                        // Find the first job in the hierarchy that is being collected on, may be null
                        while (collectorJob !== null && collectorJob !== job) {
                            if (collectorJob !is ScopeCoroutine<*>) break // collectorJob is not a scoped coroutine
                            collectorJob = collectorJob.parent
                        }
                        // A mismatch throws IllegalStateException with this message; a null
                        // collector job passes only when the walk also ends at null.
                        check(collectorJob === job) {
                            "Flow invariant is violated:\n" +
                                    "\t\tEmission from another coroutine is detected.\n" +
                                    "\t\tChild of $collectorJob, expected child of $job.\n" +
                                    "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                    "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        }
                        // A null collector job leaves the count unchanged, e.g. 2 stays 2;
                        // otherwise 2 becomes 3.
                        if (job !== null) result++
                        return result
                    } else {
                        // Other keys must hold the identical element: count 2 becomes 3 on a
                        // match, while a mismatch returns Int.MIN_VALUE.
                        return if (element !== e) Int.MIN_VALUE else ++result
                    }
                }
            }
        return Unit
        }


    fun onFragmentResult(requestKey:String, bundle: Bundle) {
        when (index) {
            0 -> {
                val fragment = target as AuthFragment
                // Removing the listener first means later results under this key are not delivered
                // here.
                fragment.clearFragmentResultListener(FRAGMENT_RESULT_KEY)
                // Host activities are notified only when a customer is stored.
                if (SecurePrefs.getInstance().hasCustomer()) {
                    fragment.notifyHostActivities()
                }
            }
            else -> {
                val fragment = target as OrderTypeFragment
                fragment.clearFragmentResultListener(FRAGMENT_RESULT_KEY)
                // Elvetro is set as the order type whatever the result holds; continuing needs a
                // stored customer and a true "elvetro" flag.
                fragment.updateOrderType(OrderType.ELVETRO)
                if(SecurePrefs.getInstance().hasCustomer() && bundle.containsKey("elvetro")) {
                    if (bundle.getBoolean("elvetro")){
                        fragment.openElvetroSettings()
                    }
                }
            }
        }
    }
}
