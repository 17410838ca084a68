/*
 * Runs a prepared FFmpeg command on a progress screen and then hands the result to a preview
 * screen. onCreate reads the ProcessModel from the intent, shows its duration and sets up an
 * optional banner. It then either calls executeCommand at once or, when AdHolder holds a
 * before-command interstitial, routes the start through a CommandActionCallback registered on that
 * ad. executeCommand turns the model's CmdModel into an argument array and runs it asynchronously
 * through FFmpegKit. mediaScannerClient turns a scanned output path into a SongModel and opens a
 * preview activity, and onDestroy cancels native FFmpeg work.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import c.e.b.b.a.f_2;
import c.e.b.b.a.g_2;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.FFmpegKitConfig;

import app.ads.listeners.BannerListener;
import app.ads.listeners.RewardedLoader;
import app.editor.listeners.AppActivity;
import app.editor.listeners.CommandActionCallback;
import app.editor.listeners.CommandResultCallback;
import app.editor.listeners.FfmpegProgressListener;
import app.editor.listeners.PerformCancelCallback;
import app.editor.listeners.PerformCommandBackClickListener;
import app.ui.binding.EmptyStateBinding2;
import app.dialogs.ConfirmationDialog;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.editorlib.CmdModel;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.helpers.SongListHelper;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;
import app.models.ProcessModel;
import app.settings.AppSettings;
import app.settings.AudioUtils;

import common.ads.AdHolder;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class PerformCommand extends AppActivity {

    /**
     * View binding for the progress layout; containerBinding holds the banner slot and actionText
     * shows the formatted duration.
     */
    public EmptyStateBinding2 binding;

    public static final int defaultMode = 0;

    /**
     * Job passed in under the "process_model" intent extra; onCreate reads its duration and
     * executeCommand reads its command.
     */
    public ProcessModel processModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AudioApplication.applyLocale(PerformCommand.this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding  = EmptyStateBinding2.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        processModel = (ProcessModel) getIntent().getSerializableExtra("process_model");

        LinearLayout adContainer = binding.containerBinding.rootLayout;

        AdView bannerView = null;
        // A banner is built only when ads are allowed, ads are enabled in AppSettings and the
        // stored preference flag is false; in every other case bannerView stays null and the
        // container is hidden.
        if (AudioUtils.isAdAllowed(PerformCommand.this)) {
            if (AppSettings.areAdsEnabled(PerformCommand.this) && !AudioApplication.readPreferenceFlag(PerformCommand.this)) {

                if (!AudioApplication.readPreferenceFlag(PerformCommand.this)) {
                    bannerView = new AdView(PerformCommand.this);
                    bannerView.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
                    g_2 adSize = g_2.k;
                    bannerView.setAdSize(adSize);
                    f_2.a_2 requestBuilder = new f_2.a_2();
                    bannerView.a(new f_2(requestBuilder));
                }
            }
            // Set even when null, so adView never keeps a banner from an earlier screen.
            adView = bannerView;

            if (bannerView != null) {
                adContainer.addView(bannerView);
            } else {
                adContainer.setVisibility(View.GONE);
            }
        }else {
            adContainer.setVisibility(View.GONE);
        }

        // the raw time zone offset is taken off so the duration prints as elapsed time
        String durationText = null;
        // If formatting throws, the exception is dropped and durationText stays null, so
        // actionText is given null.
        try {
            durationText = new SimpleDateFormat("HH:mm:ss.SS", Locale.ENGLISH)
                    .format(processModel.duration - TimeZone.getDefault().getRawOffset());
        } catch (Exception e) {
        }
        binding.actionText.setText(durationText);

        binding.backIcon.setOnClickListener(new PerformCommandBackClickListener(PerformCommand.this));

        // The before-command interstitial decides how the command starts: when AdHolder holds one,
        // a CommandActionCallback wrapped in a BannerListener is registered on it; when it holds
        // nothing, executeCommand runs right away.
        InterstitialAd rewardedAd = AdHolder.beforeCommandAd;
        boolean isAdsAllowed = rewardedAd != null;

        if(isAdsAllowed){
            CommandActionCallback starter = new CommandActionCallback(PerformCommand.this);
            if (rewardedAd != null) {
                rewardedAd.b(new BannerListener(starter));
                AdHolder.beforeCommandAd.d(this);
            } else {
                starter.onAction();
            }
        }else{
            executeCommand();
        }

        // Defaults to true, so a null or empty ads data string still loads the after-command
        // interstitial. If the JSON lacks "after_command" or holds a non-boolean there, getBoolean
        // throws a JSONException, which is caught, and isEnabled stays true; only data such as
        // {"after_command":false} stops the load.
        boolean isEnabled  = true;
        if(AudioUtils.isAdAllowed(PerformCommand.this)) {
            AppSettings settings = AppSettings.getInstance(PerformCommand.this);

            // the stored ads data can switch off the ad loaded after the command
            String data = settings.getBestAdsData();
            if(data != null && !data.isEmpty()){
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    isEnabled = jsonObject.getBoolean("after_command");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

                if (isEnabled) {
                    f_2.a_2 requestBuilder = new f_2.a_2();
                    InterstitialAd.a(
                            PerformCommand.this,
                            "ca-app-pub-0000000000000000/0000000002",
                            new f_2(requestBuilder),

                            new RewardedLoader()
                    );
                }
            }
    }

    /**
     * Checks the command before running it: a null CmdModel, or one whose toLines gives an empty
     * list, shows the warning dialog instead of starting FFmpeg.
     */
    public final void executeCommand() {

        CmdModel mModel = processModel.command;
        if (mModel == null) {
            showWarningDialog(this, getResources().getString(R.string.wrong_warning));
        } else {
            List<String> command = mModel.toLines();

            if (command.size() == 0) {
                showWarningDialog(this, getResources().getString(R.string.wrong_warning));

            }else {

                String[] array = new String[command.size()];
                command.toArray(array);

                // Returns at once; CommandResultCallback is the session-complete callback,
                // FfmpegProgressListener is passed as the log callback, and no statistics callback
                // is given.
                FFmpegKit.executeAsync(array, new CommandResultCallback(PerformCommand.this), new FfmpegProgressListener(this), null);

            }

        }

    }

    /**
     * Shows a warning with only the OK button visible, since negativeVisible is false even though
     * negativeText is set. The dialog is made non-cancelable, and its button presses go to a
     * CancelConversionCallback that holds both the dialog and the activity.
     */
    public static void showWarningDialog(AppCompatActivity activity, String message) {
        ConfirmationDialog builder = new ConfirmationDialog(activity);
        builder.callback = new CancelConversionCallback(builder, activity);
        builder.title = activity.getResources().getString(R.string.warning_label);
        builder.message = message;
        builder.negativeVisible = false;
        builder.negativeText = activity.getResources().getString(R.string.progress_dialog_cancel);
        builder.positiveText = activity.getResources().getString(R.string.alert_ok_button);
        builder.setCancelable(false);
        builder.show();

    }

    /**
     * Scanner client whose onScanCompleted looks the scanned path up as a SongModel and replaces
     * this screen with a preview of it.
     */
    public MediaScannerConnection.MediaScannerConnectionClient mediaScannerClient = new MediaScannerConnection.MediaScannerConnectionClient() {
        @Override
        public void onMediaScannerConnected() {

        }

        @Override
        public void onScanCompleted(String s, Uri uri) {

            SongModel model = SongListHelper.getSongFromPath(s,PerformCommand.this);
            // Only when ads are enabled, the preference flag is false and ads are allowed does
            // SongPreviewActivity open; every other combination opens SongPreviewProActivity. Each
            // branch passes the song under SONG_KEY and finishes this activity.
            if (AppSettings.areAdsEnabled(PerformCommand.this)) {
                // Read Preferences
                if (!AudioApplication.readPreferenceFlag(PerformCommand.this)) {
                    if(AudioUtils.isAdAllowed(PerformCommand.this)){
                        Intent in = new Intent(PerformCommand.this, SongPreviewActivity.class);
                        in.putExtra(AudioUtils.SONG_KEY,(Serializable) model);
                        startActivity(in);
                        finish();
                    } else{
                        Intent in = new Intent(PerformCommand.this, SongPreviewProActivity.class);
                        in.putExtra(AudioUtils.SONG_KEY,(Serializable) model);
                        startActivity(in);
                        finish();
                    }
                } else {
                    Intent in = new Intent(PerformCommand.this, SongPreviewProActivity.class);
                    in.putExtra(AudioUtils.SONG_KEY,(Serializable) model);
                    startActivity(in);
                    finish();
                }
            } else {
                Intent in = new Intent(PerformCommand.this, SongPreviewProActivity.class);
                in.putExtra(AudioUtils.SONG_KEY,(Serializable) model);
                startActivity(in);
                finish();
            }

        }
    };



    @Override
    public void onBackPressed() {
        // Back asks for confirmation through PerformCancelCallback instead of leaving at once.
        ConfirmationDialog dialog = new ConfirmationDialog(this);
        dialog.callback = new PerformCancelCallback(PerformCommand.this);
        dialog.title = getResources().getString(R.string.progress_dialog_cancel);
        dialog.message = getResources().getString(R.string.cancel_task_message);
        dialog.negativeText = getResources().getString(R.string.no_text);
        dialog.positiveText = getResources().getString(R.string.yes_text);
        dialog.show();

    }

    /**
     * Asks FFmpegKit's native layer to cancel, so a command started by executeCommand does not
     * keep running after the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        FFmpegKitConfig.nativeFFmpegCancel(0);
    }



}
