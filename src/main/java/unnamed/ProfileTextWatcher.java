/*
 * Enables or disables the profile screen's save button on every text change. The key
 * "enable.save.key" enables it, and "disable.save.key" or an empty key disables it. Any other key
 * parses the text as a profit rate and stores it on the fragment. The button is then enabled only
 * when the rate is positive and differs from the loaded profile's rate.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.rh.fund.R;
import com.rh.fund.sections.profile.ProfileFragment;

public class ProfileTextWatcher implements TextWatcher {

	public final ProfileFragment fragment;

	public ProfileTextWatcher(ProfileFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// The save key is compared on every keystroke, so getSaveButtonKey must not return null
		// here.
		if (ProfileFragment.getSaveButtonKey(fragment).equals("enable.save.key")) {
			ProfileFragment.getBinding(fragment).labelBranch.applyButtonStyle(true, true, ProfileFragment.getContextOf(fragment).getResources().getDrawable(R.drawable.ic_save));
		} else if (ProfileFragment.getSaveButtonKey(fragment).equals("disable.save.key") || ProfileFragment.getSaveButtonKey(fragment).equals("")) {
			ProfileFragment.getBinding(fragment).labelBranch.applyButtonStyle(false, true, ProfileFragment.getContextOf(fragment).getResources().getDrawable(R.drawable.ic_save));
		} else {
			// Empty text means 0. Text that is not a valid int also means 0.
			int rate;
			try {
				rate = s.toString().equals("") ? 0 : Integer.valueOf(s.toString());
			} catch (NumberFormatException e) {
				rate = 0;
			}
			ProfileFragment.setProfitRate(fragment, rate);
			// Saving needs non-empty text, a loaded profile, a rate other than the stored one and
			// a rate above 0. For example, "abc" parses to 0 and keeps the button disabled, and
			// the stored rate typed back in also disables it.
			if ((s.toString().length() > 0) && (ProfileFragment.getProfileInfo(fragment) != null) && (ProfileFragment.getProfitRate(fragment) != ProfileFragment.getProfileInfo(fragment).getProfitRate()) && (ProfileFragment.getProfitRate(fragment) > 0)) {
				ProfileFragment.getBinding(fragment).labelBranch.applyButtonStyle(true, true, ProfileFragment.getContextOf(fragment).getResources().getDrawable(R.drawable.ic_save));
			} else {
				ProfileFragment.getBinding(fragment).labelBranch.applyButtonStyle(false, true, ProfileFragment.getContextOf(fragment).getResources().getDrawable(R.drawable.ic_save));
			}
		}
	}

	@Override
	public void afterTextChanged(Editable s) {

	}
}
