/*
 * Wraps one LinearLayout block as a binding; rootLayout is set from the constructor's second
 * argument, not its first.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class ContainerBinding {
    public final LinearLayout rootLayout;

    public ContainerBinding(@NonNull LinearLayout rootLayout,
            @NonNull LinearLayout secondFrameLayout) {
        this.rootLayout = secondFrameLayout;
    }
}
