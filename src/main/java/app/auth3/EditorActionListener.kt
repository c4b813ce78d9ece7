/*
 * Keyboard done handler shared by several screens, with index choosing which screen type the
 * target is cast to. On IME_ACTION_DONE each branch runs that screen's action, clicking a button,
 * hiding the soft keyboard or both, and returns true to consume the event. Any other action
 * returns false so the editor's default handling runs. An index that does not match the target's
 * real type throws ClassCastException.
 */
package app.auth3

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.ixravel.auth.views.GuestFragment
import com.ixravel.cart.views.CartFragment
import com.ixravel.favorites.FavoritesFragment
import com.ixravel.feedback.FeedbackActivity
import com.ixravel.menu.views.MenuItemFragment
import app.ui.BaseView
import app.ui.binding.FeedScreenBinding

class EditorActionListener(
    private val target: BaseView,
    private val index: Int
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Index mapping: 0 GuestFragment, 1 SignInView, 2 CartFragment, 3 FavoritesFragment, 4
        // FeedbackActivity, any other MenuItemFragment.
        when (index) {
            0 -> { return (target as GuestFragment).run {
                val hostActivity: Context? = activity
                // Without a host activity there is no context to get the input method service
                // from, so the event is left unconsumed.
                if (hostActivity != null && actionId == EditorInfo.IME_ACTION_DONE) {
                    (binding.iconView as MaterialButton).performClick()
                    val imm =
                        hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow((binding.inputField as EditText).windowToken, 0)
                    true
                } else false
            } }
            1 -> { return (target as SignInView).run {
                val hostActivity: Context? = activity
                if (hostActivity != null && actionId == EditorInfo.IME_ACTION_DONE) {
                    // Safe calls are used because binding may be null; a null binding skips the
                    // click.
                    binding?.cancelButton?.performClick()
                    val imm =
                        hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(
                        binding?.nameInput?.windowToken, 0
                    )
                    true
                } else false
            } }
            2 -> { return (target as CartFragment).run {
                // Cart only triggers the primary button of its nested feed binding; the keyboard
                // is left as is and no activity check is made.
                if(actionId == EditorInfo.IME_ACTION_DONE){
                    (binding.secondary as FeedScreenBinding).primaryButton.performClick()
                    true
                } else false
            } }
            3 -> { return (target as FavoritesFragment).run {
                val hostActivity: Context? = activity
                // Favorites only hides the keyboard on done; no button is clicked.
                if (hostActivity != null && actionId == EditorInfo.IME_ACTION_DONE) {
                    val imm = hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow((binding.searchField as EditText).windowToken, 0)
                    true
                } else false
            } }
            4 -> { return (target as FeedbackActivity).run {
                // The activity is its own context, so no null check is needed before getting the
                // input service.
                if(actionId == EditorInfo.IME_ACTION_DONE){
                    binding.submitButton.performClick()
                    val imm =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(
                        binding.messageInput.windowToken,
                        0
                    )
                    true
                } else false
            } }
            else -> { return (target as MenuItemFragment).run {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // requireActivity throws IllegalStateException if the fragment is detached,
                    // unlike the null checks in the other branches.
                    val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.searchField.windowToken, 0)
                    true
                } else false
            } }
        }
    }

}
