package app.audio.session

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.MutableLiveData
import au.gov.belleren.dewlp.ffmv.jalvania.media.audio.service.AudioPlayerService

/**
 * Manages the MediaBrowser connection to [AudioPlayerService] and attaches media controllers to activities.
 */
class AudioSessionManager() {
    /** Current playback state — readable/observable by any layer. */
    val state = MutableLiveData<Int>()
    /** Current playback position in milliseconds — updated on every playback state refresh. */
    val position = MutableLiveData<Long>()
    /** Feature ID from the "AUDIO_SERVICE_FEATURE_ID_BUNDLE_KEY" extra bundle message. */
    val featureId = MutableLiveData<Int>()

    private val controllerCallback = object : MediaControllerCompat.Callback() {
        override fun onExtrasChanged(extras: Bundle?) {
            super.onExtrasChanged(extras)
            // With no feature ID in the extras this stores -1 (the getInt default); with a null
            // extras bundle it stores null instead.
            featureId.setValue(extras?.getInt("AUDIO_SERVICE_FEATURE_ID_BUNDLE_KEY", -1))
        }

        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            super.onPlaybackStateChanged(state)
            this@AudioSessionManager.state.setValue(state?.state)
            this@AudioSessionManager.position.setValue(state?.position)
        }
    }
    /**
     * Listeners queued by attachOrQueue while the browser is not yet connected. The connection
     * callback below runs and then clears them, so each queued listener fires at most once.
     */
    private val pendingCallbacks = ArrayList<SessionListener>()

    private lateinit var audioBrowser: MediaBrowserCompat

    /** Creates and initiates a connection to the [MediaBrowserCompat] on [AudioPlayerService]. */
    fun connect(context: Context) {
        // reset state before connecting
        state.setValue(null)
        position.setValue(0L)
        featureId.setValue(null)

        audioBrowser = MediaBrowserCompat(context, ComponentName(context, AudioPlayerService::class.java),
                object : MediaBrowserCompat.ConnectionCallback() {
                    override fun onConnected() {
                        super.onConnected()
                        pendingCallbacks.forEach { it.onConnected() }
                        pendingCallbacks.clear()
                    }
                }, null)
        audioBrowser.connect()
    }

    /**
     * Stops playback through the activity's media controller and releases the browser connection.
     *
     * @param activity the [Activity] from which playback should be stopped.
     */
    fun stopPlayback(activity: Activity) {
        activity.mediaController?.transportControls?.stop()

        // stopPlayback may run before connect; reading a lateinit property that was never assigned
        // would throw.
        if (this::audioBrowser.isInitialized) {
            audioBrowser.disconnect()
        }
        pendingCallbacks.clear()
    }

    /**
     * Attaches a [MediaControllerCompat] for the browser session to the given [activity].
     * If the MediaBrowser session is not ready, a new [SessionListener] is registered and triggered when the session is ready.
     *
     * @param activity the activity that should receive the MediaBrowser session.
     */
    fun attachOrQueue(activity: Activity) {
        // If connect was never called, the activity is neither attached nor queued.
        if (this::audioBrowser.isInitialized && audioBrowser.isConnected) {
            attachController(activity)
        } else if (this::audioBrowser.isInitialized && !audioBrowser.isConnected) {
            pendingCallbacks.add(DeferredActivityCall(this, activity))
        }
    }

    private fun attachController(activity: Activity) {
        // The session token is read from the browser, so this must only run once the browser is
        // connected. attachOrQueue and the deferred listener both make sure of that.
        val controllerAdditional = MediaControllerCompat(activity, audioBrowser.sessionToken)
        controllerAdditional.registerCallback(controllerCallback)
        MediaControllerCompat.setMediaController(activity, controllerAdditional)
    }

    /**
     * Keeps a reference to the activity until the connection callback runs and clears the queue.
     */
    private class DeferredActivityCall<TParent>(private val manager: AudioSessionManager,
                                                private var parent: TParent) : SessionListener
            where TParent : Activity {
        override fun onConnected() {
            // attachController is posted to the activity's UI thread rather than called from the
            // connection callback directly.
            parent.runOnUiThread(UiThreadRunnable(this))
        }

        private class UiThreadRunnable<TContainer>(private val deferredCall: DeferredActivityCall<TContainer>) : Runnable
                where TContainer : Activity {
            override fun run() {
                deferredCall.manager.attachController(deferredCall.parent)
            }
        }
    }

    private interface SessionListener {
        /**
         * An event that triggers once a [MediaBrowserCompat] has been created and the session is ready.
         */
        fun onConnected()
    }
}
