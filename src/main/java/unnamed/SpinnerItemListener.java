package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.rh.fund.MainActivity;
import com.rh.fund.R;

/*
	Listens to spinner item selection events.
 */
public class SpinnerItemListener implements AdapterView.OnItemSelectedListener {

    public final RegisterFragment fragment;

    public SpinnerItemListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * position indexes the serial chars array directly, so the array order must match the spinner
     * items.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // select birth cert serial char value according to the number of this selection
        RegisterFragment.setBirthCertSerial(fragment, RegisterFragment.getSerialChars(fragment)[position]);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // getActivity() is null once the fragment is detached, so no message is shown then.
        // Otherwise the activity must be a MainActivity.
        if(fragment.getActivity() != null){
            ((MainActivity)fragment.getActivity()).showMessage
                    (RegisterFragment.getFragmentContext(fragment).getResources().getString(R.string.enter_serial_message), false);
        }
    }
}
