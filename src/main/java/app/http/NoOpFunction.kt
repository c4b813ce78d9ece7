/*
 * A shared function that does nothing when called, reached through INSTANCE.
 */
package app.http

class NoOpFunction : () -> Unit {

    override fun invoke() {
    }

    companion object {
        @JvmField
        val INSTANCE = NoOpFunction()
    }
}
