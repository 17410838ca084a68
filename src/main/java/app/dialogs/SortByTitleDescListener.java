/*
 * Selects the descending title row: textView7 with "title DESC", the DESC counterpart of
 * SortByTitleListener's plain "title".
 */
package app.dialogs;

import android.view.View;

public final class SortByTitleDescListener implements View.OnClickListener {
    public final SortByDialog dialog;

    public SortByTitleDescListener(SortByDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.selectSortOrder(dialog.binding.textView7, "title DESC");
    }
}
