/*
 * Checks that ForwardingSubject delivers each emitted value to every subscriber in emission order.
 * It also checks that it can subscribe to a Subject and pass on what that source publishes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ForwardingSubjectTest{

	@Test
	public void everyObserverGetsEachValueInOrder(){
		ForwardingSubject<String> subject = new ForwardingSubject<>();
		List<String> first = new ArrayList<>(), second = new ArrayList<>();
		subject.subscribe(first::add);
		subject.subscribe(second::add);
		subject.emit("a");
		subject.emit("b");
		assertEquals(List.of("a", "b"), first);
		assertEquals(List.of("a", "b"), second);

		Subject<String> source = new Subject<>();
		ForwardingSubject<String> forwarding = new ForwardingSubject<>(new ForwardingSubjectToken());
		List<String> received = new ArrayList<>();
		forwarding.subscribe(received::add);
		// The forwarding subject itself is passed as the observer.
		source.subscribe(forwarding);
		source.publish("c");
		assertEquals(List.of("c"), received);
	}

}
