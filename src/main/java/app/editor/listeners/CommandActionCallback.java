/*
 * Adapts ActionCallback to a PerformCommand: each onAction call runs the command's executeCommand
 * directly, with no arguments and no checks.
 */
package app.editor.listeners;

import app.editor.listeners.callback.ActionCallback;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PerformCommand;

public final class CommandActionCallback implements ActionCallback {
    public final PerformCommand command;

    public CommandActionCallback(PerformCommand command) {
        this.command = command;
    }

    @Override
    public final void onAction() {
        PerformCommand activity = command;
        activity.executeCommand();
    }
}
