/*
 * Packs many unrelated one-argument callbacks into one Function1 object and picks the behaviour by
 * `id`. Each branch casts `capture` and the argument to the types that branch expects. Several ids
 * render values through `transform`. Ids 14, 16, 19, 20, 22 and 23 forward to
 * `invoke(Throwable?)`, which closes, cancels, disposes or resumes the captured object. The only
 * rule tying the branches together is that `id` and the runtime type of `capture` must match,
 * because a mismatch throws ClassCastException on the first call.
 */
package app.lambdas

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import com.google.gson.Gson
import com.shawarmahouse.androidapp.R
import com.ixravel.base.BaseApplication
import com.ixravel.feedback.FeedbackActivity
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import com.ixravel.newmenu.views.NewMenuHomePageFragment
import com.ixravel.promotions.views.PromotionsFragment
import com.ixravel.solosdk.api.models.objects.Campaign
import com.ixravel.solosdk.api.models.objects.OrderType
import app.http.e2_2
import app.http.t1_2
import app.http.u4_2
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import app.callbacks.CapturingLambda
import app.favorites.ActivityAction
import app.data.AppCache
import app.di.CoreModule
import app.di.FeatureModule
import androidx.navigation.fragment.NavHostFragment
import java.io.IOException
import java.net.SocketTimeoutException
import app.navigation.FRAGMENT_RESULT_KEY
import androidx.fragment.app.setFragmentResultListener
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import navigation.NavigationHelper
import promotions.ActionPromotionsToPromotion
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.common.api.HasApiKey
import com.google.android.gms.common.api.internal.TaskApiCall
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskExecutors
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientAccess
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.HttpCallValidator
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.request.HttpRequestData
import io.ktor.util.Attributes
import io.ktor.utils.io.ByteWriteChannel
import kotlinx.coroutines.cancel

/**
 * `capture` is the single value each branch closes over, and `id` never changes, so every call on
 * one instance takes the same branch; the `Lambda` arity is 1.
 */
class SwitchLambda(
    val capture: Any?,
    val id: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Prints a marker instead of `o.toString()` when the element is the captured object itself, so
     * a container printing itself does not recurse; ids 0 and 1 use "(this)", and any other id,
     * such as 24, uses "(this Collection)"; a null element prints "null".
     */
    fun transform(o: Any?): CharSequence =
        when (id) {
            0 -> if (o === capture) "(this)" else o.toString()

            1 -> if (o === capture) "(this)" else o.toString()

            else -> if (o === capture) "(this Collection)" else o.toString()
        }

    override fun invoke(o: Any?): Any? =
        when (id) {
            0 -> transform(o)

            1 -> transform(o)

            2 -> {
                // True when the entry's view has a transition name contained in the captured
                // collection; a view without a transition name checks `contains(null)`.
                val entry = o as Map.Entry<*, *>
                val list = capture as Collection<*>
                val view = entry.value as View
                list.contains(ViewCompat.getTransitionName(view))
            }

            3 -> {
                val destination = o as String
                val navigator = capture as androidx.navigation.i0_2

                // Gathers names from three sources, appending lists so duplicates do not matter;
                // the result is true only if `destination` appears in none of them.
                val currentStack = navigator.d

                val inactiveStacks = navigator.h.value.values.flatMap { it.b }

                val previousVisibleNames = inactiveStacks + currentStack

                val nextVisibleNames = navigator.k.value + previousVisibleNames

                !nextVisibleNames.contains(destination)
            }

            4 -> {
                val startDestination = o as NavDestination
                // Reduces each argument of the start destination to its type, keyed by argument
                // name, and returns whatever the shared helper builds from that map.
                val typeArgs = startDestination.arguments.toMap()
                    .mapValues { it.value.type }
                qr.h0_2.q(capture, typeArgs)
            }

            5 -> {
                val it = o as Bundle
                val context = capture as Context
                // A fresh controller is built from the captured context and then restored from the
                // bundle, so restoring must come after construction.
                val controller = NavHostController(context)
                controller.restoreState(it)
                controller
            }

            6 -> {
                val it = o as IOException
                val transitResult = capture as f3.h_2
                // Any IOException only sets a flag on the captured object; the exception itself is
                // not kept.
                transitResult.k = true
                Unit
            }

            7 -> {
                val callback = o as e2_2

                val productRepository = capture as u4_2

                val runner = productRepository.e
                val listener = t1_2(callback, 0)
                val version = productRepository.l
                // On failure the listener is notified before the error is rethrown, so the
                // caller's callback sees a result even though this call then throws.
                val error = qr.h0_2.H(c2.i_2(runner, listener, listener, version, 1)).exceptionOrNull()
                if (error != null) {
                    listener.invoke(y6.a_2.a)
                    throw error
                }
                Unit
            }

            8 -> {
                val callback = o as e2_2
                val reference = capture as HasApiKey<*>?
                val api = reference!! as GoogleApi<*>
                // Builds a read call with fixed features and a method key; success is posted to
                // the main-thread executor through the listener, and failure goes straight to
                // `callback.a`.
                val builder = TaskApiCall.builder<Api.AnyClient, Any?>()
                builder.setFeatures(*u5.g_2.d)
                builder.setMethodKey(2414)
                val task = api.doRead(builder.build())!!
                val listener = t1_2(callback, 1)
                task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, OnSuccessListener { listener(it) })
                task.addOnFailureListener(OnFailureListener { callback.a(it) })
                Unit
            }

            9 -> {
                val a = o as KoinApplication
                val app = capture as BaseApplication
                // Registers the application as the Android context, then loads the core and
                // feature modules.
                a.androidContext(app)
                a.modules(listOf(CoreModule.module, FeatureModule.module))
                Unit
            }

            10 -> {
                val a = o as Intent
                val b = capture as FeedbackActivity
                b.launcher.launch(a)
                Unit
            }

            12 -> {
                val orderType = o as OrderType

                val menuHomePageFragment = capture as NewMenuHomePageFragment

                // Marks the order type as chosen and records the current store before navigating;
                // the activity action runs only when the host is a MainActivity.
                menuHomePageFragment.orderTypeSelected = true
                menuHomePageFragment.storeId = AppCache.getStoreId()
                val activity = menuHomePageFragment.activity
                if (activity != null) {
                    val mainActivity = activity as? MainActivity
                    val action = ActivityAction(2)
                    if (mainActivity != null) {
                        action.invoke(mainActivity)
                    }
                }

                // Elvetro details are kept only while the session's order type is elvetro; any
                // other type clears them.
                if (AppCache.getInstance().getOrderType() != OrderType.ELVETRO) {
                    AppCache.getInstance().setElvetroCar(null)
                }

                // A missing store id becomes an empty string, so the "storeId" extra is always a
                // String.
                val storeID = AppCache.getStoreId() ?: ""

                val cartFragmentIntent =
                    Intent(menuHomePageFragment.activity, NavigationActivity::class.java)
                cartFragmentIntent.putExtra(
                    "navigation",
                    R.id.nav_order_type
                ) // which screen to navigate to
                cartFragmentIntent.putExtra("selectedOrderType", orderType.value)
                cartFragmentIntent.putExtra("fromCart", false)
                cartFragmentIntent.putExtra("checkout", false)
                cartFragmentIntent.putExtra("storeId", storeID)
                menuHomePageFragment.activity?.startActivity(cartFragmentIntent)
                Unit
            }

            13 -> {
                val a = o as Campaign
                val b = capture as PromotionsFragment

                // The result listener is registered before navigating, so a result sent back from
                // the promotion screen reaches this fragment; the campaign travels to that screen
                // as a JSON string.
                b.setFragmentResultListener(FRAGMENT_RESULT_KEY, CapturingLambda(3, b, a))
                // Navigation a la promoción
                val controller = NavHostFragment.findNavController(b)
                val json = Gson().toJson(a)
                NavigationHelper.navigate(controller, ActionPromotionsToPromotion(json))
                Unit
            }

            14 -> {
                // Casting to Throwable? makes this call resolve to the `invoke(Throwable?)`
                // overload rather than this method, so it does not recurse; a non-Throwable
                // argument fails the cast.
                invoke(o as Throwable?)
                Unit
            }

            15 -> {
                val a = o as HttpClient
                // Fetches the client's registry of installed plugins, or creates a concurrent one.
                // The plugin is then prepared from its registered config block; `!!` throws if
                // none was registered. It is installed on the client and only then recorded under
                // its key.
                val key = HttpClientAccess.pluginInstalledList()
                val key2 = { Attributes(concurrent = true) }
                val clientEngineConfig = a.attributes.computeIfAbsent(key, key2) as Attributes
                val plugin = capture as HttpClientPlugin<Any, Any>
                val capability = HttpClientAccess.pluginConfigurations(a)[plugin.key]!!
                val extension = plugin.prepare(capability as Function1<Any, Unit>)
                plugin.install(extension, a)
                clientEngineConfig.put(plugin.key, extension)
                Unit
            }

            16 -> {
                invoke(o as Throwable?)
                Unit
            }

            17 -> {
                // Follows `cause` links to the innermost throwable. For example, an IOException
                // wrapping a java.net SocketTimeoutException becomes a ktor SocketTimeoutException
                // whose message carries the URL and socket timeout, or "unknown" when no timeout
                // capability is set, with the original as its cause. Anything else, including
                // null, is returned unchanged.
                val cause = o as Throwable?

                // Walk down to the innermost cause
                var root: Throwable? = cause
                while (root?.cause != null) {
                    root = root.cause
                }

                if (root is SocketTimeoutException) {
                    val request = capture as HttpRequestData
                    io.ktor.client.network.sockets.SocketTimeoutException(
                        "Socket timeout has expired [url=${request.url}, socket_timeout=${
                            (request.getCapabilityOrNull(HttpTimeout) as HttpTimeout.HttpTimeoutCapabilityConfiguration?)?.socketTimeoutMillis ?: "unknown"
                        }] ms",
                        cause
                    )
                } else {
                    cause
                }
            }

            18 -> {
                val config = o as HttpCallValidator.Config
                val a = capture as HttpClientConfig<*>
                // Copies the client's `expectSuccess` setting into the validator config before
                // adding the response validator.
                config.expectSuccess = a.expectSuccess
                val element = mm.i_2(null)
                config.validateResponse(element)
                Unit
            }

            19 -> {
                invoke(o as Throwable?)
                Unit
            }

            20 -> {
                invoke(o as Throwable?)
                Unit
            }

            21 -> {
                // The number is truncated to a byte, so 300 becomes 44, and the text returned for
                // that byte is appended to the captured builder.
                val b = (o as Number).toByte()
                (capture as StringBuilder).append(um.b_2.a(b))
                Unit
            }

            22 -> {
                invoke(o as Throwable?)
                Unit
            }

            23 -> {
                invoke(o as Throwable?)
                Unit
            }

            24 -> transform(o)

            25 -> {
                val entry = o as Map.Entry<*, *>
                oo.i_2.`_access$toString`(capture as oo.i_2, entry)
            }

            26 -> {
                val name = o as String
                (capture as ArrayList<String>).add(name)
                Unit
            }

            27 -> {
                // A null variance means a star projection and prints "*"; otherwise the type is
                // prefixed by its variance, so an OUT projection of a type printing as "T" gives
                // "out T".
                val y = o as KTypeProjection
                val variance = y.variance
                if (variance == null) {
                    "*"
                } else {
                    val z = y.type
                    val name = z.toString()
                    "${
                        when (variance) {
                            KVariance.INVARIANT -> ""
                            KVariance.IN -> "in "
                            KVariance.OUT -> "out "
                        }
                    }$name"
                }
            }

            28 -> {
                val descriptor = o as qp.d_2
                var matches = false
                // True only for descriptors of DECLARATION kind whose class name is a key of the
                // lookup map; every other kind yields false.
                if (descriptor.c() == qp.c_2.DECLARATION) {
                    val classDescriptor = descriptor.i_4() as qp.g_2
                    val fqName = rq.d_2.g(classDescriptor)
                    if (pp.d_2.j.containsKey(fqName)) {
                        matches = true
                    }
                }
                matches
            }

            else -> {
                // Any id not matched above, including 11 and anything above 28, lands here, so
                // both casts must hold for those ids.
                val b = o as qp.c0_2
                b.h().h((capture as np.l_2).v(), fr.t1_2.INVARIANT)
            }
        }

    /**
     * Cleanup for the ids that forward here. Ids 16, 19 and 20 act even when `e` is null. Id 14
     * and the default branch act only on a non-null error. Id 22 closes the channel with `e` as
     * its cause, and the default resumes the captured continuation with `e` as a failure.
     */
    fun invoke(e: Throwable?) {
        when (id) {
            14 -> if (e != null) {
                (capture as HttpClient).coroutineContext.cancel(null)
            }

            16 -> (capture as HttpClientEngine).close()

            19 -> (capture as DisposableHandle).dispose()

            20 -> (capture as Job).cancel(null)

            22 -> (capture as ByteWriteChannel).close(e)

            else -> if (e != null) {
                (capture as io.ktor.utils.io.jvm.javaio.c_2).b.resumeWith(Result.failure(e))
            }
        }
    }
}
