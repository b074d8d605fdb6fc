/*
 * Builds a modal AlertDialog whose message sits in a padded, scrollable, auto-linking TextView.
 * The outcome is recorded in a ResultHolder shared by the button listeners and the helper. show()
 * only prepares the builder, display() puts it on screen, and waitForResult() blocks the caller on
 * a one-shot latch until setResult is called. After that, isConfirmed reports the stored value.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.util.Linkify;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.concurrent.CountDownLatch;

public class AlertDialogHelper {

    interface Callback {

        void onResult(boolean value);

    }

    /**
     * The neutral button is always added, while the negative and positive buttons depend on the
     * config flags. Each button listener is given the same ResultHolder.
     */
    public static AlertDialogHelper show(Activity activity, DialogConfig dialogConfig, Callback callback) {
        final ResultHolder result = new ResultHolder();

        DialogTexts dialogTexts = new DialogTexts(activity, dialogConfig);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);

        ScrollView scrollView = createMessageView(activity, dialogTexts.getMessage());

        DismissListener dismissListener = new DismissListener(result);

        dialogBuilder.setView(scrollView)
                .setTitle(dialogTexts.getTitle())
                .setCancelable(false)
                .setNeutralButton(dialogTexts.getNeutralLabel(), dismissListener);

        if (dialogConfig.showNegative) {
            dialogBuilder.setNegativeButton(dialogTexts.getNegativeLabel(), new ConfirmDialogListener(result));
        }

        if (dialogConfig.showPositive) {
            dialogBuilder.setPositiveButton(dialogTexts.getPositiveLabel(), new ConfirmListener(callback, result));
        }


        // The dialog is not shown yet. Callers must call display().
        return new AlertDialogHelper(dialogBuilder, result);
    }

    public final AlertDialog.Builder builder;
    public final ResultHolder result;

    public AlertDialogHelper(final AlertDialog.Builder builder, ResultHolder result) {
        this.result = result;
        this.builder = builder;
    }


    /**
     * Does not wait. Before setResult runs it returns false, the holder's initial value.
     */
    public boolean isConfirmed() {
        return result.getResult();
    }

    public void display() {
        builder.show();
    }

    /**
     * Truncates toward zero, e.g. density 2.75 and 5 dp give 13.75, which becomes 13 px.
     */
    public static int dpToPx(float density, int dp) {
        return (int) (density * dp);
    }

    public static ScrollView createMessageView(Activity activity, String message) {
        float density = activity.getResources().getDisplayMetrics().density;
        int pxScrollViewPadding = dpToPx(density, 5);
        TextView messageView = new TextView(activity);
        messageView.setAutoLinkMask(Linkify.ALL);
        messageView.setText(message);
        messageView.setTextAppearance(activity, android.R.style.TextAppearance_Medium);
        messageView.setPadding(pxScrollViewPadding, pxScrollViewPadding, pxScrollViewPadding, pxScrollViewPadding);
        messageView.setFocusable(false);

        // The scroll view gets its own uneven padding around the text's uniform 5 dp padding.
        int pxLeftPaddingDp = dpToPx(density, 14);
        int pxRightPaddingDp = dpToPx(density, 10);
        int pxTopPaddingDp = dpToPx(density, 2);
        int pxBottomPaddingDp = dpToPx(density, 12);

        ScrollView scrollView = new ScrollView(activity);
        scrollView.setPadding(pxLeftPaddingDp, pxTopPaddingDp, pxRightPaddingDp, pxBottomPaddingDp);
        scrollView.addView(messageView);
        return scrollView;
    }

    /**
     * Blocks the calling thread until setResult counts the latch down.
     */
    public void waitForResult() {
        result.await();
    }


    /**
     * The latch has a count of one, so the first setResult releases every waiter. Later calls
     * still overwrite the value.
     */
    static class ResultHolder {
        public boolean result;
        public final CountDownLatch latch;

        public ResultHolder() {
            result = false;
            latch = new CountDownLatch(1);
        }

        public void setResult(boolean result) {
            this.result = result;
            latch.countDown();
        }

        public boolean getResult() {
            return result;
        }

        public void await() {
            try {
                latch.await();
            } catch (InterruptedException e) {
                // On interrupt the method returns early with whatever result is stored, and
                // re-sets the thread's interrupt flag for callers up the stack.
                Thread.currentThread().interrupt();
            }
        }

    }

}
