/*
 * Checks the settings screen and the language screen through taps and the intents they start. The
 * next screen is never opened by the taps themselves: each one is built by hand from the recorded
 * intent. The language choice lives in AppSettings.preferences, which the second test reads and
 * the @After clears, so a stored language does not carry into the next test.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.settings.AppSettings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

/**
 * Settings (current language, its two rows, back) and the language screen (choice stored, the
 * dashboard reopened in that locale).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {

    /** The settings live in static fields that outlast the test's application. */
    @After
    public void forgetLanguage() {
        AppSettings.preferences.edit().clear().commit();
    }

    @Test
    public void settingsShowsTheLanguageAndOpensItsRows() {
        new AppSettings(RuntimeEnvironment.getApplication());
        AppSettings.preferences.edit().putString("mstudio_language", "da").commit();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The stored code da must show as the language's own name.
        assertEquals("Dansk", ((TextView) settings.findViewById(R.id.languageTextView)).getText().toString());

        settings.findViewById(R.id.languageLayout).performClick();
        // The first row opens the language screen.
        assertEquals(LanguageActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        settings.findViewById(R.id.settingLayout).performClick();
        Intent details = shadowOf(settings).getNextStartedActivity();
        // The second row opens the system's details page for this app, addressed with a package:
        // URI.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:" + settings.getPackageName(), details.getDataString());

        settings.findViewById(R.id.backImageView).performClick();
        // Back only finishes the screen.
        assertTrue(settings.isFinishing());
    }

    @Test
    public void choosingALanguageStoresItAndBackReopensTheDashboardInIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanguageActivity.class);
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
        RecyclerView grid = language.findViewById(R.id.languageRecyclerView);
        // Counted from the adapter, not from laid-out views.
        assertEquals(14, grid.getAdapter().getItemCount());
        // the seventh tile is French
        grid.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.LanguageLinearLayout).performClick();
        // Idling lets the tap's posted work store the code and restart the screen.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("fr", AppSettings.preferences.getString("mstudio_language", ""));
        assertTrue(language.isFinishing());
        // Choosing a language restarts the language screen itself instead of going home.
        Intent again = shadowOf(language).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), again.getComponent().getClassName());

        LanguageActivity reopened = Robolectric.buildActivity(LanguageActivity.class, again).setup().get();
        // The reopened screen reads the stored choice back.
        assertEquals("fr", reopened.selectedLanguage);
        reopened.onBackPressed();
        // Back on the reopened screen opens the dashboard and finishes.
        Intent home = shadowOf(reopened).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(reopened.isFinishing());

        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, home).setup().get();
        // The dashboard's configuration carries the stored locale.
        assertEquals("fr", dashboard.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // a tile and a button read in French
        shadowOf(Looper.getMainLooper()).idle();
        // Each word must be found somewhere in the dashboard's view tree.
        for (String text : new String[]{"Couper", "Partager"}) {
            ArrayList<View> shown = new ArrayList<>();
            dashboard.getWindow().getDecorView().findViewsWithText(shown, text, View.FIND_VIEWS_WITH_TEXT);
            assertFalse(text, shown.isEmpty());
        }

        // the flag is spent: a later back only closes the screen
        LanguageActivity later = Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
        // Built from the first, plain intent rather than the restart intent; back starts nothing.
        later.onBackPressed();
        assertNull(shadowOf(later).getNextStartedActivity());
        assertTrue(later.isFinishing());
    }
}
