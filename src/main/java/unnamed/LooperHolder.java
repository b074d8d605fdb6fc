/*
 * Base type with a weak registry of live instances, a getLooper hook and listener interfaces for
 * connection and state events.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class LooperHolder {

    /**
     * Backed by a WeakHashMap, so instances that are no longer strongly reachable drop out of the
     * set.
     */
    public static final Set<LooperHolder> LIVE_INSTANCES =
            Collections.newSetFromMap(new WeakHashMap<>());

    public Looper getLooper() {
        // Subclasses must override this to provide a Looper.
        throw new UnsupportedOperationException();
    }

    public interface Listener {

        void onEvent(@NonNull ConnectionResult event);
    }

    public interface Callback {

        void onStateChanged(int state);

        void onRestore(@Nullable Bundle parcel);
    }
}
