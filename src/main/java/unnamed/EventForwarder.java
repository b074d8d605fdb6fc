/*
 * Adapts EventHandler to EventTarget. Each event triggers target.handleEvent, and the event object
 * itself is not passed on.
 */
package unnamed;

public final class EventForwarder implements EventHandler {
    public final EventTarget target;

    public EventForwarder(EventTarget target) {
        this.target = target;
    }

    @Override
    public final void onEvent(Event event) {
        this.target.handleEvent();
    }
}
