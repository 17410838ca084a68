/*
 * Shows the wrong_warning string through PerformCommand's static warning dialog; as a Runnable it
 * can be posted to another thread, such as the UI thread.
 */
package app.editor.listeners;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PerformCommand;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;

/**
 * Runnable that shows the wrong_warning message in PerformCommand
 */
public final class PerformWrongWarningTask implements Runnable {
    public final PerformCommand activity;

    public PerformWrongWarningTask(PerformCommand activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        PerformCommand activity = this.activity;
        // The text is read when the task runs, so it follows the activity's current resources.
        String content = activity.getResources().getString(R.string.wrong_warning);
        PerformCommand.showWarningDialog(activity, content);
    }
}
