/*
 * Declares the MarkerCache type, which has no fields or methods.
 */
package app.markers;

public class MarkerCache {

}
