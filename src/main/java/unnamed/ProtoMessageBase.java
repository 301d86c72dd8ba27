/*
 * Gives lite protobuf messages their shared machinery: parsing, freezing, serializing and building
 * all call dynamicMethod through invoke with a MethodToInvoke, and subclasses supply the work per
 * case. Parsers make a fresh mutable instance from the default, merge the stream in, then freeze
 * it; builders freeze on build and copy before the next change. toByteArray sizes the message
 * first and writes it into an array of exactly that length. Unknown fields live in unknownFields
 * and are frozen along with the message.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * Base of the lite messages. Subclasses do their work in dynamicMethod, whose int is a
 * MethodToInvoke ordinal plus one, routed through StateIndexMap.ordinalMap.
 */
public abstract class ProtoMessageBase<M extends ProtoMessageBase<M, B>, B>
{
    /**
     * Ordered as StateIndexMap maps them to the case numbers in the comments.
     */
    public enum MethodToInvoke
    {
        GET_DEFAULT_INSTANCE,          // 2
        VISIT,                         // 5
        GET_MEMOIZED_IS_INITIALIZED,   // 9
        SET_MEMOIZED_IS_INITIALIZED,   // 10
        MERGE_FROM_STREAM,             // 6
        MAKE_IMMUTABLE,                // 3
        NEW_MUTABLE_INSTANCE,          // 1
        NEW_BUILDER,                   // 4
        IS_INITIALIZED,                // 7, a non-null result means initialized
        GET_PARSER                     // 8
    }

    /**
     * Collects fields the subclass does not declare, so they survive a read and a write;
     * makeImmutable freezes it.
     */
    protected UnknownFieldSet unknownFields = new UnknownFieldSet();

    /**
     * -1 until getSerializedSize computes it.
     */
    protected int memoizedSerializedSize = -1;

    public abstract Object dynamicMethod(int method, Object argOne, Object argTwo);

    public abstract int getSerializedSize();

    public abstract void writeTo(CodedWriter writer) throws InvalidMessageException, CodedWriter.WriterException;

    final Object invoke(MethodToInvoke method, Object argOne, Object argTwo)
    {
        // Ordinals start at 0 while dynamicMethod expects them from 1, so GET_DEFAULT_INSTANCE
        // arrives as 1.
        return dynamicMethod(method.ordinal() + 1, argOne, argTwo);
    }

    final void makeImmutable()
    {
        invoke(MethodToInvoke.MAKE_IMMUTABLE, null, null);
        // The subclass freezes its own state first, then the unknown fields, after which
        // parseUnknownField throws.
        unknownFields.mutable = false;
    }

    /**
     * Keeps the field as unknown. False at an end-group tag.
     */
    protected boolean parseUnknownField(int tag, CodedReader reader) throws IOException
    {
        // Copies the whole field, tag included, into the unknown-field bytes.
        return unknownFields.read(tag, reader.in);
    }

    @SuppressWarnings("unchecked")
    public final MessageParser<M> getParserForType()
    {
        return (MessageParser<M>) invoke(MethodToInvoke.GET_PARSER, null, null);
    }

    public final byte[] toByteArray()
    {
        // The array is exactly getSerializedSize bytes, so a size smaller than what writeTo emits
        // makes CodedOutputStream run out of space, which surfaces as a RuntimeException.
        byte[] bytes = new byte[getSerializedSize()];
        try
        {
            writeTo(new CodedWriter(CodedOutputStream.newInstance(bytes)));
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
        return bytes;
    }

    public interface Visitor
    {
        String visitString(boolean has, String value, boolean otherHas, String other);

        <T> ProtoList<T> visitList(ProtoList<T> list, ProtoList<T> other);
    }

    /**
     * Merges another message in: its set strings win and its list items are appended.
     */
    public enum MergeOp implements Visitor
    {
        INSTANCE;

        @Override
        public String visitString(boolean has, String value, boolean otherHas, String other)
        {
            // For example, "a" set here and "b" set in other gives "b"; with other unset, "a" is
            // kept.
            return otherHas ? other : value;
        }

        @Override
        public <T> ProtoList<T> visitList(ProtoList<T> list, ProtoList<T> other)
        {
            int size = list.size();
            // For example, frozen [x, y] and [z] copy to a new list of capacity 3 and return [x,
            // y, z], while [] and [z] return the other list object itself.
            if (size > 0 && other.size() > 0)
            {
                if (!((ImmutableCheck) list).mutable)
                {
                    list = ((ProtoArrayList<T>) list).withCapacity(size + other.size());
                }
                list.addAll(other);
            }
            // An empty list takes the other one as it is; a frozen list is copied before adding.
            return size > 0 ? list : other;
        }
    }

    /**
     * Builds on a mutable instance; after build() the next change works on a merged copy.
     */
    public abstract static class BuilderBase<M extends ProtoMessageBase<M, B>, B>
    {
        public M instance;
        public boolean isBuilt;

        @SuppressWarnings("unchecked")
        protected BuilderBase(M defaultInstance)
        {
            // Starts from a fresh mutable instance, never the default itself, so the default stays
            // unchanged.
            this.instance = (M) defaultInstance.invoke(MethodToInvoke.NEW_MUTABLE_INSTANCE, null, null);
        }

        @SuppressWarnings("unchecked")
        protected final void copyOnWrite()
        {
            if (isBuilt)
            {
                // After build the instance is frozen and handed to the caller, so a new instance
                // gets its contents merged in through VISIT and takes its place.
                M copy = (M) instance.invoke(MethodToInvoke.NEW_MUTABLE_INSTANCE, null, null);
                copy.invoke(MethodToInvoke.VISIT, MergeOp.INSTANCE, instance);
                instance = copy;
                isBuilt = false;
            }
        }

        public final M build()
        {
            if (!isBuilt)
            {
                // Building twice returns the same frozen instance without freezing it again.
                instance.makeImmutable();
                isBuilt = true;
            }
            return instance;
        }
    }

    /**
     * Parses into new mutable instances of the default instance and freezes them.
     */
    public static class DefaultInstanceFactory<M extends ProtoMessageBase<M, ?>> implements MessageParser<M>
    {
        public final M defaultInstance;

        public DefaultInstanceFactory(M defaultInstance)
        {
            this.defaultInstance = defaultInstance;
        }

        @SuppressWarnings("unchecked")
        @Override
        public M parsePartialFrom(CodedReader reader, ExtensionRegistryLite extensions)
        {
            // The default only serves as a factory here; MERGE_FROM_STREAM receives the reader and
            // registry as its two arguments.
            M message = (M) defaultInstance.invoke(MethodToInvoke.NEW_MUTABLE_INSTANCE, null, null);
            message.invoke(MethodToInvoke.MERGE_FROM_STREAM, reader, extensions);
            message.makeImmutable();
            return message;
        }

        @Override
        public M parseFrom(byte[] data, ExtensionRegistryLite extensions)
        {
            // Wraps the bytes in a new stream on each call, so parseFrom keeps no state between
            // calls.
            return parsePartialFrom(new CodedReader(CodedInputStream.newInstance(data)), extensions);
        }
    }
}
