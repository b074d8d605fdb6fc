/*
 * Runnable that, when run, builds an rd from values taken from the owner id and stores it in
 * owner.h. Any exception along the way is logged under the "Answers" tag instead of being thrown.
 */
package unnamed;

public class EnableEventsTask implements Runnable {

    public final id owner;

    public EnableEventsTask(id handler) {
        owner = handler;
    }

    @Override
    public void run() {
        try {
            Jd deviceInfo = id.a(owner).a();


            Dd analyticsManager = id.b(owner).a();
            analyticsManager.a(owner);

            owner.h = new rd(id.c(owner), id.d(owner), owner.g,
                    analyticsManager, id.e(owner),
                    deviceInfo, id.f(owner));

        } catch (Exception e) {
            Lha.e().b("Answers", "Failed to enable events", e);
        }

    }
}
