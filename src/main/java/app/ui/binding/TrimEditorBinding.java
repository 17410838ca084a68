/*
 * Inflates a bitrate layout and groups its root, two TextViews, a banner ContainerBinding, a
 * RangeProgressBar used as the bitrate seek bar, a save LinearLayout and the nested player
 * controls. Only the nested controls are checked: PlayerControlsBinding.bind throws if any of its
 * eight views is missing, while the other lookups pass null through.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.RangeProgressBar;

public final class TrimEditorBinding {
    public final LinearLayout rootView;
    public final TextView textView1;
    public final TextView textView2;
    public final ContainerBinding containerBinding;
    public final RangeProgressBar rangeProgressBar;
    public final LinearLayout linearLayout;
    public final PlayerControlsBinding playerControlsBinding;

    public TrimEditorBinding(
            LinearLayout rootView,
            TextView textView1, TextView textView2,
            ContainerBinding containerBinding,
            RangeProgressBar rangeProgressBar,
            LinearLayout linearLayout,
            PlayerControlsBinding playerControlsBinding) {
        this.rootView = rootView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.containerBinding = containerBinding;
        this.rangeProgressBar = rangeProgressBar;
        this.linearLayout = linearLayout;
        this.playerControlsBinding = playerControlsBinding;
    }

    /**
     * Inflates the bitrate screen: textView1 shows the chosen bitrate, textView2 the song's own.
     */
    public static TrimEditorBinding inflate(LayoutInflater inflater) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_bitrate, null, false);
        // This view is passed as both ContainerBinding arguments below; no inner layout is looked
        // up.
        LinearLayout banner = root.findViewById(R.id.TopBannerAdLayout);
        // bind receives the songPreviewLayout view; if that id is absent it receives null and
        // throws NullPointerException on its first lookup, and if present it must be a
        // LinearLayout.
        return new TrimEditorBinding(root, root.findViewById(R.id.bitrateValueTextView),
                root.findViewById(R.id.songBitrateTextView), new ContainerBinding(banner, banner),
                root.findViewById(R.id.bitrateSeekbar), root.findViewById(R.id.saveLayout),
                PlayerControlsBinding.bind(root.findViewById(R.id.songPreviewLayout)));
    }


}
