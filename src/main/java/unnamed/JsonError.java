package unnamed;

/**
 * A JSON error met by a request.
 */
public class JsonError extends Exception{
}
