/*
 * Builds a message of type M from a CodedReader or from raw bytes.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

public interface MessageParser<M>
{
    M parsePartialFrom(CodedReader reader, ExtensionRegistryLite extensions);

    M parseFrom(byte[] data, ExtensionRegistryLite extensions);
}
