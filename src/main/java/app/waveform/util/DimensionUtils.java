package app.waveform.util;

import android.content.Context;
import android.util.TypedValue;

public final class DimensionUtils {

    /**
     * The result scales by display density, e.g. 10 dp
     * at density 2.0 gives 20 px.
     */
    public static final float dpToPx(Context context, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
