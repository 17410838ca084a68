/*
 * Carries one song's metadata between screens as an immutable value that can be put in an Intent
 * as a Parcelable and can also be Java-serialized. The no-argument constructor fills every number
 * with -1 and every string with "", and the text getters turn a null field into "". writeToParcel
 * and the private Parcel constructor must keep the same field order, because a Parcel is read back
 * by position.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class SongModel implements Serializable, Parcelable {

    /**
     * id and dateAdded are passed together to build the album art URI in the volume screen.
     */
    public final long id;
    public final long dateAdded;
    public final long size;
    public final String title;
    public final String artist;
    /**
     * Used as the seek bar maximum and the total time label in the volume screen; -1 marks a song
     * built with the empty constructor.
     */
    public final int duration;
    public final String album;
    /**
     * Parsed as a Uri for playback in the volume screen.
     */
    public final String path;
    public final int bitrate;
    public final long albumId;

    public SongModel() {
        this.id = -1;
        this.dateAdded = -1;
        this.size = -1;
        this.title = "";
        this.artist = "";
        this.album = "";
        this.duration = -1;
        this.bitrate = -1;
        this.path = "";
        this.albumId = -1;
    }

    public SongModel(long id, long dateAdded, long size, String title, String artist, String album, int duration, int bitrate, String path, long albumId) {
        this.id = id;
        this.dateAdded = dateAdded;
        this.size = size;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.duration = duration;
        this.bitrate = bitrate;
        this.path = path;
        this.albumId = albumId;
    }

    /**
     * Reads fields in the order writeToParcel writes them; a string written as null comes back
     * null, which the getters turn into "".
     */
    private SongModel(Parcel in) {
        id = in.readLong();
        dateAdded = in.readLong();
        size = in.readLong();
        title = in.readString();
        artist = in.readString();
        album = in.readString();
        duration = in.readInt();
        bitrate = in.readInt();
        path = in.readString();
        albumId = in.readLong();
    }

    public static final Creator<SongModel> CREATOR = new Creator<SongModel>() {
        @Override
        public SongModel createFromParcel(Parcel in) {
            return new SongModel(in);
        }

        @Override
        public SongModel[] newArray(int size) {
            return new SongModel[size];
        }
    };

    public String getAlbum() {
        // An empty album already yields "", so the check changes the result only for null; the
        // other text getters work the same way.
        return album != null && !album.isEmpty() ? album : "";
    }

    public String getArtist() {
        return artist != null && !artist.isEmpty() ? artist : "";
    }

    public String getPath() {
        return path != null && !path.isEmpty() ? path : "";
    }

    public String getTitle() {
        return title != null && !title.isEmpty() ? title : "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order must match the Parcel constructor: three longs, three strings, two ints, path, then album id.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(dateAdded);
        dest.writeLong(size);
        dest.writeString(title);
        dest.writeString(artist);
        dest.writeString(album);
        dest.writeInt(duration);
        dest.writeInt(bitrate);
        dest.writeString(path);
        dest.writeLong(albumId);
    }
}
