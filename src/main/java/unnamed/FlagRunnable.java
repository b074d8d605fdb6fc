/*
 * Applies a boolean fixed at construction to the holder through setFlag on each run, so the value
 * can be posted now and applied later.
 */
package unnamed;

public final class FlagRunnable implements Runnable {
    public final FlagHolder holder;
    public final boolean flag;

    public FlagRunnable(FlagHolder holder, boolean z) {
        this.holder = holder;
        this.flag = z;
    }

    @Override
    public final void run() {
        this.holder.setFlag(this.flag);
    }
}
