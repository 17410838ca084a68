// Stand-in for the outside dfast.mod.menu.Main, which no registry serves; it does nothing.
package dfast.mod.menu;

import android.content.Context;

/** Plain stand-in: Start does nothing. */
public class Main {
    public static void Start(Context context) {
    }
}
