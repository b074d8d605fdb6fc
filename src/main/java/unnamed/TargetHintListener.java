package unnamed;

import com.getkeepsafe.taptargetview.TapTargetView;

/**
 * Listener of a one-time hint shown by ThemeManager; a tap on the target or outside it closes
 * the hint.
 */
public class TargetHintListener extends TapTargetView.Listener {
    public final ThemeManager themeManager;

    public TargetHintListener(ThemeManager themeManager) {
        this.themeManager = themeManager;
    }
}
