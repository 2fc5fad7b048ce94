// Stand-in for myTarget's AbstractVideoLoader (SDK-internal): keeps, per URL, the listeners waiting
// for a load in progress. The first request for a URL starts the load, later ones only wait for it,
// and onVideoLoaded hands the path to each waiting listener once.
package com.my.target

abstract class AbstractVideoLoader {

    private val waitingListeners = HashMap<String, MutableList<LoadListener>>()

    /** Receives the cached video's path, or null when it could not be cached. */
    fun interface LoadListener {
        fun onLoad(path: String?)
    }

    /** Registers [listener] for [url]; true when a load of [url] is already running. */
    protected fun isAlreadyLoading(url: String, listener: LoadListener): Boolean =
        synchronized(waitingListeners) {
            val listeners = waitingListeners[url]
            if (listeners == null) {
                waitingListeners[url] = mutableListOf(listener)
            } else {
                listeners += listener
            }
            listeners != null
        }

    /** Ends the load of [url]: every listener waiting for it gets [path]. */
    protected fun onVideoLoaded(url: String, path: String?) {
        val listeners = synchronized(waitingListeners) { waitingListeners.remove(url) } ?: return
        listeners.forEach { it.onLoad(path) }
    }
}
