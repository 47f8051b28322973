package app.data.remote

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Abstract base that owns a job-based [CoroutineScope] and
 * a concurrency guard via [AtomicBoolean].
 */
abstract class ScopedRequest : CoroutineScope {

    /**
     * One job per instance backs every coroutine launched in this scope.
     */
    private val job = Job()
    /**
     * Shared by every request built on this instance, so only one network get fetches at a time.
     * RequestExecutor releases it after each execution.
     */
    private val inFlight = AtomicBoolean(false)

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO.plus(job)

    /**
     * The context repositories run their blocking work in: this scope's IO dispatcher and job.
     */
    protected val ioContext: CoroutineContext
        get() = coroutineContext

    /** The same context, as the notifications repository asks for it. */
    protected fun io(): CoroutineContext = coroutineContext

    /**
     * Attempts to acquire the in-flight lock. Returns `true` if the caller may
     * proceed, `false` if a request is already in progress.
     */
    open fun tryAcquire(): Boolean = inFlight.compareAndSet(false, true)

    /**
     * Releases the in-flight lock so a new request can be issued.
     */
    open fun release() {
        inFlight.set(false)
    }
}
