/*
 * Lookup table that turns a ProtoMessageBase.MethodToInvoke ordinal into the case numbers
 * ItemListMessage.dynamicMethod switches on; it is sized from the enum and filled once when the
 * class loads.
 */
package unnamed;

public final class StateIndexMap {

    /**
     * Maps MethodToInvoke ordinals to case numbers 1 to 10, and unlisted ordinals read 0.
     */
    public static final int[] ordinalMap = new int[ProtoMessageBase.MethodToInvoke.values().length];

    /**
     * Each store has its own try, so a constant missing from the enum at run time throws
     * NoSuchFieldError only for that entry. The other entries still fill, and the missing one
     * stays 0, which sends dynamicMethod to its throwing default case.
     */
    static
    {
        try {
			ordinalMap[ProtoMessageBase.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
		try {
        	ordinalMap[ProtoMessageBase.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
		try {
        	ordinalMap[ProtoMessageBase.MethodToInvoke.MAKE_IMMUTABLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
        	ordinalMap[ProtoMessageBase.MethodToInvoke.NEW_BUILDER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
        	ordinalMap[ProtoMessageBase.MethodToInvoke.VISIT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
        	ordinalMap[ProtoMessageBase.MethodToInvoke.MERGE_FROM_STREAM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
        	ordinalMap[ProtoMessageBase.MethodToInvoke.IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
        	ordinalMap[ProtoMessageBase.MethodToInvoke.GET_PARSER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
        	ordinalMap[ProtoMessageBase.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
        	ordinalMap[ProtoMessageBase.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}        
    }
}
