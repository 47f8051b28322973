package async.task.execution.future

import android.util.Log
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Stands in for the repository library's future-task helper (minified `m.d.b.e.d_2`): a task is a
 * chain of blocks, each started when the one before it has finished, on the worker thread of the
 * given name, on the given executor, or else on the main thread.
 */
class FutureTaskFactory(private val mainThreadExecutor: Executor) {

    fun create() = FutureTask(mainThreadExecutor)

    class FutureTask internal constructor(private val mainThreadExecutor: Executor) {
        private class Step(val block: () -> Unit, var executor: Executor)

        private val steps = ArrayList<Step>()
        private var completion: (() -> Unit)? = null

        fun executeAsync(block: () -> Unit): FutureTask {
            steps.add(Step(block, mainThreadExecutor))
            return this
        }

        /** Runs the block added last on the named worker thread. */
        fun runOn(threadName: String) = runOn(workerThread(threadName))

        fun runOn(executor: Executor): FutureTask {
            steps.lastOrNull()?.executor = executor
            return this
        }

        /** Runs on the main thread after every block finished. */
        fun onComplete(block: () -> Unit): FutureTask {
            completion = block
            return this
        }

        fun start() = run(0)

        private fun run(index: Int) {
            if (index == steps.size) {
                completion?.let { mainThreadExecutor.execute(it) }
                return
            }
            val step = steps[index]
            step.executor.execute {
                try {
                    step.block()
                } catch (e: Exception) {
                    // A failed block ends the chain.
                    Log.e(FutureTaskFactory::class.java.name, "Task failed", e)
                    return@execute
                }
                run(index + 1)
            }
        }
    }

    companion object {
        private val workerThreads = ConcurrentHashMap<String, Executor>()

        private fun workerThread(name: String): Executor = workerThreads.getOrPut(name) {
            Executors.newSingleThreadExecutor { Thread(it, name) }
        }
    }
}
