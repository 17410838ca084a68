/*
 * Holds a command as one newline-separated string, which Builder builds step by step and toLines
 * splits back into separate arguments. Builder puts each flag, option or argument on its own line
 * and adds a leading dash to flags and options that lack one. build trims the leading newline.
 * Parcel support writes and reads only that string.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.editorlib;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

public class CmdModel implements Parcelable, Serializable {
    public String command;

    /**
     * Private, so apart from the Parcel path, instances come only from Builder.build.
     */
    private CmdModel(String command) {
        this.command = command;
    }

    public CmdModel(Parcel in) {
        command = in.readString();
    }

    public static final Creator<CmdModel> CREATOR = new Creator<CmdModel>() {
        @Override
        public CmdModel createFromParcel(Parcel in) {
            return new CmdModel(in);
        }

        @Override
        public CmdModel[] newArray(int size) {
            return new CmdModel[size];
        }
    };

    /**
     * Example: a command built from flag y, option i and value a.mp3 yields the list -y, -i,
     * a.mp3; an empty command yields a list holding one empty string.
     */
    public ArrayList<String> toLines() {
        return new ArrayList<>(Arrays.asList(command.split("\n")));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(command);
    }

    public static class Builder {
        public StringBuilder buffer;

        public Builder() {
            buffer = new StringBuilder();
        }

        /**
         * The dash check runs on the untrimmed flag, so " -x" becomes "--x" while "i" becomes
         * "-i"; a null flag adds nothing, and a null value is appended as the text null.
         */
        public Builder addOption(String flag, String value) {
            if (flag != null) {
                buffer.append("\n");
                if (!flag.startsWith("-"))
                    buffer.append("-");
                buffer.append(flag.trim())
                        .append("\n")
                        .append((value == null) ? null : value.trim());
            }
            return this;
        }

        public Builder addFlag(String flag) {
            if (flag != null) {
                buffer.append("\n");
                if (!flag.startsWith("-"))
                    buffer.append("-");
                buffer.append(flag.trim());
            }
            return this;
        }


        /**
         * Arguments get no dash; each is trimmed and placed on its own line.
         */
        public Builder addArgument(String argument) {
            if (argument != null) {
                buffer.append("\n");
                buffer.append(argument.trim());
            }
            return this;
        }


        /**
         * Trimming removes the newline that every add method writes first.
         */
        public CmdModel build() {
            return new CmdModel(buffer.toString().trim());
        }
    }
}
