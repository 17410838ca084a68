package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.masoudss.lib.WaveformSeekBar;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.RangeProgressBar;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.widget.RangeView;

/**
 * Holds twenty views of one detail layout, including a nested containerBinding and custom range
 * and waveform widgets.
 */
public final class SongDetailBinding {
    public final LinearLayout rootView;
    public final ImageView imageView1;
    public final ContainerBinding containerBinding;
    public final AppCompatImageView appCompatImageView;
    public final TextView textView1;
    public final TextView textView2;
    public final ImageView imageView2;
    public final TextView textView3;
    public final ImageView imageView3;
    public final RangeProgressBar rangeProgressBar;
    public final ImageView imageView4;
    public final TextView textView4;
    public final ImageView imageView5;
    public final ImageView imageView6;
    public final LinearLayout linearLayout;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final RangeView rangeView;
    public final WaveformSeekBar waveformSeekBar;

    /**
     * Arguments are stored in the order given, so callers must match the parameter order exactly;
     * many share a type and a swap would not fail to compile.
     */
    public SongDetailBinding(LinearLayout rootView, ImageView imageView1, ContainerBinding containerBinding, AppCompatImageView appCompatImageView, TextView textView1, TextView textView2, ImageView imageView2, TextView textView3, ImageView imageView3, RangeProgressBar rangeProgressBar, ImageView imageView4, TextView textView4, ImageView imageView5, ImageView imageView6, LinearLayout linearLayout, TextView textView5, TextView textView6, TextView textView7, RangeView rangeView, WaveformSeekBar waveformSeekBar) {
        this.rootView = rootView;
        this.imageView1 = imageView1;
        this.containerBinding = containerBinding;
        this.appCompatImageView = appCompatImageView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.imageView2 = imageView2;
        this.textView3 = textView3;
        this.imageView3 = imageView3;
        this.rangeProgressBar = rangeProgressBar;
        this.imageView4 = imageView4;
        this.textView4 = textView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.linearLayout = linearLayout;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.rangeView = rangeView;
        this.waveformSeekBar = waveformSeekBar;
    }

}
