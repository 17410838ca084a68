package app.waveform.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

public final class DimensionUtils {

    /**
     * Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the result scales by display density, e.g. 10 dp
     * at density 2.0 gives 20 px.
     */
    public static final float dpToPx(Context context, int dp) {
        Resources resources = context.getResources();
        return TypedValue.applyDimension(1, dp, resources.getDisplayMetrics());
    }
}
