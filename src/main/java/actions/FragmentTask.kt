package actions

import androidx.fragment.app.Fragment
import com.ixravel.base.BaseActivity

/**
 * Shows [message] in the host activity's alert dialog on behalf of [fragment]; kind 1 is the order
 * type screen's error (app.dispatch3.SwitchLambda kind 8).
 */
class FragmentTask(
        val fragment: Fragment,
        val message: String,
        val kind: Int
) : (BaseActivity) -> Unit {

    /**
     * The alert always has an empty title; only the message changes.
     */
    override fun invoke(activity: BaseActivity) {
        activity.showAlertDialog("", message)
    }
}
