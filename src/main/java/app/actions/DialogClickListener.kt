/*
 * Handles a click in one of five ways, chosen by kind, and casts the three untyped arguments to
 * what that way needs. If an argument has the wrong type for the kind, the cast throws
 * ClassCastException at click time. Kind 0 opens map directions or a store location for an order,
 * and kind 1 checks an entered password and opens an environment-switch dialog. Kinds 2 and 3 pass
 * a menu item to a callback or to MenuFavoriteViewHolder. Any other kind highlights an order-type
 * card and returns the chosen type to the previous screen. No state is kept between clicks.
 */
package app.actions

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.assets.readText
import app.data.AppCache
import app.environment.EnvironmentModel
import app.environment.applyEnvironment
import app.util2.GsonProvider
import androidx.fragment.app.setFragmentResult
import app.navigation.FRAGMENT_RESULT_KEY
import serverselect.ServerAdapter
import com.google.android.material.card.MaterialCardView
import com.google.gson.reflect.TypeToken
import com.shawarmahouse.androidapp.R
import com.ixravel.history.views.OrderFragment
import com.ixravel.main.MainActivity
import com.ixravel.newmenu.viewholder.MenuFavoriteViewHolder
import com.ixravel.order.views.OrderTypeDialogFragment
import com.ixravel.solosdk.api.models.objects.Favorite
import com.ixravel.solosdk.api.models.objects.MenuCategory
import com.ixravel.solosdk.api.models.objects.MenuItem
import com.ixravel.solosdk.api.models.objects.OrderDetails
import com.ixravel.solosdk.api.models.objects.OrderType
import com.ixravel.solosdk.api.models.objects.Store
import com.ixravel.util.obfuscator.Keychain
import com.ixravel.util.obfuscator.reveal

/**
 * What first, second and third hold, and their order, depends on kind; each branch casts them as
 * it expects.
 */
class DialogClickListener(val kind : Int, val first: Any?, val second: Any?, val third: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // All three casts run before the null check, so a null store ends the click only
                // after the other two casts have succeeded.
                val store = first as Store?
                val orderDetails = second as OrderDetails
                val fragment = third as OrderFragment
                if (store != null) {
                    val intent: Intent
                    // Any delivery option other than the three listed values, compared ignoring
                    // case, gets a driving-directions link from the customer's coordinates to the
                    // store. For example, "Delivery" builds the directions URL, while "PICKUP"
                    // falls through to the geo URI below.
                    if (!orderDetails.deliveryOption.equals("to-go", true) && !orderDetails.deliveryOption.equals("pickup", true) && !orderDetails.deliveryOption.equals("امسك", true)) {
                        // Directions link from the customer to the store
                        val builder = Uri.Builder().scheme("https").authority("www.google.com")
                            .appendPath("maps").appendPath("dir").appendPath("")
                            .appendQueryParameter("api", "1").appendQueryParameter("travelmode", "driving")
                            .appendQueryParameter("origin", StringBuilder().append(orderDetails.customerLat).append(",").append(orderDetails.customerLng).toString())
                            .appendQueryParameter("destination", StringBuilder().append(store.attributes.lat).append(",").append(store.attributes.lng).toString())
                        val activity = fragment.activity
                        // Starting an activity from a fragment that is not added throws. So the
                        // click is dropped when the fragment is detached or hidden, or its
                        // activity is finishing or destroyed.
                        if (activity == null || activity.isDestroyed || activity.isFinishing || !fragment.isVisible || !fragment.isAdded) {
                            return
                        }
                        intent = Intent(Intent.ACTION_VIEW, builder.build())
                    } else {
                        // Builds a geo URI centred on the store at zoom 16. setPackage limits the
                        // intent to that one package, so startActivity throws
                        // ActivityNotFoundException when that package is not installed.
                        intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + store.attributes.lat + "," + store.attributes.lng + "?z=16"))
                        intent.setPackage("com.google.android.apps.maps")
                        val activity = fragment.activity
                        if (activity == null || activity.isDestroyed || activity.isFinishing || !fragment.isVisible || !fragment.isAdded) {
                            return
                        }
                    }
                    fragment.startActivity(intent)
                }
            }
            1 -> {
                val input = first as EditText
                val context = second as MainActivity

                val dialog = third as Dialog

                // Only a matching input goes on. On a mismatch the password dialog stays open, so
                // the user can try again.
                if (reveal(Keychain.ENV_PASSWORD) == input.text.toString()) {

                    try {
                        var selectedEnvironment: EnvironmentModel? = null
                        // Reads the environment list from the assets and parses it as a JSON array
                        // of EnvironmentModel. If reading or parsing fails, the catch runs
                        // instead: no switch dialog appears, but the password dialog is still
                        // dismissed.
                        val cEnvironments = context.assets.readText()

                        val serverList = ArrayList<EnvironmentModel?>()
                        serverList.addAll(GsonProvider.createGson().fromJson<ArrayList<EnvironmentModel>>(cEnvironments, object : TypeToken<ArrayList<EnvironmentModel>>() {}.type))

                        Toast.makeText(context, "App is currently pointed to .", Toast.LENGTH_SHORT).show()

                        context.dismissDialogs()

                        // Environment switch dialog
                        val switchDialog = Dialog(context)
                        switchDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        switchDialog.setCancelable(true)
                        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_env_switch, null, false)
                        switchDialog.setContentView(dialogView)
                        val btnApply = dialogView.findViewById<TextView>(R.id.btn_apply)!!
                        val btnCancel = dialogView.findViewById<TextView>(R.id.btn_cancel)!!
                        val rvServer = dialogView.findViewById<RecyclerView>(R.id.rv_server)!!
                        // The adapter callback stores the tapped row. selectedEnvironment stays
                        // null until a row is tapped, and Apply passes whatever it holds, null
                        // included.
                        val adapter = ServerAdapter(serverList) { selectedEnvironment = it as EnvironmentModel? }
                        rvServer.adapter = adapter
                        adapter.notifyDataSetChanged()
                        btnApply.setOnClickListener {
                            context.applyEnvironment(selectedEnvironment)
                            switchDialog.dismiss()
                        }
                        btnCancel.setOnClickListener { switchDialog.dismiss() }
                        switchDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving a full-width,
                        // content-height dialog.
                        switchDialog.window!!.setLayout(-1, -2)
                        switchDialog.show()

                    }catch (e: Exception){
                        e.printStackTrace()
                    }

                   // Runs after both a successful switch setup and a caught failure.
                   dialog.dismiss()

                } else {
                    Toast.makeText(context, "Wrong password, could not continue.", Toast.LENGTH_LONG).show()
                }
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val listener = first as (MenuCategory, MenuItem) -> Unit
                val category = second as MenuCategory
                val item = third as MenuItem

                listener(category, item)
            }
            3 -> {
                val holder = first as MenuFavoriteViewHolder
                // Passes the holder, the item and the favourite to the shared handler, in that
                // order.
                MenuFavoriteViewHolder.onAddToCartClick(holder, second as MenuItem, third as Favorite)
            }
            else -> {
                val button = first as MaterialCardView
                val fragment = second as OrderTypeDialogFragment

                val orderType = third as ConstraintLayout
                // Highlights the tapped card in the app's main colour. parseColor throws
                // IllegalArgumentException if colorMain is not a valid colour string.
                button.strokeColor = Color.parseColor(AppCache.getInstance().colorMain)

                // The chosen OrderType is read from the layout's tag. The result is posted under
                // FRAGMENT_RESULT_KEY before navigateUp, so the previous destination receives it
                // when it becomes active again.
                fragment.setFragmentResult(FRAGMENT_RESULT_KEY, bundleOf("orderType" to (orderType.tag as OrderType).value))
                fragment.findNavController().navigateUp()
            }
        }
    }
}
