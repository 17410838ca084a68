/*
 * Carries one progress update for the command screen: a percentage shown as the title and a time
 * text shown as the subtitle.
 */
package app.editor.listeners;

import app.settings.AudioUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PerformCommand;

import java.util.Objects;

public final class ProgressUpdateRunnable implements Runnable {
    public final PerformCommand activity;
    public final int progress;
    public final String text;

    public ProgressUpdateRunnable(PerformCommand performCommand, int progress, String text) {
        this.activity = performCommand;
        this.progress = progress;
        this.text = text;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PerformCommand performCommand = this.activity;
        int progress = this.progress;
        String text = this.text;
        Objects.requireNonNull(performCommand);
        // A negative progress leaves the title unchanged; 42 shows "42%".
        if (progress >= 0) {
            String percent = progress + "%";
            performCommand.binding.titleText.setText(percent);
        }
        // The text is parsed with the pattern HH:mm:ss.SS and shown only when the result is below
        // processModel.duration. A null text, or a time at or past the duration, changes nothing.
        if (text != null && AudioUtils.parseTime("HH:mm:ss.SS", text) < performCommand.processModel.duration) {
            performCommand.binding.subtitleText.setText(text);
        }
    }
}
