/*
 * Checks that a TaskRunnable run on another thread completes its Task either with the callable's
 * result, or with the thrown exception and no result.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class TaskRunnableTest{

	@Test
	public void completesTaskWithResultOrException() throws Exception{
		Task<String> done = new Task<>(), failed = new Task<>();
		Exception error = new Exception("failed");
		ExecutorService executor = Executors.newSingleThreadExecutor();
		// On a single-thread executor the two runnables run one after the other, in submission
		// order.
		executor.execute(new TaskRunnable(new TaskRunner<>(done, () -> "result")));
		executor.execute(new TaskRunnable(new TaskRunner<String>(failed, () -> { throw error; })));
		executor.shutdown();
		// After shutdown, awaitTermination waits for both runnables, so the fields read below are
		// already written and visible.
		assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
		assertEquals("result", done.result);
		assertNull(done.exception);
		// The same exception object is stored, not a wrapper.
		assertSame(error, failed.exception);
		assertNull(failed.result);
	}

}
