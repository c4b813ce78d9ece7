package extensions

/**
 * Runs block with this as T when this is a T (for example a fragment's activity that may be a
 * MainActivity or a NavigationActivity); otherwise does nothing.
 */
inline fun <reified T> Any.unitWith(block: T.() -> Unit) {
    // reified T, which needs inline, is what makes this runtime type check possible.
    if (this is T) {
        block(this)
    }
}
