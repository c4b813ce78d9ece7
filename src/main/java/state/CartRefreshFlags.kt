package state

/**
 * Set when the cart items or the order type change while the cart screen is not showing; the cart
 * screen clears both and reloads on its next resume.
 */
object CartRefreshFlags {
    @JvmStatic
    var itemsChanged: Boolean = false

    @JvmStatic
    var orderTypeChanged: Boolean = false
}
