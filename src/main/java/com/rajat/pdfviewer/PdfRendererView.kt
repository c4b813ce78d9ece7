// Written for this build: the members of io.github.afreakyelf:Pdf-Viewer's PdfRendererView that the
// app calls. The served versions (2.1.1) need androidx core 1.12 / appcompat 1.6 and Compose, above
// this build's pins (core 1.6, appcompat 1.3.1). Renders with Android's own PdfRenderer.
package com.rajat.pdfviewer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** Downloads a PDF and shows its pages one under another. */
class PdfRendererView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ScrollView(context, attrs) {

    /**
     * Callbacks run on the main thread: the launch uses the lifecycle scope, and progress switches
     * to Main.
     */
    interface StatusCallBack {
        fun onPdfLoadStart()
        fun onPdfLoadProgress(progress: Int, downloadedBytes: Long, totalBytes: Long?)
        fun onPdfLoadSuccess(absolutePath: String)
        fun onError(error: Throwable)
        fun onPageChanged(currentPage: Int, totalPage: Int)
    }

    private val pages = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private var statusListener: StatusCallBack? = null
    private var renderer: PdfRenderer? = null
    /**
     * -1, so the first reportPage with pages present always reports.
     */
    private var currentPage = -1

    init {
        addView(pages, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Reports the page on each scroll change; before any page exists, reportPage returns at
        // once.
        setOnScrollChangeListener { _, _, scrollY, _, _ -> reportPage(scrollY) }
    }

    fun setStatusListener(callback: StatusCallBack) {
        statusListener = callback
    }

    fun initWithUrl(url: String, lifecycleCoroutineScope: LifecycleCoroutineScope, lifecycle: Lifecycle) {
        // Closes the renderer when the lifecycle is destroyed. Each call adds another observer.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) closeRenderer()
        })
        lifecycleCoroutineScope.launch {
            statusListener?.onPdfLoadStart()
            try {
                // Download and rendering both run on IO. The page views are added back on the
                // scope's main thread.
                val file = withContext(Dispatchers.IO) { download(url) }
                val bitmaps = withContext(Dispatchers.IO) { render(file) }
                for (bitmap in bitmaps) {
                    val page = ImageView(context)
                    page.adjustViewBounds = true
                    page.setImageBitmap(bitmap)
                    pages.addView(page, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
                }
                statusListener?.onPdfLoadSuccess(file.absolutePath)
                reportPage(scrollY)
            } catch (e: Exception) {
                // Any failure of the download or the rendering, including a non-2xx status, goes
                // here. All bitmaps are built before any view is added, so no page is shown then.
                statusListener?.onError(e)
            }
        }
    }

    private suspend fun download(url: String): File {
        // Fixed cache name, so each download overwrites the previous file.
        val file = File(context.cacheDir, "downloaded_pdf.pdf")
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            // A non-2xx status fails before anything is written to the file.
            if (connection.responseCode !in 200..299) {
                throw java.io.IOException("HTTP " + connection.responseCode + " for " + url)
            }
            // Null when the server sends no length; progress is then -1.
            val total = connection.contentLengthLong.takeIf { it > 0 }
            connection.inputStream.use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    var downloaded = 0L
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        downloaded += read
                        // Percent of the known total, multiplied before dividing so Long
                        // arithmetic keeps precision: 4,096 of 8,192 bytes gives 50.
                        val progress = if (total != null) (downloaded * 100 / total).toInt() else -1
                        // Switches to Main for every chunk read, up to 8 KB each.
                        withContext(Dispatchers.Main) {
                            statusListener?.onPdfLoadProgress(progress, downloaded, total)
                        }
                    }
                }
            }
        } finally {
            // Disconnects even when the status check or the copy throws.
            connection.disconnect()
        }
        return file
    }

    private fun render(file: File): List<Bitmap> {
        // Closes the renderer of an earlier load before opening the new one.
        closeRenderer()
        val pdf = PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))
        renderer = pdf
        // The view's width once laid out, otherwise the screen width.
        val width = if (width > 0) width else resources.displayMetrics.widthPixels
        // Every page becomes a bitmap at this width, with height scaled by integer division: a
        // 612x792 page at 1080 px wide gives 1080x1397.
        return (0 until pdf.pageCount).map { index ->
            pdf.openPage(index).use { page ->
                val bitmap = Bitmap.createBitmap(width, width * page.height / page.width, Bitmap.Config.ARGB_8888)
                // Fills white first, so areas the page leaves undrawn don't stay transparent.
                bitmap.eraseColor(Color.WHITE)
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                bitmap
            }
        }
    }

    private fun reportPage(scrollY: Int) {
        val count = pages.childCount
        if (count == 0) return
        var index = 0
        // The current page is the first child whose bottom lies below scrollY, capped at the last
        // page. With pages 1000 px tall and scrollY 2500, index becomes 2, reported as page 3.
        while (index < count - 1 && pages.getChildAt(index).bottom <= scrollY) index++
        if (index != currentPage) {
            currentPage = index
            // One-based for the callback.
            statusListener?.onPageChanged(index + 1, count)
        }
    }

    private fun closeRenderer() {
        renderer?.close()
        // Cleared, so a second close, such as ON_DESTROY after a render, does nothing.
        renderer = null
    }
}
