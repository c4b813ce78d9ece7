/*
 * Handles one zip extra field per call, acting only on header id 0x5455, the extended timestamp
 * extra, and writing up to three timestamps into caller-owned refs. The first byte is a flag whose
 * bits 0, 1 and 2 say whether modified, accessed and created times follow, each as a 4-byte
 * little-endian seconds value.
 */
package us

import java.io.IOException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import okio.BufferedSource

class ExtendedTimestampParser(
    @JvmField val source: BufferedSource,
    @JvmField val lastModified: Ref.ObjectRef<Long>,
    @JvmField val lastAccessed: Ref.ObjectRef<Long>,
    @JvmField val createdTime: Ref.ObjectRef<Long>
) : Lambda<Unit>(2), Function2<Int, Long, Unit> {

    override fun invoke(id: Int, dataSize: Long) {
        if (id == 0x5455) {
            if (dataSize < 1L) {
                throw IOException("bad zip: extended timestamp extra too short")
            }
            val flag = source.readByte().toInt() and 0xff
            val hasMod = (flag and 0x1) == 0x1
            val hasAcc = (flag and 0x2) == 0x2
            val hasCrt = (flag and 0x4) == 0x4
            // Example: flag 0x5 sets modified and created, so needed is 1 + 4 + 4 = 9, and
            // dataSize must be at least 9 before any timestamp is read.
            var needed = 1L
            if (hasMod) needed += 4L
            if (hasAcc) needed += 4L
            if (hasCrt) needed += 4L
            if (dataSize < needed) {
                throw IOException("bad zip: extended timestamp extra too short")
            }
            // Timestamps are stored in seconds; convert to milliseconds
            if (hasMod) {
                lastModified.element = source.readIntLe() * 1000L
            }
            if (hasAcc) {
                lastAccessed.element = source.readIntLe() * 1000L
            }
            if (hasCrt) {
                createdTime.element = source.readIntLe() * 1000L
            }
        }
    }
}
