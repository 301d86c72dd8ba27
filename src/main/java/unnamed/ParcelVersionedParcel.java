/*
 * Implements VersionedParcel over an Android Parcel: each value goes straight into the Parcel, and
 * a field is marked by its int id written just before it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelVersionedParcel extends VersionedParcel {

    public final Parcel parcel;

    public ParcelVersionedParcel(Parcel parcel) {
        this.parcel = parcel;
    }

    // Each field is its id followed by its value, in line.
    @Override
    public boolean readField(int id) {
        int start = parcel.dataPosition();
        // The id is only consumed when it matches; on a mismatch or at the end of data the
        // position is rewound, so id 3 found while asking for id 2 stays there to be read next.
        if (parcel.dataAvail() > 0 && parcel.readInt() == id) {
            return true;
        }
        parcel.setDataPosition(start);
        return false;
    }

    @Override
    public void setOutputField(int id) {
        parcel.writeInt(id);
    }

    // Fields are written in line, so there is nothing to open.
    @Override
    public void beginWrite() {
    }

    @Override
    public int readInt() {
        return parcel.readInt();
    }

    @Override
    public String readString() {
        return parcel.readString();
    }

    @Override
    public byte[] readByteArray() {
        return parcel.createByteArray();
    }

    @Override
    public Parcelable readParcelable() {
        // Classes are resolved through this class's loader, so a Parcelable's class must be
        // visible to it.
        return parcel.readParcelable(getClass().getClassLoader());
    }

    @Override
    public void writeString(String value) {
        parcel.writeString(value);
    }

    @Override
    public void writeParcelable(Parcelable value) {
        parcel.writeParcelable(value, 0);
    }

    @Override
    public void writeByteArray(byte[] value) {
        parcel.writeByteArray(value);
    }

    @Override
    public void writeFloat(float value) {
        parcel.writeFloat(value);
    }
}
