package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag-to-reorder for a RecyclerView: a touch on an item's drag handle lifts the item, it follows
 * the finger, a line marks where it will land, and on release the listener moves it there.
 */
public class DragTouchListener extends RecyclerView.ItemDecoration implements RecyclerView.OnItemTouchListener {

    /**
     * Told to move the item at one adapter position to another.
     */
    public interface OnItemMovedListener {
        void moveElement(int from, int to);
    }

    /** Id of the view inside each item that starts a drag. */
    public int dragHandleId;
    public OnItemMovedListener listener;
    private final Paint paint = new Paint();
    private View dragView;
    private int from;
    private float startY;

    public DragTouchListener() {
        paint.setColor(0xFF888888);
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // After the down event, events are taken only while a drag is active, so ordinary
        // scrolling and taps reach the items.
        if (e.getAction() != MotionEvent.ACTION_DOWN) {
            return dragView != null;
        }
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        View handle = child == null ? null : child.findViewById(dragHandleId);
        // Items without a visible handle cannot be dragged.
        if (handle == null || handle.getVisibility() != View.VISIBLE) {
            return false;
        }
        // The handle's bounds in the RecyclerView's coordinates.
        Rect bounds = new Rect();
        handle.getDrawingRect(bounds);
        rv.offsetDescendantRectToMyCoords(handle, bounds);
        // The touch must land on the handle itself, not just anywhere on the item.
        if (!bounds.contains((int) e.getX(), (int) e.getY())) {
            return false;
        }
        dragView = child;
        // from is the adapter position when the drag starts, and it is the position passed to
        // moveElement.
        from = rv.getChildAdapterPosition(child);
        startY = e.getY();
        // Raises the item so it draws above its neighbours while it is moved.
        child.setTranslationZ(8 * rv.getResources().getDisplayMetrics().density);
        return true;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (dragView == null) {
            return;
        }
        int action = e.getAction();
        if (action == MotionEvent.ACTION_MOVE) {
            dragView.setTranslationY(e.getY() - startY);
            rv.invalidate();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Must run before the translation is reset, because target reads the item's current
            // offset.
            int to = target(rv);
            dragView.setTranslationY(0);
            dragView.setTranslationZ(0);
            dragView = null;
            rv.invalidate();
            // Only a release moves the item; a cancel just drops it back. NO_POSITION skips
            // children that have no adapter position.
            if (action == MotionEvent.ACTION_UP && to != from && to != RecyclerView.NO_POSITION && listener != null) {
                listener.moveElement(from, to);
            }
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (dragView == null) {
            return;
        }
        int to = target(parent);
        // No line is drawn while the item is still over its own place.
        View view = to == from ? null : parent.getLayoutManager().findViewByPosition(to);
        if (view != null) {
            // Moving down marks the target's bottom edge and moving up its top edge, matching
            // where remove-then-insert leaves the item.
            float y = to > from ? view.getBottom() : view.getTop();
            // The line is 2 dp tall, centred on that edge.
            float half = parent.getResources().getDisplayMetrics().density;
            c.drawRect(view.getLeft(), y - half, view.getRight(), y + half, paint);
        }
    }

    /** Adapter position of the item under the dragged item's centre, or the start position. */
    private int target(RecyclerView rv) {
        // The centre is in the RecyclerView's coordinates and includes the drag offset.
        float centre = dragView.getTop() + dragView.getTranslationY() + dragView.getHeight() / 2f;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            if (child != dragView && centre >= child.getTop() && centre < child.getBottom()) {
                return rv.getChildAdapterPosition(child);
            }
        }
        // A centre over no child, such as in a gap or past the last item, counts as no move.
        return from;
    }
}
