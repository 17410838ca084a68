package app.models;

/**
 * One row of the language list: locale code, shown name and whether it is the saved choice.
 */
public class LanguageItem {
    /**
     * The locale code that is stored when this row is chosen.
     */
    public final String code;
    public final String name;
    public final boolean selected;

    public LanguageItem(String code, String name, boolean selected) {
        this.code = code;
        this.name = name;
        this.selected = selected;
    }
}
