/*
 * Thread pool whose worker count follows the network type and whose queue orders tasks by
 * priority. adjustPoolSize maps connection info to between 1 and 4 threads. submit wraps each
 * BatchAction in a comparable future, so the PriorityBlockingQueue hands out higher-priority, then
 * lower-sequence, tasks first.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class PriorityThreadPool extends ThreadPoolExecutor {

	public PriorityThreadPool() {
		// Starts with three fixed threads. The queue is unbounded, so extra tasks wait instead of
		// creating more threads.
		super(
				3,
				3,
				0L,
				TimeUnit.MILLISECONDS,
				new PriorityBlockingQueue<>(),
				new LoaderUtils.PriorityThreadFactory());
	}

	public void adjustPoolSize(NetworkInfo networkInfo) {
		// No network, or a disconnected one, gives the default of three. Wi-Fi gives 4, UMTS gives
		// 2 and GPRS gives 1.
		if (networkInfo == null || !networkInfo.isConnectedOrConnecting()) {
			setPoolSize(3);
			return;
		}

		switch (networkInfo.getType()) {
		case ConnectivityManager.TYPE_WIFI:
		case ConnectivityManager.TYPE_WIMAX:
		case ConnectivityManager.TYPE_ETHERNET:
			setPoolSize(4);
			break;
		case ConnectivityManager.TYPE_MOBILE:
			switch (networkInfo.getSubtype()) {
			case TelephonyManager.NETWORK_TYPE_LTE: // 4G
			case TelephonyManager.NETWORK_TYPE_HSPAP:
			case TelephonyManager.NETWORK_TYPE_EHRPD:
				setPoolSize(3);
				break;
			case TelephonyManager.NETWORK_TYPE_UMTS: // 3G
			case TelephonyManager.NETWORK_TYPE_CDMA:
			case TelephonyManager.NETWORK_TYPE_EVDO_0:
			case TelephonyManager.NETWORK_TYPE_EVDO_A:
			case TelephonyManager.NETWORK_TYPE_EVDO_B:
				setPoolSize(2);
				break;
			case TelephonyManager.NETWORK_TYPE_GPRS: // Mobile
			case TelephonyManager.NETWORK_TYPE_EDGE:
				setPoolSize(1);
				break;
			default:
				setPoolSize(3);
				break;
			}
			break;
		case ConnectivityManager.TYPE_BLUETOOTH:
		default:
			setPoolSize(3);
			break;
		}
	}

	public final void setPoolSize(int size) {
		// Growing the pool raises the maximum first so the core size never exceeds it. For
		// example, going from 3 to 4 sets max 4, then core 4.
		if (size > getMaximumPoolSize()) {
			setMaximumPoolSize(size);
		}
		setCorePoolSize(size);
		setMaximumPoolSize(size);
	}

	@Override
	public Future<?> submit(Runnable task) {
		// Only BatchAction tasks are accepted; any other Runnable fails this cast.
		PriorityFutureTask future = new PriorityFutureTask((BatchAction) task);
		execute(future);
		return future;
	}

	private static final class PriorityFutureTask
			extends FutureTask<BatchAction>
			implements Comparable<PriorityFutureTask> {

		public final BatchAction task;

		public PriorityFutureTask(BatchAction task) {
			super(task, null);
			this.task = task;
		}

		@Override
		public int compareTo(PriorityFutureTask otherTask) {
			ImageLoader.Priority priority = task.getPriority();
			ImageLoader.Priority otherPriority = otherTask.task.getPriority();

			// Different priorities compare by reversed ordinal, so a later-declared priority
			// constant runs first. Equal priorities run in ascending sequence, for example 5
			// before 9.
			return (priority == otherPriority) ? task.sequence - otherTask.task.sequence
					: otherPriority.ordinal() - priority.ordinal();
		}
	}
}
