/*
 * Reapplies a CustomButton's theme from its style name. It fetches a drawable from ThemeManager
 * and a color from ThemeColors, both keyed by that name, and stores them through the button's
 * static setters. It then reads them back and applies the stored color as the text color and the
 * stored drawable as the background.
 */
package unnamed;

import com.rh.fund.widgets.CustomButton;

public class CustomButtonStyleUpdater implements Runnable{
    public final CustomButton button;

    public CustomButtonStyleUpdater(CustomButton button) {
        this.button = button;
    }

    @Override
    public void run() {
        CustomButton.setButtonBackground(button, ThemeManager.getInstance().getButtonDrawable(button, CustomButton.getStyleName(button)));
        CustomButton.setButtonSize(button, ThemeColors.getInstance().getThemedColor(CustomButton.getStyleName(button)));
        button.setTextColor(CustomButton.getButtonSize(button));
        button.setBackgroundDrawable(CustomButton.getButtonBackground(button));
    }
}
