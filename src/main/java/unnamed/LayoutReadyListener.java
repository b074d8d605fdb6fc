/*
 * Global-layout listener that waits for the calendar picker's first layout pass, unregisters
 * itself and initializes the picker unless it is already initialized.
 */
package unnamed;

import android.view.ViewTreeObserver;

/**
 * 面板全局布局监听器类，用于回调初始化日历选择控件。
 */
public class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * 日历选择控件对象
     */
    public final CalendarPickerView panel;

    /**
     * 构造函数
     *
     * @param panel 日历选择控件{@link CalendarPickerView}
    * @see CalendarPickerView
     */
    public LayoutReadyListener(CalendarPickerView panel) {
        this.panel = panel;
    }

    /**
     * 监听器布局的回调方法，移除自身监听后，若控件尚未初始化，则调用其 init 方法。
     *
     * @see CalendarPickerView#init
     */
    @Override
    public void onGlobalLayout() {
        // Unregistering first keeps the repeated global layout callbacks from running this more
        // than once.
        panel.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        // The check skips init when the picker was already initialized some other way.
        if (!CalendarPickerView.isInitialized(this.panel)) panel.init();
    }
}
