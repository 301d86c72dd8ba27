/*
 * A VersionedParcelable holding a command list, which a VersionedParcel writes through its
 * Parcelizer.
 */
package androidx.media2;

import java.util.List;

import unnamed.VersionedParcelable;

public final class SessionCommandGroup2 implements VersionedParcelable {
    // The commands; written and read by SessionCommandGroup2Parcelizer.
    public List<Object> commands;
}
