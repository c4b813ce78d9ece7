package app.lambdas

import android.content.Intent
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
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import app.callbacks.CapturingLambda
import app.favorites.ActivityAction
import app.data.AppCache
import app.di.CoreModule
import app.di.FeatureModule
import androidx.navigation.fragment.NavHostFragment
import app.navigation.FRAGMENT_RESULT_KEY
import androidx.fragment.app.setFragmentResultListener
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import navigation.NavigationHelper
import promotions.ActionPromotionsToPromotion
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

/**
 * One-argument function whose behaviour is chosen by id; capture is cast to a different type in
 * each branch, so a mismatched id and capture fails with ClassCastException on first call.
 * Ids 3-8, 11, 14-18, 21-23, 25 and 28 were copies of library internals (navigation, Play services,
 * ktor, kotlin-reflect) that nothing makes; they are dropped. Ids 19 and 20 use the coroutines'
 * public DisposableHandle and Job.
 */
class SwitchLambda(
    val capture: Any?,
    val id: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Rendering the captured object as "(this)" stops a collection that contains itself from
     * recursing without end while being turned into text.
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
                // Returns true only when the view's transition name is in the captured collection;
                // a view with no transition name is looked up as null.
                val entry = o as Map.Entry<*, *>
                val list = capture as Collection<*>
                val view = entry.value as View
                list.contains(ViewCompat.getTransitionName(view))
            }

            9 -> {
                // The application context is set before modules are loaded, so definitions that
                // need a context can resolve it.
                val a = o as KoinApplication
                val app = capture as BaseApplication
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

                // Marking the order type as selected and refreshing the store id come before the
                // activity is started, so the fragment state is current if it is shown again.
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

                // Falls back to an empty string so the extra is never null.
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

                // The campaign is serialised to JSON so the whole object can travel as a single
                // navigation argument.
                b.setFragmentResultListener(FRAGMENT_RESULT_KEY, CapturingLambda(3, b, a))
                // Navigation a la promoción
                val controller = NavHostFragment.findNavController(b)
                val json = Gson().toJson(a)
                NavigationHelper.navigate(controller, ActionPromotionsToPromotion(json))
                Unit
            }

            // Ids 19 and 20 hand off to the Throwable overload.
            19 -> {
                invoke(o as Throwable?)
                Unit
            }

            20 -> {
                invoke(o as Throwable?)
                Unit
            }

            24 -> transform(o)

            26 -> {
                val name = o as String
                (capture as ArrayList<String>).add(name)
                Unit
            }

            27 -> {
                val y = o as KTypeProjection
                val variance = y.variance
                // A null variance marks a star projection.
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

            else -> null
        }

    fun invoke(e: Throwable?) {
        when (id) {
            19 -> (capture as DisposableHandle).dispose()

            else -> (capture as Job).cancel(null)
        }
    }
}
