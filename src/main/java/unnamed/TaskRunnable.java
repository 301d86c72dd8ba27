/*
 * A Runnable whose run passes its stored TaskRunner to the static TaskRunner.runTask.
 */
package unnamed;

public final class TaskRunnable implements Runnable{
	
	public TaskRunner target;
	
	public TaskRunnable(TaskRunner target){
		this.target = target;
	}

	@Override
	public final void run() {
		TaskRunner.runTask(this.target);
	}
	
}
