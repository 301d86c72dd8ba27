package unnamed;

public final class StateIndexMap {

    /**
     * Maps MethodToInvoke ordinals to case numbers 1 to 10, and unlisted ordinals read 0. A store
     * past the enum's size would throw ArrayIndexOutOfBoundsException, which these catches do not
     * cover.
     */
    public static final int[] ordinalMap = new int[ProtoMessageBase.MethodToInvoke.values().length];

    static
    {
        try {
			ordinalMap[6] = 1;
        } catch (NoSuchFieldError e) {}
		try {
        	ordinalMap[0] = 2;
        } catch (NoSuchFieldError e) {}
		try {
        	ordinalMap[5] = 3;
        } catch (NoSuchFieldError e) {}
        try {
        	ordinalMap[7] = 4;
        } catch (NoSuchFieldError e) {}
        try {
        	ordinalMap[1] = 5;
        } catch (NoSuchFieldError e) {}
        try {
        	ordinalMap[4] = 6;
        } catch (NoSuchFieldError e2) {}
        try {
        	ordinalMap[8] = 7;
        } catch (NoSuchFieldError e3) {}
        try {
        	ordinalMap[9] = 8;
        } catch (NoSuchFieldError e4) {}
        try {
        	ordinalMap[2] = 9;
        } catch (NoSuchFieldError e5) {}
        try {
        	ordinalMap[3] = 10;
        } catch (NoSuchFieldError e6) {}        
    }
}
