/*
 * Moves MainActivity's backFromOrderType into a shared BooleanRef and resets the activity's flag
 * to false, so each set flag is consumed by one read.
 */
package app.menu3

import com.ixravel.main.MainActivity
import kotlin.jvm.internal.Ref

/**
 * Lambda that reads and clears [MainActivity.backFromOrderType], storing the
 * old value in [flagHolder]. Every [kind] does the same.
 */
class PendingFlagLambda(
    val flagHolder: Ref.BooleanRef,
    val kind: Int
) : (Any?) -> Unit {

    /**
     * The argument must be a MainActivity. Two calls in a row leave the ref false on the second
     * unless the activity sets the flag again in between.
     */
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val activity = arg as MainActivity
                flagHolder.element = activity.backFromOrderType
                activity.backFromOrderType = false
            }
            1 -> {
                val activity = arg as MainActivity
                flagHolder.element = activity.backFromOrderType
                activity.backFromOrderType = false
            }
            else -> {
                val activity = arg as MainActivity
                flagHolder.element = activity.backFromOrderType
                activity.backFromOrderType = false
            }
        }
    }
}
