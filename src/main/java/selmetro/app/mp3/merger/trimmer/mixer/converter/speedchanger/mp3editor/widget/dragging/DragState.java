/*
 * Drag states: left, right or conflicting toggle dragged, no drag, or drag ended.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.widget.dragging;

public enum DragState {
    DRAGGING_LEFT_TOGGLE,
    DRAGGING_RIGHT_TOGGLE,
    DRAGGING_CONFLICT_TOGGLE,
    NO_DRAGGING,
    DRAGGING_END
}
