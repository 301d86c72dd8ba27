/*
 * Accumulates unknown fields as raw wire bytes during parsing and replays them verbatim on write;
 * once frozen, further reads throw.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

/**
 * The fields a message did not know, kept as their wire bytes and written back as read.
 */
public final class UnknownFieldSet
{
    public boolean mutable = true;

    private final ByteString.Output bytes = ByteString.newOutput();

    /**
     * Copies the field with the given tag from in. False at an end-group tag.
     */
    boolean read(int tag, CodedInputStream in) throws IOException
    {
        if (!mutable)
        {
            throw new UnsupportedOperationException();
        }
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        // skipField copies the tag and value to out and returns false for an end-group tag.
        boolean more = in.skipField(tag, out);
        // out buffers internally, so without flush the copied bytes would not reach the shared
        // output.
        out.flush();
        return more;
    }

    public int getSerializedSize()
    {
        return bytes.size();
    }

    public void writeTo(CodedWriter writer) throws CodedWriter.WriterException
    {
        writer.writeRaw(bytes.toByteString());
    }
}
