package app.di.provider

/**
 * Actions offered for an offline download job.
 */
enum class NotificationAction {
    /**
     * Cancel the download job.
     */
    CANCEL,

    /**
     * Retry the download job.
     */
    RETRY
}
