/*
 * Inflates the activity_preview_mixing layout and binds its views by id into final fields, so one
 * inflate call builds the whole tree and each view is then reachable without further lookups. The
 * static inflate method creates the tree, finds each id under the root and passes the results to
 * the constructor by position. That position, not the id, decides which field gets which view.
 * getRoot returns the top LinearLayout of the inflated tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.WaveAnimation;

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
     * Fields take views in parameter order, so their names follow position rather than view ids.
     * For example, speedSeekBar holds FirstVolumeSeekBar and pitchSeekBar holds
     * SecondVolumeSeekBar, while speedRadio and pitchRadio hold LongestRadioButton and
     * ShortestRadioButton.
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

    /**
     * Inflates the mix preview screen and binds its views.
     */
    public static EffectsBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the layout's own root is returned detached,
        // and its XML layout_ attributes are not applied because there is no parent to build
        // layout params. The cast throws ClassCastException if that root is not a LinearLayout.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_preview_mixing, null, false);
        // Each findViewById result is cast to its parameter type by inference. An id that resolves
        // to another view class fails with ClassCastException, and a missing id yields null
        // despite the @NonNull mark.
        return new EffectsBinding(root, root.findViewById(R.id.ActivityTitleTextview),
                root.findViewById(R.id.CancelLayout), root.findViewById(R.id.FirstDurationTextView),
                root.findViewById(R.id.FirstTitleTextView), root.findViewById(R.id.FirstVolumeSeekBar),
                root.findViewById(R.id.LongestRadioButton), root.findViewById(R.id.SecondArtImageView),
                root.findViewById(R.id.SecondDurationTextView), root.findViewById(R.id.SecondTitleTextView),
                root.findViewById(R.id.SecondVolumeSeekBar), root.findViewById(R.id.ShortestRadioButton),
                root.findViewById(R.id.ToolbarBackImageView), root.findViewById(R.id.SaveLayout),
                root.findViewById(R.id.FirstArtImageView), root.findViewById(R.id.WaveAnimationView));
    }

    public LinearLayout getRoot() {
        return rootLayout;
    }
}
