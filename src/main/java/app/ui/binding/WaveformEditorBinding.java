/*
 * Inflates a cut editing layout and binds twenty views plus a banner ContainerBinding into mostly
 * generic field names. Each id is matched to a field by its position in the constructor call, so
 * the id order in inflate and the parameter order must change together; getRoot exposes the root
 * to the screen that shows it. Only the banner container is used directly, so its absence throws
 * at once; other missing ids leave null fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.masoudss.lib.WaveformSeekBar;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.RangeProgressBar;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.widget.RangeView;

public final class WaveformEditorBinding {
    public final LinearLayout rootView;
    /**
     * inflate fills this from audioAlbumArt.
     */
    public final ImageView imageView1;
    public final CheckBox checkBox;
    /**
     * inflate fills this from toolbarBackImageView.
     */
    public final AppCompatImageView appCompatImageView;
    public final ContainerBinding containerBinding;
    /**
     * inflate fills this from currentTimeTextView.
     */
    public final TextView textView1;
    /**
     * imageView2, textView2 and imageView3 hold cutEndDownImageView, cutEndPointTextview and
     * cutEndUpImageView; textView3 holds cutGapTextView.
     */
    public final ImageView imageView2;
    public final TextView textView2;
    public final ImageView imageView3;
    public final TextView textView3;
    /**
     * inflate fills this from cutSaveLayout.
     */
    public final LinearLayout linearLayout;
    /**
     * imageView4, textView4 and imageView5 hold cutStartDownImageView, cutStartPointTextview and
     * cutStartUpImageView.
     */
    public final ImageView imageView4;
    public final TextView textView4;
    public final ImageView imageView5;
    /**
     * inflate fills this from playPauseImageView.
     */
    public final ImageView imageView6;
    public final RangeProgressBar rangeProgressBar;
    /**
     * textView5, textView6 and textView7 hold songNameTextView, songSubTitleTextView and
     * totalTimeTextView, in that order.
     */
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final RangeView rangeView;
    public final WaveformSeekBar waveformSeekBar;

    public WaveformEditorBinding(LinearLayout rootView, ImageView imageView1, CheckBox checkBox, AppCompatImageView appCompatImageView, ContainerBinding containerBinding, TextView textView1, ImageView imageView2, TextView textView2, ImageView imageView3, TextView textView3, LinearLayout linearLayout, ImageView imageView4, TextView textView4, ImageView imageView5, ImageView imageView6, RangeProgressBar rangeProgressBar, TextView textView5, TextView textView6, TextView textView7, RangeView rangeView, WaveformSeekBar waveformSeekBar) {
        this.rootView = rootView;
        this.imageView1 = imageView1;
        this.checkBox = checkBox;
        this.appCompatImageView = appCompatImageView;
        this.containerBinding = containerBinding;
        this.textView1 = textView1;
        this.imageView2 = imageView2;
        this.textView2 = textView2;
        this.imageView3 = imageView3;
        this.textView3 = textView3;
        this.linearLayout = linearLayout;
        this.imageView4 = imageView4;
        this.textView4 = textView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.rangeProgressBar = rangeProgressBar;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.rangeView = rangeView;
        this.waveformSeekBar = waveformSeekBar;
    }

    /**
     * Inflates the cut screen and binds its views.
     */
    public static WaveformEditorBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached; the cast requires a LinearLayout root.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_cut, null, false);
        // bannerLayout is searched inside this container, not from root, so it must be its
        // descendant; a missing container makes that lookup throw NullPointerException.
        LinearLayout banner = root.findViewById(R.id.bannerContainer);
        // Positional trace: the tenth argument, cutGapTextView, lands in textView3, and the
        // fifteenth, playPauseImageView, in imageView6.
        return new WaveformEditorBinding(root, root.findViewById(R.id.audioAlbumArt), root.findViewById(R.id.fadeCheckBox),
                root.findViewById(R.id.toolbarBackImageView), new ContainerBinding(banner, banner.findViewById(R.id.bannerLayout)),
                root.findViewById(R.id.currentTimeTextView), root.findViewById(R.id.cutEndDownImageView),
                root.findViewById(R.id.cutEndPointTextview), root.findViewById(R.id.cutEndUpImageView),
                root.findViewById(R.id.cutGapTextView), root.findViewById(R.id.cutSaveLayout),
                root.findViewById(R.id.cutStartDownImageView), root.findViewById(R.id.cutStartPointTextview),
                root.findViewById(R.id.cutStartUpImageView), root.findViewById(R.id.playPauseImageView),
                root.findViewById(R.id.rangeProgressBar), root.findViewById(R.id.songNameTextView),
                root.findViewById(R.id.songSubTitleTextView), root.findViewById(R.id.totalTimeTextView),
                root.findViewById(R.id.rangeView), root.findViewById(R.id.waveformSeekBar));
    }

    public LinearLayout getRoot() {
        return rootView;
    }


}
