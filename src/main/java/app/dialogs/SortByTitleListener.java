/*
 * Selects the title row: textView1 with "title", the only sort string here without DESC and the
 * same as getVideoSortOrder's default.
 */
package app.dialogs;

import android.view.View;

public final class SortByTitleListener implements View.OnClickListener {
    public final SortByDialog dialog;

    public SortByTitleListener(SortByDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.selectSortOrder(dialog.binding.textView1, "title");
    }
}
