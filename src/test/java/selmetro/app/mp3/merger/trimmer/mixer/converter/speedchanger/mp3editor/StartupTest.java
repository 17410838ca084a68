/*
 * Covers two branches of the start. In the first, the storage permission request is refused, which
 * must bring up a dialog whose positive button opens this app's system settings page. In the
 * second, AdsDataCallback receives config answers: it stores the answer in preferences under
 * ads_data_best only when STATUS is 200, and the start must still reach DashboardActivity.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.editor.listeners.AdsDataCallback;
import app.settings.AppSettings;

/**
 * The start's branches: a refused storage permission and the config answer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartupTest {

    @Test
    public void refusedPermissionShowsDialogThatOpensAppSettings() {
        StartupActivity startup = Robolectric.buildActivity(StartupActivity.class).setup().get();
        String[] asked = shadowOf(startup).getLastRequestedPermission().requestedPermissions;
        // Hands back the permissions the activity asked for, each one refused, as the system would
        // after a denial.
        startup.onRequestPermissionsResult(101, asked, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // the button reads on the dialog's white
        assertNotEquals(Color.WHITE, dialog.getButton(DialogInterface.BUTTON_POSITIVE).getCurrentTextColor());
        shadowOf(startup).getNextStartedActivity(); // the permission request itself
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(startup).getNextStartedActivity();
        // The positive button must open the application details settings action with a package:
        // URI naming this app.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + startup.getPackageName(), settings.getDataString());
    }

    @Test
    public void configAnswerIsStoredOnlyWithStatus200AndStartGoesOnEitherWay() throws Exception {
        Host.grantStorage();
        StartupActivity startup = Robolectric.buildActivity(StartupActivity.class).setup().get();
        AdsDataCallback callback = new AdsDataCallback(startup);
        callback.onResponse("{\"STATUS\":500}");
        // A STATUS of 500 must leave ads_data_best unset, so the null default comes back.
        assertNull(AppSettings.getInstance(startup).preferences.getString("ads_data_best", null));
        callback.onResponse("{\"STATUS\":200,\"ads_status\":false}");
        // The stored value must be the whole response text, unchanged.
        assertEquals("{\"STATUS\":200,\"ads_status\":false}", AppSettings.preferences.getString("ads_data_best", null));
        // After both answers the start must have gone on to DashboardActivity.
        assertEquals(DashboardActivity.class.getName(), Host.waitForStartedActivity(startup).getComponent().getClassName());
    }
}
