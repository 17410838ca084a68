/*
 * Single-method callback; CommandActionCallback implements it to run a PerformCommand.
 */
package app.editor.listeners.callback;

public interface ActionCallback {
    void onAction();
}
