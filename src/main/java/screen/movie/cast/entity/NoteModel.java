/*
 * A note with a title, content, image path and time text. LitePalSupport gives it save(), and
 * Parcelable lets WriteNoteActivity receive it through an Intent extra; the setters return the
 * object so calls can be chained.
 */
package screen.movie.cast.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.crud.LitePalSupport;

/** A private film note, stored through LitePal; Parcelable to go in an Intent. */
public class NoteModel extends LitePalSupport implements Parcelable {
    private long id;
    private String title;
    private String content;
    private String img;
    private String time;

    public NoteModel() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them; changing one order without the
     * other mixes up the fields.
     */
    protected NoteModel(Parcel in) {
        id = in.readLong();
        title = in.readString();
        content = in.readString();
        img = in.readString();
        time = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild the object from a Parcel.
     */
    public static final Creator<NoteModel> CREATOR = new Creator<NoteModel>() {
        @Override
        public NoteModel createFromParcel(Parcel in) {
            return new NoteModel(in);
        }

        @Override
        public NoteModel[] newArray(int size) {
            return new NoteModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(img);
        // time is plain text as formatted by its writer, not a date type.
        dest.writeString(time);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so 0.
        return 0;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public NoteModel setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getContent() {
        return content;
    }

    public NoteModel setContent(String content) {
        this.content = content;
        return this;
    }

    public String getImg() {
        return img;
    }

    public NoteModel setImg(String img) {
        this.img = img;
        return this;
    }

    public String getTime() {
        return time;
    }

    public NoteModel setTime(String time) {
        this.time = time;
        return this;
    }
}
