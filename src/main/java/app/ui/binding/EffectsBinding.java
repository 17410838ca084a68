package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.WaveAnimation;

/**
 * Holds the speed and pitch effect screen: a seek bar and radio button for each, labels, a value
 * text, preview and back icons, and a wave animation view.
 */
public final class EffectsBinding {
    public final LinearLayout rootLayout;

    public final LinearLayout controlsLayout;

    public final TextView speedLabel;

    public final TextView pitchLabel;

    public final SeekBar speedSeekBar;

    public final RadioButton speedRadio;

    public final ImageView iconView;

    public final TextView titleText;

    public final TextView valueText;

    public final SeekBar pitchSeekBar;

    public final RadioButton pitchRadio;

    public final AppCompatImageView backIcon;

    public final LinearLayout bottomLayout;

    public final ImageView previewIcon;

    public final WaveAnimation waveAnimation;

    /**
     * The textView argument is not stored. The speed and pitch views arrive as matching pairs of
     * the same types, so swapping speedSeekBar with pitchSeekBar, or speedRadio with pitchRadio,
     * compiles silently but wires the controls the wrong way round.
     */
    public EffectsBinding(@NonNull LinearLayout rootLayout, @NonNull TextView textView,
            @NonNull LinearLayout controlsLayout, @NonNull TextView speedLabel,
            @NonNull TextView pitchLabel, @NonNull SeekBar speedSeekBar,
            @NonNull RadioButton speedRadio, @NonNull ImageView iconView,
            @NonNull TextView titleText, @NonNull TextView valueText,
            @NonNull SeekBar pitchSeekBar, @NonNull RadioButton pitchRadio,
            @NonNull AppCompatImageView backIcon, @NonNull LinearLayout bottomLayout,
            @NonNull ImageView previewIcon, @NonNull WaveAnimation waveAnimation) {
        this.rootLayout = rootLayout;
        this.controlsLayout = controlsLayout;
        this.speedLabel = speedLabel;
        this.pitchLabel = pitchLabel;
        this.speedSeekBar = speedSeekBar;
        this.speedRadio = speedRadio;
        this.iconView = iconView;
        this.titleText = titleText;
        this.valueText = valueText;
        this.pitchSeekBar = pitchSeekBar;
        this.pitchRadio = pitchRadio;
        this.backIcon = backIcon;
        this.bottomLayout = bottomLayout;
        this.previewIcon = previewIcon;
        this.waveAnimation = waveAnimation;
    }
}
