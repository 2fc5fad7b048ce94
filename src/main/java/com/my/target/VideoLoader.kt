/*
 * Loads a video through VideoCacheManager on a TaskExecutor task and hands the resulting path to
 * onVideoLoaded, through one lazily created shared loader. Callers take instance, then call
 * loadVideoAsync.
 */
package com.my.target

import android.content.Context

class VideoLoader : AbstractVideoLoader() {

    companion object {
        @Volatile
        @JvmField
        var sharedInstance: VideoLoader? = null

        // Double-checked locking, guarded by the same lock as VideoLoaderImpl
        val instance: VideoLoader
            @JvmStatic get() {
                // Reading the volatile field once into a local means the fast path does a single
                // volatile read.
                val current = sharedInstance
                if (current == null) {
                    return synchronized(VideoLoaderImpl::class.java) {
                        // Rechecking inside the lock keeps two racing threads from each creating a
                        // loader.
                        sharedInstance ?: VideoLoader().also { sharedInstance = it }
                    }
                }
                return current
            }
    }

    private fun loadVideo(url: String, listener: AbstractVideoLoader.LoadListener, context: Context) {
        if (isAlreadyLoading(url, listener)) {
            DebugLog.log("VideoLoader: can't load. Video already loading")
            return
        }
        val applicationContext = context.applicationContext
        // The nullable cast lets a null data value pass on to onVideoLoaded as a null path.
        val path = VideoCacheManager.getInstance().load(url, null, applicationContext).data as String?
        onVideoLoaded(url, path)
    }

    fun loadVideoAsync(url: String, listener: AbstractVideoLoader.LoadListener, context: Context) {
        // loadVideo runs on the executor, so the caller's thread never blocks on the cache load.
        TaskExecutor.execute(Runnable { loadVideo(url, listener, context) })
    }
}
