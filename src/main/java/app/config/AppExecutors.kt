/*
 * Creates three executors at construction: one background thread for disk work, an unbounded
 * cached pool for network work, and one that posts to the main thread.
 */
package app.config

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

open class AppExecutors {
    val diskExecutor: Executor
    val networkExecutor: Executor
    val mainThreadExecutor: Executor

    init {
        // A single thread runs disk tasks one at a time, in submission order.
        this.diskExecutor = Executors.newSingleThreadExecutor()
        this.networkExecutor = Executors.newCachedThreadPool()
        this.mainThreadExecutor = MainThreadExecutor()
    }

    private class MainThreadExecutor : Executor {
        private val handler: Handler

        init {
            this.handler = Handler(Looper.getMainLooper())
        }

        override fun execute(command: Runnable) {
            handler.post(command)
        }
    }
}
