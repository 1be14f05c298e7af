/*
 * Carries one store event immutably and passes it between Android components as a Parcelable.
 * writeToParcel writes the six strings in a fixed order, and CREATOR reads them back in that same
 * order. Any of the strings may be null, and writeString and readString carry a null through.
 */
package event;

import android.os.Parcel;
import android.os.Parcelable;

/** A store event the host offers for printing: its page (url) and whether it is checked by default (autoCheck "Y"). */
public class EventData implements Parcelable {
    private final String idx;
    private final String title;
    private final String category;
    private final String autoCheck;
    private final String type;
    private final String url;

    public EventData(String idx, String title, String category, String autoCheck, String type, String url) {
        this.idx = idx;
        this.title = title;
        this.category = category;
        this.autoCheck = autoCheck;
        this.type = type;
        this.url = url;
    }

    public String getIdx() { return idx; }
    public String getTitle() { return title; }
    public String getCategory() { return category; }
    public String getAutoCheck() { return autoCheck; }
    public String getType() { return type; }
    public String getUrl() { return url; }

    @Override
    public int describeContents() {
        // Zero declares no special contents, such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This order must match the reads in createFromParcel; swapping two lines would swap those
        // values on the receiving side.
        out.writeString(idx);
        out.writeString(title);
        out.writeString(category);
        out.writeString(autoCheck);
        out.writeString(type);
        out.writeString(url);
    }

    /**
     * Android finds this static field by name to rebuild events from a parcel.
     */
    public static final Creator<EventData> CREATOR = new Creator<EventData>() {
        @Override
        public EventData createFromParcel(Parcel in) {
            return new EventData(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString());
        }

        @Override
        public EventData[] newArray(int size) {
            return new EventData[size];
        }
    };
}
