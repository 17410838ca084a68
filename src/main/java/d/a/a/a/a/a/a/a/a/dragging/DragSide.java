package d.a.a.a.a.a.a.a.a.dragging;

/**
 * Which side of the range a drag acts on.
 */
public enum DragSide {
    LEFT,
    RIGHT
}
