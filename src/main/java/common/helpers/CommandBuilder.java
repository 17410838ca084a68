package common.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

/**
 * The app's outlined steps that CommandSteps has no counterpart for: screen start, title text and
 * StringBuilder endings.
 */
public final class CommandBuilder {

    /** Starts the screen cls from activity. */
    public static void openActivity(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    /** Shows the string resource resId in view. */
    public static void setTextResource(Context context, int resId, TextView view) {
        view.setText(context.getResources().getString(resId));
    }

    /** sb + a + b. */
    public static String appendAndBuild(StringBuilder sb, String a, String b) {
        // sb keeps the appended text, so reusing it adds to what is already there. For example, sb
        // holding "-" with "a" and "b" gives "-ab".
        return sb.append(a).append(b).toString();
    }

    /** sb + a + b + c. */
    public static String appendToString(StringBuilder sb, String a, String b, String c) {
        // Same as appendAndBuild with a third piece; sb keeps all three.
        return sb.append(a).append(b).append(c).toString();
    }
}
