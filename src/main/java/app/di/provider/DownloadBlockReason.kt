package app.di.provider

/**
 * Blockers that prevent the download process from starting.
 */
enum class DownloadBlockReason {
    /**
     * Previous download task is still in progress.
     */
    DOWNLOADING_ALREADY_IN_PROGRESS,

    /**
     * No internet connection is available.
     */
    NO_INTERNET,

    /**
     * Application notifications are disabled in settings.
     */
    NOTIFICATIONS_DISABLED,

    /**
     * No title was specified for the offline region.
     */
    TITLE_EMPTY
}
