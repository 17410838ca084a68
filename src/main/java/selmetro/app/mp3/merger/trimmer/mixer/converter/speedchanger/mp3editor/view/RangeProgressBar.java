/*
 * Draws and drives a two-thumb selector over a numeric range. State is held as doubles (min, max,
 * left, right). toX maps them to pixels and toValue maps back, both inset by the padding plus one
 * thumb radius so the thumbs stay inside the view. The left setter clamps between min and the
 * right value, and the right setter clamps between the left value and max. Getters return Integer,
 * Long or Double to match the type of the Number passed as the range minimum. onTouchEvent picks a
 * thumb on ACTION_DOWN and moves it through drag, which notifies the listener on every move only
 * when notifyWhileDragging is set, and always on release.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Two-thumb range bar: the track, the selected range between the thumbs, and the thumbs; a touch
 * drags the nearer thumb. Values are Numbers of the type of the range's minimum.
 */
public class RangeProgressBar extends View {

    /**
     * Told the selected values after a drag, and while dragging when notifyWhileDragging is set.
     */
    public interface RangeChangeListener {
        void onRangeChanged(RangeProgressBar bar, Number left, Number right);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    /**
     * 10 dp in pixels; at a density of 2 that is 20 px.
     */
    private final float thumbRadius = 10 * density;
    private final int accentColor;
    /**
     * Only its runtime type matters: toNumber uses it to pick what kind of Number to return.
     */
    private Number absoluteMin = 0;
    private double min = 0;
    private double max = 100;
    /**
     * left and right are selected values in range units, not pixels; the defaults select the whole
     * 0 to 100 range.
     */
    private double left = 0;
    private double right = 100;
    private boolean notifyWhileDragging;
    private RangeChangeListener listener;
    /**
     * null means no drag is in progress; true or false says which thumb the current drag moves.
     */
    private Boolean draggingLeft;

    public RangeProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads the theme's accent color, falling back to blue when the theme does not define one.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        accentColor = a.getColor(0, Color.BLUE);
        a.recycle();
    }

    /** Sets the range and selects all of it. */
    public void setRangeValues(Number min, Number max) {
        // Keeping the Number itself fixes the return type; for example, passing Integer 0 and 100
        // makes both getters return Integer.
        absoluteMin = min;
        this.min = min.doubleValue();
        this.max = max.doubleValue();
        left = this.min;
        right = this.max;
        invalidate();
    }

    public Number getSelectedLeftValue() {
        return toNumber(left);
    }

    public Number getSelectedRightValue() {
        return toNumber(right);
    }

    /** Kept between the range minimum and the right value. */
    public void setSelectedLeftValue(Number value) {
        // For example, with a range of 0 to 100 and right at 60, setting 80 gives 60 and setting
        // -5 gives 0.
        left = Math.max(min, Math.min(value.doubleValue(), right));
        invalidate();
    }

    /** Kept between the left value and the range maximum. */
    public void setSelectedRightValue(Number value) {
        // For example, with left at 30 and max 100, setting 10 gives 30 and setting 150 gives 100.
        right = Math.min(max, Math.max(value.doubleValue(), left));
        invalidate();
    }

    public void setNotifyWhileDragging(boolean notifyWhileDragging) {
        this.notifyWhileDragging = notifyWhileDragging;
    }

    public void setOnRangeSeekBarChangeListener(RangeChangeListener listener) {
        this.listener = listener;
    }

    private Number toNumber(double value) {
        // Integer and Long minimums get rounded results, so a left of 12.6 returns 13. Any other
        // Number type returns the raw double boxed as Double.
        if (absoluteMin instanceof Integer) {
            return (int) Math.round(value);
        }
        if (absoluteMin instanceof Long) {
            return Math.round(value);
        }
        return value;
    }

    private float trackWidth() {
        // The span between the two end thumb centres: the padding and one radius are taken off
        // each side.
        return getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius;
    }

    private float toX(double value) {
        // A range whose max is not above its min maps every value to the left end instead of
        // dividing by zero or a negative span.
        double fraction = max > min ? (value - min) / (max - min) : 0;
        return (float) (getPaddingLeft() + thumbRadius + fraction * trackWidth());
    }

    private double toValue(float x) {
        // Clamped to 0..1 so a touch beyond either end picks that end. For example, width 440, no
        // padding and radius 20 give a trackWidth of 400, and x 220 maps to fraction 0.5, which is
        // 50 on a 0 to 100 range.
        double fraction = trackWidth() > 0 ? (x - getPaddingLeft() - thumbRadius) / trackWidth() : 0;
        return min + Math.max(0, Math.min(1, fraction)) * (max - min);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The preferred size is 200 dp wide and one thumb diameter plus vertical padding tall,
        // resolved against the parent's measure specs.
        int width = resolveSize((int) (200 * density), widthMeasureSpec);
        int height = resolveSize((int) (2 * thumbRadius) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The vertical centre of the area inside the padding, shared by the track and both thumbs.
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float leftX = toX(left);
        float rightX = toX(right);
        paint.setStrokeWidth(4 * density);
        paint.setColor(Color.LTGRAY);
        // The grey full track is drawn first so the accent selection and thumbs paint over it.
        canvas.drawLine(toX(min), y, toX(max), y, paint);
        paint.setColor(accentColor);
        canvas.drawLine(leftX, y, rightX, y, paint);
        canvas.drawCircle(leftX, y, thumbRadius, paint);
        canvas.drawCircle(rightX, y, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The thumb on the touched side of the midpoint between the thumbs is taken.
                draggingLeft = x < (toX(left) + toX(right)) / 2;
                setPressed(true);
                // Stops a scrolling parent, such as ParallaxScrollView, from taking over the
                // gesture mid-drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                // The first touch already moves the chosen thumb to the finger.
                drag(x, notifyWhileDragging);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Skips moves when no down event started a drag, for example after a cancel.
                if (draggingLeft != null) {
                    drag(x, notifyWhileDragging);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (draggingLeft != null) {
                    // Release always notifies, even with notifyWhileDragging off, then falls
                    // through to the same reset as a cancel.
                    drag(x, true);
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                draggingLeft = null;
                setPressed(false);
                return true;
            default:
                // Other actions get the default View handling.
                return super.onTouchEvent(event);
        }
    }

    private void drag(float x, boolean notify) {
        // Unboxes the Boolean; callers only reach here while draggingLeft is non-null.
        if (draggingLeft) {
            setSelectedLeftValue(toValue(x));
        } else {
            setSelectedRightValue(toValue(x));
        }
        // Both values are reported, converted to the minimum's Number type.
        if (notify && listener != null) {
            listener.onRangeChanged(this, getSelectedLeftValue(), getSelectedRightValue());
        }
    }
}
