/*
 * Opens a storage-choice dialog on click. The dialog has fixed rows for internal storage, default
 * storage and cancel, plus one row for each readable entry directly under /storage. Each row gets
 * its own listener holding the dialog, so choosing a row can act and then close the dialog. The
 * dialog is shown only after every listener has been set.
 */
package app.editor.listeners;

import android.app.Dialog;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SoundPickerActivity;

public final class ChangeStorageClickListener implements android.view.View.OnClickListener {
    public final SoundPickerActivity activity;

    public ChangeStorageClickListener(SoundPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View v) {
        SoundPickerActivity a = this.activity;
        Dialog dialog = new Dialog(a, R.style.AppDialogTheme);
        dialog.setContentView(R.layout.change_storage_dialog);
        android.widget.TextView internalStorageTextView =
                (android.widget.TextView) dialog.findViewById(R.id.InternalStorageTextView);
        android.widget.TextView defaultStorageTextView =
                (android.widget.TextView) dialog.findViewById(R.id.DefaultStorageTextView);
        android.widget.TextView cancelTextView =
                (android.widget.TextView) dialog.findViewById(R.id.CancelTextView);
        android.widget.LinearLayout externalContainer =
                (android.widget.LinearLayout) dialog.findViewById(R.id.ExternalContainerLayout);

        // Only entries the app can read are listed, so unreadable mounts get no row.
        java.io.FileFilter filter = new java.io.FileFilter() {
            public final boolean accept(java.io.File it) {
                return it.canRead();
            }
        };
        java.io.File rootStorage = new java.io.File("/storage");
        // listFiles returns null when /storage can't be listed, and then no external rows are
        // added.
        java.io.File[] list = rootStorage.listFiles(filter);

        // The inflater comes from the layout_inflater system service and must be cast, because
        // getSystemService returns Object.
        Object inflater = a.getSystemService("layout_inflater");
        android.view.LayoutInflater layoutInflater =
                (android.view.LayoutInflater) inflater;

        if (list != null) {
            int i = 0;
            while (i < list.length) {
                // Each row is inflated without a parent and is only then added to the external
                // container below.
                android.view.View storageView =
                        layoutInflater.inflate(R.layout.storage_layout, null);
                android.widget.TextView externalStorageTextView =
                        (android.widget.TextView)
                                storageView.findViewById(R.id.ExternalStorageTextView);

                externalStorageTextView.setText(list[i].getName());

                // The listener receives the whole array and the index i, so the click can look up
                // the matching entry; for example, the third row passes index 2.
                externalStorageTextView.setOnClickListener(
                        new SoundPickerItemClickListener(a, dialog, list, i));

                externalContainer.addView(storageView);
                i++;
            }
        }

        cancelTextView.setOnClickListener(new DismissDialogClickListener(dialog));

        internalStorageTextView.setOnClickListener(
                new SoundPickerStorageClickListener(a, dialog));

        defaultStorageTextView.setOnClickListener(
                new StorageDirClickListener(a, dialog));

        dialog.show();
    }
}
