/*
 * Runnable that triggers the sender's h.a() call and logs any exception under the "Answers" tag
 * instead of letting it escape the running thread.
 */
package unnamed;

public class EventsFilesSender implements Runnable {
    public final id sender;

    public EventsFilesSender(
            id sender) {
        this.sender = sender;
    }

    @Override
    public void run() {
        try {
            this.sender.h.a();
        } catch (Exception e) {
            Lha.e()
                    .b(
                            "Answers",
                            "Failed to send events files",
                            e);
        }
    }
}
