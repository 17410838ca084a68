/*
 * Collects output settings for saving audio. onCreate inflates the layout and resolves thirteen
 * required views into an EditTagsBinding. It fills three dropdowns from the bitrate, sample rate
 * and format arrays, and prefills file name, artist and album either from song or from defaultName
 * and the app name. mode then adjusts which fields are visible, fixed defaults are chosen in the
 * dropdowns, and addValidationWatcher flags any of the three text fields left empty. song, mode
 * and defaultName are read only in onCreate, so they have to be assigned before the dialog is
 * created.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.callbacks.ProcessCallback;

import app.settings.EditorTool;

import app.ui.binding.EditTagsBinding;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SaveAudioDialog extends Dialog {
    public final Context context;
    /**
     * The file name used when song is null. It stays empty unless the caller sets it, and an empty
     * value is not flagged until the user edits the field.
     */
    public String defaultName = "";
    public SongModel song;
    public EditorTool mode;
    public EditTagsBinding binding;
    public ProcessCallback callback;
    /**
     * These are display labels only. onCreate picks index 8, 48000 Hz, as the default, so this
     * array needs at least nine entries.
     */
    public final String[] sampleRates = new String[]{"8000 Hz", "11025 Hz", "12000 Hz", "16000 Hz", "22050 Hz", "24000 Hz", "32000 Hz", "44100 Hz", "48000 Hz"};
    /**
     * onCreate picks index 4, 320 kbps, as the default. That is the last of the five entries here.
     */
    public final String[] bitrates = new String[]{"96 kbps", "128 kbps", "192 kbps", "256 kbps", "320 kbps"};
    /**
     * Chosen once per instance. From API level 30 on, m4a is left out, giving three entries
     * instead of four. Index 0 is mp3 in both lists, which is what onCreate preselects.
     */
    public String[] outputFormats = Build.VERSION.SDK_INT >= 30 ? new String[]{"mp3", "wav", "aac"} : new String[]{"mp3", "wav", "aac", "m4a"};

    public SaveAudioDialog(Context context) {
        super(context, R.style.AppDialogTheme);
        this.context = context;
    }

    /**
     * Checks the field after every edit. Empty text shows message on inputLayout; any other text,
     * even only spaces, turns the error display off. Only emptiness is tested, and the text itself
     * is never trimmed or changed.
     */
    public final void addValidationWatcher(TextInputLayout inputLayout, TextInputEditText editText, String message) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().isEmpty()) {
                    inputLayout.setError(message);
                } else {
                    // Turning error mode off also hides the message. A later setError with a
                    // non-null message turns it back on.
                    inputLayout.setErrorEnabled(false);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.save_dialog, null, false);
        // Id of the view currently being looked up, reported if it is missing
        int missingId = R.id.albumEditText;
        // Views are resolved in the order below. Each success moves missingId on to the next id,
        // so the exception at the end names the first view that is absent.
        TextInputEditText albumEditText = (TextInputEditText) view.findViewById(R.id.albumEditText);
        if (albumEditText != null) {
            missingId = R.id.albumTextInput;
            TextInputLayout albumTextInput = (TextInputLayout) view.findViewById(R.id.albumTextInput);
            if (albumTextInput != null) {
                missingId = R.id.artistEditText;
                TextInputEditText artistEditText = (TextInputEditText) view.findViewById(R.id.artistEditText);
                if (artistEditText != null) {
                    missingId = R.id.artistTextInput;
                    TextInputLayout artistTextInput = (TextInputLayout) view.findViewById(R.id.artistTextInput);
                    if (artistTextInput != null) {
                        missingId = R.id.bitrateLayout;
                        TextInputLayout bitrateLayout = (TextInputLayout) view.findViewById(R.id.bitrateLayout);
                        if (bitrateLayout != null) {
                            missingId = R.id.bitrateSpinner;
                            MaterialAutoCompleteTextView bitrateSpinner = (MaterialAutoCompleteTextView) view.findViewById(R.id.bitrateSpinner);
                            if (bitrateSpinner != null) {
                                missingId = R.id.marginView;
                                View marginView = view.findViewById(R.id.marginView);
                                if (marginView != null) {
                                    missingId = R.id.outputLayout;
                                    TextInputLayout outputLayout = (TextInputLayout) view.findViewById(R.id.outputLayout);
                                    if (outputLayout != null) {
                                        missingId = R.id.outputSpinner;
                                        MaterialAutoCompleteTextView outputSpinner = (MaterialAutoCompleteTextView) view.findViewById(R.id.outputSpinner);
                                        if (outputSpinner != null) {
                                            missingId = R.id.sampleRateSpinner;
                                            MaterialAutoCompleteTextView sampleRateSpinner = (MaterialAutoCompleteTextView) view.findViewById(R.id.sampleRateSpinner);
                                            if (sampleRateSpinner != null) {
                                                missingId = R.id.saveActionTextView;
                                                TextView saveActionTextView = (TextView) view.findViewById(R.id.saveActionTextView);
                                                if (saveActionTextView != null) {
                                                    missingId = R.id.titleEditText;
                                                    TextInputEditText titleEditText = (TextInputEditText) view.findViewById(R.id.titleEditText);
                                                    if (titleEditText != null) {
                                                        missingId = R.id.titleTextInput;
                                                        TextInputLayout titleTextInput = (TextInputLayout) view.findViewById(R.id.titleTextInput);
                                                        if (titleTextInput != null) {
                                                            ConstraintLayout root = (ConstraintLayout) view;
                                                            // Binding fields by view id: autoCompleteTextView1
                                                            // takes bitrates, autoCompleteTextView3 sampleRates,
                                                            // autoCompleteTextView2 formats, textInputEditText3
                                                            // holds the file name and textInputEditText1 the
                                                            // album.
                                                            binding = new EditTagsBinding(root, albumEditText, albumTextInput,
                                                                    artistEditText, artistTextInput, bitrateLayout, bitrateSpinner,
                                                                    marginView, outputLayout, outputSpinner, sampleRateSpinner,
                                                                    saveActionTextView, titleEditText, titleTextInput);
                                                            setContentView(root);

                                                            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                                                            // All three dropdowns use the same item layout. The
                                                            // fixed indexes used below refer to positions in
                                                            // these arrays.
                                                            binding.autoCompleteTextView1.setAdapter(new ArrayAdapter<>(context, R.layout.spinner_view_second, bitrates));
                                                            binding.autoCompleteTextView3.setAdapter(new ArrayAdapter<>(context, R.layout.spinner_view_second, sampleRates));
                                                            binding.autoCompleteTextView2.setAdapter(new ArrayAdapter<>(context, R.layout.spinner_view_second, outputFormats));
                                                            // Passing false for filter fills the field without
                                                            // filtering the adapter or opening its dropdown.
                                                            // Index 0 gives mp3 whichever format list was
                                                            // chosen.
                                                            binding.autoCompleteTextView2.setText(binding.autoCompleteTextView2.getAdapter().getItem(0).toString(), false);

                                                            if (song != null) {
                                                                String title = song.getTitle();
                                                                // The name is the title, the literal " BE ", and a
                                                                // fourteen-digit local timestamp running from year
                                                                // to seconds. For example, title "Track" gives
                                                                // "Track BE " followed by those digits. A null title
                                                                // would appear as the text "null" through string
                                                                // concatenation.
                                                                String fileName = title + " BE " + new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
                                                                binding.textInputEditText3.setText(fileName);
                                                                binding.textInputEditText2.setText(song.getArtist());
                                                                // The album goes into the album field.
                                                                binding.textInputEditText1.setText(song.getAlbum());
                                                            } else {
                                                                // With no song, the app name fills both artist and
                                                                // album.
                                                                binding.textInputEditText3.setText(defaultName);
                                                                binding.textInputEditText2.setText(context.getResources().getString(R.string.app_name));
                                                                binding.textInputEditText1.setText(context.getResources().getString(R.string.app_name));
                                                            }
                                                            // A null mode keeps every field as inflated.
                                                            if (mode != null) {
                                                                // BITRATE hides the bitrate field and its divider.
                                                                // CONVERT shows the format field. Any other mode
                                                                // leaves the layout unchanged.
                                                                if (mode == EditorTool.BITRATE) {
                                                                    binding.textInputLayout3.setVisibility(View.GONE);
                                                                    binding.view.setVisibility(View.GONE);
                                                                }
                                                                if (mode == EditorTool.CONVERT) {
                                                                    binding.textInputLayout4.setVisibility(View.VISIBLE);
                                                                }
                                                            }
                                                            // Defaults are applied after the mode check, so a
                                                            // hidden bitrate field still holds 320 kbps from
                                                            // index 4. Sample rate gets index 8, 48000 Hz. Both
                                                            // indexes rely on the array lengths of five and
                                                            // nine.
                                                            binding.autoCompleteTextView1.setText(binding.autoCompleteTextView1.getAdapter().getItem(4).toString(), false);
                                                            binding.autoCompleteTextView3.setText(binding.autoCompleteTextView3.getAdapter().getItem(8).toString(), false);

                                                            // The save action is a text view, not a button. Its
                                                            // listener receives this dialog and can read the
                                                            // bound fields from it.
                                                            binding.textView.setOnClickListener(new SaveMetadataClickListener(this));
                                                            // Watchers are attached only after every field is
                                                            // prefilled, so the initial values raise no error
                                                            // until the user edits them. Each text field gets
                                                            // its own matching layout and message.
                                                            addValidationWatcher(binding.textInputLayout5, binding.textInputEditText3, context.getResources().getString(R.string.title_validation));
                                                            addValidationWatcher(binding.textInputLayout2, binding.textInputEditText2, context.getResources().getString(R.string.artist_validation));
                                                            addValidationWatcher(binding.textInputLayout1, binding.textInputEditText1, context.getResources().getString(R.string.album_validation));
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup fails, and missingId names the first absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
