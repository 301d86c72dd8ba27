package unnamed;

// Marks objects that a VersionedParcel writes through their Parcelizer.
public interface VersionedParcelable {
}
