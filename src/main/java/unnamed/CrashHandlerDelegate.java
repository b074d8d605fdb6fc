/*
 * Forwards each call of a, with all four arguments unchanged, to the Ee given at construction.
 */
package unnamed;

public class CrashHandlerDelegate implements Qe.a {
    public CrashHandlerDelegate(Ee handler) {
        this.handler = handler;
    }

    @Override
    public void a(Qe.b report, Thread thread, Throwable ex, boolean fatal) {
        handler.a(report, thread, ex, fatal);
    }

    public final Ee handler;
}
