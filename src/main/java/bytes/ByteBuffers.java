/*
 * Copies a byte range between buffers. It uses a direct array copy when both buffers expose
 * writable backing arrays, and copies through buffer duplicates otherwise.
 */
package bytes;

import kotlin.jvm.internal.Intrinsics;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class ByteBuffers {

    public static final ByteBuffer EMPTY = ByteBuffer.allocate(0).order(ByteOrder.BIG_ENDIAN);

    /**
     * Copies a range of bytes from source to destination.
     */
    public static void copyBytes(
            ByteBuffer source,
            ByteBuffer destination,
            int sourceIndex,
            int length,
            int destinationIndex
    ) {

        Intrinsics.checkNotNullParameter(destination, "destination");

        // The array path adds each buffer's arrayOffset, so indices stay relative to the buffer
        // and not to the backing array; it leaves both buffers' position and limit untouched.
        if ((source.hasArray() && destination.hasArray()) && !source.isReadOnly() && !destination.isReadOnly()) {
            System.arraycopy(
                    source.array(), source.arrayOffset() + sourceIndex,
                    destination.array(), destination.arrayOffset() + destinationIndex, length
            );
        } else {
            // Duplicates share content but keep their own position and limit, so the caller's
            // buffers keep their cursors; put then copies exactly the length bytes starting at
            // sourceIndex.
            ByteBuffer sourceCopy = source.duplicate();
            ((Buffer) sourceCopy).position(sourceIndex);
            ((Buffer) sourceCopy).limit(sourceIndex + length);
            ByteBuffer destinationCopy = destination.duplicate();
            ((Buffer) destinationCopy).position(destinationIndex);
            destinationCopy.put(sourceCopy);
        }
    }
}
