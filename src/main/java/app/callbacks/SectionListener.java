package app.callbacks;

/**
 * The screen that owns a video list; the list's row taps open their tool from it.
 */
public interface SectionListener {
}
