package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Represents the task of an activity to be started and sent back results.
 *
 */
public final class StartActivityTask extends ActivityTask {

	public final Intent intent;
	public final Activity activity;
	public final int requestCode;

	/**
	 * Constructor of the class, initializes a new task.
	 *
	 * @param intent the intent to start; nothing is started when it is null
	 * @param activity the activity that starts the intent
	 * @param requestCode the request code passed back with the result
	 */
	public StartActivityTask(Intent intent, Activity activity, int requestCode) {
		this.intent = intent;
		this.activity = activity;
		this.requestCode = requestCode;
	}

	@Override
	public final void execute() {
		// With a negative requestCode the activity starts but no result is delivered back. Use
		// zero or more when the result is needed.
		if (intent != null) activity.startActivityForResult(intent, requestCode);
	}

}
