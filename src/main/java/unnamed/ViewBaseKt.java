package unnamed;

import android.view.View;

/**
 * View helpers the bindings call as ViewBaseKt (the facade of a Kotlin ViewBase.kt file).
 */
public final class ViewBaseKt {

    private ViewBaseKt() {
    }

    /** Shows the view, or removes it from the layout (GONE). */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Shows the view, or hides it while it keeps its space (INVISIBLE). */
    public static void setShown(View view, boolean shown) {
        view.setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
    }
}
