package unnamed;

/**
 * Marks messages and their builders.
 */
public interface MessageOrBuilder
{
}
