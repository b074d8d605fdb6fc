package unnamed;

/**
 * A screen that reacts when MainActivity handles the back key while it is the current fragment.
 */
public interface BackPressable {
    void onBackPressed();
}
