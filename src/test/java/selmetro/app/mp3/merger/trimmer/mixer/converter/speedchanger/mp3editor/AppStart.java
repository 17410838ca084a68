/*
 * Runs the app's launch path under Robolectric. StartupActivity is built, the intent it starts is
 * captured and checked to target DashboardActivity, and that intent then builds the dashboard.
 * After half a second of main-looper time, the test prints every visible text on the screen and
 * saves a screenshot through Host.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/**
 * The start: launches the launcher activity, idles until the dashboard shows, prints its texts and
 * writes a screenshot to target/start.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void startReachesDashboard() throws Exception {
        Host.grantStorage();
        // setup() takes the activity through create, start and resume, so anything it starts
        // during launch is recorded by Robolectric.
        StartupActivity startup = Robolectric.buildActivity(StartupActivity.class).setup().get();
        // Robolectric does not launch the next screen itself; the test gets the intent and builds
        // that activity from it.
        Intent next = Host.waitForStartedActivity(startup);
        assertNotNull("the start opened no screen", next);
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        // Building from the captured intent gives the dashboard the same extras the startup screen
        // sent.
        Activity dashboard = Robolectric.buildActivity(DashboardActivity.class, next).setup().get();
        // The main looper is paused in Robolectric; idleFor moves its clock 500 ms so delayed
        // posts run before the texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        System.out.println("Screen: " + dashboard.getClass().getSimpleName());
        printTexts(dashboard.getWindow().getDecorView());
        Host.screenshot(dashboard, "start.png");
    }

    /**
     * Walks the view tree depth first. It prints each TextView that is shown and has text,
     * including subclasses such as Button, indented by two spaces. Hidden groups are still walked,
     * but isShown filters out their texts.
     */
    static void printTexts(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
