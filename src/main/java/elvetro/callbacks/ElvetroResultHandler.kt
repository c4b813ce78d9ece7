/*
 * Moves the flow on once a host activity is handed in. In mode 0 the fragment always goes to its
 * next screen. In other modes, a NavigationActivity whose selected item is nav_elvetro finishes
 * with result -1 (RESULT_OK) and an empty Intent, and otherwise the fragment goes to its next
 * screen.
 */
package elvetro.callbacks

import android.content.Intent

import com.shawarmahouse.androidapp.R
import com.ixravel.elvetro.ElvetroFragment
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity

class ElvetroResultHandler(val fragment: ElvetroFragment, val mode: Int) : (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        when (mode) {
            0 -> handle(obj)
            else -> handle(obj)
        }
    }

    fun handle(input: Any?) {
        when (mode) {
            0 -> {
                val mainActivity = input as MainActivity
                fragment.goToNextScreen()
            }
            else -> {
                val navActivity = input as NavigationActivity
                if (navActivity.selectedNavId == R.id.nav_elvetro) {
                    navActivity.setResult(-1, Intent())
                    navActivity.finish()
                } else {
                    fragment.goToNextScreen()
                }
            }
        }
    }
}
