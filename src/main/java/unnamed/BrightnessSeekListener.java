package unnamed;

import android.widget.SeekBar;

import com.rh.fund.managers.SettingsManager;
import com.rh.fund.sections.settings.SettingFragment;

/**
 * Light-sensor threshold bar of the settings screen: the chosen level is kept as the sensitivity
 * that switches the theme.
 */
public class BrightnessSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final SettingFragment fragment;

    public BrightnessSeekListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            SettingsManager.getInstance().setMaxSensitivity(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
