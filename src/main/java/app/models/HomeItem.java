package app.models;

import android.graphics.drawable.Drawable;

import app.settings.EditorTool;

/**
 * One dashboard tile: its art, its title and the tool it opens.
 */
public final class HomeItem {
    public final Drawable icon;
    public final CharSequence title;
    /**
     * The tool the tile opens; icon and title are for display only.
     */
    public final EditorTool tool;

    public HomeItem(Drawable icon, CharSequence title, EditorTool tool) {
        this.icon = icon;
        this.title = title;
        this.tool = tool;
    }
}
