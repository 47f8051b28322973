/*
 * Control starts in the session callback. onPlayFromUri stores the extras and metadata, resets the
 * player, prepares the file, and starts playback through onPlay once preparation finishes. While
 * audio plays, the progress listener copies each position into the shared position field and
 * republishes the playing state. Pause, rewind, stop and completion all go through updateState, so
 * the session's playback state and the notification always change together. The headphone receiver
 * is registered on play and unregistered on pause, stop and destroy.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.media.audio.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.media.MediaBrowserServiceCompat
import androidx.media.session.MediaButtonReceiver
import au.gov.belleren.ffm.mte.android.R
import kotlinx.coroutines.Dispatchers

/**
 * Media browser service behind AudioSessionManager: plays a feature's cached audio file through
 * [AudioPlayer], reports state, position and the feature id on its media session, and shows the
 * playback notification while audio is loaded.
 */
class AudioPlayerService : MediaBrowserServiceCompat(), MediaPlayer.OnCompletionListener {

    /**
     * One player object lives for the whole service; onPlayFromUri releases and re-initialises it
     * rather than creating a new one.
     */
    private val audioPlayer = AudioPlayer()
    /**
     * Assigned in onCreate; every receiver and callback below reads it, so none may run before
     * onCreate.
     */
    private lateinit var mediaSession: MediaSessionCompat
    /**
     * Position published with each state update. It is reset to zero on new audio, rewind, stop
     * and completion, and advanced only by the progress listener.
     */
    private var position = 0L

    /**
     * Pauses through the session's transport controls rather than the player, so onPause also
     * unregisters this receiver and publishes the paused state.
     */
    private val noisyReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Headphones unplugged: pause rather than play through the speaker.
            mediaSession.controller.transportControls.pause()
        }
    }

    private val progressListener = object : ProgressListener {
        override fun onProgressChanged(currentPosition: Long) {
            position = currentPosition
            // Republishing STATE_PLAYING on every tick keeps the session position current; each
            // tick also rebuilds the notification and calls startForeground again.
            updateState(PlaybackStateCompat.STATE_PLAYING)
        }
    }

    private val sessionCallback = object : MediaSessionCompat.Callback() {
        override fun onPlayFromUri(uri: Uri, extras: Bundle?) {
            // A URI without a path is ignored, leaving the current audio and state untouched.
            val path = uri.path ?: return
            // Clients see this whole bundle on the session. The title and art URI come from two of
            // its keys and are null when extras is null.
            mediaSession.setExtras(extras)
            mediaSession.setMetadata(MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, extras?.getString("AUDIO_SERVICE_FEATURE_NAME_BUNDLE_KEY"))
                .putString(MediaMetadataCompat.METADATA_KEY_ART_URI, extras?.getString("AUDIO_SERVICE_FEATURE_IMAGE_URL_BUNDLE_KEY"))
                .build())
            // Reset first so that the first state published for the new audio starts at zero.
            position = 0L
            // Release then initialise gives each file a fresh player and drops any earlier audio,
            // even mid-playback.
            audioPlayer.release()
            audioPlayer.initialize(this@AudioPlayerService)
            // onPlay is passed as the prepare callback, so playback starts only after the file has
            // been prepared.
            audioPlayer.prepare(this@AudioPlayerService, path) { onPlay() }
        }

        override fun onPlay() {
            // The session becomes active before playback so that it receives media buttons.
            mediaSession.isActive = true
            registerNoisyReceiver(this@AudioPlayerService, noisyReceiver)
            // Progress ticks arrive on the main dispatcher, where the listener updates position
            // and the session.
            audioPlayer.start(Dispatchers.Main, progressListener)
            updateState(PlaybackStateCompat.STATE_PLAYING)
        }

        override fun onPause() {
            audioPlayer.pause()
            // Once paused, unplugging headphones no longer triggers anything.
            unregisterNoisyReceiver(this@AudioPlayerService, noisyReceiver)
            updateState(PlaybackStateCompat.STATE_PAUSED)
        }

        override fun onSkipToPrevious() {
            // Rewinds the current audio to its start; playing audio keeps playing.
            audioPlayer.seekTo(0L)
            position = 0L
            // Keeps the last published state, or paused if there is none, so only the position
            // changes.
            updateState(mediaSession.controller.playbackState?.state ?: PlaybackStateCompat.STATE_PAUSED)
        }

        override fun onStop() {
            audioPlayer.stop()
            unregisterNoisyReceiver(this@AudioPlayerService, noisyReceiver)
            position = 0L
            // STOPPED is published before the session goes inactive; updateNotification returns
            // early for it, so no notification is rebuilt.
            updateState(PlaybackStateCompat.STATE_STOPPED)
            mediaSession.isActive = false
            // true removes the notification together with foreground status before the service
            // stops itself.
            stopForeground(true)
            stopSelf()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The session and its token are created in onCreate; setting sessionToken is what connects
        // MediaBrowserCompat clients to this session.
        mediaSession = MediaSessionCompat(this, AudioPlayerService::class.java.simpleName).apply {
            setCallback(sessionCallback)
        }
        sessionToken = mediaSession.sessionToken
        // Notification channels exist only from Android O, so older versions skip creating one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(this)
        }
        // Ready for the first play; onPlayFromUri re-initialises it after release anyway.
        audioPlayer.initialize(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Hands media button intents, such as the notification's play and pause actions, to the
        // session, which dispatches them to sessionCallback.
        MediaButtonReceiver.handleIntent(mediaSession, intent)
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        unregisterNoisyReceiver(this, noisyReceiver)
        audioPlayer.release()
        mediaSession.release()
        super.onDestroy()
    }

    override fun onCompletion(mp: MediaPlayer?) {
        // At the end of the audio the player rewinds and the state drops to paused, so the next
        // play starts from the beginning and the notification shows a play action.
        position = 0L
        audioPlayer.seekTo(0L)
        updateState(PlaybackStateCompat.STATE_PAUSED)
    }

    /**
     * Every client gets the same root, named after the package; the media tree is empty, so
     * connecting only serves to reach the session.
     */
    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?) =
        BrowserRoot(packageName, null)

    override fun onLoadChildren(parentId: String, result: Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        // Any parent id gets an empty list.
        result.sendResult(mutableListOf())
    }

    private fun updateState(state: Int) {
        // Play, pause, rewind and stop are offered in every state at speed 1f, and position is the
        // shared field, so callers set it before calling.
        mediaSession.setPlaybackState(PlaybackStateCompat.Builder()
            .setActions(PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PAUSE or
                    PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or PlaybackStateCompat.ACTION_STOP)
            .setState(state, position, 1f)
            .build())
        // Every state change also rebuilds or posts the notification.
        updateNotification(state)
    }

    private fun updateNotification(state: Int) {
        // onStop removes the notification itself, so nothing is posted for STOPPED.
        if (state == PlaybackStateCompat.STATE_STOPPED) return
        // For STATE_PLAYING the single action is pause; for paused, or any other state, it is
        // play.
        val playing = state == PlaybackStateCompat.STATE_PLAYING
        // Icon-only play or pause action; the rewind is reached through the app's controls.
        val actions = listOf(if (playing) {
            NotificationCompat.Action(R.drawable.ic_track_bottom_sheet_pause, null as CharSequence?,
                MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_PAUSE))
        } else {
            NotificationCompat.Action(R.drawable.ic_track_bottom_sheet_play, null as CharSequence?,
                MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_PLAY))
        })
        val notification = buildNotification(this, actions, intArrayOf(0), mediaSession, null)
        if (playing) {
            // While playing, the service runs in the foreground with this notification.
            startForeground(NOTIFICATION_ID, notification)
        } else {
            // false ends foreground status but keeps the notification, which notify then replaces
            // with the play action.
            stopForeground(false)
            NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, notification)
        }
    }

    companion object {
        /**
         * Every post uses this one id, so each update replaces the previous notification instead
         * of adding another.
         */
        private const val NOTIFICATION_ID = 4711
    }
}
