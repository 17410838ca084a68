package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * A sine wave that keeps moving while the view is shown, drawn in the colour set.
 */
public class WaveAnimation extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public WaveAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float middle = getHeight() / 2f;
        // One full cycle of the phase per second; two wave lengths across the view.
        double phase = (SystemClock.uptimeMillis() % 1000) / 1000.0 * 2 * Math.PI;
        path.reset();
        // Samples every 4 px and joins the points with straight lines.
        for (float x = 0; x <= width; x += 4) {
            // Amplitude is 60% of half the height, so the wave never reaches the edges.
            float y = (float) (middle + middle * 0.6 * Math.sin(4 * Math.PI * x / width - phase));
            if (x == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        canvas.drawPath(path, paint);
        // Schedules the next frame, so the wave keeps moving for as long as the view is drawn.
        postInvalidateOnAnimation();
    }
}
