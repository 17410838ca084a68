package common.helpers;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.AudioApplication;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.editorlib.CmdModel;

/**
 * The app's outlined StringBuilder and command steps. Chains run innermost first: a step adds its
 * option to cmd and returns a new StringBuilder holding next, which the following step completes
 * into an option name with an ffmpeg key.
 */
public final class CommandSteps {

    /** A new command starting with flag. */
    public static CmdModel.Builder newCommand(String flag) {
        return new CmdModel.Builder().addFlag(flag);
    }

    /** A new StringBuilder holding s. */
    public static StringBuilder newStringBuilder(String s) {
        return new StringBuilder().append(s);
    }

    /** sb completed with the ffmpeg text of key, e.g. "-" gives "-metadata". */
    public static String appendArg(String key, StringBuilder sb) {
        // For example, sb holding "-" and key "metadata_tag" give "-metadata". An unknown key
        // finds null, which StringBuilder appends as the text "null".
        return sb.append(AudioApplication.getFfmpegArg(key)).toString();
    }

    /** Adds option flag with value prefix + value; returns a StringBuilder holding next. */
    public static StringBuilder addPrefixedOption(String prefix, String value, CmdModel.Builder cmd, String flag, String next) {
        // For example, prefix "atempo=" and value "1.5" give the option value "atempo=1.5".
        return addOption(cmd, flag, prefix + value, next);
    }

    /** Adds option flag with value prefix + value, ending a chain. */
    public static void endWithPrefixedOption(String prefix, String value, CmdModel.Builder cmd, String flag) {
        cmd.addOption(flag, prefix + value);
    }

    /** Adds the option sb + ffmpeg text of key with value; returns a StringBuilder holding next. */
    public static StringBuilder addArgOption(String key, StringBuilder sb, CmdModel.Builder cmd, String value, String next) {
        // sb is used up here: it becomes the option name, and the returned builder starts fresh
        // with next.
        return addOption(cmd, appendArg(key, sb), value, next);
    }

    /** Adds the option sb + ffmpeg text of key with value, ending a chain. */
    public static void endWithArgOption(String key, StringBuilder sb, CmdModel.Builder cmd, String value) {
        cmd.addOption(appendArg(key, sb), value);
    }

    /** Adds option flag with the ffmpeg text of key as value; returns a StringBuilder holding next. */
    public static StringBuilder addArgValue(String key, CmdModel.Builder cmd, String flag, String next) {
        return addOption(cmd, flag, AudioApplication.getFfmpegArg(key), next);
    }

    /** Adds option flag with value; returns a StringBuilder holding next. */
    public static StringBuilder addOption(CmdModel.Builder cmd, String flag, String value, String next) {
        // The option is added before the next builder is made. In a chain, options therefore land
        // in the order the steps run, innermost first.
        cmd.addOption(flag, value);
        return newStringBuilder(next);
    }

    /** a + b + c. */
    public static String concat(String a, String b, String c) {
        // Null parts come out as the text "null".
        return a + b + c;
    }
}
