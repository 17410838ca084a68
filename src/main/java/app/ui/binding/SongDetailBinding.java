/*
 * Fills twenty fields from one inflated layout in a single constructor call; inflate is the only
 * builder and getRoot exposes the root. Fields are matched to ids by position in that call, not by
 * name, so several field names differ from the ids they hold, and the constructor order and the id
 * order in inflate must change together. Apart from the banner view, which is used directly, no
 * lookup result is null-checked.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.masoudss.lib.WaveformSeekBar;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.RangeProgressBar;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.widget.RangeView;

/**
 * Holds twenty views of one detail layout, including a nested toolbar and custom range
 * and waveform widgets.
 */
public final class SongDetailBinding {
    public final LinearLayout rootView;
    public final ImageView albumArtImageView;
    /**
     * inflate builds this from the TopBannerAdLayout view passed twice, so both views given to the
     * ContainerBinding are the same object.
     */
    public final ContainerBinding toolbar;
    public final AppCompatImageView backImageView;
    public final TextView titleTextView;
    public final TextView durationTextView;
    public final ImageView thumbImageView;
    public final TextView subTitleTextView;
    public final ImageView playPauseImageView;
    public final RangeProgressBar rangeProgressBar;
    public final ImageView nextImageView;
    public final TextView currentTimeTextView;
    public final ImageView previousImageView;
    public final ImageView shuffleImageView;
    /**
     * inflate fills this from the view with id saveLayout.
     */
    public final LinearLayout controlsLayout;
    /**
     * inflate fills this from the view with id songNameTextView.
     */
    public final TextView fadeTextView;
    /**
     * inflate fills this from the view with id songSubTitleTextView.
     */
    public final TextView totalTimeTextView;
    /**
     * inflate fills this from the view with id totalTimeTextView, while the field named
     * totalTimeTextView gets songSubTitleTextView.
     */
    public final TextView speedTextView;
    /**
     * inflate fills this from waveRangeView, and waveformSeekBar below from waveSeekBar.
     */
    public final RangeView rangeView;
    public final WaveformSeekBar waveformSeekBar;

    public SongDetailBinding(LinearLayout rootView, ImageView albumArtImageView, ContainerBinding toolbar, AppCompatImageView backImageView, TextView titleTextView, TextView durationTextView, ImageView thumbImageView, TextView subTitleTextView, ImageView playPauseImageView, RangeProgressBar rangeProgressBar, ImageView nextImageView, TextView currentTimeTextView, ImageView previousImageView, ImageView shuffleImageView, LinearLayout controlsLayout, TextView fadeTextView, TextView totalTimeTextView, TextView speedTextView, RangeView rangeView, WaveformSeekBar waveformSeekBar) {
        this.rootView = rootView;
        this.albumArtImageView = albumArtImageView;
        this.toolbar = toolbar;
        this.backImageView = backImageView;
        this.titleTextView = titleTextView;
        this.durationTextView = durationTextView;
        this.thumbImageView = thumbImageView;
        this.subTitleTextView = subTitleTextView;
        this.playPauseImageView = playPauseImageView;
        this.rangeProgressBar = rangeProgressBar;
        this.nextImageView = nextImageView;
        this.currentTimeTextView = currentTimeTextView;
        this.previousImageView = previousImageView;
        this.shuffleImageView = shuffleImageView;
        this.controlsLayout = controlsLayout;
        this.fadeTextView = fadeTextView;
        this.totalTimeTextView = totalTimeTextView;
        this.speedTextView = speedTextView;
        this.rangeView = rangeView;
        this.waveformSeekBar = waveformSeekBar;
    }

    /**
     * Inflates the mute screen. The field names are the ones the screen uses; each view goes to the
     * field of its role there (titleTextView is the play position, currentTimeTextView and
     * durationTextView the range start and end, subTitleTextView the step counter, next/previous the
     * start -/+ step, thumb/playPause the end -/+ step, shuffleImageView play/pause).
     */
    public static SongDetailBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent and not attached; the caller attaches the returned root, and
        // a layout root other than LinearLayout fails the cast.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_mute, null, false);
        // No inner bannerLayout is looked up here; a missing TopBannerAdLayout leaves banner null,
        // and it is handed to ContainerBinding without a check.
        LinearLayout banner = root.findViewById(R.id.TopBannerAdLayout);
        // Each id lands in the field at its position: the fifth argument, id currentTimeTextView,
        // fills titleTextView, and the twelfth, id muteStartPointTextview, fills
        // currentTimeTextView.
        return new SongDetailBinding(root, root.findViewById(R.id.AudioAlbumArt), new ContainerBinding(banner, banner),
                root.findViewById(R.id.ToolbarBackImageView), root.findViewById(R.id.currentTimeTextView),
                root.findViewById(R.id.muteEndPointTextview), root.findViewById(R.id.muteEndDownImageView),
                root.findViewById(R.id.muteGapTextView), root.findViewById(R.id.muteEndUpImageView),
                root.findViewById(R.id.rangeProgressBar), root.findViewById(R.id.muteStartDownImageView),
                root.findViewById(R.id.muteStartPointTextview), root.findViewById(R.id.muteStartUpImageView),
                root.findViewById(R.id.playPauseImageView), root.findViewById(R.id.saveLayout),
                root.findViewById(R.id.songNameTextView), root.findViewById(R.id.songSubTitleTextView),
                root.findViewById(R.id.totalTimeTextView), root.findViewById(R.id.waveRangeView),
                root.findViewById(R.id.waveSeekBar));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
