package au.gov.belleren.dewlp.ffmv.jalvania.models

/**
 * The two kinds of notification preferences; the value is the portal's path segment.
 */
enum class NotificationType(val value: String) {
    LOCATIONS("locations"),
    TOPICS("topics")
}
