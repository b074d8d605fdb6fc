package unnamed;

/**
 * Represents the system clock as an implementation.
 *
 */
public class SystemClock implements TimeSource {

	@Override
	public long currentTimeMillis() {
		// This is wall-clock time, which jumps when the device time is changed, so it is
		// unsuitable for measuring intervals.
		return System.currentTimeMillis();
	}

}
