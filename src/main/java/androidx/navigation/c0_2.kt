package androidx.navigation

import com.ixravel.base.BaseActivity

/**
 * Shows [message] in the receiving activity's alert dialog. The callers pick [kind] by where the
 * message comes from (cart message 4, cart error 3, order type 13, offers 14, promotions 15);
 * every kind shows it the same way, untitled.
 */
class c0_2(
    val message: String,
    val kind: Int
) : (Any?) -> Unit {

    /**
     * receiver must be a BaseActivity; kind is not read, so every source shows the same untitled
     * dialog.
     */
    override fun invoke(receiver: Any?) {
        (receiver as BaseActivity).showAlertDialog("", message)
    }
}
