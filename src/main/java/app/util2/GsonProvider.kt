/*
 * Collects unrelated static helpers in one object: ktor response decoding and converter
 * registration, a Gson instance with custom adapters, Android theme, view, bitmap and color
 * utilities, a 16-byte block doubling, a scope bitset formatter, a single-thread executor tied to
 * a JVM shutdown hook, and low-level byte and UTF-8 routines. Most helpers stand alone and keep no
 * state between calls. The linked paths are readBytes filling growing chunks and handing them to
 * joinChunks, and encodeUtf8 using encodeUtf8SizeFromCodePoint and malformedCodePoint for byte
 * counts and errors. ENOUGH_TO_OOM is the one shared constant, read only by readBytes.
 */
package app.util2

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.database.dao.MenuItemDao
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.shawarmahouse.androidapp.R
import com.ixravel.solosdk.util.BooleanTypeAdapter
import com.ixravel.solosdk.util.DoubleTypeAdapter
import com.ixravel.solosdk.util.IntTypeAdapter
import com.ixravel.solosdk.util.StringTypeAdapter
import hooks.LocaleManagerBridge
import io.ktor.client.call.body
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.charset
import io.ktor.http.contentType
import io.ktor.serialization.ContentConverter
import io.ktor.utils.io.charsets.decode
import io.ktor.utils.io.core.Input
import java.io.Closeable
import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.ArrayDeque
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import threads.NamedThreadFactory

object GsonProvider {
    /**
     * Decodes the whole body as UTF-8 unless the response's Content-Type names another charset.
     */
    @JvmStatic
    suspend fun HttpResponse.readUtf8Text(): String = readText(Charsets.UTF_8)

    @JvmStatic
    suspend fun HttpResponse.readText(
        fallbackCharset: Charset
    ): String {
        // The charset parameter of Content-Type wins, so fallbackCharset is used only when the
        // header or its charset is absent.
        val contentType = contentType()
        val charset = contentType?.charset() ?: fallbackCharset
        val decoder = charset.newDecoder()
        val input = body<Input>()

        // Int.MAX_VALUE as the character limit means the whole body is decoded in one call.
        return decoder.decode(input, Int.MAX_VALUE)
    }

    /**
     * In Kotlin, Int::class.java and Double::class.java are the primitive int and double classes,
     * so like the Boolean entry these adapters are keyed to primitive types, while String uses the
     * String class.
     */
    @JvmStatic
    fun createGson(): Gson= GsonBuilder()
        .registerTypeAdapter(Boolean::class.javaPrimitiveType, BooleanTypeAdapter())
        .registerTypeAdapter(String::class.java, StringTypeAdapter())
        .registerTypeAdapter(Int::class.java, IntTypeAdapter())
        .registerTypeAdapter(Double::class.java, DoubleTypeAdapter())
        .create()

    @JvmStatic
    fun getPrimaryColor(context: Context): Int {
        val typedValue = TypedValue()
        val theme = context.theme
        // Passing true resolves theme references down to a final value; if the attribute is not
        // found, data keeps TypedValue's default of 0, so the result is 0.
        theme.resolveAttribute(android.R.attr.colorPrimary, typedValue, true)
        return typedValue.data
    }

    @JvmStatic
    fun applyTypefaceRecursively(view: View) {
        try {
            // ViewGroups are never given a typeface themselves; only their leaf descendants are. A
            // view that already has a typeface is left unchanged.
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    applyTypefaceRecursively(view.getChildAt(i))
                }
            } else if (view is TextView && view.typeface == null) {
                view.typeface = MenuItemDao.getRegularTypeface()
            } else if (view is EditText && view.typeface == null) {
                view.typeface = MenuItemDao.getRegularTypeface()
            } else if (view is TextInputEditText && view.typeface == null) {
                view.typeface = MenuItemDao.getRegularTypeface()
            } else if (view is Button && view.typeface == null) {
                view.typeface = MenuItemDao.getRegularTypeface()
            } else if (view is MaterialButton && view.typeface == null) {
                view.typeface = MenuItemDao.getRegularTypeface()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Shifts the 16-byte block left by one bit and folds 0x87 into the last byte when the top bit was set.
    @JvmStatic
    fun doubleBlock(value: ByteArray): ByteArray {
        require(value.size == 16) { "value must be a block." }

        val result = ByteArray(16)

        // temp carries the next byte so each output byte receives that byte's top bit as its new
        // low bit; e.g. value[1] = 0x80 sets bit 0 of result[0].
        var temp = value[0].toInt()
        val xTable = 0x87
        for (i in 0 until 16) {
            result[i] = ((temp shl 1) and 0xfe).toByte()
            if (i < 15) {
                temp = value[i + 1].toInt()
                result[i] = (result[i].toInt() or ((temp shr 7) and 0x01)).toByte()
            }
        }
        // value[0] shr 7 on a signed byte is -1 when the top bit is set and 0 otherwise, so 0x87
        // is folded into the last byte only in the first case; e.g. value[0] = 0x80 with all other
        // bytes zero gives fifteen zero bytes followed by 0x87.
        result[15] = (result[15].toInt() xor (xTable and (value[0].toInt() shr 7))).toByte()

        return result
    }

    // Sets one bit per value in 32-bit groups and joins the groups with commas.
    @JvmStatic
    fun toBitsetString(authScopes: List<Int>): String {
        val allowedList = ArrayList<Long>()
        for (scope in authScopes) {
            // Scope n sets bit n % 32 in group n / 32; e.g. [1, 33] sets bit 1 of group 0 and bit
            // 1 of group 1, giving "2,2".
            val index = scope / 32
            val shift = scope % 32
            val bit = 1L shl shift
            // The list grows with zero groups up to the needed index, so gaps between scopes
            // appear as "0" entries, e.g. [64] gives "0,0,1".
            while (index >= allowedList.size) {
                allowedList.add(0L)
            }

            allowedList[index] = allowedList[index] or bit
        }
        // An empty scope list yields "0" instead of an empty string.
        if (allowedList.isEmpty()) return "0"
        val sb = StringBuilder()
        for (i in allowedList.indices) {
            sb.append(allowedList[i])
            if (i < allowedList.size - 1) sb.append(",")
        }
        return sb.toString()
    }

    /**
     * Identity is checked first, so two nulls compare equal; a null a against a non-null b is
     * false without calling equals.
     */
    @JvmStatic
    fun equalsNullSafe(a: Any?, b: Any?): Boolean =
        a === b || (a != null && a.equals(b))

    @JvmStatic
    fun dpToPx(dp: Int, context: Context): Int {
        val density = context.resources.displayMetrics.densityDpi
        // 160 dpi is the baseline density; e.g. 10 dp at 480 dpi gives 10 * 3.0 = 30 px, and
        // fractional results are truncated.
        return (dp * (density / 160f)).toInt()
    }

    @JvmStatic
    fun registerConverter(
        client: ContentNegotiation.Config,
        contentType: ContentType,
        converter: ContentConverter
    ) {
        // An empty block registers the converter with no extra configuration.
        val configuration: ContentConverter.() -> Unit = {}

        // Register the content-type-to-converter mapping (ktor picks the JSON matcher for JSON)
        client.register(contentType, converter, configuration)
    }

    @JvmStatic
    fun newShutdownExecutor(executorName: String): ExecutorService {
        val threadCount = AtomicLong(1)
        val threadFactory: ThreadFactory = NamedThreadFactory(executorName, threadCount)
        // One core and one maximum thread with an unbounded queue run tasks one at a time in
        // submission order; DiscardPolicy silently drops tasks the pool rejects instead of
        // throwing.
        val executor: ExecutorService = ThreadPoolExecutor(
            1,  /*core*/
            1,  /*max*/
            0,
            TimeUnit.MILLISECONDS,
            LinkedBlockingQueue(),
            threadFactory,
            ThreadPoolExecutor.DiscardPolicy()
        )
        // The wrapper exposes only ExecutorService methods, so callers cannot cast it back to
        // ThreadPoolExecutor to change its settings.
        val unconfigureExecutorService: ExecutorService = Executors.unconfigurableExecutorService(executor)
        val unitReturningRunnable: Runnable = LocaleManagerBridge(executorName, unconfigureExecutorService, TimeUnit.SECONDS )
        val hook = Thread(unitReturningRunnable, "Crashlytics Shutdown Hook for $executorName")
        // The hook thread runs LocaleManagerBridge with this executor's name, the wrapped service
        // and TimeUnit.SECONDS when the JVM shuts down.
        Runtime.getRuntime().addShutdownHook(hook)
        return unconfigureExecutorService
    }

    @JvmStatic
    fun loadAddressHomeBitmap(context: Context): Bitmap {
        // A missing drawable throws here through !!; the bitmap takes the drawable's intrinsic
        // size, so a drawable without a positive intrinsic width or height makes createBitmap
        // throw.
        val drawable = ContextCompat.getDrawable(context, R.drawable.address_home)!!
        val bitmap = Bitmap.createBitmap(

            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap!!)
        // Bounds must match the canvas before draw, or the drawable paints at its previous bounds.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * Same rendering as loadAddressHomeBitmap for any drawable id, wrapped as a map marker
     * descriptor; any failure is printed and returns null.
     */
    @JvmStatic
    fun loadResourceImage(ic: Int, context: Context): BitmapDescriptor? {
        return try {
            val drawable = ContextCompat.getDrawable(context, ic)!!
            val bitmap = Bitmap.createBitmap(

                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap!!)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            BitmapDescriptorFactory.fromBitmap(bitmap)
        }
        catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun captureViewBitmap(context: Context, view: View): Bitmap {
        // The context is cast to Activity, so any other Context throws ClassCastException.
        val wm = (context as Activity).windowManager
        val currentDisplay = wm.defaultDisplay
        val displayMetrics = DisplayMetrics()
        currentDisplay.getMetrics(displayMetrics)

        // Replacing the layout params with WRAP_CONTENT lets the view size itself from its content
        // when measured.
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels)
        view.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)

        view.buildDrawingCache()

        // The bitmap uses the measured size, not the laid-out display size, so it matches the
        // view's content.
        val ret = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(ret)
        view.draw(canvas)
        return ret
    }

    @JvmStatic
    fun solidColorDrawable(hexColor: String): ColorDrawable {
        // parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB", e.g. "#FF0000" for opaque
        // red, and throws IllegalArgumentException for unknown text.
        val colorInt = Color.parseColor(hexColor)
        return ColorDrawable().apply { color = colorInt }
    }

    @JvmStatic
    fun HttpResponse.waitForJob() {
        // Completes the response's coroutine job instead of suspending on it; !! throws if the
        // context holds no Job, and the cast fails if the job is not a CompletableJob.
        val job = coroutineContext[Job]!!
        (job as CompletableJob).complete()
    }

    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        // A null closeable is skipped, and only IOException is swallowed; other exceptions still
        // propagate.
        try {
            closeable?.close()
        } catch (e: IOException) {
            /* ignore */
        }
    }

    @JvmStatic
    fun joinChunks(chunks: ArrayDeque<ByteArray>, expectedSize: Int): ByteArray {
        // Chunks are removed as they are read, so the deque is consumed by this call.
        if (chunks.isEmpty()) {
            return ByteArray(0)
        }
        // Optimization for single-chunk.
        val firstChunk = chunks.remove()
        if (firstChunk.size == expectedSize) {
            return firstChunk
        }

        var remaining = expectedSize - firstChunk.size
        // copyOf pads with zeros or truncates to expectedSize; e.g. a 128-byte first chunk with
        // expectedSize 50 is cut to 50, remaining is -78 and the loop is skipped.
        val result = firstChunk.copyOf(expectedSize)
        // The last chunk may be only partly filled, so at most remaining bytes are copied from it;
        // e.g. 128 + 200 bytes read into chunks of 128 and 512 copies 200 bytes from the second.
        while (remaining > 0) {
            val chunk = chunks.remove()
            val size = minOf(remaining, chunk.size)
            java.lang.System.arraycopy(chunk, 0, result, expectedSize - remaining, size)
            remaining -= size
        }
        return result
    }

    @JvmStatic
    @Throws(IOException::class)
    fun readBytes(input: InputStream): ByteArray {
        val chunks = ArrayDeque<ByteArray>(20)
        // Chunks start at 128 bytes and grow after each filled chunk.
        var maxChunkSize = minOf(DEFAULT_BUFFER_SIZE, maxOf(128, Integer.highestOneBit(0) * 2))
        var totalRead = 0
        // The loop stops once ENOUGH_TO_OOM bytes are held, and each chunk's size is capped so
        // that the total cannot pass it.
        while (totalRead < ENOUGH_TO_OOM) {
            val nextChunkSize = minOf(maxChunkSize, ENOUGH_TO_OOM - totalRead)
            val buffer = ByteArray(nextChunkSize)
            chunks.add(buffer)
            var nread = 0
            // A chunk is filled completely before the next one is allocated, which joinChunks
            // relies on when it treats every earlier chunk as full.
            while (nread < buffer.size) {
                val read = input.read(buffer, nread, buffer.size - nread)
                if (read == -1) {
                    // totalRead covers only bytes actually read, so the partly filled last chunk
                    // is trimmed in joinChunks.
                    return joinChunks(chunks, totalRead)
                }
                nread += read
                totalRead += read
            }

            // Sizes grow 128, 512, 2048, 8192, then double each time; the long product and the
            // clamp keep the next size from overflowing Int.
            val newSize = maxChunkSize.toLong() * if (maxChunkSize < 4096) 4 else 2
            maxChunkSize = when {
                newSize > Int.MAX_VALUE -> Int.MAX_VALUE
                newSize < Int.MIN_VALUE -> Int.MIN_VALUE
                else -> newSize.toInt()
            }
        }

        // More input remains than a byte array can hold.
        if (input.read() != -1) {
            throw OutOfMemoryError("input is too large to fit in a byte array")
        }

        return joinChunks(chunks, ENOUGH_TO_OOM)
    }

    /**
     * Upper bound on the total bytes readBytes will collect.
     */
    private const val ENOUGH_TO_OOM: Int = Int.MAX_VALUE - 8

    @JvmStatic
    fun failDiscardForRead(n: Int, readRemaining: Int): Nothing = throw EOFException("Unable to discard $n bytes: only $readRemaining available for reading")

    @JvmStatic
    fun failDiscardForWrite(n: Int, writeRemaining: Int): Nothing = throw EOFException("Unable to discard $n bytes: only $writeRemaining available for writing")

    // Returns the characters read in the high 16 bits and the bytes written in the low 16 bits.
    @JvmStatic
    fun encodeUtf8(
        out: ByteBuffer,
        text: CharSequence,
        textStartIndex: Int,
        textEndIndex: Int,
        outStartIndex: Int,
        outEndIndex: Int
    ): Int {
        // Both counts are capped at 0xffff so each fits its 16-bit half of the packed result.
        val textEnd = minOf(textEndIndex, textStartIndex + 0xffff)
        val outSize = if (outEndIndex > 0xffff) 0xffff else outEndIndex
        var i = textStartIndex
        var j = outStartIndex

        // ASCII fast path: a clear 0xff80 mask means the char is below 0x80 and takes one byte.
        while (j < outSize && i < textEnd) {
            val a = text[i++].code.toUShort()

            if ((a and 0xff80u) == 0uL.toUShort()) {
                out.put((j++), a.toByte())
                continue
            }

            // Steps back so the first non-ASCII char is re-read by the general loop below.
            i--
            val outLimit = outSize - 3
            // outLimit keeps three bytes spare so a four-byte sequence always fits without a
            // per-char space check.
            while (j < outLimit && i < textEnd) {
                val ch = text[i++].code

                val c = when {
                    ch.toChar().isHighSurrogate() -> {
                        when {
                            // A high surrogate without a following low surrogate becomes 0x3f and
                            // only the high char is consumed. A pair such as 0xD83D, 0xDE00 gives
                            // ((0x3D shl 10) or 0x200) + 0x10000 = 0x1F600.
                            i == textEnd || !text[i].isLowSurrogate() -> 0x3f
                            else -> ((ch - Char.MIN_SURROGATE.code shl 10) or (text[i++].code - Char.MIN_LOW_SURROGATE.code)) + 0x010000
                        }
                    }
                    else -> ch
                }

                // The branch chooses the sequence length from the code point; e.g. 0x1F600 writes
                // F0 9F 98 80, and 0xE9 writes C3 A9.
                val bytesWritten = when {
                    c in 0x00..0x7F -> {
                        out.put(j, c.toByte())
                        1
                    }
                    c in 0x80..0x7FF -> {
                        out.put(j, (0xC0 or ((c shr 6) and 0x1f)).toByte())
                        out.put(j + 1, (0x80 or (c and 0x3f)).toByte())
                        2
                    }
                    c in 0x800..0xFFFF -> {
                        out.put(j, (0xE0 or ((c shr 12) and 0x0F)).toByte())
                        out.put(j + 1, (0x80 or ((c shr 6) and 0x3f)).toByte())
                        out.put(j + 2, (0x80 or (c and 0x3f)).toByte())
                        3
                    }
                    c in 0x10000..0x10FFFF -> {
                        out.put(j, (0xF0 or ((c shr 18) and 0x7)).toByte())
                        out.put(j + 1, (0x80 or ((c shr 12) and 0x3f)).toByte())
                        out.put(j + 2, (0x80 or ((c shr 6) and 0x3f)).toByte())
                        out.put(j + 3, (0x80 or (c and 0x3f)).toByte())
                        4
                    }
                    else -> malformedCodePoint(c)
                }

                j += bytesWritten
            }

            if (j == outLimit) { // inner loop breaks because of the limit of out buffer
                while (j < outSize && i < textEnd) {
                    // next looks ahead so i advances only after the char is known to fit; on
                    // break, i still points at the char that did not fit, so a caller can resume
                    // there.
                    var next = i + 1
                    val ch = text[i].code

                    val c = when {
                        ch.toChar().isHighSurrogate() -> {
                            when {
                                next == textEnd || !text[next].isLowSurrogate() -> 0x3f
                                else -> (((ch - Char.MIN_SURROGATE.code shl 10) or (text[next++].code - Char.MIN_LOW_SURROGATE.code)) + 0x010000)
                            }
                        }
                        else -> ch
                    }

                    // Unlike the loop above, this tail checks each char's size against outSize to
                    // use the last three bytes without overrunning them.
                    val bytesWritten = encodeUtf8SizeFromCodePoint(c)
                    if (j + bytesWritten > outSize) {
                        break
                    }

                    i = next

                    when {
                        c in 0x01..0x7F -> {
                            out.put(j++, c.toByte())
                        }

                        c in 0x80..0x7FF -> {
                            out.put(j++, (0xC0 or ((c shr 6) and 0x1f)).toByte())
                            out.put(j++, (0x80 or (c and 0x3f)).toByte())
                        }

                        c in 0x800..0xFFFF -> {
                            out.put(j++, (0xE0 or ((c shr 12) and 0x0F)).toByte())
                            out.put(j++, (0x80 or ((c shr 6) and 0x3f)).toByte())
                            out.put(j++, (0x80 or (c and 0x3f)).toByte())
                        }

                        c in 0x10000..0x10FFFF -> {
                            out.put(j++, (0xF0 or ((c shr 18) and 0x7)).toByte())
                            out.put(j++, (0x80 or ((c shr 12) and 0x3f)).toByte())
                            out.put(j++, (0x80 or ((c shr 6) and 0x3f)).toByte())
                            out.put(j++, (0x80 or (c and 0x3f)).toByte())
                        }
                        else -> malformedCodePoint(c)
                    }
                }
            }

            // Returns after the first non-ASCII run; e.g. 5 chars read and 7 bytes written pack to
            // 0x00050007.
            return ((i - textStartIndex).toShort().toInt() and 0xffff) shl 16 or ((j - outStartIndex).toShort().toInt() and 0xffff)
        }

        // Reached when the fast path alone consumed the text or filled the output.
        return ((i - textStartIndex).toShort().toInt() and 0xffff) shl 16 or ((j - outStartIndex).toShort().toInt() and 0xffff)
    }

    @JvmStatic
    fun malformedCodePoint(c: Int): Nothing {
        // Always throws, so the encoders' else branches never yield a byte count.
        throw IllegalArgumentException("Malformed code-point $c found" )
    }

    @Suppress("NOTHING_TO_INLINE")
    private inline fun encodeUtf8SizeFromCodePoint(codePoint: Int): Int {
        // Counting starts at 0x01; code points outside the listed ranges go to malformedCodePoint.
        return when  {
            codePoint in 0x01..0x7F -> 1
            codePoint in 0x80..0x7FF -> 2
            codePoint in 0x800..0xFFFF -> 3
            codePoint in 0x10000..0x10FFFF -> 4
            else -> malformedCodePoint(codePoint)
        }
    }
}
