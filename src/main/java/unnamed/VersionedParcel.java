/*
 * Abstracts a field-tagged parcel: subclasses supply primitive reads and writes, and this class
 * writes a VersionedParcelable as its class name followed by whatever a static helper class, found
 * by reflection, writes. Reading reverses this, so both sides must agree on the name written
 * first.
 */
package unnamed;

import android.os.Parcelable;

import java.lang.reflect.InvocationTargetException;

public abstract class VersionedParcel {

    public abstract boolean readField(int id);

    public abstract int readInt();

    public abstract String readString();

    public abstract byte[] readByteArray();

    public abstract Parcelable readParcelable();

    public abstract void beginWrite();

    public abstract void setOutputField(int id);

    public abstract void writeString(String value);

    public abstract void writeParcelable(Parcelable value);

    public abstract void writeByteArray(byte[] value);

    public abstract void writeFloat(float value);

    // The class name goes first (null for null), then the object through its Parcelizer.
    public void writeVersionedParcelable(VersionedParcelable value) {
        if (value == null) {
            writeString(null);
            return;
        }
        writeString(value.getClass().getName());
        callParcelizer(value.getClass().getName(), "write", value);
    }

    public VersionedParcelable readVersionedParcelable() {
        String name = readString();
        return name == null ? null : (VersionedParcelable) callParcelizer(name, "read", null);
    }

    // Calls the static read(parcel) or write(value, parcel) of the class named name + "Parcelizer".
    private Object callParcelizer(String name, String method, VersionedParcelable value) {
        try {
            // For example, androidx.media2.SessionCommandGroup2 is handled by
            // androidx.media2.SessionCommandGroup2Parcelizer, loaded and initialized through this
            // parcel's class loader.
            Class<?> parcelizer = Class.forName(name + "Parcelizer", true, getClass().getClassLoader());
            if (value == null) {
                return parcelizer.getMethod(method, VersionedParcel.class).invoke(null, this);
            }
            // getMethod needs the exact runtime class as the parameter type, so a write method
            // declared for a supertype is not found.
            return parcelizer.getMethod(method, value.getClass(), VersionedParcel.class).invoke(null, value, this);
        } catch (InvocationTargetException e) {
            // Unwraps the helper's own failure, so its RuntimeException reaches the caller
            // unchanged.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            // Covers a missing helper class or method and access failures.
            throw new RuntimeException(StringUtils.concat("VersionedParcel could not reach ", name, "Parcelizer"), e);
        }
    }
}
