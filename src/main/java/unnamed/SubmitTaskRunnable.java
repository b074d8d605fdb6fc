/*
 * Runnable that, when run, passes the result of Ee.a(owner, new Ee.f()) into owner.a.
 */
package unnamed;

public class SubmitTaskRunnable implements Runnable {

    public final Ee owner;

    public SubmitTaskRunnable(Ee apiClientObject) {
        owner = apiClientObject;
    }

    @Override
    public void run() {
        owner.a(Ee.a(owner, new Ee.f()));
    }
}
