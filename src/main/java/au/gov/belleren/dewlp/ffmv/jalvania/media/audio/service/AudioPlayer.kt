/*
 * Wraps one nullable MediaPlayer for AudioPlayerService. initialize creates the player, prepare
 * loads a path asynchronously, start plays and polls progress, and stop or release frees the
 * player. Every control call is a no-op while no player exists, so initialize must run before
 * prepare or start. Progress is reported from a coroutine that ends once isPlaying stops returning
 * true, which includes after release clears the field.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.media.audio.service

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.PowerManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class AudioPlayer {
    private var mediaPlayer : MediaPlayer? = null


    fun initialize(service: AudioPlayerService){
        mediaPlayer = MediaPlayer().apply {
            setWakeMode(service, PowerManager.PARTIAL_WAKE_LOCK)
            setOnCompletionListener(service)
            setAudioAttributes(AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build())
            setVolume(1.0f, 1.0f)
        }
    }

    fun isPlaying():Boolean?{
        return try {
            mediaPlayer?.isPlaying
        }catch (e: IllegalStateException){
            null
        }
    }

    fun stop(){
        mediaPlayer?.stop()
        release()
    }

    fun pause(){
        mediaPlayer?.pause()
    }

    fun start(coroutineContext: CoroutineContext, onProgressChanged: ProgressListener){
        mediaPlayer?.start()
        startProgressTracking(coroutineContext, onProgressChanged)
    }

    fun release(){
        mediaPlayer?.release()
        mediaPlayer = null
    }

    fun seekTo(position: Long){
        // Long positions beyond the Int range are truncated by toInt.
        mediaPlayer?.seekTo(position.toInt())
    }

    fun prepare(service: AudioPlayerService, path: String, callback: () -> Unit) {
        try {
            mediaPlayer?.setDataSource(path)
        }catch (e:IllegalStateException){
            release()
            initialize(service)
            mediaPlayer?.setDataSource(path)
        }
        mediaPlayer?.prepareAsync()
        mediaPlayer?.setOnPreparedListener(OnPreparedCallbackListener(callback))
    }

    fun setVolume(leftVolume: Float, rightVolume: Float) {
        mediaPlayer?.setVolume(leftVolume, rightVolume)
    }

    private fun startProgressTracking(coroutineContext: CoroutineContext, onProgressChanged: ProgressListener) {
        GlobalScope.launch(coroutineContext) {
            delay(150)
            while (isPlaying() == true) {
                onProgressChanged.onProgressChanged(mediaPlayer?.currentPosition?.toLong() ?: 0L)
                delay(150)
            }
        }
    }

    private class OnPreparedCallbackListener(private val callback: ()->Unit) : MediaPlayer.OnPreparedListener {
        override fun onPrepared(mp: MediaPlayer?) {
            callback.invoke()
        }

    }
}
