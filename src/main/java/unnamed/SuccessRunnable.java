package unnamed;

import com.rh.fund.R;
import com.rh.fund.sections.login.register_user.CreateSiteUserFragment;

/**
 * Runs on the UI thread after a successful registration from CreateSiteUserFragment and shows the
 * success screen.
 */
public class SuccessRunnable implements Runnable {

    public final CreateSiteUserFragment fragment;

    public SuccessRunnable(CreateSiteUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        FragmentNavigator.getInstance().navigate("success.operation",
                CreateSiteUserFragment.contextOf(fragment).getResources().getString(R.string.registerSuccessfully), true);
    }
}
