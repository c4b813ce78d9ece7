/*
 * Scrolls a LinearLayoutManager so that the item at position offset starts below the list's top
 * edge by the commentList's layout height.
 */
package app.menu3

import com.ixravel.newmenu.views.NewMenuFragment

/**
 * Scrolls a list of [NewMenuFragment] to [offset], leaving room for the
 * header height. Every [kind] does the same.
 */
class RecyclerScrollLambda(
    val offset: Int,
    val kind: Int,
    val fragment: NewMenuFragment
) : (Any?) -> Unit {

    /**
     * The height comes from layoutParams, not from the measured size, so MATCH_PARENT or
     * WRAP_CONTENT would arrive as their negative constants.
     */
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // Passing any argument other than a LinearLayoutManager fails this cast.
                val lm = arg as androidx.recyclerview.widget.LinearLayoutManager
                lm.scrollToPositionWithOffset(
                    offset,
                    fragment.binding.commentList.layoutParams.height
                )
            }

            1 -> {
                val lm = arg as androidx.recyclerview.widget.LinearLayoutManager
                lm.scrollToPositionWithOffset(
                    offset,
                    fragment.binding.commentList.layoutParams.height
                )
            }

            else -> {
                val lm = arg as androidx.recyclerview.widget.LinearLayoutManager
                lm.scrollToPositionWithOffset(
                    offset,
                    fragment.binding.commentList.layoutParams.height
                )
            }
        }
    }
}
