/*
 * A protobuf lite message with no declared fields: parsing copies every field into its
 * unknown-field set, and sizing and writing replay those bytes, so an item round-trips unchanged.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * An element of ItemListMessage.items. It declares no fields: all it reads is kept as unknown
 * fields and written back.
 */
public final class Item extends ProtoMessageBase<Item, Void>
{
    public static final Item DEFAULT_INSTANCE = new Item();

    /**
     * Made at class load, since ItemListMessage reads items through it directly.
     */
    public static final MessageParser<Item> parser = new ProtoMessageBase.DefaultInstanceFactory<Item>(DEFAULT_INSTANCE);

    static
    {
        // Freezes the default instance's unknown fields, so any attempt to read fields into it
        // throws instead of changing the shared default.
        DEFAULT_INSTANCE.unknownFields.mutable = false;
    }

    @Override
    public final Object dynamicMethod(int method, Object argOne, Object argTwo)
    {
        // Cases follow the numbers noted on MethodToInvoke: MERGE_FROM_STREAM has ordinal 4,
        // arrives as 5, and ordinalMap[4] gives 6; cases other than 1, 3 and 6 throw.
        switch (StateIndexMap.ordinalMap[method - 1])
        {
            case 1:
                return new Item();
            case 3:
                return null;
            case 6:
                CodedReader reader = (CodedReader) argOne;
                // Parsing requires a non-null extension registry, even though an item reads no
                // extensions.
                if (argTwo == null)
                {
                    throw new NullPointerException();
                }
                try
                {
                    int tag;
                    // Tag 0 ends the input; a false result from parseUnknownField ends the group.
                    while ((tag = reader.readTag()) != 0 && parseUnknownField(tag, reader))
                    {
                    }
                }
                catch (IOException e)
                {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                }
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        // The size is computed once, from the unknown-field bytes, and reused after that.
        if (size != -1) return size;
        return memoizedSerializedSize = unknownFields.getSerializedSize();
    }

    @Override
    public final void writeTo(CodedWriter writer) throws CodedWriter.WriterException
    {
        unknownFields.writeTo(writer);
    }
}
