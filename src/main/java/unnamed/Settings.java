/*
 * A single shared settings instance that answers flag lookups from the flags' defaults.
 */
package unnamed;

/**
 * The app's settings.
 */
public final class Settings
{
    private static final Settings instance = new Settings();
    
    public static Settings getInstance()
    {
        return instance;
    }
    
    /**
     * Returns the value of the flag; no flag is overridden, so this is its default.
     */
    public <T> T get(Flags.Flag<T> flag)
    {
        // Typed through the flag, so callers need no cast.
        return flag.defaultValue;
    }
}
