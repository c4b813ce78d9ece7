package app.channels

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.copyTo

class ChannelCopier(
    private val channel: ByteReadChannel,
    private val writeChannel: ByteWriteChannel
) {
    /**
     * Long.MAX_VALUE lets the copy run without a byte limit until the source ends.
     */
    suspend fun copy() {
        try {
            channel.copyTo(
                writeChannel,
                Long.MAX_VALUE
            )
        } catch (e: Throwable) {
            // A failed copy is reported on the source channel.
            // Any Throwable, cancellation included, cancels the source channel and is not rethrown.
            channel.cancel(e)
        }
    }
}
