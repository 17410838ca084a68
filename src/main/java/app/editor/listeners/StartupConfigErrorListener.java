package app.editor.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.StartupActivity;

/**
 * Error listener of StartupActivity's config request.
 */
public final class StartupConfigErrorListener implements Response.ErrorListener {
    /**
     * Keeps the startup activity for use by this callback.
     */
    public final StartupActivity activity;

    public StartupConfigErrorListener(StartupActivity activity) {
        this.activity = activity;
    }

    /**
     * A failed config request moves on to the next screen, as a successful one does.
     */
    @Override
    public final void onErrorResponse(VolleyError error) {
        // The VolleyError is not read or logged; whatever the failure, start-up goes on through
        // the same delayed opening.
        this.activity.openNextScreenDelayed();
    }
}
