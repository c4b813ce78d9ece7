/*
 * Handles one zip extra field per call, acting only on header id 0x0001, the zip64 extra. It uses
 * zip64Seen to reject a second such field for the same entry. It reads 64-bit little-endian values
 * for fields whose 32-bit header value is the 0xFFFFFFFF sentinel, writing the results back into
 * caller-owned refs.
 */
package us

import java.io.IOException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import okio.BufferedSource

class Zip64ExtraParser(
    @JvmField val zip64Seen: Ref.BooleanRef,
    @JvmField val extraLength: Long,
    @JvmField val uncompressedSize: Ref.LongRef,
    @JvmField val source: BufferedSource,
    @JvmField val compressedSize: Ref.LongRef,
    @JvmField val localHeaderOffset: Ref.LongRef
) : Lambda<Unit>(2), Function2<Int, Long, Unit> {

    override fun invoke(id: Int, dataSize: Long) {
        if (id == 0x0001) {
            if (zip64Seen.element) {
                throw IOException("bad zip: zip64 extra repeated")
            }
            zip64Seen.element = true
            // extraLength is supplied by the caller as the minimum size this field must have.
            if (dataSize < extraLength) {
                throw IOException("bad zip: zip64 extra too short")
            }
            // 0xFFFFFFFF in a 32-bit header field means the real value is read from this extra
            uncompressedSize.element = if (uncompressedSize.element == 0xFFFFFFFFL) source.readLongLe()
                    else uncompressedSize.element
            compressedSize.element = if (compressedSize.element == 0xFFFFFFFFL) source.readLongLe() else 0L
            localHeaderOffset.element = if (localHeaderOffset.element == 0xFFFFFFFFL) source.readLongLe() else 0L
        }
    }
}
