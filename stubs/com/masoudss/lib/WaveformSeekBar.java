// Stand-in for the WaveformSeekBar library's com.masoudss.lib.WaveformSeekBar.
package com.masoudss.lib;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import app.waveform.util.AmplitudaErrorLogger;
import app.waveform.util.DimensionUtils;
import linc.com.amplituda.Amplituda;

/**
 * Draws a file's waveform as bars, with a vertical line at each marker position (0..max progress).
 */
public class WaveformSeekBar extends View {
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float waveWidth;
    private final float waveGap;
    private int[] sample = new int[0];
    private float maxProgress = 100f;
    private HashMap<Float, String> marker;

    public WaveformSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        waveWidth = DimensionUtils.dpToPx(context, 3);
        waveGap = DimensionUtils.dpToPx(context, 2);
        wavePaint.setColor(Color.LTGRAY);
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        markerPaint.setColor(a.getColor(0, Color.RED));
        a.recycle();
        markerPaint.setStrokeWidth(DimensionUtils.dpToPx(context, 2));
        markerPaint.setTextSize(DimensionUtils.dpToPx(context, 12));
    }

    /** Decodes the file off the main thread, then draws its amplitudes. */
    public void setSampleFrom(File audio) {
        new Thread(() -> {
            int[] values = new Amplituda().processAudio(audio, AmplitudaErrorLogger.instance);
            post(() -> {
                sample = values;
                invalidate();
            });
        }).start();
    }

    /**
     * In this stub the maximum only scales marker positions, since no progress value is kept.
     */
    public void setMaxProgress(float maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    /** Marker positions (in progress units) and their labels. */
    public void setMarker(HashMap<Float, String> marker) {
        this.marker = marker;
        invalidate();
    }

    /**
     * This stub draws every bar in one colour and handles no touches, so it shows no progress and
     * cannot be dragged, unlike the library's WaveformSeekBar, which colours the played part and
     * seeks on touch.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - left - getPaddingRight();
        float height = getHeight() - top - getPaddingBottom();
        int bars = (int) ((width + waveGap) / (waveWidth + waveGap));
        if (sample.length > 0 && bars > 0) {
            int max = 1;
            for (int value : sample) {
                max = Math.max(max, value);
            }
            for (int i = 0; i < bars; i++) {
                // Each bar shows the loudest value of its share of the sample.
                int from = (int) ((long) i * sample.length / bars);
                int to = Math.max(from + 1, (int) ((long) (i + 1) * sample.length / bars));
                int peak = 0;
                for (int j = from; j < to; j++) {
                    peak = Math.max(peak, sample[j]);
                }
                float barHeight = Math.max(waveWidth, height * peak / max);
                float x = left + i * (waveWidth + waveGap);
                float y = top + (height - barHeight) / 2;
                canvas.drawRoundRect(x, y, x + waveWidth, y + barHeight, waveWidth / 2, waveWidth / 2, wavePaint);
            }
        }
        if (marker != null && maxProgress > 0) {
            for (Map.Entry<Float, String> entry : marker.entrySet()) {
                float x = left + width * entry.getKey() / maxProgress;
                canvas.drawLine(x, top, x, top + height, markerPaint);
                canvas.drawText(entry.getValue(), x + waveGap, top + markerPaint.getTextSize(), markerPaint);
            }
        }
    }
}
