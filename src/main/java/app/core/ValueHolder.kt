package app.core

import android.app.ActivityManager
import android.content.ClipData
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.pm.Signature
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.view.animation.Interpolator
import android.widget.OverScroller
import androidx.core.view.f2_2
import androidx.core.view.g2_2
import androidx.core.view.g_2
import androidx.core.view.h2_2
import androidx.core.view.i2_2
import androidx.core.view.q2
import app.actions.IndexedAction
import app.common.ListenerHolder
import app.common.ValueTuple
import app.emoji.SignatureProvider
import app.fonts.FontEntry
import app.tasks.FontRequest
import app.gms.api.ConnectionFailedListener
import app.gms.api.ConnectionHandler
import app.gms.calls.ApiClient
import app.gms.calls.RemoteTask
import app.gms.client.ApiClientImpl
import app.gms.client.ApiHost
import app.gms.client.RemoteService
import app.gms.client.ResultCallback
import app.gms.common.ConnectionStatus
import app.gms.remote.RemoteDelegate
import app.gms.tasks.CompletionSource
import app.imageload.arraypool.BufferPool
import app.imageload.cache.DigestHolder
import app.imageload.drawable.LazyDrawableResource
import app.imageload.engine.ImageLoadJob
import app.imageload.engine.JobListener
import app.imageload.engine.LoadedResource
import app.imageload.engine.ResourceListener
import app.imageload.executor.LoaderExecutor
import app.imageload.manager.FragmentTreeNode
import app.imageload.manager.ManagerFragment
import app.imageload.options.DataEncoder
import app.imageload.options.LoadOptions
import app.imageload.pool.PoolFactory
import app.imageload.transcode.ResourceConverter
import app.menu.MenuCallback
import app.menu.MenuModel
import app.menu.PresenterCallback
import app.menu.SubMenuModel
import app.platform.Api28Helper
import app.platform.ContextBoundHelper
import app.platform.LegacyHelper
import app.pools.ObjectPool
import app.resolve.ContextResolver
import app.typeface.FontStyleReader
import ch.qos.logback.core.net.server.Client
import ch.qos.logback.core.net.server.ClientVisitor
import com.google.android.gms.internal.measurement.f9_2
import com.google.android.gms.internal.measurement.o7_2
import com.google.android.gms.internal.measurement.p7_2
import com.ixravel.addresses.views.AddressMenuListener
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
open class ValueHolder : MenuCallback, PresenterCallback, FontStyleReader<Any>, g_2, ClientVisitor<Client>,
    PoolFactory<Any>, DataEncoder<Any>, ResourceConverter<Any, Any>, FragmentTreeNode, RemoteTask<ApiClient, Any>,
    ConnectionFailedListener {
    @JvmField
    var value: Any? = null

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
        // Kinds 11 and 23 start with no value, and kind 20 starts with a concurrent map. Every
        // other kind gets the insets builder for the running API level: 30 and up, 29, or older.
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

            else -> {
                val sdkInt = Build.VERSION.SDK_INT
                if (sdkInt >= 30) {
                    h2_2()
                } else if (sdkInt >= 29) {
                    g2_2()
                } else {
                    f2_2()
                }
            }
        }
    }

    fun sendInitEvent() {
        var localParcel: Parcel? = null
        try {
            val localBundle = value as RemoteDelegate
            localParcel = localBundle.obtainParcel()
            localParcel.writeInt(0)
            // Transaction code 2 with a single int 0 argument; the start and stop calls below
            // differ only in the code (18 and 1).
            localBundle.transact(2, localParcel)
        } catch (e: RemoteException) {
            // The RemoteException is rethrown wrapped, so callers see an unchecked failure.
            throw androidx.fragment.app.b0_2(e)
        }
    }

    fun sendStartEvent() {
        var localParcel: Parcel? = null
        try {
            val localBundle = value as RemoteDelegate
            localParcel = localBundle.obtainParcel()
            localParcel.writeInt(0)
            localBundle.transact(18, localParcel)
        } catch (e: RemoteException) {
            throw androidx.fragment.app.b0_2(e)
        }
    }

    fun sendStopEvent() {
        var localParcel: Parcel? = null
        try {
            val localBundle = value as RemoteDelegate
            localParcel = localBundle.obtainParcel()
            localParcel.writeInt(0)
            localBundle.transact(1, localParcel)
        } catch (e: RemoteException) {
            throw androidx.fragment.app.b0_2(e)
        }
    }

    constructor(context: Context, interpolator: Interpolator) {
        kind = 7
        value = OverScroller(context, interpolator)
    }

    constructor(appMeasurementDynamiteService: ConfigHolder) {
        kind = 28
        kotlin.jvm.internal.n_2.r(appMeasurementDynamiteService)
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

    constructor(context: Context) {
        kind = 21
        value = ContextBoundHelper(
            kotlin.jvm.internal.n_2.g(ContextResolver.resolve(IndexedAction(context, 24)), context) as Context
        )
    }

    constructor(graphic: androidx.compose.ui.graphics.vector.a_2) {
        kind = 26
        // Kind 26 uses the deque as a scope stack for peekScope, replaceScope and the completion
        // checks, and starts with room for 16 entries.
        value = ArrayDeque<Any>(16)
    }

    constructor(insets: q2) {
        kind = 6
        val sdkInt = Build.VERSION.SDK_INT
        value = if (sdkInt >= 30) {
            h2_2(insets)
        } else if (sdkInt >= 29) {
            g2_2(insets)
        } else {
            f2_2(insets)
        }
    }

    constructor(owner: Any?) {
        kind = 8
        // The argument is never read; only the API level picks the helper.
        value = if (Build.VERSION.SDK_INT >= 28) Api28Helper() else LegacyHelper()
    }

    fun checkForegroundSession() {
        val appMeasurementHost = value as AppMeasurementHost
        appMeasurementHost.assertWorkerThread()
        val sessionState: SessionState = (appMeasurementHost.runtime as MeasurementRuntime).sessionState
        MeasurementRuntime.verifyState(sessionState)
        // Nothing happens unless the session has expired. An expired session is always marked
        // pending, but a new one is started here only when the process importance is 100.
        if (sessionState.isSessionExpired(System.currentTimeMillis())) {
            val currentState: SessionState = (appMeasurementHost.runtime as MeasurementRuntime).sessionState
            MeasurementRuntime.verifyState(currentState)
            currentState.pendingSession.set(true)
            val runningAppProcessInfo = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(runningAppProcessInfo)
            if (runningAppProcessInfo.importance == 100) {
                val logger: AnalyticsLogger = (appMeasurementHost.runtime as MeasurementRuntime).logger
                MeasurementRuntime.verifyLogger(logger)
                logger.verbose.log("Detected application was in foreground")
                // Starts an automatic session (isManualStart false) using the current wall-clock
                // time.
                startSession(System.currentTimeMillis(), false)
            }
        }
    }

    /** Fails only when the current scope is a string scope (-1 or -2) other than the expected one. */
    @Throws(IOException::class)
    fun checkScope(expectedScope: Long) {
        // Any scope other than -1 or -2 is accepted even when it differs from the expected value.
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

    @Throws(IOException::class)
    fun checkScopeCompleted() {
        // Each opened scope must have been popped before this point. The message reports the
        // leftover depth and the top scope.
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

    fun getCompatController(): q2 {
        return (value as i2_2).b()
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun buildEmojiFontInfo(providerInfo: ProviderInfo, pm: PackageManager): FontRequest {
        val pkgName = providerInfo.authority
        val packageName = providerInfo.packageName
        val signatures: Array<Signature> = (value as SignatureProvider).getSignatures(pm, packageName)
        val signatureByteArray: MutableList<ByteArray?> =
            ArrayList<ByteArray?>()
        var index: Int
        val count = signatures.size

        index = 0
        while (index < count) {
            val signature = signatures[index]
            signatureByteArray.add(signature.toByteArray())
            ++index
        }

        // All signatures go into one set, so the provider has to match all of them together.
        val signature: MutableList<MutableList<ByteArray?>?>? = Collections.singletonList<MutableList<ByteArray?>?>(signatureByteArray)
        return FontRequest(pkgName, packageName, "emojicompat-emoji-font", signature)
    }

    fun onSessionStart(sessionId: Long, isManualStart: Boolean) {
        val appMeasurementHost = value as AppMeasurementHost
        appMeasurementHost.assertWorkerThread()
        appMeasurementHost.ensureInitialized()
        val sessionState: SessionState = (appMeasurementHost.runtime as MeasurementRuntime).sessionState
        MeasurementRuntime.verifyState(sessionState)
        // An expired session is marked pending first, so startSession runs below even if it was
        // not pending before.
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
        // The last session time is updated on every call, whether or not a new session starts.
        lastState.lastSessionTime.set(sessionId)
        val pendingState: SessionState = (appMeasurementHost.runtime as MeasurementRuntime).sessionState
        MeasurementRuntime.verifyState(pendingState)
        if (pendingState.pendingSession.get()) {
            startSession(sessionId, isManualStart)
        }
    }

    /**
     * Does nothing when the runtime is disabled. Otherwise it records the session time, sets
     * "_sid", clears the pending flag and logs "_s".
     */
    fun startSession(sessionId: Long, isManualStart: Boolean) {
        val appMeasurementHost = value as AppMeasurementHost
        appMeasurementHost.assertWorkerThread()
        if ((appMeasurementHost.runtime as MeasurementRuntime).isEnabled()) {
            val sessionState: SessionState = (appMeasurementHost.runtime as MeasurementRuntime).sessionState
            MeasurementRuntime.verifyState(sessionState)
            sessionState.lastSessionTime.set(sessionId)
            val elapsedRealtime: Long = SystemClock.elapsedRealtime()
            val logger: AnalyticsLogger = (appMeasurementHost.runtime as MeasurementRuntime).logger
            MeasurementRuntime.verifyLogger(logger)
            logger.verbose.logValue(elapsedRealtime, "Session started, time")
            // The session id is in milliseconds, and "_sid" carries whole seconds: 1700000123456
            // gives 1700000123.
            val sessionIdInSeconds: Long = sessionId / 1000L
            val eventLogger: EventLogger = (appMeasurementHost.runtime as MeasurementRuntime).eventLogger
            MeasurementRuntime.verifyEventLogger(eventLogger)
            eventLogger.setUserProperty(sessionId, sessionIdInSeconds, "auto", "_sid")
            val startedState: SessionState = (appMeasurementHost.runtime as MeasurementRuntime).sessionState
            MeasurementRuntime.verifyState(startedState)
            startedState.pendingSession.set(false)
            val params_2: Bundle = Bundle()
            params_2.putLong("_sid", sessionIdInSeconds)
            if ((appMeasurementHost.runtime as MeasurementRuntime).config.getFlag(null, MeasurementFlags.SESSION_AIB) && isManualStart) {
                // "_aib" is added only for manual starts, and only when the flag is on.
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
                // "_ssr" is logged only when a first referrer is stored and is non-empty.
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

    open fun setViewFlags(visibility: Int, view: View) {
        // The reflective lookup is tried once per process. A missing field is remembered as null,
        // and later calls then do nothing.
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
                // Bits 2 and 3 (mask 12) are cleared before the new visibility bits are ORed in.
                // The other flags are kept: flags 0x1C with visibility 0 gives 0x10.
                viewFlagsField!!.setInt(view, visibility or (flags and 12.inv()))
            } catch (e: IllegalAccessException) {
            }
        }
    }

    /**
     * An empty stack reads as scope 0, which is not one of the string scopes -1 or -2.
     */
    fun peekScope(): Long {
        val stack = value as Deque<Long?>
        if (stack.isEmpty()) {
            return 0L
        } else {
            return (value as Deque<*>).peek() as Long
        }
    }

    fun replaceScope(replacement: Long) {
        val stack: Deque<Long?> = value as Deque<Long?>
        // Throws if the stack is empty; the top entry is swapped and the depth does not change.
        stack.pop()
        stack.push(replacement)
    }

    final override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        if (menu is SubMenuModel) {
            menu.getRootMenu().close(false)
        }
        val callback = (value as androidx.appcompat.widget.n_2).e
        callback?.onCloseMenu(menu, allMenusAreClosing)
    }

    final override fun onConnectionFailed(status: ConnectionStatus) {
        (value as ConnectionHandler).handleConnectionFailure(status)
    }

    final override fun weightOf(font: Any): Int {
        return (font as FontEntry).weight
    }

    final override fun d(): Int {
        return (value as ContentInfo).source
    }

    final override fun create(): Any {
        // Kind 14 builds a load job from a seven-element tuple in this order: four executors, a
        // job listener, a resource listener, then a pool. Every other kind returns a SHA-256
        // digest holder.
        when (kind) {
            14 -> {
                val dependencies = value as ValueTuple
                return ImageLoadJob(
                    dependencies.first as LoaderExecutor,
                    dependencies.second as LoaderExecutor,
                    dependencies.third as LoaderExecutor,
                    dependencies.fourth as LoaderExecutor,
                    dependencies.fifth as JobListener,
                    dependencies.sixth as ResourceListener,
                    dependencies.seventh as ObjectPool
                )
            }

            else -> {
                try {
                    // SHA-256 is required on Java platforms, so the catch should not fire in
                    // practice. If it does, it is rethrown unchecked.
                    return DigestHolder(MessageDigest.getInstance("SHA-256"))
                } catch (e: NoSuchAlgorithmException) {
                    throw RuntimeException(e)
                }
            }
        }
    }

    final override fun onMenuModeChange(menu: MenuModel) {
        when (kind) {
            0 -> {
                val host = value as ToolbarActionBarHost
                val menuView = host.decorToolbar.toolbar.menuView
                // With no menu view, the overflow is treated as not showing.
                val overflowShowing = if (menuView != null) {
                    val presenter = menuView.I
                    presenter != null && presenter.m()
                } else {
                    false
                }
                // An open overflow closes the action-bar panel (108). Otherwise the panel opens
                // only if the window callback prepares it first.
                if (overflowShowing) {
                    host.windowCallback.onPanelClosed(108, menu)
                } else if (host.windowCallback.onPreparePanel(0, null, menu)) {
                    host.windowCallback.onMenuOpened(108, menu)
                }
                return
            }

            else -> return
        }
    }

    final override fun getClip(): ClipData {
        return (value as ContentInfo).clip
    }

    final override fun onOpenSubMenu(menu: MenuModel): Boolean {
        val presenter = value as androidx.appcompat.widget.n_2
        // Opening the presenter's own root menu is refused; otherwise the submenu item id is
        // recorded before the callback is asked.
        if (menu === presenter.c) {
            return false
        }
        presenter.Y = (menu as SubMenuModel).item.id
        val callback = presenter.e
        return callback?.onOpenSubMenu(menu) ?: false
    }

    final override fun i(): Int {
        return (value as ContentInfo).flags
    }

    final override fun j(): ContentInfo {
        return value as ContentInfo
    }

    final override fun transcode(resource: LoadedResource<Any>?, options: LoadOptions): LoadedResource<Any>? {
        val resources = value as Resources
        // A null resource passes through as null instead of being wrapped.
        return if (resource == null) null else LazyDrawableResource(resources, resource)
    }

    final override fun encode(data: Any, file: File, options: LoadOptions): Boolean {
        val stream = data as InputStream
        // A pooled 64 KiB buffer is used. The finally block returns it to the pool on every path,
        // including failures.
        val buffer = (value as BufferPool).obtain(ByteArray::class.java, 65536) as ByteArray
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
            // Closed inside the try so a failed flush counts as a failure. The second close in
            // finally only covers early exits, and its errors are ignored.
            output.close()
            success = true
        } catch (e: IOException) {
            // Write errors are logged at debug level (3) and reported as false, not thrown.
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
            (value as BufferPool).release(buffer)
        }
        return success
    }

    final override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        return when (kind) {
            // Kind 0 never handles item selection. Other kinds report handled only when a listener
            // is present.
            0 -> false
            else -> {
                val listener = (value as ListenerHolder).listener as AddressMenuListener?
                if (listener != null) {
                    listener.onItemSelected(item)
                    true
                } else {
                    false
                }
            }
        }
    }

    final override fun isItalic(font: Any): Boolean {
        return (font as FontEntry).italic
    }

    final override fun accept(client: ApiClient, result: Any) {
        val host = value as ApiHost
        val apiClient = client as ApiClientImpl
        val completionSource = result as CompletionSource
        val callback = ResultCallback(completionSource)
        val service = apiClient.getService() as RemoteService
        val parcel = service.obtainParcel()
        // The callback binder is written before the host identifier, and the service reads them in
        // that order under code 2.
        parcel.writeStrongBinder(callback)
        parcel.writeString(host.identifier)
        service.transact(2, parcel)
    }

    final override fun toString(): String {
        return when (kind) {
            5 -> "ContentInfoCompat{" + (value as ContentInfo) + "}"
            19 -> super.toString() + "{fragment=" + (value as ManagerFragment) + "}"
            else -> super.toString()
        }
    }

    final override fun visit(client: Client) {
        client.close()
    }

    companion object {
        @JvmField
        var viewFlagsField: Field? = null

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
            // The split happens at the first comma. Everything after it must be Base64, and
            // invalid input makes decode throw IllegalArgumentException.
            require(commaIndex != -1) { "Missing comma in data URL." }

            // Ensure encoding of the base64 format.
            require(encodedImageString.substring(0, commaIndex).endsWith(";base64")) { "Not a base64 image data URL." }
            val imageBytes = Base64.decode(encodedImageString.substring(commaIndex + 1), Base64.DEFAULT)
            return ByteArrayInputStream(imageBytes)
        }
    }
}
