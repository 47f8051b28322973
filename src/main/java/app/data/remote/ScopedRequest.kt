package app.data.remote

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.o1
import kotlinx.coroutines.s
import kotlinx.coroutines.u0

/**
 * Abstract base that owns a job-based [CoroutineScope] and
 * a concurrency guard via [AtomicBoolean].
 */
abstract class ScopedRequest : CoroutineScope {

    /**
     * One job per instance backs every coroutine launched in this scope.
     */
    private val job: s = o1.b()
    /**
     * Shared by every request built on this instance, so only one network get fetches at a time.
     * RequestExecutor releases it after each execution.
     */
    private val inFlight = AtomicBoolean(false)

    override val coroutineContext: CoroutineContext
        get() = u0.b().plus(job)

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
