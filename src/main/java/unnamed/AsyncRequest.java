/*
 * A call that turns an input into a Task of results.
 */
package unnamed;

import org.json.JSONException;

public interface AsyncRequest<D, R>{

	public abstract Task<R> execute(D input)throws JSONException, JsonError;
}
