package app.callbacks;

/**
 * Receives a list item the user asked to delete and its row.
 */
public interface ItemActionCallback {
    /**
     * item is untyped; implementers cast it to their list's element type.
     */
    void onItemAction(Object item, int position);
}
