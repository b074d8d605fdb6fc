/*
 * Runs the account screen inside MainActivity. onCreate reads the source and back-button flag from
 * the arguments bundle. onCreateView inflates the binding, shows the bottom bar and fills the
 * binding's state. newInstance attaches an empty bundle before calling the setters so the values
 * land in the arguments, which Android keeps when it recreates the fragment. A logged-in user gets
 * the loaded state at once and a listener on the account view. Otherwise the loaded state and
 * source are set after a one-second delay. A login click asks FragmentNavigator to go to "log.in".
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.rh.fund.FundApplication;
import com.rh.fund.MainActivity;
import com.rh.fund.managers.account.AccountManager;

public class AccountFragment extends Fragment implements BackPressable {
	public BaseBinding binding;
	public String source = "";
	public boolean showBackButton = false;
	private static final String ARG_SOURCE = "source";
	private static final String ARG_SHOW_BACK_BUTTON = "showBackButton";

	public static BaseBinding getBinding(AccountFragment fragment) {
		return fragment.binding;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		if (args != null) {
			// Each key falls back to the current field value when absent, so a bundle without it
			// keeps the defaults of an empty source and a hidden back button.
			source = args.getString(ARG_SOURCE, source);
			showBackButton = args.getBoolean(ARG_SHOW_BACK_BUTTON, showBackButton);
		}
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
	                         @Nullable Bundle savedInstanceState) {
		binding = BaseBinding.inflate(inflater, container, false);
		if (getActivity() != null)
			((MainActivity) getActivity()).setBottomBarVisible(true);
		binding.setFragment(this);
		((MainActivity) getActivity()).getBottomBar().show();

		if (AccountManager.getInstance().isLoggedIn()) {
			binding.setLoggedIn(true);
			binding.setLoaded(true);
			binding.setSource(source);
			binding.accountView.setListener(new AccountViewListener(this));
		} else {
			binding.setLoggedIn(false);
			// The runnable runs after 1000 ms and reads the binding field when it runs, so until
			// then the logged-out screen is not marked loaded.
			binding.getRoot().postDelayed(() -> {
				binding.setLoaded(true);
				binding.setSource(source);
			}, 1000);
		}
		// The binding takes the inverse flag, so the default showBackButton of false hides the
		// button.
		binding.setHideBackButton(!showBackButton);


		return binding.getRoot();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onStart() {
		super.onStart();
		// Records a screen view under the simple class name each time the fragment starts.
		if (getActivity() != null)
			FundApplication.getInstance().trackScreen(getActivity(), AccountFragment.class.getSimpleName());
	}

	@Override
	public void onBackPressed() {
	}

	public void setSource(String source) {
		this.source = source;
		if (getArguments() != null)
			getArguments().putString(ARG_SOURCE, source);
	}

	public void setShowBackButton(boolean showBackButton) {
		this.showBackButton = showBackButton;
		if (getArguments() != null)
			getArguments().putBoolean(ARG_SHOW_BACK_BUTTON, showBackButton);
	}

	public static AccountFragment newInstance(String source, boolean showBackButton) {
		Bundle args = new Bundle();
		AccountFragment fragment = new AccountFragment();
		// The setters store source and back-button state in the fields and the arguments bundle.
		fragment.setArguments(args);
		fragment.setShowBackButton(showBackButton);
		fragment.setSource(source);
		return fragment;
	}

	public void onLoginClick(View view) {
		FragmentNavigator.getInstance().go("log.in");
	}
}
