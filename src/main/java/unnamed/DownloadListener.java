package unnamed;

/**
 * Told how a file download (the funds' logos) goes: its progress, then success or failure. A
 * listener overrides what it shows; the rest it ignores.
 */
public interface DownloadListener {
    default void onFailDl(String result, int lastVersionAction) {
    }

    default void onSuccessDl(String result, int lastVersionAction) {
    }

    default void showProgressbarDl(int progress, int lastVersionAction) {
    }

    default void showTextViewProgressDl(String result, int lastVersionAction) {
    }
}
