/*
 * Supplies the current wall-clock time in epoch milliseconds.
 */
package app.resource.access

class Clock {

    fun now(): Long = System.currentTimeMillis()
}
