/*
 * Keeps a reference to the join activity and is passed to JoinItemDialog as its ItemListener; no
 * methods of its own are declared here.
 */
package app.editor.listeners;

import app.dialogs.JoinItemDialog;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.JoinActivity;

public final class JoinItemCallback implements JoinItemDialog.ItemListener {
    public final JoinActivity activity;

    public JoinItemCallback(JoinActivity activity) {
        this.activity = activity;
    }
}
