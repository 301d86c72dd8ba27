/*
 * Pairs a Callable with the Task it fills; running it sets result on success or exception on
 * failure.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * Binds a piece of work to the task it completes.
 */
public final class TaskRunner<R>{

	public final Task<R> task;
	public final Callable<R> work;

	public TaskRunner(Task<R> task, Callable<R> work){
		this.task = task;
		this.work = work;
	}

	/**
	 * Performs the work and completes the task with its result, or with its exception.
	 */
	public static void runTask(TaskRunner<?> runner){
		runner.run();
	}

	private void run(){
		// Only Exception is caught, so an Error escapes runTask and leaves both task fields
		// untouched.
		try{
			task.result = work.call();
		}catch(Exception e){
			task.exception = e;
		}
	}

}
