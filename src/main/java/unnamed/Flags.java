/*
 * Declares typed setting flags as constants, each carrying only a default value.
 */
package unnamed;

/**
 * The app's setting flags, each with its default.
 */
public final class Flags
{
    /**
     * The shortest interval between frames in milliseconds; 33 ms is about 30 frames per second.
     */
    public static final Flag<Long> frameIntervalMs = new Flag<>(33L);
    
    /**
     * A setting of type T.
     */
    public static final class Flag<T>
    {
        /**
         * Settings.get returns this, so it is the flag's effective value.
         */
        public final T defaultValue;
        
        public Flag(T defaultValue)
        {
            this.defaultValue = defaultValue;
        }
    }
}
