/*
 * Callback pair that reports when fast scrolling starts and when it stops.
 */
package app.fastscroll.listener;

public interface FastScrollListener {
    void onStart();

    void onStop();
}
