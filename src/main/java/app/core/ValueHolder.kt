/*
 * Wraps one object in value and implements many unrelated callback interfaces: appcompat menu
 * callbacks, a logback client visitor, Glide's pool factory, encoder and transcoder, and a Play
 * services remote call and connection listener. Only create, onMenuModeChange, onMenuItemSelected
 * and toString branch on kind. The other methods cast value straight to the type they need, so a
 * method called on a holder built for another purpose throws ClassCastException. The measurement
 * methods form one flow: checkForegroundSession and onSessionStart both set a pending flag in the
 * session state and hand off to startSession, which clears it. A companion cache keeps the
 * reflected view flags field for all instances.
 */
package app.core

import android.app.ActivityManager
import android.content.ClipData
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.pm.Signature
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.IInterface
import android.os.Parcel
import android.os.SystemClock
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.util.Pair
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.animation.Interpolator
import android.widget.OverScroller
import androidx.appcompat.view.menu.BaseMenuPresenter
import androidx.appcompat.view.menu.BaseMenuPresenterAccess
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.appcompat.view.menu.SubMenuBuilder
import androidx.appcompat.widget.ActionMenuPresenterAccess
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat
import androidx.core.view.WindowInsetsCompat
import app.actions.IndexedAction
import app.platform.Api28Helper
import app.platform.ContextBoundHelper
import app.platform.LegacyHelper
import app.resolve.ContextResolver
import ch.qos.logback.core.net.server.Client
import ch.qos.logback.core.net.server.ClientVisitor
import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.EngineJobAccess
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.engine.cache.DigestContainerAccess
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.bumptech.glide.manager.SupportRequestManagerFragment
import com.bumptech.glide.util.pool.FactoryPools
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.IStatusCallback
import com.google.android.gms.common.api.internal.OnConnectionFailedListener
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.api.internal.TaskUtil
import com.google.android.gms.common.internal.BaseGmsClient
import com.google.android.gms.internal.measurement.f9_2
import com.google.android.gms.internal.measurement.o7_2
import com.google.android.gms.internal.measurement.p7_2
import com.google.android.gms.maps.UiSettings
import com.google.android.gms.tasks.TaskCompletionSource
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Field
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.Deque
import java.util.concurrent.ConcurrentHashMap
import v9.AnalyticsLogger
import v9.AppMeasurementHost
import v9.ConfigHolder
import v9.EventLogger
import v9.MeasurementFlags
import v9.MeasurementRuntime
import v9.SessionState

/**
 * Multi-purpose holder: [kind] selects which of the implemented behaviours applies,
 * and [value] holds the object that behaviour works on.
 */
open class ValueHolder : MenuBuilder.Callback, MenuPresenter.Callback, ClientVisitor<Client>,
    FactoryPools.Factory<Any>, Encoder<Any>, ResourceTranscoder<Any, Any>, RemoteCall<Api.AnyClient, TaskCompletionSource<Void>>,
    BaseGmsClient.BaseOnConnectionFailedListener {
    /**
     * Mutable, but every constructor sets it; the methods here read it without any locking.
     */
    @JvmField
    var value: Any? = null

    /**
     * Fixed at construction. The typed constructors each pick their own kind (7, 28, 5, 18, 21, 6
     * or 8), while the two generic constructors take it from the caller unchecked.
     */
    @JvmField
    val kind: Int

    /**
     * Constructor for creating a container.
     * @param value The value to hold.
     * @param kind Integer indicating the type/category of the implementation.
     */
    constructor(value: Any?, kind: Int) {
        this.value = value
        this.kind = kind
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kinds 11 and 23 start with no value, and kind 20 starts with a concurrent map. Kind 26
        // uses a deque as a scope stack for peekScope, replaceScope and the completion checks, and
        // starts with room for 16 entries. Every other kind gets the insets builder for the running
        // API level: 30 and up, 29, or older.
        value = when (kind) {
            11 -> {
                null
            }

            20 -> {
                ConcurrentHashMap<Any, Any>()
            }

            23 -> {
                null
            }

            26 -> {
                ArrayDeque<Any>(16)
            }

            else -> {
                WindowInsetsCompat.Builder()
            }
        }
    }

    fun sendInitEvent() {
        // Each call turns one map control off: the compass here, the map toolbar and the zoom
        // controls in the start and stop calls below. A remote failure is rethrown unchecked.
        (value as UiSettings).isCompassEnabled = false
    }

    fun sendStartEvent() {
        (value as UiSettings).isMapToolbarEnabled = false
    }

    fun sendStopEvent() {
        (value as UiSettings).isZoomControlsEnabled = false
    }

    /**
     * Kind 7 holds a scroller built from the given context and interpolator.
     */
    constructor(context: Context, interpolator: Interpolator) {
        kind = 7
        value = OverScroller(context, interpolator)
    }

    /**
     * Kind 28 keeps the given config holder as its value.
     */
    constructor(appMeasurementDynamiteService: ConfigHolder) {
        kind = 28
        checkNotNull(appMeasurementDynamiteService)
        value = appMeasurementDynamiteService
    }

    constructor(contentInfo: ContentInfo) {
        kind = 5
        value = contentInfo
    }

    constructor(resources: Resources) {
        kind = 18
        value = resources
    }

    /**
     * Kind 21 wraps a helper around the context that ContextResolver resolves for the indexed
     * action. getOrDefault supplies the passed context when the resolution yields no value.
     */
    constructor(context: Context) {
        kind = 21
        value = ContextBoundHelper(
            ContextResolver.resolve(IndexedAction(context, 24)).getOrDefault(context) as Context
        )
    }

    constructor(insets: WindowInsetsCompat) {
        kind = 6
        // The builder picks the implementation for the running API level: 30 and up, 29, or older.
        value = WindowInsetsCompat.Builder(insets)
    }

    /**
     * Kind 8 picks the helper by API level: Api28Helper from 28 up, LegacyHelper below.
     */
    constructor(owner: Any?) {
        kind = 8
        value = if (Build.VERSION.SDK_INT >= 28) Api28Helper() else LegacyHelper()
    }

    /**
     * Must run on the measurement worker thread, which assertWorkerThread enforces. If the session
     * has expired at the current wall-clock time, the pending flag is set. A session starts right
     * away only when the process importance is 100. Otherwise the flag stays set for the next
     * onSessionStart to act on.
     */
    fun checkForegroundSession() {
        val appMeasurementHost = value as AppMeasurementHost
        appMeasurementHost.assertWorkerThread()
        val sessionState: SessionState = (appMeasurementHost.runtime as MeasurementRuntime).sessionState
        MeasurementRuntime.verifyState(sessionState)
        if (sessionState.isSessionExpired(System.currentTimeMillis())) {
            val currentState: SessionState = (appMeasurementHost.runtime as MeasurementRuntime).sessionState
            MeasurementRuntime.verifyState(currentState)
            currentState.pendingSession.set(true)
            // getMyMemoryState fills the passed info object in place; only its importance field is
            // read.
            val runningAppProcessInfo = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(runningAppProcessInfo)
            if (runningAppProcessInfo.importance == 100) {
                val logger: AnalyticsLogger = (appMeasurementHost.runtime as MeasurementRuntime).logger
                MeasurementRuntime.verifyLogger(logger)
                logger.verbose.log("Detected application was in foreground")
                startSession(System.currentTimeMillis(), false)
            }
        }
    }

    /** Fails only when the current scope is a string scope (-1 or -2) other than the expected one. */

    /** Fails only when the current scope is a string scope (-1 or -2) other than the expected one. */
    @Throws(IOException::class)
    fun checkScope(expectedScope: Long) {
        // Worked cases: expected 5 and found 5 returns; expected 5 and found 3 returns; found -1
        // or -2 with a different expected value throws. An empty stack reads as scope 0, so it
        // passes unless 0 is compared against a string scope.
        var actualScope = this.peekScope()
        if (actualScope != expectedScope) {
            if (actualScope != -1L) {
                if (actualScope != -2L) {
                    return
                }
                actualScope = -2L
            }
            throw IOException(
                String.format("expected non-string scope or scope %s but found %s", expectedScope, actualScope)
            )
        }
    }

    /**
     * The scope stack must be fully unwound. The message reports the remaining depth and the top
     * scope through peekScope.
     */
    @Throws(IOException::class)
    fun checkScopeCompleted() {
        if (!(this.value as Deque<*>).isEmpty()) {
            throw IOException(
                String.format(
                    "data item not completed, stackSize: %s scope: %s",
                    (this.value as Deque<*>).size,
                    peekScope()
                )
            )
        }
    }

    /**
     * Each call builds a new WindowInsetsCompat from the held builder. It is only valid for
     * holders whose value is a builder: the generic kind constructor's default branch and kind 6.
     */
    fun getCompatController(): WindowInsetsCompat {
        return (value as WindowInsetsCompat.Builder).build()
    }

    /**
     * Builds the request from the provider's authority and package, with the provider package's
     * signing certificates as the one accepted set, and a fixed emoji font query. It throws
     * NameNotFoundException when the package is not installed, and the !! throws when the package
     * reports no signatures.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun buildEmojiFontInfo(providerInfo: ProviderInfo, pm: PackageManager): FontRequest {
        val pkgName = providerInfo.authority
        val packageName = providerInfo.packageName
        @Suppress("DEPRECATION")
        val signatures: Array<Signature> = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures!!
        val signatureByteArray: MutableList<ByteArray> =
            ArrayList<ByteArray>()
        var index: Int
        val count = signatures.size

        index = 0
        // Certificate bytes are copied in the order the package manager returns them.
        while (index < count) {
            val signature = signatures[index]
            signatureByteArray.add(signature.toByteArray())
            ++index
        }

        // The singleton list makes all collected certificates one set, rather than alternatives.
        val signature: List<List<ByteArray>> = Collections.singletonList<List<ByteArray>>(signatureByteArray)
        return FontRequest(pkgName, packageName, "emojicompat-emoji-font", signature)
    }

    /**
     * sessionId is a millisecond timestamp: it is compared for expiry, stored as the last session
     * time, and divided by 1000 in startSession. An expired session sets the pending flag and,
     * under the SESSION_RESET flag, resets the session tracker. A session then starts whenever the
     * flag is set, whether by this call or earlier by checkForegroundSession.
     */
    fun onSessionStart(sessionId: Long, isManualStart: Boolean) {
        val appMeasurementHost = value as AppMeasurementHost
        appMeasurementHost.assertWorkerThread()
        appMeasurementHost.ensureInitialized()
        val sessionState: SessionState = (appMeasurementHost.runtime as MeasurementRuntime).sessionState
        MeasurementRuntime.verifyState(sessionState)
        if (sessionState.isSessionExpired(sessionId)) {
            val expiredState: SessionState = (appMeasurementHost.runtime as MeasurementRuntime).sessionState
            MeasurementRuntime.verifyState(expiredState)
            expiredState.pendingSession.set(true)
            f9_2.a()
            if ((appMeasurementHost.runtime as MeasurementRuntime).config.getFlag(null, MeasurementFlags.SESSION_RESET)) {
                (appMeasurementHost.runtime as MeasurementRuntime).sessionTracker().onSessionReset()
            }
        }
        val lastState: SessionState = (appMeasurementHost.runtime as MeasurementRuntime).sessionState
        MeasurementRuntime.verifyState(lastState)
        // The time is recorded before the pending check, so the next expiry test measures from
        // this call even when no session starts.
        lastState.lastSessionTime.set(sessionId)
        val pendingState: SessionState = (appMeasurementHost.runtime as MeasurementRuntime).sessionState
        MeasurementRuntime.verifyState(pendingState)
        if (pendingState.pendingSession.get()) {
            startSession(sessionId, isManualStart)
        }
    }

    /**
     * Does nothing unless the runtime is enabled, and then the pending flag also stays set.
     * Otherwise it records the time, sets the _sid user property, clears the flag and logs the _s
     * event. Under the SESSION_REFERRER flag it also logs _ssr carrying the stored first referrer.
     */
    fun startSession(sessionId: Long, isManualStart: Boolean) {
        val appMeasurementHost = value as AppMeasurementHost
        appMeasurementHost.assertWorkerThread()
        if ((appMeasurementHost.runtime as MeasurementRuntime).isEnabled()) {
            val sessionState: SessionState = (appMeasurementHost.runtime as MeasurementRuntime).sessionState
            MeasurementRuntime.verifyState(sessionState)
            sessionState.lastSessionTime.set(sessionId)
            // Elapsed realtime only goes into the verbose log; it does not enter the events.
            val elapsedRealtime: Long = SystemClock.elapsedRealtime()
            val logger: AnalyticsLogger = (appMeasurementHost.runtime as MeasurementRuntime).logger
            MeasurementRuntime.verifyLogger(logger)
            logger.verbose.logValue(elapsedRealtime, "Session started, time")
            // Worked number: a sessionId of 12345678 ms gives 12345 seconds. The division
            // truncates, so 12345999 ms also gives 12345.
            val sessionIdInSeconds: Long = sessionId / 1000L
            val eventLogger: EventLogger = (appMeasurementHost.runtime as MeasurementRuntime).eventLogger
            MeasurementRuntime.verifyEventLogger(eventLogger)
            eventLogger.setUserProperty(sessionId, sessionIdInSeconds, "auto", "_sid")
            val startedState: SessionState = (appMeasurementHost.runtime as MeasurementRuntime).sessionState
            MeasurementRuntime.verifyState(startedState)
            // Once the flag is cleared, a later onSessionStart with an unexpired time will not
            // start a second session.
            startedState.pendingSession.set(false)
            val params_2: Bundle = Bundle()
            params_2.putLong("_sid", sessionIdInSeconds)
            if ((appMeasurementHost.runtime as MeasurementRuntime).config.getFlag(null, MeasurementFlags.SESSION_AIB) && isManualStart) {
                params_2.putLong("_aib", 1L)
            }

            val sessionEventLogger: EventLogger = (appMeasurementHost.runtime as MeasurementRuntime).eventLogger
            MeasurementRuntime.verifyEventLogger(sessionEventLogger)
            sessionEventLogger.logEvent(sessionId, params_2, "auto", "_s")
            o7_2.b.a.zza() as p7_2
            if ((appMeasurementHost.runtime as MeasurementRuntime).config.getFlag(null, MeasurementFlags.SESSION_REFERRER)) {
                val referrerState: SessionState = (appMeasurementHost.runtime as MeasurementRuntime).sessionState
                MeasurementRuntime.verifyState(referrerState)
                val sessionReferrer: String? = referrerState.firstReferrer.read()
                // TextUtils.isEmpty is true for both null and "", so no _ssr event is logged
                // without a stored referrer.
                if (!TextUtils.isEmpty(sessionReferrer)) {
                    val params_3: Bundle = Bundle()
                    params_3.putString("_ffr", sessionReferrer)
                    val referrerLogger: EventLogger = (appMeasurementHost.runtime as MeasurementRuntime).eventLogger
                    MeasurementRuntime.verifyEventLogger(referrerLogger)
                    referrerLogger.logEvent(sessionId, params_3, "auto", "_ssr")
                }
            }
        }
    }

    /**
     * The reflective lookup runs once for all instances, guarded by the companion flag. If the
     * field is missing, that is logged once and every later call does nothing. Access failures
     * while reading or writing are ignored.
     */
    open fun setViewFlags(visibility: Int, view: View) {
        if (!viewFlagsFieldResolved) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField!!.setAccessible(true)
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
            }

            viewFlagsFieldResolved = true
        }

        val field = viewFlagsField
        if (field != null) {
            try {
                val flags: Int = field.getInt(view)
                // This clears the bits of mask 12 and ORs in visibility. Example: flags 13 (binary
                // 1101) with visibility 4 gives 13 and not 12 = 1, then 1 or 4 = 5. Bits of
                // visibility outside the mask are ORed in as well, so callers keep it within 12.
                viewFlagsField!!.setInt(view, visibility or (flags and 12.inv()))
            } catch (e: IllegalAccessException) {
            }
        }
    }

    /**
     * Returns 0 for an empty stack and the top entry otherwise; the entry is not removed.
     */
    fun peekScope(): Long {
        val stack = value as Deque<Long?>
        if (stack.isEmpty()) {
            return 0L
        } else {
            return (value as Deque<*>).peek() as Long
        }
    }

    /**
     * pop throws NoSuchElementException on an empty deque. Otherwise the depth stays the same and
     * only the top scope changes.
     */
    fun replaceScope(replacement: Long) {
        val stack: Deque<Long?> = value as Deque<Long?>
        stack.pop()
        stack.push(replacement)
    }

    /**
     * For a submenu, the root menu is closed with closeAllMenus false. The close is then passed to
     * the presenter's callback, if one is set.
     */
    final override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        if (menu is SubMenuBuilder) {
            menu.getRootMenu().close(false)
        }
        val callback = (value as BaseMenuPresenter).callback
        callback?.onCloseMenu(menu, allMenusAreClosing)
    }

    final override fun onConnectionFailed(status: ConnectionResult) {
        (value as OnConnectionFailedListener).onConnectionFailed(status)
    }

    fun weightOf(font: Any): Int {
        return (font as FontsContractCompat.FontInfo).weight
    }

    fun getSource(): Int {
        return (value as ContentInfo).source
    }

    final override fun create(): Any {
        // Kind 14 builds a load job from Glide's job factory: four executors, a job listener, a
        // resource listener, then a pool. Every other kind returns a pooled SHA-256 digest holder.
        when (kind) {
            14 -> {
                return EngineJobAccess.newEngineJob(value)
            }

            else -> {
                try {
                    // The checked exception for a missing SHA-256 provider is rethrown unchecked,
                    // because create cannot declare it.
                    return DigestContainerAccess.newDigestContainer(MessageDigest.getInstance("SHA-256"))
                } catch (e: NoSuchAlgorithmException) {
                    throw RuntimeException(e)
                }
            }
        }
    }

    final override fun onMenuModeChange(menu: MenuBuilder) {
        when (kind) {
            // Kind 0 holds the toolbar and the window callback. With the overflow showing it
            // reports the panel closed. Otherwise it reports the panel opened, but only if
            // onPreparePanel for panel 0 returns true.
            0 -> {
                val host = value as Pair<Toolbar, Window.Callback>
                val overflowShowing = host.first.isOverflowMenuShowing
                if (overflowShowing) {
                    host.second.onPanelClosed(108, menu)
                } else if (host.second.onPreparePanel(0, null, menu)) {
                    host.second.onMenuOpened(108, menu)
                }
                return
            }

            else -> return
        }
    }

    fun getClip(): ClipData {
        return (value as ContentInfo).clip
    }

    /**
     * Returns false for the presenter's own menu. Any other menu must be a SubMenuBuilder, because
     * its item id is stored on the presenter before the callback decides. With no callback the
     * result is false.
     */
    final override fun onOpenSubMenu(menu: MenuBuilder): Boolean {
        val presenter = value as BaseMenuPresenter
        if (menu === BaseMenuPresenterAccess.menuOf(presenter)) {
            return false
        }
        ActionMenuPresenterAccess.setOpenSubMenuId(presenter, (menu as SubMenuBuilder).item.itemId)
        val callback = presenter.callback
        return callback?.onOpenSubMenu(menu) ?: false
    }

    fun getFlags(): Int {
        return (value as ContentInfo).flags
    }

    fun getWrapped(): ContentInfo {
        return value as ContentInfo
    }

    /**
     * Wraps the bitmap resource in a lazily created drawable resource, using the held Resources.
     */
    final override fun transcode(resource: Resource<Any>, options: Options): Resource<Any>? {
        val resources = value as Resources
        return LazyBitmapDrawableResource.obtain(resources, resource as Resource<Bitmap>?) as Resource<Any>?
    }

    /**
     * Copies the stream into the file and returns true only if the whole stream was written and
     * the file closed. An IOException is logged at debug level and yields false. The input stream
     * is left open for the caller.
     */
    final override fun encode(data: Any, file: File, options: Options): Boolean {
        val stream = data as InputStream
        // The pool may return an array of at least 65536 bytes; each read fills up to the array's
        // full length.
        val buffer = (value as ArrayPool).get(65536, ByteArray::class.java)
        var success = false
        var output: OutputStream? = null
        try {
            output = FileOutputStream(file)
            while (true) {
                val read = stream.read(buffer)
                if (read == -1) {
                    break
                }
                output.write(buffer, 0, read)
            }
            output.close()
            success = true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            if (output != null) {
                try {
                    output.close()
                } catch (e: IOException) {
                }
            }
            (value as ArrayPool).put(buffer)
        }
        // Reached on every path; in the finally block the output is closed and the borrowed buffer
        // goes back to the pool.
        return success
    }

    /**
     * Kind 0 never handles the selection. Other kinds forward it to the held click listener, and
     * yield false when none is set.
     */
    final override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        return when (kind) {
            0 -> false
            else -> {
                val listener = value as PopupMenu.OnMenuItemClickListener?
                if (listener != null) {
                    listener.onMenuItemClick(item)
                } else {
                    false
                }
            }
        }
    }

    fun isItalic(font: Any): Boolean {
        return (font as FontsContractCompat.FontInfo).isItalic
    }

    /**
     * value is the string identifier sent to the remote service. The remote side answers through
     * the binder callback, which completes the task source with the result or an API exception
     * built from the Status.
     */
    final override fun accept(client: Api.AnyClient, result: TaskCompletionSource<Void>) {
        val identifier = value as String?
        val callback = object : IStatusCallback.Stub() {
            override fun onResult(status: Status) {
                TaskUtil.setResultOrApiException(status, result)
            }
        }
        val service = ((client as BaseGmsClient<*>).getService() as IInterface).asBinder()
        val parcel = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            // The write order of token, callback binder and identifier is what the remote method
            // reads, so it must not change.
            parcel.writeInterfaceToken(service.interfaceDescriptor!!)
            parcel.writeStrongBinder(callback)
            parcel.writeString(identifier)
            // Flags 0 makes a blocking two-way call. readException then rethrows any exception the
            // remote side wrote into the reply.
            service.transact(2, parcel, reply, 0)
            reply.readException()
        } finally {
            parcel.recycle()
            reply.recycle()
        }
    }

    /**
     * Kind 5 wraps the content info's text and kind 19 adds the fragment; every other kind uses
     * the default.
     */
    final override fun toString(): String {
        return when (kind) {
            5 -> "ContentInfoCompat{" + (value as ContentInfo) + "}"
            19 -> super.toString() + "{fragment=" + (value as SupportRequestManagerFragment) + "}"
            else -> super.toString()
        }
    }

    /**
     * Every visited client is closed; nothing else is done with it.
     */
    final override fun visit(client: Client) {
        client.close()
    }

    companion object {
        /**
         * Both fields are shared by all instances and written without synchronization. The field
         * is null until resolved, and also after a failed lookup.
         */
        @JvmField
        var viewFlagsField: Field? = null

        /**
         * Set after the first attempt, whether or not it succeeded, so the lookup is never
         * retried.
         */
        @JvmField
        var viewFlagsFieldResolved = false

        /**
         * Decodes a Base64 image data URL.
         *
         * @param encodedImageString The full string starting with `data:image/...;base64,`
         * @return A stream over the decoded image bytes
         */
        @JvmStatic
        fun decodeBase64Image(encodedImageString: String): ByteArrayInputStream {
            // Ensure encodedImageString starts with "data:image"
            require(encodedImageString.startsWith("data:image")) { "Not a valid image data URL." }

            // Verify the string contains a ','
            val commaIndex: Int = encodedImageString.indexOf(',')
            // Worked example: in "data:image/png;base64,..." the comma sits at index 21, so the
            // header check sees "data:image/png;base64" and decoding starts at index 22.
            require(commaIndex != -1) { "Missing comma in data URL." }

            // Ensure encoding of the base64 format.
            require(encodedImageString.substring(0, commaIndex).endsWith(";base64")) { "Not a base64 image data URL." }
            // Android's Base64 decoder throws IllegalArgumentException on bad input. An empty
            // payload gives an empty stream.
            val imageBytes = Base64.decode(encodedImageString.substring(commaIndex + 1), Base64.DEFAULT)
            return ByteArrayInputStream(imageBytes)
        }
    }
}
