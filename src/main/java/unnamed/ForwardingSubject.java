/*
 * A Subject that is also an Observer; emit hands each value straight to the inherited publish.
 */
package unnamed;

public final class ForwardingSubject<T> extends Subject<T> implements Observer<T>{

	public ForwardingSubject(ForwardingSubjectToken token) {}

	public ForwardingSubject() {}
	
	public final void emit(T t)
	{
		super.publish(t);
	}

}
