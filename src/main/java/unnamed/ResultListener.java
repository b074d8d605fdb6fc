package unnamed;

import com.google.android.gms.common.api.Result;
import androidx.annotation.NonNull;

/**
 * Receives one non-null result of type R, which must extend Result.
 */
public interface ResultListener<R extends Result> {
	void onResult(@NonNull R r);
}
