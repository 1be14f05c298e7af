/*
 * A Parcelable holder for a single name. writeToParcel writes only the name, and CREATOR reads it
 * back into a new item, so any added field must be written and read in the same order.
 */
package e7;

import android.os.Parcel;
import android.os.Parcelable;

/** A wired line (회선) of a consultation; only its name is shown. */
public class CableItem implements Parcelable {
    private final String name;

    public CableItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }

    public static final Creator<CableItem> CREATOR = new Creator<CableItem>() {
        @Override
        public CableItem createFromParcel(Parcel in) {
            return new CableItem(in.readString());
        }

        @Override
        public CableItem[] newArray(int size) {
            // Gives an array of nulls of the asked size, as Parcelable.Creator expects.
            return new CableItem[size];
        }
    };
}
