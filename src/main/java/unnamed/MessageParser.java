package unnamed;

public interface MessageParser<M>
{
    M parsePartialFrom(CodedReader reader, ExtensionRegistry extensions);

    M parseFrom(byte[] data, ExtensionRegistry extensions);
}
