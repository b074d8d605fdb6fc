/*
 * An event handler that checks owner.a() while holding the owner's lock and, only when that
 * returns true, passes the owner's enclosing instance to FirebaseInstanceId.b.
 */
package unnamed;

import com.google.firebase.iid.FirebaseInstanceId;

public final class InstanceIdUpdater implements EventHandler {
    public final FirebaseInstanceId.a owner;

    public InstanceIdUpdater(FirebaseInstanceId.a owner) {
        this.owner = owner;
    }

    @Override
    public final void handle(Event event) {
        FirebaseInstanceId.a owner = this.owner;
        // Holding the owner's monitor makes the check and the call one step relative to other code
        // synchronized on the same object.
        synchronized (owner) {
            if (owner.a()) {
                // this$0 is the FirebaseInstanceId that encloses the owner
                FirebaseInstanceId.b(owner.this$0);
            }
        }
    }
}
