/*
 * Makes any prepared MediaPlayer loop; a null player is ignored.
 */
package invi.sibleit.emframe55

import android.media.MediaPlayer

object LoopingPreparedListener : MediaPlayer.OnPreparedListener {
    override fun onPrepared(player: MediaPlayer?) {
        player?.isLooping = true
    }
}
