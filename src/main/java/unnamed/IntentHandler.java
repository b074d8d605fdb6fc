/*
 * Processes an Intent and reports completion through a Task that carries no result value.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import android.content.Intent;

public interface IntentHandler {
  Task<Void> handle(Intent intent);
}
