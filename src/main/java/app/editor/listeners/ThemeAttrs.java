/*
 * Holds three public constant int arrays of 21, 2 and 4 ids, grouped as main, accent and extra.
 * The values are fixed literals kept in the order written.
 */
package app.editor.listeners;

// Styleable attribute id arrays
public final class ThemeAttrs {

    public static final int[] attrIdsMain = {2130968578, 2130968579, 2130968616, 2130968617, 2130968632, 2130968669, 2130968914, 2130969122, 2130969505, 2130969520, 2130969553, 2130969608, 2130969678, 2130969680, 2130969681, 2130969683, 2130969684, 2130969685, 2130969686, 2130969687, 2130969756};
    public static final int[] attrIdsAccent = {2130968662, 2130969480};
    public static final int[] attrIdsExtra = {2130968812, 2130969334, 2130969345, 2130969554};
}
