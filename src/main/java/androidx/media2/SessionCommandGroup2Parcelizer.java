/*
 * Serializes the commands collection of a SessionCommandGroup2 into a VersionedParcel under field
 * id 1, and rebuilds it from one. write emits the element count, then one type tag chosen from the
 * first element, then each element in the encoding for that tag. read takes the same path in
 * reverse: it checks for field 1, reads the count, reads the tag, and dispatches to the loop that
 * decodes that element kind. Both methods reach through to the Parcel inside ParcelVersionedParcel
 * for several values, so they only work with that parcel implementation.
 */
package androidx.media2;

import android.os.IBinder;
import android.os.Parcelable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.ParcelVersionedParcel;
import unnamed.StringUtils;
import unnamed.VersionedObjectInputStream;
import unnamed.VersionedParcel;
import unnamed.VersionedParcelable;

public final class SessionCommandGroup2Parcelizer {
    // Element type tags: 1 versioned parcelable, 2 parcelable, 3 serializable,
    // 4 string, 5 binder, 7 integer, 8 float.
    public static SessionCommandGroup2 read(VersionedParcel parcel) {
        // Starts from the group's default commands value, which is returned unchanged when field 1
        // is absent from the parcel.
        SessionCommandGroup2 group = new SessionCommandGroup2();
        List commands = group.commands;
        // Field id 1 matches setOutputField(1) in write; a fresh list replaces the default only
        // when that field is present.
        if (parcel.readField(1)) {
            commands = new ArrayList<>();
            int size = parcel.readInt();
            // A negative size is the -1 that write emits for a null collection, so the result is
            // null. A size of 0 gives an empty list and no type tag is read, because write emits
            // the tag only when the size is above 0.
            if (size >= 0) {
                if (size != 0) {
                    // One tag covers every element because write picks it from the first element
                    // only; for example, a size of 2, tag 4, then "a" and "b" decode to a list of
                    // those two strings.
                    int type = parcel.readInt();
                    if (size >= 0) {
                        if (type != 1) {
                            if (type != 2) {
                                if (type != 3) {
                                    if (type != 4) {
                                        if (type == 5) {
                                            for (; size > 0; size--) {
                                                // Binders are read directly from the underlying
                                                // Parcel, so this branch needs parcel to be a
                                                // ParcelVersionedParcel; any other implementation
                                                // fails with ClassCastException.
                                                commands.add(((ParcelVersionedParcel) parcel).parcel.readStrongBinder());
                                            }
                                        }
                                    } else {
                                        for (; size > 0; size--) {
                                            commands.add(parcel.readString());
                                        }
                                    }
                                } else {
                                    for (; size > 0; size--) {
                                        // Each Serializable element starts with its class name. A
                                        // null name marks a null element with no byte array after
                                        // it, matching the null case in write.
                                        String name = parcel.readString();
                                        Serializable serializable;
                                        if (name == null) {
                                            serializable = null;
                                        } else {
                                            byte[] bytes = parcel.readByteArray();
                                            ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
                                            try {
                                                // The object is rebuilt from the byte array by Java
                                                // deserialization; both failure kinds are wrapped in
                                                // unchecked RuntimeExceptions that carry the class
                                                // name, so read declares no checked exceptions.
                                                serializable = (Serializable) new VersionedObjectInputStream(parcel, stream).readObject();
                                            } catch (IOException e) {
                                                throw new RuntimeException(StringUtils.concat("VersionedParcelable encountered IOException reading a Serializable object (name = ",
                                                        name, ")"), e);
                                            } catch (ClassNotFoundException e) {
                                                throw new RuntimeException(StringUtils.concat("VersionedParcelable encountered ClassNotFoundException reading a Serializable object (name = ",
                                                        name, ")"), e);
                                            }
                                        }
                                        commands.add(serializable);
                                    }
                                }
                            } else {
                                for (; size > 0; size--) {
                                    commands.add(parcel.readParcelable());
                                }
                            }
                        } else {
                            for (; size > 0; size--) {
                                commands.add(parcel.readVersionedParcelable());
                            }
                        }
                    } else {
                        commands = null;
                    }
                }
            } else {
                commands = null;
            }
        }
        group.commands = commands;
        return group;
    }

    /**
     * Callers must pass a ParcelVersionedParcel, because the size, the tag and most elements go
     * directly to its underlying Parcel; beginWrite is called before anything is written.
     */
    public static void write(SessionCommandGroup2 group, VersionedParcel parcel) {
        parcel.beginWrite();
        Collection commands = group.commands;
        // Tag 1 remains only when the first element is a VersionedParcelable that is neither a
        // String nor a Parcelable, because those checks run first.
        int type = 1;
        parcel.setOutputField(1);
        // A null collection is written as a size of -1 and nothing more, which read turns back
        // into null.
        if (commands == null) {
            ((ParcelVersionedParcel) parcel).parcel.writeInt(-1);
        } else {
            int size = commands.size();
            ParcelVersionedParcel parcelImpl = (ParcelVersionedParcel) parcel;
            parcelImpl.parcel.writeInt(size);
            // An empty collection stops after its size, so no tag is written for it.
            if (size > 0) {
                // Only the first element decides the tag, and each loop below casts the whole
                // collection to that type; a later element of another type fails there with
                // ClassCastException.
                Object first = commands.iterator().next();
                if (first instanceof String) {
                    type = 4;
                } else if (first instanceof Parcelable) {
                    type = 2;
                } else if (!(first instanceof VersionedParcelable)) {
                    if (first instanceof Serializable) {
                        type = 3;
                    } else if (first instanceof IBinder) {
                        type = 5;
                    } else if (first instanceof Integer) {
                        type = 7;
                    } else {
                        if (!(first instanceof Float)) {
                            // An element of any other type is rejected with its runtime class name
                            // in the message.
                            throw new IllegalArgumentException(first.getClass().getName() + " cannot be VersionedParcelled");
                        }
                        type = 8;
                    }
                }
                parcelImpl.parcel.writeInt(type);
                switch (type) {
                    case 1:
                        for (VersionedParcelable item : (Collection<VersionedParcelable>) commands) {
                            parcel.writeVersionedParcelable(item);
                        }
                        break;
                    case 2:
                        for (Parcelable parcelable : (Collection<Parcelable>) commands) {
                            parcel.writeParcelable(parcelable);
                        }
                        break;
                    case 3:
                        for (Serializable serializable : (Collection<Serializable>) commands) {
                            // A null element is written as a null class name alone, with no byte
                            // array after it.
                            if (serializable == null) {
                                parcelImpl.parcel.writeString(null);
                                continue;
                            }
                            String name = serializable.getClass().getName();
                            parcelImpl.parcel.writeString(name);
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            try {
                                ObjectOutputStream objectStream = new ObjectOutputStream(stream);
                                objectStream.writeObject(serializable);
                                // Closing flushes the ObjectOutputStream's buffered data into the
                                // byte stream, so it must happen before toByteArray or the array
                                // could be incomplete.
                                objectStream.close();
                                parcel.writeByteArray(stream.toByteArray());
                            } catch (IOException e) {
                                throw new RuntimeException(StringUtils.concat("VersionedParcelable encountered IOException writing serializable object (name = ",
                                        name, ")"), e);
                            }
                        }
                        break;
                    case 4:
                        for (String s : (Collection<String>) commands) {
                            parcelImpl.parcel.writeString(s);
                        }
                        break;
                    case 5:
                        for (IBinder binder : (Collection<IBinder>) commands) {
                            parcelImpl.parcel.writeStrongBinder(binder);
                        }
                        break;
                    case 7:
                        for (Integer integer : (Collection<Integer>) commands) {
                            // Each Integer is unboxed and written as a plain int.
                            parcelImpl.parcel.writeInt(integer);
                        }
                        break;
                    case 8:
                        for (Float f : (Collection<Float>) commands) {
                            parcel.writeFloat(f.floatValue());
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
