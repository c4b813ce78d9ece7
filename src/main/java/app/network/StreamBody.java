/*
 * Adds an abstract accessor for a ByteReadChannel body to MediaSpec.
 */
package app.network;

import io.ktor.utils.io.ByteReadChannel;

public abstract class StreamBody extends MediaSpec {
    public abstract ByteReadChannel getBody();
}
