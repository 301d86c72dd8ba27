/*
 * Wraps a CodedInputStream for message parsers; readMessage reads a nested message in place.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/**
 * Reads wire format through protobuf's CodedInputStream.
 */
public final class CodedReader
{
    final CodedInputStream in;

    public CodedReader(CodedInputStream in)
    {
        this.in = in;
    }

    public int readTag() throws IOException
    {
        return in.readTag();
    }

    public String readString() throws IOException
    {
        return in.readString();
    }

    /**
     * Reads a length-delimited message, limiting the input to its length.
     */
    public <M> M readMessage(MessageParser<M> parser, ExtensionRegistryLite extensions) throws IOException
    {
        // The varint is the message's byte length; pushLimit makes reads stop there and returns
        // the outer limit.
        int oldLimit = in.pushLimit(in.readRawVarint32());
        M message = parser.parsePartialFrom(this, extensions);
        // Restoring the outer limit lets the caller go on reading past the nested message.
        in.popLimit(oldLimit);
        return message;
    }
}
