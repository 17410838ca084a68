/*
 * Names the side, left or right, that a drag applies to.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.widget.dragging;

public enum DragSide {
    LEFT,
    RIGHT
}
