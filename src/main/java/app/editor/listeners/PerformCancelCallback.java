package app.editor.listeners;

import app.editor.listeners.callback.ActionCallback;

import com.arthenica.ffmpegkit.FFmpegKitConfig;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PerformCommand;

import java.util.Objects;

/**
 * Cancel action for a running command screen: it asks FFmpegKit to stop native execution, then
 * closes the screen.
 */
public final class PerformCancelCallback implements ActionCallback {
    public final PerformCommand activity;

    public PerformCancelCallback(PerformCommand performCommand) {
        this.activity = performCommand;
    }

    @Override // app.editor.listeners.callbacks.ActionCallback
    public final void onAction() {
        PerformCommand performCommand = this.activity;
        Objects.requireNonNull(performCommand);
        // Session id 0 is the value FFmpegKit's own cancel passes to stop every running session,
        // not just one.
        FFmpegKitConfig.nativeFFmpegCancel(0L);
        performCommand.finish();
    }
}
