package unnamed;

import java.util.concurrent.FutureTask;

/**
 * A future task ordered by priority first, then by its order code.
 */
public class PrioritizedFutureTask extends FutureTask<RunningStateTask>
		implements Comparable<PrioritizedFutureTask> {

	public final RunningStateTask task;

	public PrioritizedFutureTask(final RunningStateTask task) {
		// The future's result is null; the task runs only for its side effects.
		super(task, null);
		this.task = task;
	}

	@Override
	public int compareTo(final PrioritizedFutureTask another) {
		Priority prorityThis = task.fetcher;
		Priority priorityThat = another.task.fetcher;
		// At equal priority, codes 3 and 5 give -2, so code 3 runs first.
		if (prorityThis == priorityThat) {
			// Lower numbers are given priority.
			return task.code - another.task.code;
		}
		// Higher priority enum values are given priority.
		return priorityThat.ordinal() - prorityThis.ordinal();
	}
}
