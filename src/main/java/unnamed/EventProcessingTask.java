/*
 * Runs one lifecycle event through the Answers controller's events handler, then asks the handler
 * to flush when flush is true. Any exception is logged under the "Answers" tag and does not escape
 * the executing thread.
 */
package unnamed;

public class EventProcessingTask implements Runnable {
    public final AnswersController answers;
    public final Lifecycle.Event event;
    public final boolean flush;

    public EventProcessingTask(AnswersController answers, Lifecycle.Event event, boolean flush) {
        this.answers = answers;
        this.event = event;
        this.flush = flush;
    }

    @Override
    public void run() {
        try {
            answers.eventsHandler.processEvent(event);
            if (this.flush)
                answers.eventsHandler.flushEvents();
        } catch (Exception e) {
            Log2.getLogger().error("Answers", "Failed to process event", e);
        }
    }
}
