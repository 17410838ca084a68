package c.b.b.a;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.AudioApplication;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.editorlib.CmdModel;

/**
 * The app's outlined StringBuilder and command steps. Chains run innermost first: a step adds its
 * option to cmd and returns a new StringBuilder holding next, which the following step completes
 * into an option name with an ffmpeg key.
 */
public final class a_2 {

    /** A new command starting with flag. */
    public static CmdModel.Builder R(String flag) {
        return new CmdModel.Builder().addFlag(flag);
    }

    /** A new StringBuilder holding s. */
    public static StringBuilder r(String s) {
        return new StringBuilder().append(s);
    }

    /** sb completed with the ffmpeg text of key, e.g. "-" gives "-metadata". */
    public static String j(String key, StringBuilder sb) {
        return sb.append(AudioApplication.getFfmpegArg(key)).toString();
    }

    /** Adds option flag with value prefix + value; returns a StringBuilder holding next. */
    public static StringBuilder y(String prefix, String value, CmdModel.Builder cmd, String flag, String next) {
        return q(cmd, flag, prefix + value, next);
    }

    /** Adds option flag with value prefix + value, ending a chain. */
    public static void H(String prefix, String value, CmdModel.Builder cmd, String flag) {
        cmd.addOption(flag, prefix + value);
    }

    /** Adds the option sb + ffmpeg text of key with value; returns a StringBuilder holding next. */
    public static StringBuilder B(String key, StringBuilder sb, CmdModel.Builder cmd, String value, String next) {
        return q(cmd, j(key, sb), value, next);
    }

    /** Adds the option sb + ffmpeg text of key with value, ending a chain. */
    public static void K(String key, StringBuilder sb, CmdModel.Builder cmd, String value) {
        cmd.addOption(j(key, sb), value);
    }

    /** Adds option flag with the ffmpeg text of key as value; returns a StringBuilder holding next. */
    public static StringBuilder v(String key, CmdModel.Builder cmd, String flag, String next) {
        return q(cmd, flag, AudioApplication.getFfmpegArg(key), next);
    }

    /** Adds option flag with value; returns a StringBuilder holding next. */
    public static StringBuilder q(CmdModel.Builder cmd, String flag, String value, String next) {
        cmd.addOption(flag, value);
        return r(next);
    }

    /** a + b + c. */
    public static String i(String a, String b, String c) {
        return a + b + c;
    }
}
