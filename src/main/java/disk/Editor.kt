/*
 * Bundles several unrelated roles behind one class: the chosen constructor sets kind and gives
 * target, state, holder and flag a different meaning for each role. The disk-cache roles hand out
 * files through dirtyPath or getFile and end with complete or abort. The QR role runs encode,
 * which repeatedly calls addEdges and addEdge to fill a table of cheapest partial encodings and
 * then picks the best complete one. Other roles stream pending protobuf extensions through
 * writeUntil, cache one stored string in read and write, detach a location listener in accept, and
 * build a linked name/value chain with addHolder for toString to print. Only abort and toString
 * look at kind, so every other method assumes the object came from the matching constructor.
 */
package disk

import a5.r_2
import android.os.Trace
import com.bumptech.glide.Glide
import app.parcel.q_2
import java.io.File
import java.nio.charset.Charset
import java.util.Arrays
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import app.location.LocationService as c0_2
import app.location.LocationClient as m_2
import app.location.n_2
import pq.o_2
import com.google.android.gms.common.api.internal.RemoteCall as p_2
import okio.Path
import com.google.zxing.WriterException
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.decoder.Mode
import com.google.zxing.qrcode.decoder.Version
import com.google.crypto.tink.shaded.protobuf.CodedOutputStream
import com.google.crypto.tink.shaded.protobuf.MessageLite
import com.google.crypto.tink.shaded.protobuf.WireFormat
import com.google.android.gms.common.Feature
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.common.api.internal.ListenerHolder
import com.google.zxing.common.ECIEncoderSet
import app.location.ParcelHelper
import app.location.SettingsResultCallback
import app.util2.GsonProvider
import app.holder2.h3_2

class Editor : g5.e_2, r_2, p_2<Any, Any> {
    /**
     * Set once by each constructor: 0 for LruDiskCache edits, 1 for the Glide registry, 2 for
     * k4.d_2 edits, 3 for the p8.j_2 role, 4 for the location registration, 5 for a stored key, 6
     * for the name/value chain, 7 for the buffered source, 8 for QR text and 9 for protobuf
     * extensions.
     */
    @JvmField
    var kind: Int = 0

    /**
     * Differs by role: the Glide instance, the cache entry, the key or text, the defaults object,
     * the extension iterator, or the buffer reference.
     */
    @JvmField
    val target: Any?

    @JvmField
    var state: Any? = null

    /**
     * Differs by role: the owning cache, the store for the key, the client, the protobuf message,
     * the tail of the name/value chain, or the error-correction level.
     */
    @JvmField
    var holder: Any? = null

    /**
     * Differs by role: the closed marker for editors, the re-entry guard in get, the loaded marker
     * in read, the GS1 setting, message-set format in writeUntil, remove-updates in accept, and
     * omit-nulls in toString.
     */
    @JvmField
    var flag: Boolean = false

    constructor(glide: Glide, modules: ArrayList<*>, module: com.bumptech.glide.module.AppGlideModule) {
        kind = 1
        target = glide
        state = modules
        holder = module
    }

    /**
     * state holds two flags, one per value index; dirtyPath sets the flag for each index it hands
     * out.
     */
    constructor(cache: LruDiskCache, entry: CacheEntry) {
        kind = 0
        holder = cache
        target = entry
        state = BooleanArray(2)
    }

    /**
     * state keeps the first q_2 as the head and holder starts at it as the tail; toString begins
     * printing after the head, so the head's own fields never appear.
     */
    constructor(name: String) {
        kind = 6
        val first = q_2()
        state = first
        holder = first
        flag = false
        target = name
    }

    constructor(name: String, unused: Int) : this(name)

    constructor(text: String, charset: Charset, isGs1: Boolean, hints: ErrorCorrectionLevel) {
        kind = 8
        target = text
        flag = isGs1
        // The given charset is passed as the preferred charset; encode and addEdges read the
        // resulting encoder list from state.
        state = ECIEncoderSet(text, charset, -1)
        holder = hints
    }

    constructor(cache: k4.d_2, entry: k4.b_2) {
        kind = 2
        holder = cache
        target = entry
        // state is null when entry.e is set, otherwise it holds one flag for each of cache.g
        // values; getFile writes the flag only when entry.e is false, so the null array is never
        // indexed there.
        state = if (entry.e) null else BooleanArray(cache.g)
    }

    constructor(cache: k4.d_2, entry: k4.b_2, unused: Int) : this(cache, entry)

    constructor(client: m9.c_2, registration: q8.m_2) {
        val defaults = s5.b_2.e
        kind = 4
        holder = client
        flag = true
        state = registration
        target = defaults
    }

    constructor(api: p8.j_2, callback: a5.q_2) {
        kind = 3
        holder = l3.h_2(this, 1)
        state = api
        target = callback
    }

    constructor(message: o_2) : this(message, 0)

    /**
     * Begins iterating the message's extension map, wrapping the iterator when fields.c is set.
     * state holds the first pending entry, or stays null for an empty map, which writeUntil treats
     * as nothing left to write.
     */
    constructor(message: o_2, unused: Int) {
        kind = 9
        holder = message
        val fields = message.a
        val hasLazyField = fields.c
        val map = fields.a
        val iterator: Iterator<*>
        if (hasLazyField) {
            iterator = com.google.crypto.tink.shaded.protobuf.n0_2((map.f() as t.a_2).iterator(), 2)
        } else {
            iterator = (map.f() as t.a_2).iterator()
        }
        target = iterator
        if (iterator.hasNext()) {
            state = iterator.next() as Map.Entry<*, *>
        }
        flag = false
    }

    constructor(source: sc.b_2, large: Boolean) {
        kind = 7
        holder = source
        state = AtomicReference<Any?>(null)
        flag = large
        // The buffer holds 8192 when large is set and 1024 otherwise, and it starts in an unmarked
        // reference.
        val pool = pc.b_2(if (large) 8192 else 1024)
        target = AtomicMarkableReference(pool, false)
    }

    constructor(service: h3_2, key: String) {
        kind = 5
        holder = service
        checkNotNull(key)
        target = key
    }

    /**
     * kind 0 completes the LruDiskCache edit as unsuccessful; any other kind is passed to k4.d_2.d
     * with false.
     */
    fun abort() {
        when (kind) {
            0 -> complete(false)
            else -> k4.d_2.d(holder as k4.d_2, this, false)
        }
    }

    // Adds BYTE edges for every usable charset encoder, then KANJI, ALPHANUMERIC and NUMERIC edges.
    fun addEdges(version: Version, edges: Array<Array<Array<oe.e_2?>>>, position: Int, previous: oe.e_2?) {
        val encoders = state as ECIEncoderSet
        var end = encoders.length()
        var start = encoders.priorityEncoderIndex
        val text = target
        // If a preferred encoder exists and can encode this character, only that encoder gets a
        // BYTE edge; otherwise every encoder from index 0 up is tried.
        if (start >= 0 && encoders.canEncode((text as String)[position], start)) {
            end = start + 1
        } else {
            start = 0
        }
        while (start < end) {
            if ((state as ECIEncoderSet).canEncode((text as String)[position], start)) {
                val mode = Mode.BYTE
                addEdge(edges, position, oe.e_2(this, mode, position, start, 1, previous, version))
            }
            start++
        }
        val kanji = Mode.KANJI
        val string = text as String
        if (canEncode(kanji, string[position])) {
            addEdge(edges, position, oe.e_2(this, kanji, position, 0, 1, previous, version))
        }
        val length = string.length
        val alphanumeric = Mode.ALPHANUMERIC
        if (canEncode(alphanumeric, string[position])) {
            val next = position + 1
            val count = if (next < length && canEncode(alphanumeric, string[next])) 2 else 1
            addEdge(edges, position, oe.e_2(this, alphanumeric, position, 0, count, previous, version))
        }
        val numeric = Mode.NUMERIC
        if (canEncode(numeric, string[position])) {
            val next = position + 1
            val count: Int
            if (next < length && canEncode(numeric, string[next])) {
                val afterNext = position + 2
                // Numeric edges take up to three digits: at position 0, "123x" gives count 3,
                // "12x" gives 2 and "1x" gives 1.
                count = if (afterNext < length && canEncode(numeric, string[afterNext])) 3 else 2
            } else {
                count = 1
            }
            addEdge(edges, position, oe.e_2(this, numeric, position, 0, count, previous, version))
        }
    }

    /**
     * Links a new q_2 after the current tail through its d field and makes it the new tail, so
     * toString prints the values in the order they were added.
     */
    fun addHolder(value: Any?, name: String?) {
        val valueHolder = q_2()
        (holder as q_2).d = valueHolder
        holder = valueHolder
        valueHolder.c = value
        valueHolder.b = name
    }

    /**
     * Under the cache's lock, a second call throws. The edit reaches LruDiskCache.completeEdit
     * only while the entry still names this editor as current, yet the editor is marked closed in
     * either case.
     */
    fun complete(success: Boolean) {
        val cache = holder as LruDiskCache
        synchronized(cache) {
            if (flag) {
                throw IllegalStateException("editor is closed")
            }
            if ((target as CacheEntry).currentEditor == this) {
                LruDiskCache.completeEdit(cache, this, success)
            }
            flag = true
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Throws(WriterException::class)
    fun encode(version: Version): q_2 {
        // The table is indexed by [end position 0..length][encoder index][mode slot], so edges[i]
        // holds the cheapest edges that finish after i characters.
        val dimensions = IntArray(3)
        val text = target
        val length = (text as String).length
        dimensions[0] = length + 1
        dimensions[1] = (state as ECIEncoderSet).length()
        dimensions[2] = 4
        val edges = java.lang.reflect.Array.newInstance(oe.e_2::class.java, *dimensions) as Array<Array<Array<oe.e_2?>>>
        // Seeds edges from position 0, then extends every stored edge forward; edges at position
        // length already cover the whole text and are not extended.
        addEdges(version, edges, 0, null)
        for (i in 1..length) {
            for (j in 0 until (state as ECIEncoderSet).length()) {
                for (k in 0 until 4) {
                    val edge = edges[i][j][k]
                    if (edge != null && i < length) {
                        addEdges(version, edges, i, edge)
                    }
                }
            }
        }
        // Chooses the cheapest edge that reaches the end across all encoders and modes, comparing
        // their f values; because the comparison is strict, a tie keeps the first one found.
        var bestEncoder = -1
        var minimalSize = Int.MAX_VALUE
        var bestMode = -1
        for (j in 0 until (state as ECIEncoderSet).length()) {
            for (k in 0 until 4) {
                val edge = edges[length][j][k]
                if (edge != null) {
                    val size = edge.f
                    if (size < minimalSize) {
                        bestEncoder = j
                        bestMode = k
                        minimalSize = size
                    }
                }
            }
        }
        // No edge at position length means no chain of edges covered the whole text.
        if (bestEncoder < 0) {
            throw WriterException(StringBuilder("Internal error: failed to encode \"").append(text).append("\"").toString())
        }
        return q_2(this, version, edges[length][bestEncoder][bestMode])
    }

    /**
     * flag makes a nested get during registry building throw instead of recursing. It is never
     * cleared, so any later call also throws. endSection runs in finally, so the trace section
     * closes even when building fails.
     */
    override fun get(): Any? {
        if (flag) {
            throw IllegalStateException("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!")
        }
        flag = true
        Trace.beginSection("Glide registry")
        try {
            return com.bumptech.glide.e_2.q(target as Glide, state as List<*>, holder as com.bumptech.glide.module.AppGlideModule)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Throws after complete has closed the editor; otherwise marks this index as handed out and
     * returns the entry's dirty path for it, under the cache's lock.
     */
    fun dirtyPath(index: Int): Path {
        val cache = holder as LruDiskCache
        synchronized(cache) {
            if (flag) {
                throw IllegalStateException("editor is closed")
            }
            (state as BooleanArray)[index] = true
            val path = (target as CacheEntry).dirtyFiles[index] as Path
            val fileSystem = cache.fileSystem
            // Make sure the dirty file exists before it is handed out.
            if (!fileSystem.exists(path)) {
                GsonProvider.closeQuietly(fileSystem.sink(path))
            }
            return path
        }
    }

    /**
     * Only the entry's current editor may call this, otherwise it throws. It returns entry.d[0]
     * after calling mkdirs on the cache's a, and sets the flag for index 0 only when entry.e is
     * false.
     */
    fun getFile(): File {
        synchronized(holder as k4.d_2) {
            val entry = target as k4.b_2
            if (entry.f !== this) {
                throw IllegalStateException()
            }
            if (!entry.e) {
                (state as BooleanArray)[0] = true
            }
            val file = entry.d[0]
            (holder as k4.d_2).a.mkdirs()
            return file
        }
    }

    // Writes all pending extension fields whose number is below the given one.
    fun writeUntil(end: Int, output: CodedOutputStream) {
        while (true) {
            val current = state as Map.Entry<*, *>?
            if (current == null || (current.key as pq.p_2).b >= end) {
                return
            }
            val descriptor = (state as Map.Entry<*, *>).key as pq.p_2
            val messageSetWireFormat = flag
            var size = 0
            // In message-set format, a non-repeated message extension is written as a group: a
            // start-group tag for field 1, the type id in field 2, the message in field 3, then
            // the matching end-group tag.
            if (messageSetWireFormat && descriptor.a() == WireFormat.JavaType.MESSAGE && !descriptor.d) {
                val value = (state as Map.Entry<*, *>).value as MessageLite
                output.writeTag(1, 3)
                output.writeTag(2, 0)
                output.writeUInt32NoTag(descriptor.b)
                output.writeMessage(3, value)
                output.writeTag(1, 4)
            } else {
                val value = (state as Map.Entry<*, *>).value
                val fieldType = descriptor.c
                val repeated = descriptor.d
                val number = descriptor.b
                if (repeated) {
                    val list = value as List<*>
                    // Packed form needs the payload length before the elements, so a first loop
                    // sums their sizes and a second loop writes them without per-element tags.
                    if (descriptor.e) {
                        output.writeTag(number, 2)
                        for (element in list) {
                            size += pq.k_2.d(fieldType, element)
                        }
                        output.writeUInt32NoTag(size)
                        for (element in list) {
                            pq.k_2.n(output, fieldType, element)
                        }
                    } else {
                        // Unpacked repeated values are each written with their own tag and field
                        // number.
                        for (element in list) {
                            pq.k_2.m(output, fieldType, number, element)
                        }
                    }
                } else {
                    pq.k_2.m(output, fieldType, number, value)
                }
            }
            val iterator = target as Iterator<*>
            // Moves to the next entry, or to null when the iterator is exhausted, which ends this
            // call and any later call at once.
            state = if (iterator.hasNext()) iterator.next() as Map.Entry<*, *> else null
        }
    }

    /**
     * The first call loads the key's value from the store that D() returns, or null if it is
     * absent, and caches it in state; later calls return the cache, including a cached null,
     * without loading again.
     */
    fun read(): String? {
        if (!flag) {
            flag = true
            state = (holder as h3_2).D().getString(target as String, null)
        }
        return state as String?
    }

    fun write(value: String?) {
        val editor = (holder as h3_2).D().edit()
        editor.putString(target as String, value)
        editor.apply()
        // The cache is updated but flag is left as it is, so a read that follows without any
        // earlier read still loads from the store.
        state = value
    }

    override fun accept(client: Any, result: Any) {
        val locationClient = client as m_2
        val completion = result as TaskCompletionSource<Boolean>
        var listenerKey: ListenerHolder.ListenerKey<*>? = null
        var removeUpdates = false
        var feature: Feature? = null
        // Under this object's lock, takes the listener key and the remove-updates flag, then
        // clears the registration's b and c so the same key is not taken twice.
        synchronized(this) {
            listenerKey = (state as q8.m_2).c
            removeUpdates = flag
            val registration = state as q8.m_2
            registration.b = null
            registration.c = null
        }
        if (listenerKey == null) {
            completion.setResult(false)
            return
        }
        // Removes the pending listener under the lock of locationClient.C; if nothing was
        // registered under the key, the task completes with false.
        synchronized(locationClient.C) {
            val pending = locationClient.C.remove(listenerKey) as m9.k_2?
            if (pending == null) {
                completion.setResult(false)
            } else {
                val transport = pending.d
                val registration = synchronized(transport) {
                    transport.state as q8.m_2
                }
                registration.b = null
                registration.c = null
                // With remove-updates off, the task completes with true at once; otherwise a
                // removal request is sent and the callback completes the task.
                if (removeUpdates) {
                    val connection = locationClient.v
                    val features = if (connection == null) null else connection.b
                    var supported = false
                    if (features != null) {
                        for (candidate in features) {
                            if ("location_updates_with_callback" == candidate.name) {
                                feature = candidate
                                break
                            }
                        }
                        // The callback-based request is used only when the service lists
                        // location_updates_with_callback at version 1 or higher; a version 0
                        // entry, or no feature list at all, takes the other request form.
                        if (feature != null && feature.version >= 1L) {
                            supported = true
                        }
                    }
                    if (supported) {
                        val service: g9.RemoteTransactor = locationClient.o() as c0_2
                        val request = n_2(2, null, pending, null, null, null)
                        val callback = SettingsResultCallback(true, completion as TaskCompletionSource<Any?>)
                        val parcel = service.z()
                        ParcelHelper.writeParcelable(parcel, request)
                        parcel.writeStrongBinder(callback)
                        service.B(89, parcel)
                    } else {
                        val service: g9.RemoteTransactor = locationClient.o() as c0_2
                        val callback = m9.i_2(true, completion)
                        val request = m9.p_2(2, null, null, pending, null, callback, null)
                        val parcel = service.z()
                        ParcelHelper.writeParcelable(parcel, request)
                        service.B(59, parcel)
                    }
                } else {
                    completion.setResult(true)
                }
            }
        }
    }

    /**
     * For kind 6, name "Foo" with values (1, "a") and (null, "b") prints Foo{a=1, b=null}, or
     * Foo{a=1} when flag omits nulls. A value added with a null name prints without "name=". An
     * int array {1, 2} is wrapped in an outer array for deepToString, which gives "[[1, 2]]", and
     * stripping the first and last characters leaves [1, 2].
     */
    override fun toString(): String {
        when (kind) {
            6 -> {
                val omitNullValues = flag
                val builder = StringBuilder(32)
                builder.append(target as String)
                builder.append('{')
                var current = (state as q_2).d as q_2?
                var separator = ""
                while (current != null) {
                    val value = current.c
                    if (!omitNullValues || value != null) {
                        builder.append(separator)
                        val name = current.b as String?
                        if (name != null) {
                            builder.append(name)
                            builder.append('=')
                        }
                        if (value != null && value.javaClass.isArray) {
                            val text = Arrays.deepToString(arrayOf(value))
                            builder.append(text, 1, text.length - 1)
                        } else {
                            builder.append(value)
                        }
                        separator = ", "
                    }
                    current = current.d as q_2?
                }
                return builder.append('}').toString()
            }
            else -> return super.toString()
        }
    }

    companion object {
        // Keeps the cheaper edge per target vertex, charset encoder and mode.
        @JvmStatic
        fun addEdge(edges: Array<Array<Array<oe.e_2?>>>, position: Int, edge: oe.e_2) {
            // The row is position plus the edge's character count and the column is its encoder
            // index; for example, a 3-digit numeric edge at position 2 lands in edges[5][0], slot
            // 2. A null mode uses slot 0.
            val slots = edges[position + edge.d][edge.c]
            val mode = edge.a
            val index: Int
            if (mode != null) {
                index = when (mode) {
                    Mode.KANJI -> 0
                    Mode.ALPHANUMERIC -> 1
                    Mode.NUMERIC -> 2
                    Mode.BYTE -> 3
                    else -> throw IllegalStateException("Illegal mode $mode")
                }
            } else {
                index = 0
            }
            val existing = slots[index]
            // Replaces the stored edge only when the new one is strictly cheaper, so among equal
            // costs the first edge added is kept.
            if (existing == null || existing.f > edge.f) {
                slots[index] = edge
            }
        }

        @JvmStatic
        fun canEncode(mode: Mode, c: Char): Boolean {
            when (mode) {
                Mode.KANJI -> return oe.c_2.c(c.toString())
                Mode.ALPHANUMERIC -> {
                    val code: Int
                    if (c < '`') {
                        code = oe.c_2.a[c.code]
                    } else {
                        code = -1
                    }
                    return code != -1
                }
                Mode.NUMERIC -> return c >= '0' && c <= '9'
                Mode.BYTE -> return true
                else -> return false
            }
        }

        @JvmStatic
        fun versionFor(size: oe.g_2): Version {
            return when (size) {
                oe.g_2.SMALL -> Version.getVersionForNumber(9)
                oe.g_2.MEDIUM -> Version.getVersionForNumber(26)
                else -> Version.getVersionForNumber(40)
            }
        }
    }
}
