/*
 * Holds the views of a video screen in final fields. These include a SimpleExoPlayerView, four
 * radio buttons, a RangeProgressBar, and previous, next, mute and fullscreen icons. It also keeps
 * a back icon, title, subtitle and time texts, a controls layout and a nested ContainerBinding.
 * The constructor only stores its arguments and attaches nothing.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.RangeProgressBar;

public final class VideoBinding {
    public final LinearLayout rootLayout;

    public final RadioButton firstRadio;

    public final ContainerBinding containerBinding;

    public final RadioButton secondRadio;

    public final AppCompatImageView backIcon;

    public final TextView titleText;

    public final TextView subtitleText;

    public final RadioButton thirdRadio;

    /**
     * SimpleExoPlayerView is the ExoPlayer UI widget; this binding holds the reference but does
     * not attach a player to it.
     */
    public final SimpleExoPlayerView playerView;

    public final LinearLayout controlsLayout;

    public final TextView timeText;

    public final ImageView fullscreenIcon;

    public final ImageView muteIcon;

    public final RangeProgressBar rangeProgressBar;

    public final ImageView previousIcon;

    public final ImageView nextIcon;

    public final RadioButton fourthRadio;

    /**
     * The four RadioButton parameters are spread through the list, not adjacent: firstRadio
     * second, secondRadio after containerBinding, thirdRadio after subtitleText and fourthRadio
     * last. Moving one at the call site changes which radio each field holds.
     */
    public VideoBinding(@NonNull LinearLayout rootLayout, @NonNull RadioButton firstRadio,
            @NonNull ContainerBinding containerBinding, @NonNull RadioButton secondRadio,
            @NonNull AppCompatImageView backIcon, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull RadioButton thirdRadio,
            @NonNull SimpleExoPlayerView playerView, @NonNull LinearLayout controlsLayout,
            @NonNull TextView timeText, @NonNull ImageView fullscreenIcon,
            @NonNull ImageView muteIcon, @NonNull RangeProgressBar rangeProgressBar,
            @NonNull ImageView previousIcon, @NonNull ImageView nextIcon,
            @NonNull RadioButton fourthRadio) {
        this.rootLayout = rootLayout;
        this.firstRadio = firstRadio;
        this.containerBinding = containerBinding;
        this.secondRadio = secondRadio;
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.thirdRadio = thirdRadio;
        this.playerView = playerView;
        this.controlsLayout = controlsLayout;
        this.timeText = timeText;
        this.fullscreenIcon = fullscreenIcon;
        this.muteIcon = muteIcon;
        this.rangeProgressBar = rangeProgressBar;
        this.previousIcon = previousIcon;
        this.nextIcon = nextIcon;
        this.fourthRadio = fourthRadio;
    }
}
