/*
 * Declares three public int constants whose fixed values are read directly.
 */
package unnamed;

public final class ResourceIds {
    public static final
    int labels_text_size = 2131165346, fab_size_mini = 2131165328, fab_size_normal = 2131165329;
}
