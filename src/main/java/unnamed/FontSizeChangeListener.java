package unnamed;

import com.rh.fund.managers.SettingsManager;
import com.rh.fund.sections.settings.SettingFragment;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Font size bar of the settings screen: the progress is the offset from the 15 sp minimum; the
 * size is kept as it moves and the screen is rebuilt with it when the user lets go.
 */
public class FontSizeChangeListener implements DiscreteSeekBar.OnProgressChangeListener {

    public final SettingFragment fragment;

    public FontSizeChangeListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
        if (fromUser) {
            SettingsManager.getInstance().setFontSize(15 + value);
        }
    }

    @Override
    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
        if (fragment.getActivity() != null) {
            fragment.openSettingsFragment();
        }
    }
}
