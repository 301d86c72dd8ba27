/*
 * A callback that receives each value a Subject publishes.
 */
package unnamed;

public interface Observer<T>{

	public abstract void emit(T t);

}
