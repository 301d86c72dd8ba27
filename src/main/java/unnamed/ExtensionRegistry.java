package unnamed;

/**
 * Passed to parsing, which requires one; these messages have no extensions.
 */
public final class ExtensionRegistry
{
}
