/*
 * Holds one result or exception, visible across threads since both fields are volatile.
 */
package unnamed;

/**
 * The outcome of some work: its result, or the exception it failed with.
 */
public final class Task<R>{

	public volatile R result;
	public volatile Exception exception;

}
