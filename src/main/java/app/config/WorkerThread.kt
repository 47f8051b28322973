/*
 * Lists eight named worker-thread kinds; the enum itself holds no threads or behaviour.
 */
package app.config

enum class WorkerThread {
    MAP_WORKER_THREAD,
    PAGED_MAP_WORKER_THREAD,
    HUNTING_WORKER_THREAD,
    FEATURE_WORKER_THREAD,
    USER_WORKER_THREAD,
    MEMORY_WORKER_THREAD,
    PORTAL_WORKER_THREAD,
    OFFLINE_WORKER_THREAD,
}
