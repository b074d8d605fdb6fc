package unnamed;

import android.view.View;

/**
 * On the success page of a logged-in user, a tap on the account view goes on to the home page
 * (a logged-out user gets the login button instead, see AccountFragment.onLoginClick).
 */
public class AccountViewListener implements View.OnClickListener {

    public final AccountFragment fragment;

    public AccountViewListener(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FragmentNavigator.getInstance().go("home");
    }
}
