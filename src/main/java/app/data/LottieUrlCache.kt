package app.data

import android.content.Context
import com.airbnb.lottie.network.FileExtension
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

/**
 * Files downloaded by AppHelper's network-fetch role (kind 13), kept under the app's cache folder.
 * A download is first written to a temporary file, which the role renames once it parsed.
 */
class LottieUrlCache(private val context: Context) {

    fun parentDir(): File {
        val file = File(context.cacheDir, "lottie_network_cache")
        // A plain file with the folder's name would make mkdirs fail, so it is removed first.
        if (file.isFile) {
            file.delete()
        }
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    fun writeTempCacheFile(url: String, stream: InputStream, extension: FileExtension): File {
        val file = File(parentDir(), filenameForUrl(url, extension, true))
        // use closes both streams even when the copy fails, but a partial temp file is then left
        // behind.
        stream.use { input ->
            FileOutputStream(file).use { output -> input.copyTo(output) }
        }
        return file
    }

    companion object {
        @JvmStatic
        fun filenameForUrl(url: String, extension: FileExtension, isTemp: Boolean): String {
            return "lottie_cache_" + url.replace(Regex("\\W+"), "") +
                if (isTemp) extension.tempExtension() else extension.extension
        }
    }
}
