package unnamed;

import android.view.View;

/**
 * Shows or hides a screen's progress view while its data loads.
 */
public class ProgressViewHelper {

    public static ProgressViewHelper instance;

    public static ProgressViewHelper getInstance() {
        if (instance == null) {
            instance = new ProgressViewHelper();
        }
        return instance;
    }

    public void showProgress(View progressView, boolean show) {
        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
