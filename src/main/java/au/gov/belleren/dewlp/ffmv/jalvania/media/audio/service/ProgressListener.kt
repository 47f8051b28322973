package au.gov.belleren.dewlp.ffmv.jalvania.media.audio.service

interface ProgressListener {

    /**
     * Position in milliseconds, from MediaPlayer.currentPosition. AudioPlayer reports it about
     * every 150 ms while playing.
     */
    fun onProgressChanged(currentPosition: Long)
}
