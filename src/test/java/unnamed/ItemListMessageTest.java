/*
 * Exercises ItemListMessage through its builder, serializer and parser. The tests compare literal
 * wire bytes, require unknown fields to survive a parse and re-serialize, require a builder to
 * stay usable after build, and require nulls and truncated input to be refused.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import static org.junit.Assert.*;

import org.junit.Test;

public class ItemListMessageTest {

    @Test
    public void buildsSerializesAndParsesBack() {
        ItemListMessage.Builder builder = ItemListMessage.newBuilder().addItem(Item.DEFAULT_INSTANCE);
        ItemListMessage.setLabel(builder.instance, "ab");
        // Tag 10 is field 1, length-delimited: the label, with length 2. Tag 18 is field 2,
        // length-delimited: the empty item, with length 0.
        assertArrayEquals(new byte[] {10, 2, 'a', 'b', 18, 0}, builder.build().toByteArray());

        // The item holds an unknown varint field 1, the list an unknown varint field 3.
        byte[] wire = {10, 2, 'a', 'b', 18, 2, 8, 1, 24, 5};
        ItemListMessage parsed = ItemListMessage.DEFAULT_INSTANCE.getParserForType().parseFrom(wire, ExtensionRegistryLite.getEmptyRegistry());
        // The parser is one shared instance.
        assertSame(ItemListMessage.parser, ItemListMessage.DEFAULT_INSTANCE.getParserForType());
        assertEquals("ab", parsed.label);
        assertEquals(1, parsed.items.size());
        // A size of 2 is the item's kept unknown field, so unknowns are stored rather than
        // dropped.
        assertEquals(2, parsed.items.get(0).getSerializedSize());
        // Identical bytes mean unknown fields are written back where they were read.
        assertArrayEquals(wire, parsed.toByteArray());
    }

    @Test
    public void builderReusedAfterBuildMergesIntoNewMessage() {
        ItemListMessage.Builder builder = ItemListMessage.newBuilder().addItem(Item.DEFAULT_INSTANCE);
        ItemListMessage.setLabel(builder.instance, "ab");
        ItemListMessage first = builder.build();
        // first must keep its single item after the builder is changed, so build must not hand out
        // state the builder still mutates.
        ItemListMessage second = builder.addItem(Item.DEFAULT_INSTANCE).build();
        assertNotSame(first, second);
        assertEquals(1, first.items.size());
        assertEquals(2, second.items.size());
        assertEquals("ab", second.label);
    }

    @Test
    public void rejectsNullsAndTruncatedInput() {
        assertThrows(NullPointerException.class, () -> ItemListMessage.newBuilder().addItem(null));
        assertThrows(NullPointerException.class, () -> ItemListMessage.setLabel(ItemListMessage.newBuilder().instance, null));
        MessageParser<ItemListMessage> parser = ItemListMessage.DEFAULT_INSTANCE.getParserForType();
        // A null registry is refused even for valid input.
        assertThrows(NullPointerException.class, () -> parser.parseFrom(new byte[] {10, 2, 'a', 'b'}, null));
        // The length says 2 but only one byte follows. The parse error arrives wrapped in an
        // unchecked exception.
        RuntimeException e = assertThrows(RuntimeException.class, () -> parser.parseFrom(new byte[] {10, 2, 'a'}, ExtensionRegistryLite.getEmptyRegistry()));
        assertTrue(e.getCause() instanceof InvalidProtocolBufferException);
    }
}
