/*
 * Flushes the controller's pending events when run; any Exception is logged under the "Answers"
 * tag instead of being thrown to whatever runs the task.
 */
package unnamed;

public class EventFlushTask implements Runnable {
    public final AnswersController controller;

    public EventFlushTask(AnswersController answersController) {
        this.controller = answersController;
    }

    @Override
    public void run() {
        try {
            this.controller.eventsHandler.flushEvents();
        } catch (Exception e) {
            Log2.getLogger().error("Answers", "Failed to flush events", e);
        }
    }
}
