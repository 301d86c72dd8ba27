/*
 * Protocol-buffer message with a string label as field 1 and a repeated Item list as field 2. A
 * single switch in dynamicMethod, keyed through StateIndexMap, handles creation, the default
 * instance, freezing, merging, stream parsing and the shared parser. getSerializedSize and writeTo
 * cover the same fields in the same order. The static addItem and the parse loop both replace a
 * frozen item list with a larger copy before adding, and the Builder edits its instance through
 * addItem.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.List;

public final class ItemListMessage extends ProtoMessageBase<ItemListMessage, ItemListMessage.Builder> implements MessageOrBuilder{
    
    /**
     * Created lazily in dynamicMethod case 8 under the class lock; volatile, so a thread that
     * reads it as non-null sees a fully built parser.
     */
    public static volatile MessageParser<ItemListMessage> parser;
    
    /**
     * The shared empty message; the static block below runs on it once the instance exists.
     */
    public static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();

    /**
     * Merged by OR in case 5, and only when the visitor is MergeOp.INSTANCE.
     */
    public int bitField;
    public String label = "";
    /**
     * Starts as the shared ProtoArrayList.EMPTY. Both add paths swap a list whose mutable flag is
     * false for a fresh one before adding to it.
     */
    public ProtoList<Item> items = (ProtoList<Item>) (ProtoList) ProtoArrayList.EMPTY;
    
    static 
    {
        // Runs dynamicMethod with method 6 on the default instance, then marks the default
        // instance's unknown fields as not mutable.
        DEFAULT_INSTANCE.dynamicMethod(6, null, null);         
        DEFAULT_INSTANCE.unknownFields.mutable = false;
    }
    
    public static final class Builder extends ProtoMessageBase.BuilderBase<ItemListMessage, Builder> implements MessageOrBuilder
    {
        public Builder() 
        {
            super(ItemListMessage.DEFAULT_INSTANCE);
        }
        
        /**
         * Called with null from case 4; like the no-argument constructor, it starts from
         * DEFAULT_INSTANCE.
         */
        public Builder(StateIndexMap map) 
        {
            super(ItemListMessage.DEFAULT_INSTANCE);
        }
        
        public final Builder addItem(Item item) 
        {
            // copyOnWrite runs before the static helper edits this.instance; the builder is then
            // returned for chaining.
            copyOnWrite();         
            ItemListMessage.addItem(this.instance, item);
            return this;
        }
    }
    
    @Override
    public final Object dynamicMethod(int method, Object argOne, Object argTwo)
    {    
        // method - 1 indexes StateIndexMap.ordinalMap. An entry that was never set reads 0 and
        // falls to the default case, which throws. A method of 0, or one past the array's length,
        // throws ArrayIndexOutOfBoundsException.
        switch (StateIndexMap.ordinalMap[method - 1]) 
        {
            case 1:
                return new ItemListMessage();
            case 2:
                return DEFAULT_INSTANCE;
            case 3:
            	((ImmutableCheck)items).mutable = false;
                return null;
            case 4:
                return new Builder(null);
            case 5:

                ProtoMessageBase.Visitor visitor = (ProtoMessageBase.Visitor) argOne;
                ItemListMessage message = (ItemListMessage) argTwo;                
                // A label counts as present only when it is non-empty, on each side.
                label = visitor.visitString(!label.isEmpty(), label, !message.label.isEmpty(), message.label);
                items = visitor.visitList(items, message.items);
                // Other visitors leave bitField unchanged.
                if(visitor == ProtoMessageBase.MergeOp.INSTANCE) 
                {
                    bitField |= message.bitField;
                }
                return this;
            case 6:
            
            CodedReader reader = (CodedReader) argOne;
            ExtensionRegistryLite extensions = (ExtensionRegistryLite) argTwo;
            // A null extension registry throws before any tag is read.
            if (extensions == null) 
            {
                throw new NullPointerException();
            }            
            boolean done = false;
            while (!done) 
            {
            	int dataLength;
                try 
                {
                	// A tag joins the field number and the wire type: 10 is field 1 and 18 is
                	// field 2, both length-delimited, and 0 means the input ended.
                	int tag = reader.readTag();
                    switch (tag) 
                    {
                        case 0:
                            done = true;
                            continue;
                        case 10:
                            label = reader.readString();
                            continue;
                        case 18:
                        	if( !((ImmutableCheck)this.items).mutable)
                        	{
                        		int sz = this.items.size();
                        		// The writable copy gets capacity 10 when the list is empty and
                        		// double the size otherwise; for example, 3 items give capacity 6.
                        		dataLength = sz == 0 ? 10 : sz<<1;
                        		this.items = ((ProtoArrayList)this.items).withCapacity(dataLength);
                        	}
                            this.items.add(reader.readMessage(Item.parser, extensions));
                            continue;                            
                        default:
                        {
                            // Any other tag goes to parseUnknownField; a false return ends the
                            // loop as if the input had ended.
                            if (!parseUnknownField(tag, reader)) 
                            {
                                done = true;
                            }
                            continue;
                        }
                    }
                } 
                catch (InvalidProtocolBufferException e) 
                {
                    // Parse errors leave as an unchecked RuntimeException; an IOException is first
                    // wrapped in an InvalidProtocolBufferException carrying its message.
                    throw new RuntimeException(e);
                } 
                catch (IOException e) 
                {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                } 
            }
            // After the loop ends, control reaches the final return, which yields DEFAULT_INSTANCE
            // rather than this message.
            break;
            case 7:
                break;
            case 8:
                // Double-checked locking: the lock is taken only while parser is null, and the
                // second check keeps two threads from each creating one.
                if (parser == null) 
                {
                    synchronized (ItemListMessage.class) 
                    {
                        if (parser == null) 
                        {
                            parser = new ProtoMessageBase.DefaultInstanceFactory<ItemListMessage>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            case 9:
                return Byte.valueOf((byte) 1);
            case 10:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
        // Cases 6 and 7 arrive here.
        return DEFAULT_INSTANCE;
    }
    
    public static void addItem(ItemListMessage message, Item item) 
    {
        // A null item is rejected before the list is touched.
        if (item == null) 
        {
            throw new NullPointerException();
        }        
        List<Item> items = message.items; 
        // The same copy-on-write rule as the parse loop: capacity 10 when empty, otherwise double
        // the current size.
        if(!((ImmutableCheck) items).mutable)
        {
        	int sz = items.size();
    		int dataLength = sz == 0 ? 10 : sz<<1;
    		message.items = ((ProtoArrayList)items).withCapacity(dataLength);
    		items = message.items;
        }
        items.add(item);
    }
    
    public static void setLabel(ItemListMessage message, String value) 
    {
        if (value == null) 
        {
            throw new NullPointerException();
        }
        message.label = value;
    }
    
    public static Builder newBuilder() 
    {
        return (ItemListMessage.Builder) DEFAULT_INSTANCE.dynamicMethod(8, null, null);
    }
    
    @Override
    public final int getSerializedSize() 
    {
    	// -1 means not yet computed; once summed, the size is stored in memoizedSerializedSize and
    	// returned as is on later calls.
    	int size = memoizedSerializedSize;
        if(size != -1) return size;
        
        size = 0;
        // An empty label adds nothing, matching writeTo, which skips it; each item adds its
        // tagged, length-prefixed size as field 2.
        if(!label.isEmpty())
            size += CodedWriter.computeStringSize(1, label);
        for(int i=0;i<items.size();i++)
        	size += CodedWriter.computeMessageSize(2, items.get(i));
        
        return memoizedSerializedSize = unknownFields.getSerializedSize() + size;
    }
    
    @Override
    public final void writeTo(CodedWriter writer) throws InvalidMessageException, CodedWriter.WriterException 
    {
        // Writes the label, then the items, then the unknown fields, the same parts
        // getSerializedSize adds up.
        if (!label.isEmpty()) {
            writer.writeString(1, label);
        }
        for (int i = 0; i < items.size(); i++) 
        {
            writer.writeMessage(2, items.get(i));
        }
        unknownFields.writeTo(writer);
    }
}
