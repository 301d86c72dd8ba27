/*
 * Writes protobuf wire format into a CodedOutputStream and reports sizes before writing, wrapping
 * every IOException as a WriterException so a message's writeTo declares one checked type.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

/**
 * Writes wire format through protobuf's CodedOutputStream.
 */
public final class CodedWriter
{
    public static final class WriterException extends IOException
    {
        public WriterException(IOException cause)
        {
            super(cause);
        }
    }

    private final CodedOutputStream out;

    public CodedWriter(CodedOutputStream out)
    {
        this.out = out;
    }

    public static int computeStringSize(int field, String value)
    {
        return CodedOutputStream.computeStringSize(field, value);
    }

    /**
     * Tag, length varint, then body: a field 1 message of 5 bytes takes 1 + 1 + 5 = 7 bytes.
     */
    public static int computeMessageSize(int field, ProtoMessageBase<?, ?> message)
    {
        int size = message.getSerializedSize();
        return CodedOutputStream.computeTagSize(field) + CodedOutputStream.computeUInt32SizeNoTag(size) + size;
    }

    public void writeString(int field, String value) throws WriterException
    {
        try
        {
            out.writeString(field, value);
        }
        catch (IOException e)
        {
            throw new WriterException(e);
        }
    }

    public void writeMessage(int field, ProtoMessageBase<?, ?> message) throws WriterException
    {
        try
        {
            // Wire type 2: length-delimited.
            out.writeTag(field, 2);
            // The length prefix comes from getSerializedSize, so it must match what writeTo then
            // writes, or readers see a misframed field.
            out.writeUInt32NoTag(message.getSerializedSize());
        }
        catch (IOException e)
        {
            throw new WriterException(e);
        }
        // Outside the try, since writeTo already throws WriterException and catching IOException
        // here would wrap it a second time.
        message.writeTo(this);
    }

    void writeRaw(ByteString bytes) throws WriterException
    {
        try
        {
            out.writeRawBytes(bytes);
        }
        catch (IOException e)
        {
            throw new WriterException(e);
        }
    }
}
