package unnamed;

import android.view.View;

public class PresenterClickListener implements View.OnClickListener {
    public final CalendarPickerView presenter;

    public PresenterClickListener(CalendarPickerView presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public void onClick(final View view) {
        presenter.moveToNextMonth();
    }
}
