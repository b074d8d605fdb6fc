package unnamed;

import java.util.HashSet;

/**
 * LifecycleEventSet holds the lifecycle events START, RESUME, PAUSE and STOP.
 */
public final class LifecycleEventSet extends HashSet<Lifecycle.LifecycleEvent> {

    /**
     * Constructor to initialize the set with common lifecycle events.
     */
    public LifecycleEventSet() {
        // The set always starts with exactly these four events; any other event is absent unless
        // added later.
        super();
        add(Lifecycle.LifecycleEvent.START);
        add(Lifecycle.LifecycleEvent.RESUME);
        add(Lifecycle.LifecycleEvent.PAUSE);
        add(Lifecycle.LifecycleEvent.STOP);
    }
}
