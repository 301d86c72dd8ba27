/*
 * Keeps observers in a list and calls each with every published value; an observer subscribed
 * twice is called twice.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Subject<T>{

	private final List<Observer<T>> observers = new ArrayList<>();

	public void subscribe(Observer<T> observer){
		observers.add(observer);
	}

	/**
	 * Hands the value to every subscribed observer, in subscription order.
	 */
	public void publish(T t){
		for(Observer<T> observer : observers)
			observer.emit(t);
	}

}
