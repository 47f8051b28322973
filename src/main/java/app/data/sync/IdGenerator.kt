/*
 * Hands out unique, increasing Int ids from a shared atomic counter, starting at 2.
 */
package app.data.sync

import java.util.concurrent.atomic.AtomicInteger

object IdGenerator {
    private val counter = AtomicInteger(1)

    fun nextId(): Int {
        return counter.incrementAndGet()
    }
}
