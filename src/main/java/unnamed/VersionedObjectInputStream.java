/*
 * An ObjectInputStream whose class lookup tries a given VersionedParcel's class loader first.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

// Resolves the classes of what it reads through the class loader of the parcel it reads for.
public class VersionedObjectInputStream extends ObjectInputStream {

    private final ClassLoader loader;

    public VersionedObjectInputStream(VersionedParcel parcel, InputStream in) throws IOException {
        super(in);
        // Captured once, when the stream is built.
        loader = parcel.getClass().getClassLoader();
    }

    @Override
    protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
        try {
            // false skips running static initializers at lookup; an unknown name falls back to the
            // stream's default resolution.
            return Class.forName(desc.getName(), false, loader);
        } catch (ClassNotFoundException e) {
            return super.resolveClass(desc);
        }
    }
}
