/*
 * Click handler that selects the duration row, passing textView2 and the order string "duration
 * DESC" to selectSortOrder.
 */
package app.dialogs;

import android.view.View;

public final class SortByDurationListener implements View.OnClickListener {
    public final SortByDialog dialog;

    public SortByDurationListener(SortByDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.selectSortOrder(dialog.binding.textView2, "duration DESC");
    }
}
