/*
 * Shades the view outside a range given on a 0..maxValue scale and draws a vertical line at each
 * edge of that range. setMaxValue and setRange only store their values and call invalidate. onDraw
 * turns both edges into x positions across the current width, so the same values follow any change
 * of view size.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shades a waveform outside the selected range (0..max value) and marks the range's edges.
 */
public class RangeView extends View {
    /**
     * 0x66000000 is an ARGB colour: black with part alpha, so the waveform stays visible under the
     * shade.
     */
    private final Paint shadePaint = new Paint();
    private final Paint edgePaint = new Paint();
    private float maxValue = 100f;
    private float left = 0f;
    private float right = 100f;

    public RangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shadePaint.setColor(0x66000000);
        // Reads colorAccent from the context's theme, with Color.BLUE if the theme gives none; the
        // TypedArray is recycled as soon as the colour is read.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        edgePaint.setColor(a.getColor(0, Color.BLUE));
        a.recycle();
        edgePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    /**
     * No check that left <= right here; each edge is only clamped to 0..maxValue when drawn.
     */
    public void setRange(float left, float right) {
        this.left = left;
        this.right = right;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A zero or negative maximum would divide by zero below, so nothing is drawn.
        if (maxValue <= 0) {
            return;
        }
        float width = getWidth();
        float height = getHeight();
        // Example: width 1000 px, maxValue 100, left 20 gives 200 px; left -5 clamps to 0 px and
        // left 150 clamps to 1000 px.
        float leftX = width * Math.max(0, Math.min(left, maxValue)) / maxValue;
        float rightX = width * Math.max(0, Math.min(right, maxValue)) / maxValue;
        canvas.drawRect(0, 0, leftX, height, shadePaint);
        canvas.drawRect(rightX, 0, width, height, shadePaint);
        canvas.drawLine(leftX, 0, leftX, height, edgePaint);
        canvas.drawLine(rightX, 0, rightX, height, edgePaint);
    }
}
