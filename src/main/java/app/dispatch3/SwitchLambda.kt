package app.dispatch3

import com.ixravel.base.BaseActivity
import com.ixravel.order.views.OrderTypeFragment

import actions.FragmentTask

/**
 * Function object that dispatches on [caseId]; the only kind the app makes is 8, OrderTypeFragment's
 * error display (payload the fragment, context the message). The other kinds were copies of library
 * internals (navigation, FingerprintJS, lifecycle, kotlin-reflect, kotlinx-serialization) that nothing
 * makes; they are dropped.
 */
class SwitchLambda(
        val caseId: Int, val payload: Any?, val context: Any?
) : () -> Any? {

    override fun invoke(): Any? {
        runAction()
        return Unit
    }

    fun runAction() {
        val fragment = payload as OrderTypeFragment
        val activity = fragment.activity
        if (activity != null) {
            val value = context as String
            val baseActivity = activity as? BaseActivity
            val task = FragmentTask(fragment, value, 1)
            if (baseActivity != null) {
                task.invoke(baseActivity)
            }
        }
    }
}
