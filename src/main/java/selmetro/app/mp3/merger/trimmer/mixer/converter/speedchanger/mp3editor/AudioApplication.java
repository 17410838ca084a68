package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import app.settings.AppSettings;
import app.settings.AudioUtils;

import java.util.Locale;

/**
 * The application: the chosen language, the purchase flag and the FFmpeg words the commands use.
 */
public class AudioApplication extends Application {
    /**
     * Set in onCreate; null until the application has been created.
     */
    public static AudioApplication instance;

    /**
     * Key and text of every FFmpeg option name or filter piece the command builders ask for. The
     * "strict experimental" pairs name no codec, so each output keeps its container's own encoder
     * (Speed keeps the source extension).
     */
    private static final String[] FFMPEG_ARGS = {
            "metadata_tag", "metadata",
            "samplerate_tag", "ar",
            "bitrate_tag", "b:a",
            "newvn_tag", "vn",
            "merge_presenttype", "preset",
            "map_metatdata", "map_metadata",
            "cnvrt_catag", "c:a",
            "cnvrt_aactag_value", "aac",
            "cnvrt_tag", "strict",
            "cnvrt_tag_value", "experimental",
            "mixer_first", "filter_complex",
            "mixer_second", "map",
            "mixer_mapout_cmd", "[out]",
            "mixer_third", "strict",
            "mixer_fourth", "experimental",
            "mixer_accmd", "ac",
            "mixer_atrim_cmd", "[0:a]atrim",
            "mixer_seven_cmd", "asetpts=PTS-STARTPTS[s0]",
            "mixer_atrim_cmd_second", "[1:a]atrim",
            "mixer_seven_cmd_second", "asetpts=PTS-STARTPTS[s1]",
            "mixer_volume_cmd", "[s0]volume",
            "mixer_volume_cmd_second", "[s1]volume",
            "mixer_longest_cmd", "[a1];[a0][a1]amix=inputs=2:duration=longest[out]",
            "mixer_shortest_cmd", "[a1];[a0][a1]amix=inputs=2:duration=shortest[out]",
            "tempo_tag", "atempo=",
            "pitch_filter", "af",
            "pitch_tag", ",asetrate=",
    };

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * Text for key: an option name (callers put "-" before it) or a piece of filter graph.
     */
    public static String getFfmpegArg(String key) {
        // Keys sit at even indexes with their texts right after, so the array length must stay
        // even. The first matching key wins, and an unknown key gives null.
        for (int i = 0; i < FFMPEG_ARGS.length; i += 2) {
            if (FFMPEG_ARGS[i].equals(key)) {
                return FFMPEG_ARGS[i + 1];
            }
        }
        return null;
    }

    /**
     * Puts the language stored in the settings on the context's resources; none stored keeps the
     * device language.
     */
    public static void applyLocale(Context context) {
        AppSettings.getInstance(context);
        String language = AppSettings.getLanguage();
        if (language.isEmpty()) {
            return;
        }
        Locale locale = new Locale(language);
        // This changes the default for the whole process, so number and date formatting elsewhere
        // follow the chosen language too.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // A copy of the current configuration is changed and applied, so every other setting stays
        // as it was.
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    /**
     * True once the ads-removal purchase is stored (default preferences, AudioUtils.AD_CONSENT_KEY).
     */
    public static boolean readPreferenceFlag(Context context) {
        // A flag that was never stored reads as false, so ads stay on until the purchase is
        // recorded.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(AudioUtils.AD_CONSENT_KEY, false);
    }
}
