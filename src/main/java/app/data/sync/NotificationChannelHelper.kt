package app.data.sync

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat

/**
 * Checks if a notification channel is configured as enabled
 */
fun isChannelEnabled(
    context: Context,
    channelId: String
): Boolean {
    val notificationsEnabled: Boolean
    // Android 8+ notification channels
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // On Android 8 and later, an empty id never counts as enabled.
        notificationsEnabled = channelId.isNotEmpty() &&
                isNotificationChannelEnabled(context, channelId)
    } else {
        // Pre Android 8 just uses system settings
        val notificationManagerCompat: NotificationManagerCompat =
            NotificationManagerCompat.from(context)
        // Without channels the id is ignored and only the app-wide setting counts.
        notificationsEnabled = notificationManagerCompat.areNotificationsEnabled()
    }

    return notificationsEnabled
}

/**
 * Checks if a notification channel is user configured as enabled or not
 */
@RequiresApi(Build.VERSION_CODES.O)
private fun isNotificationChannelEnabled(
    context: Context, channelId: String
): Boolean {
    val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // A channel that was never created gives null, so only the app-wide check below decides.
    val notificationChannel = notificationManager.getNotificationChannel(channelId)
    // The channel, if it exists, must not be blocked and notifications must be enabled overall
    return (notificationChannel == null || notificationChannel.importance != NotificationManager.IMPORTANCE_NONE) &&
            notificationManager.importance != NotificationManager.IMPORTANCE_NONE
}
