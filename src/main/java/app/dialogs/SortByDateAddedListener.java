/*
 * Click handler that selects the date-added row, passing textView4 and the order string
 * "date_added DESC" to selectSortOrder.
 */
package app.dialogs;

import android.view.View;

public final class SortByDateAddedListener implements View.OnClickListener {
    public final SortByDialog dialog;

    public SortByDateAddedListener(SortByDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.selectSortOrder(dialog.binding.textView4, "date_added DESC");
    }
}
