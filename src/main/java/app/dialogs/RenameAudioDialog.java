/*
 * Shows a rename dialog for one song. onCreate inflates the layout and resolves four required
 * views into a DialogInputBinding, then prefills the title field from song. It then attaches a
 * title validation watcher and cancel and save listeners, each of which receives this dialog. The
 * song field must be assigned before the dialog is created, because onCreate reads its title with
 * no null check.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.callbacks.ProcessCallback;
import app.ui.binding.DialogInputBinding;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

public class RenameAudioDialog extends Dialog {
    public final Context context;
    public DialogInputBinding binding;
    public SongModel song;
    public ProcessCallback callback;

    public RenameAudioDialog(Context context) {
        super(context, R.style.AppDialogTheme);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.rename_audio_dialog, null, false);
        // Id of the view currently being looked up, reported if it is missing
        int missingId = R.id.cancel;
        Button cancelButton = (Button) view.findViewById(R.id.cancel);
        if (cancelButton != null) {
            missingId = R.id.save;
            Button saveButton = (Button) view.findViewById(R.id.save);
            if (saveButton != null) {
                missingId = R.id.titleEditText;
                TextInputEditText titleEditText = (TextInputEditText) view.findViewById(R.id.titleEditText);
                if (titleEditText != null) {
                    missingId = R.id.titleTextInput;
                    TextInputLayout titleTextInput = (TextInputLayout) view.findViewById(R.id.titleTextInput);
                    if (titleTextInput != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        binding = new DialogInputBinding(root, cancelButton, saveButton, titleEditText, titleTextInput);
                        setContentView(root);

                        // This runs after setContentView, so the dialog spans the screen width
                        // while its height follows the content.
                        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                        // The text is set before the watcher is attached, so the prefilled title
                        // is not validated. It is checked only once the user edits it.
                        binding.textInputEditText.setText(song.getTitle());

                        binding.textInputEditText.addTextChangedListener(new TitleValidationWatcher(this, binding.textInputLayout, context.getResources().getString(R.string.title_validation)));
                        binding.cancelButton.setOnClickListener(new CancelClickListener(this));
                        binding.saveButton.setOnClickListener(new SaveTitleClickListener(this));
                        return;
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. missingId then holds the first absent
        // id; for example, a layout without the save button reports the resource name of
        // R.id.save.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
