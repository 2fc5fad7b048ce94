// Stand-in for myTarget's TaskExecutor (SDK-internal): runs each task on a background thread pool.
package com.my.target

import java.util.concurrent.Executors

object TaskExecutor {

    private val executor = Executors.newCachedThreadPool()

    @JvmStatic
    fun execute(task: Runnable) {
        executor.execute(task)
    }
}
