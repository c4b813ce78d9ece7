package app.channels

import io.ktor.utils.io.n_2
import io.ktor.utils.io.o_2
import io.ktor.utils.io.r_2
import streams.ChannelCopy

class ChannelCopier(
    private val channel: r_2,
    private val writeChannel: o_2
) {
    /**
     * Long.MAX_VALUE lets the copy run without a byte limit until the source ends.
     */
    suspend fun copy() {
        try {
            ChannelCopy.copyChannel(
                channel,
                writeChannel,
                Long.MAX_VALUE
            )
        } catch (e: Throwable) {
            // A failed copy is reported on the source channel.
            val sourceChannel = channel as n_2
            // Any Throwable, cancellation included, is handed to h and not rethrown.
            sourceChannel.h(e)
        }
    }
}
