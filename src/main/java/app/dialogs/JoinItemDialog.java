package app.dialogs;

/**
 * The merge list's item dialog; only its listener type is referenced.
 */
public class JoinItemDialog {

    /**
     * Told about the dialog's choices; it declares none.
     */
    public interface ItemListener {
    }
}
