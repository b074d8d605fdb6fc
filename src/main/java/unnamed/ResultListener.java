package unnamed;

import androidx.annotation.NonNull;

/**
 * Receives one non-null result of type R, which must extend di.
 */
public interface ResultListener<R extends di> {
	void onResult(@NonNull R r);
}
