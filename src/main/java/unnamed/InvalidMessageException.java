package unnamed;

/**
 * A message that cannot be written.
 */
public class InvalidMessageException extends RuntimeException
{
}
