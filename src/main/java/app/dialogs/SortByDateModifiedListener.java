/*
 * Click handler that selects the date-modified row, passing textView5 and the order string
 * "date_modified DESC" to selectSortOrder.
 */
package app.dialogs;

import android.view.View;

public final class SortByDateModifiedListener implements View.OnClickListener {
    public final SortByDialog dialog;

    public SortByDateModifiedListener(SortByDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.selectSortOrder(dialog.binding.textView5, "date_modified DESC");
    }
}
