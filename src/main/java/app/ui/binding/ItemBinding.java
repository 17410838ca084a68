/*
 * Holds the three views of a single row, a ConstraintLayout root with an icon and a title. They
 * sit in final fields so code filling the row needs no repeated lookups.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemBinding {
    public final ConstraintLayout rootLayout;

    public final ImageView iconView;

    public final TextView titleText;

    public ItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView iconView,
            @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleText = titleText;
    }
}
