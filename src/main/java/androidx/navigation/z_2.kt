package androidx.navigation

import com.google.android.gms.maps.model.LatLng
import com.ixravel.base.BaseActivity
import com.ixravel.cart.views.CartFragment
import com.ixravel.history.views.OrderFragment
import com.ixravel.main.MainActivity
import com.ixravel.newmenu.views.NewMenuHomePageFragment
import com.ixravel.order.views.BookmarkAddressDialogFragment
import com.ixravel.order.views.OrderTypeFragment
import com.ixravel.solosdk.api.models.objects.Address
import com.ixravel.solosdk.api.models.objects.Store

import androidx.appcompat.app.AlertDialog
import app.data.AppCache
import app.order.callbacks.AddressSelection
import app.ui.CartDialogStyler
import app.ui.NavigationClickHandler
import credentials.AnnotationScanner
import nullability.QualifierContext

/**
 * Function object that dispatches on [kind] to one of several unrelated callbacks
 * working on [first] and [second].
 */
class z_2(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : kotlin.jvm.internal.Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p: Any?): Any? {
        return when (kind) {
            5, 6, 7, 8, 9, 10 -> {
                invokeUnit(p!!)
                Unit
            }
            19 -> {
                val index = (p as Number).toInt()
                val arguments = first as enhancement.IndexedQualifiers?
                if (arguments != null) {
                    val byIndex = arguments.byIndex
                    if (byIndex != null) {
                        // Qualifiers recorded for this exact index take precedence over the
                        // positional array in second; the array is read only when nothing is
                        // stored here.
                        val usedIndexes = byIndex.get(index) as enhancement.TypeQualifiers?
                        if (usedIndexes != null) {
                            return usedIndexes
                        }
                    }
                }
                val nextFreeIndices = second as Array<enhancement.TypeQualifiers>
                // Indexes outside the array, including negative ones, fall back to
                // TypeQualifiers.NONE, so a caller may ask for any position without a bounds check
                // of its own.
                if (index >= 0 && index <= nextFreeIndices.lastIndex) nextFreeIndices[index] else enhancement.TypeQualifiers.NONE
            }
            21 -> {
                val typeAndQualifiers = p as QualifierContext
                val signatureParts = first as AnnotationScanner
                val skipRawArguments = signatureParts.skipRawArguments
                val type = typeAndQualifiers.type
                if (skipRawArguments) {
                    val rawType = if (type != null) {
                        val typeSystem = second as typesystem.TypeSystemContext
                        val flexibleType = typeSystem.asFlexible(type)
                        if (flexibleType != null) typeSystem.asRaw(flexibleType) else null
                    } else {
                        null
                    }
                    if (rawType != null) {
                        // With skipRawArguments set, a type that converts to a raw flexible form
                        // yields no argument list at all, so its arguments are never enhanced.
                        return null
                    }
                }

                if (type != null) {
                    val typeSystem = second as typesystem.TypeSystemContext
                    val constructor = typeSystem.typeConstructor(type)
                    if (constructor != null) {
                        val parameters = typeSystem.parameters(constructor)
                        if (parameters != null) {
                            // zip stops at the shorter of parameters and arguments, so a count
                            // mismatch drops the extra entries instead of failing. Example: 2
                            // parameters and 3 arguments give 2 results.
                            return (parameters as Iterable<*>).zip(typeSystem.arguments(type) as Iterable<*>) { parameter, argument ->
                                val typeArgument = argument as types.TypeArgument
                                val typeParameter = parameter as typesystem.TypeParameterModel
                                val isStarProjection = typeSystem.isStarProjection(typeArgument)
                                val qualifiers = typeAndQualifiers.qualifiers
                                if (isStarProjection) {
                                    // A star projection has no concrete argument type, so its
                                    // entry keeps the outer qualifiers with a null type and only
                                    // records which parameter it stands for.
                                    QualifierContext(null, qualifiers, typeParameter)
                                } else {
                                    val argumentType = typeSystem.typeOf(typeArgument)
                                    // Qualifiers of an argument are derived from the outer
                                    // qualifiers combined with the argument's own annotations, so
                                    // nested annotations refine rather than replace them.
                                    val argumentQualifiers = signatureParts.getSettings().mapAnnotations(qualifiers, argumentType.annotations)
                                    QualifierContext(argumentType, argumentQualifiers, typeParameter)
                                }
                            }
                        }
                    }
                }
                null
            }
            else -> null
        }
    }

    fun invokeUnit(receiver: Any) {
        when (kind) {
            5 -> {
                val activity = receiver as BaseActivity
                val builder = AlertDialog.Builder(activity)
                builder.setCancelable(true)
                builder.setTitle("")
                builder.setMessage(first as String)
                val cartFragment = second as CartFragment
                val shownDialog = cartFragment.alertDialog
                // A new dialog is built only when none exists or the current one is hidden, so
                // repeated calls never stack two alerts.
                if (shownDialog == null || !shownDialog.isShowing) {
                    val created = builder.create()
                    cartFragment.alertDialog = created
                    // The positive button uses the localized "ok" string at creation time.
                    created.setButton(-1, AppCache.getInstance().translate("ok"), NavigationClickHandler(activity, 0))
                    cartFragment.alertDialog!!.setOnShowListener(CartDialogStyler(cartFragment, activity))
                    // Other dialogs of the activity are dismissed just before showing, leaving
                    // this alert as the only one visible.
                    activity.dismissDialogs()
                    cartFragment.alertDialog!!.show()
                }
            }
            6 -> {
                val activity = receiver as MainActivity
                val fragment = first as OrderFragment
                val latLng = second as LatLng
                // The order screen update is posted to the UI thread because this receiver may be
                // called from a background thread.
                activity.runOnUiThread(app.tasks.TaskRunnable(fragment, latLng, activity, 21))
            }
            7 -> {
                val activity = receiver as BaseActivity
                val groupList = first as List<*>
                val adapter = second as NewMenuHomePageFragment
                activity.runOnUiThread(app.tasks.TaskRunnable(groupList, adapter, activity, 23))
            }
            8 -> {
                val activity = receiver as BaseActivity
                val store = first as Store
                val message = second as String
                activity.showAlertDialog(store.getAttributes().getName(), message)
            }
            9 -> {
                val activity = receiver as BaseActivity
                val fragment = first as OrderTypeFragment
                val presenter = fragment.orderPresenter
                val listener = AddressSelection(activity, second as Address, fragment)
                val dialog = BookmarkAddressDialogFragment()
                dialog.presenter = presenter
                dialog.helper = listener
                // The fragment keeps a reference to the dialog before it is shown so it can later
                // reach or dismiss it.
                fragment.bookmarkDialog = dialog
                dialog.show(activity.supportFragmentManager, "BookmarkAddressDialogFragment")
            }
            else -> {
                // The first function is optional and runs before the second, which is required; a
                // null second function fails the cast.
                val func1 = first as ((Any?) -> Any?)?
                func1?.invoke(receiver)
                val func2 = second as (Any?) -> Any?
                func2.invoke(receiver)
            }
        }
    }
}
