/*
 * Fixed-size thread pool whose workers take queued tasks in priority order; submit wraps each
 * runnable in a PrioritizedFutureTask before queuing it.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class PriorityThreadPoolExecutor extends ThreadPoolExecutor {
  public PriorityThreadPoolExecutor(int numThreads, ThreadFactory threadFactory) {
    // The priority queue is unbounded, so the pool never grows past numThreads; with no comparator
    // given, tasks are ordered by their natural ordering.
    super(
        numThreads,
        numThreads,
        0,
        TimeUnit.MILLISECONDS,
        new PriorityBlockingQueue<Runnable>(),
        threadFactory);
  }

  @Override
  public Future<?> submit(Runnable runnable) {
    // Any runnable that is not a RunningStateTask throws ClassCastException here.
    PrioritizedFutureTask task = new PrioritizedFutureTask((RunningStateTask) runnable);
    execute(task);
    return task;
  }
}
