// Stand-in for myTarget's VideoCacheManager (SDK-internal): a disk cache of videos in the app's cache
// directory. load() returns the cached file's path, downloading the URL into the cache first when it
// is not there yet; the path is null when the download fails.
package com.my.target

import android.content.Context
import java.io.File
import java.io.IOException
import java.net.URL
import java.security.MessageDigest

class VideoCacheManager private constructor() {

    /** A load's outcome: [data] is the cached file's path, or null. */
    class LoadResult(val data: Any?)

    /** [fileName] names the cache file; when null, the name is derived from [url]. */
    fun load(url: String, fileName: String?, context: Context): LoadResult {
        val directory = File(context.cacheDir, "videos").apply { mkdirs() }
        val file = File(directory, fileName ?: nameFor(url))
        if (file.exists()) return LoadResult(file.path)
        // Written under a temporary name first, so an interrupted download is never taken as cached.
        val download = File(directory, file.name + ".download")
        return try {
            URL(url).openStream().use { input -> download.outputStream().use { input.copyTo(it) } }
            LoadResult(if (download.renameTo(file)) file.path else null)
        } catch (exception: IOException) {
            download.delete()
            LoadResult(null)
        }
    }

    private fun nameFor(url: String) =
        MessageDigest.getInstance("SHA-256").digest(url.toByteArray()).joinToString("") { "%02x".format(it) }

    companion object {
        private val instance = VideoCacheManager()

        @JvmStatic
        fun getInstance(): VideoCacheManager = instance
    }
}
