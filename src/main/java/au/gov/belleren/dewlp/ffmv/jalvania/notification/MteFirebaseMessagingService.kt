package au.gov.belleren.dewlp.ffmv.jalvania.notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import app.data.sync.IdGenerator
import app.di.notifications.NotificationsRepository
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.splash.SplashActivity
import au.gov.belleren.ffm.mte.android.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.android.AndroidInjection
import kotlinx.coroutines.launch

/**
 * Receives push messages and new tokens. A message is shown on the push channel; tapping it starts
 * the app from SplashActivity with the message data as extras, whose "link-url" the deep-link
 * handler reads to open the tab it names. A new token is saved and sent to the portal when push is on.
 */
class MteFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Set by MteFirebaseMessagingServiceInjector.
     */
    lateinit var notificationsRepository: NotificationsRepository

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onNewToken(token: String) {
        notificationsRepository.saveDeviceToken(token)
        notificationsRepository.launch {
            notificationsRepository.updatePushNotificationTokenToServer()
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val extras = Bundle().apply {
            message.data.forEach { (key, value) -> putString(key, value) }
        }
        val intent = Intent(this, SplashActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtras(extras)
        }
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        val notificationId = IdGenerator.nextId()
        val notification = NotificationCompat.Builder(this, PUSH_NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification_small)
            .setContentTitle(message.notification?.title ?: message.data["title"])
            .setContentText(message.notification?.body ?: message.data["body"])
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(this, notificationId, intent, flags))
            .build()
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(notificationId, notification)
    }

    companion object {
        const val PUSH_NOTIFICATION_CHANNEL_ID = "MTE_PUSH_NOTIFICATION_CHANNEL"
    }
}
