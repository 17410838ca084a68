/*
 * Toggles playback on the mute screen, branching on the activity's paused flag and then on the
 * state of its MediaPlayer.
 */
package app.editor.listeners;

import android.media.AudioManager;
import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.MuteActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;

public final class MutePlayPauseClickListener
  implements View.OnClickListener
{
  public final MuteActivity activity;
  
  public MutePlayPauseClickListener(MuteActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    // When not paused: with no player yet, or a player that is not playing, playback starts. A
    // playing player is paused and gives up audio focus.
    if (!this.activity.paused)
    {
      if (this.activity.mediaPlayer != null)
      {
        if (!this.activity.mediaPlayer.isPlaying())
        {
          this.activity.startPlayback();
          return;
        }
        this.activity.pausePlayback();
        this.activity.audioManager.abandonAudioFocus(this.activity.focusListener);
        return;
      }
      this.activity.startPlayback();
      return;
    }
    // Resuming from pause reuses the existing player. Focus is requested as a transient gain, the
    // progress updater is posted again after 1 ms, and the button switches to the pause icon. With
    // no player, the click does nothing.
    if (this.activity.mediaPlayer != null)
    {
      this.activity.audioManager.requestAudioFocus(this.activity.focusListener,
              AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
      this.activity.mediaPlayer.start();
      this.activity.paused = false;
      this.activity.binding.rangeProgressBar.postDelayed(this.activity.progressUpdater, 1L);
      this.activity.binding.shuffleImageView.setImageResource(R.drawable.ic_paus_player);
    }
  }
}
