/*
 * Helpers for a media playback notification: building it from the session's metadata, creating the
 * channel it posts to, and registering or removing a receiver for the becoming-noisy broadcast.
 * buildNotification and createNotificationChannel both use the literal channel id
 * PLAYBACK_NOTIFICATION_CHANNEL_ID, so the two must stay in step. On API 26 and later, the channel
 * must exist before the notification is shown.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.media.audio.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.graphics.Bitmap
import android.media.AudioManager
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import androidx.core.app.NotificationCompat
import androidx.media.app.NotificationCompat.MediaStyle
import au.gov.belleren.ffm.mte.android.R

fun buildNotification(
        context: Context,
        notificationActions: List<NotificationCompat.Action>,
        showActionInCompatConfigs: IntArray,
        mediaSession: MediaSessionCompat,
        bitmap: Bitmap?): Notification {

    val controller: MediaControllerCompat = mediaSession.controller
    val mediaMetadata: MediaMetadataCompat? = controller.metadata
    // Metadata comes from the session's controller; when none is set, the title and text are null.
    val description: MediaDescriptionCompat? = mediaMetadata?.description


    // Compact-view values are indices into notificationActions; for example, [0, 1] shows the
    // first two added actions when the notification is collapsed.
    val mediaStyle = MediaStyle()
            .setMediaSession(mediaSession.sessionToken)
            .setShowActionsInCompactView(*showActionInCompatConfigs)

    val builder = NotificationCompat.Builder(context, "PLAYBACK_NOTIFICATION_CHANNEL_ID")
    notificationActions.forEach {
        builder.addAction(it)
    }

    return builder
            .setStyle(mediaStyle)
            .setContentTitle(description?.title)
            .setContentText(description?.subtitle)
            .setSmallIcon(R.drawable.ic_notification_small)
            .setLargeIcon(bitmap)
            .setVisibility(Notification.VISIBILITY_PUBLIC)
            .setOnlyAlertOnce(true)
            .setShowWhen(false)
            .build()

}

fun createNotificationChannel(context: Context) {
    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    val playbackChannelName = context.getString(R.string.playback_notification_channel_name)
    val playbackChannelDescription = context.getString(R.string.playback_notification_channel_description)
    // Low importance posts without sound; recreating a channel with an existing id does not change
    // its importance.
    val channel = NotificationChannel("PLAYBACK_NOTIFICATION_CHANNEL_ID", playbackChannelName, NotificationManager.IMPORTANCE_LOW)
    // Setting the Notification Channel description
    channel.description = playbackChannelDescription
    channel.setShowBadge(false)
    // Sets whether notifications posted to this Notification Channel appear on the lockscreen or not
    channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
    manager.createNotificationChannel(channel)
}

fun registerNoisyReceiver(
        context: Context,
        noisyBroadcastReceiver: BroadcastReceiver
) {
    // The system sends this broadcast when audio output is about to move to the device speaker,
    // for example when headphones are unplugged.
    context.registerReceiver(noisyBroadcastReceiver, IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
}

fun unregisterNoisyReceiver(
        context: Context,
        noisyBroadcastReceiver: BroadcastReceiver
) {
    // Swallowing the exception lets this be called whether or not registerNoisyReceiver ran first.
    try {
        context.unregisterReceiver(noisyBroadcastReceiver)
    } catch (e: IllegalArgumentException) {
                // will be thrown if you attempt to unregister a receiver that isn't registered
    }
}
