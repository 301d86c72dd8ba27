package unnamed;

/**
 * Runs the stored target through TaskRunner.runTask when executed.
 */
public final class TaskRunnable implements Runnable{
	
	public TaskRunner target;
	
	public TaskRunnable(TaskRunner taskRunnerTrg){
		this.target = taskRunnerTrg;
	}

	@Override
	public final void run() {
		TaskRunner.runTask(this.target);
	}
	
}
