/*
 * Handles clicks for two unrelated views, choosing the behaviour from kind and reading the four
 * untyped constructor arguments as the objects that behaviour needs. Kind 0 serves a server choice
 * in a dialog. Every other kind toggles a menu item's favorite state from a section header. With a
 * stored customer it recolours the favorite icon at once and passes the new state to the callback.
 * Without one it records the category and item in AppCache and opens sign-in.
 */
package app.main

import app.favorites.ActivityAction
import android.app.Dialog
import android.content.Intent
import android.view.View
import callbacks.FavoriteToggleCallback
import com.ixravel.auth.views.SignInActivity
import com.ixravel.main.MainActivity
import com.ixravel.solosdk.api.models.objects.MenuCategory
import com.ixravel.solosdk.api.models.objects.MenuItem
import app.data.AppCache
import app.data.SecurePrefs
import kotlin.jvm.internal.Ref
import app.menu2.SectionHeaderViewHolder
import serverselect.ServerAdapter

/**
 * Click listener shared by MainActivity's server dialog and the menu favorite toggles.
 * Discriminated by `kind`:
 *   0 → server selection in the dialog
 *   otherwise → favorite toggle of a menu item; without a customer the user is sent to sign-in
 */
class ClickActionListener(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Each argument is cast to the type its position means for this kind. A listener
                // built with another order or type fails here with ClassCastException on the first
                // click.
                val threadVar = first as Ref.ObjectRef<*>
                val listener = second as MainActivity
                val actionListener = third as ServerAdapter
                val spinnerVar = fourth as Dialog
                // The selected value can never be cast to its expected type, so any non-null value fails.
                if (threadVar.element != null) throw ClassCastException()
            }
            else -> {
                val viewHolder = first as SectionHeaderViewHolder
                val data = second as MenuItem
                val callback = third as FavoriteToggleCallback
                val menu = fourth as MenuCategory
                if (SecurePrefs.getInstance().hasCustomer()) {
                    val context = viewHolder.itemView.context
                    if (context != null) {
                        // The action runs only when the view's context really is a MainActivity;
                        // the safe cast skips it for any other context.
                        val action = ActivityAction(23)
                        (context as? MainActivity)?.let { action.invoke(it) }
                    }
                    // True when the item is already a favorite. The icon then turns grey, and red
                    // otherwise, and the callback gets the inverted value: for an item already in
                    // favorites, the icon goes grey and the callback gets false.
                    val layoutAction = AppCache.getInstance().favorites.contains(data.id)
                    val layout = viewHolder.binding
                    layout.favoriteIcon.setColorFilter(
                        when {
                            layoutAction -> viewHolder.greyColor
                            else -> viewHolder.redColor
                        }
                    )
                    callback.invoke(!layoutAction, menu, data)
                } else {
                    // The clicked category and item stay recorded in AppCache while SignInActivity
                    // is launched with favorite_home set to true.
                    AppCache.getInstance().setFavoriteMenuCategory(menu)
                    AppCache.getInstance().setFavoriteMenuItem(data)
                    val context = viewHolder.itemView.context
                    context.startActivity(Intent(context, SignInActivity::class.java).apply {
                        putExtra("favorite_home", true)
                    })
                }
            }
        }
    }
}
