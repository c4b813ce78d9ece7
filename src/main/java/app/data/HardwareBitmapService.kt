package app.data

import android.widget.ImageView
import coil.request.ImageRequest
import coil.size.DisplaySizeResolver
import coil.size.PixelSize
import coil.size.Precision
import coil.size.Size
import coil.size.ViewSizeResolver
import coil.target.ViewTarget
import java.io.File

/**
 * Whether AppHelper's image-request role (kind 12) may decode into a hardware bitmap of the given
 * size. Coil 1.4 keeps its own service internal.
 */
abstract class HardwareBitmapService {
    abstract fun allowHardware(size: Size): Boolean
}

/** The same answer for every size. */
class ImmutableHardwareBitmapService(private val allowHardware: Boolean) : HardwareBitmapService() {
    override fun allowHardware(size: Size): Boolean = allowHardware
}

/**
 * Platform levels 26 and 27 give every hardware bitmap a file descriptor: small images and a process
 * close to the descriptor limit get software bitmaps.
 */
class LimitedFileDescriptorHardwareBitmapService : HardwareBitmapService() {
    override fun allowHardware(size: Size): Boolean {
        // Only a known pixel size is checked; other sizes pass. 80x400 gets a software bitmap,
        // while 100x100 may get a hardware one.
        if (size is PixelSize && (size.width < MIN_SIZE_DIMENSION || size.height < MIN_SIZE_DIMENSION)) {
            return false
        }
        // Each entry under /proc/self/fd is an open descriptor. If the list cannot be read, 0 is
        // used and hardware stays allowed.
        val openDescriptors = File("/proc/self/fd").list()?.size ?: 0
        // 749 open descriptors still allow hardware; 750 do not.
        return openDescriptors < FILE_DESCRIPTOR_LIMIT
    }

    private companion object {
        const val MIN_SIZE_DIMENSION = 100
        const val FILE_DESCRIPTOR_LIMIT = 750
    }
}

/** The connectivity the image-request role reads to decide whether the network may be used. */
interface NetworkStatus {
    val isOnline: Boolean
}

/**
 * Whether the request accepts an image whose size differs from the requested one: always for
 * INEXACT, never for EXACT; for AUTOMATIC only when an ImageView scales the result itself or the
 * size falls back to the display size.
 */
fun allowInexactSize(request: ImageRequest): Boolean {
    return when (request.precision) {
        Precision.EXACT -> false
        Precision.INEXACT -> true
        Precision.AUTOMATIC -> {
            val target = request.target
            val sizeResolver = request.sizeResolver
            if (target is ViewTarget<*> && target.view is ImageView &&
                sizeResolver is ViewSizeResolver<*> && sizeResolver.view === target.view
            ) {
                true
            } else {
                // True only when the request set no size resolver of its own and the resolver in
                // use is the display-size one.
                request.defined.sizeResolver == null && sizeResolver is DisplaySizeResolver
            }
        }
    }
}
