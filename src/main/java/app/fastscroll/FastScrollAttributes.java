/*
 * Holds twelve resource ids for the fast scroller in a fixed order, so each attribute's position
 * in this array is the index used to read its value.
 */
package app.fastscroll;

// Styleable attribute ids of the fast scroller.
public final class FastScrollAttributes {

    public static final int[] attributeIds = new int[]{
            2130969004,
            2130969005,
            2130969006,
            2130969010,
            2130969011,
            2130969012,
            2130969013,
            2130969014,
            2130969015,
            2130969016,
            2130969017,
            2130969018
    };
}
