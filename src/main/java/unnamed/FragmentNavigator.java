/*
 * Maps string tags to screens in MainActivity's container and switches between them through one
 * shared navigator reached by getInstance. navigate and navigateSync first reset the bottom bar.
 * For "log.out" they open a confirmation sheet; for other tags they get a fragment from
 * createFragment and commit it. navigate commits through popAndReplaceFragment, which clears
 * back-stack entries down to the tag and adds none, and navigateSync through replaceFragment,
 * which pushes an entry. currentTag is the shared state: a request for the tag already shown is
 * dropped, and it changes, together with FundApplication.appTag, only when a commit call succeeds.
 * setFragmentManager must be called before any navigation.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.rh.fund.FundApplication;
import com.rh.fund.MainActivity;
import com.rh.fund.R;
import com.rh.fund.network.model.licences.CustomerLicense;
import com.rh.fund.sections.about_us.AboutUsFragment;
import com.rh.fund.sections.account_turnover.AccountTurnOverFragment;
import com.rh.fund.sections.contact.ContactFragment;
import com.rh.fund.sections.first_page.FirstFragment;
import com.rh.fund.sections.fund_members.FundMemberFragment;
import com.rh.fund.sections.licenses.LicenseFragment;
import com.rh.fund.sections.login.LogInFragment;
import com.rh.fund.sections.login.forget_password.ForgetPasswordFragment;
import com.rh.fund.sections.login.register_user.AccountInfoFragment;
import com.rh.fund.sections.login.register_user.NationalCodeFragment;
import com.rh.fund.sections.login.register_user.UserRegisterFragment;
import com.rh.fund.sections.messages.MessagesFragment;
import com.rh.fund.sections.messages.SendQuestionFragment;
import com.rh.fund.sections.more.MoreFragment;
import com.rh.fund.sections.orders.OrdersFragment;
import com.rh.fund.sections.periodic_profits.PeriodicProfitFragment;
import com.rh.fund.sections.profile.ChangePasswordFragment;
import com.rh.fund.sections.profile.ProfileFragment;
import com.rh.fund.sections.settings.SettingFragment;
import com.rh.fund.sections.user_requests.UserRequestFragment;

public class FragmentNavigator {

    /**
     * Created by getInstance on first use; the constructor is public, so other instances can exist
     * beside this one.
     */
    public static FragmentNavigator instance = null;

    /**
     * Must be set through setFragmentManager before navigating; createFragment and both navigate
     * methods use it directly.
     */
    public FragmentManager fragmentManager;
    public Fragment currentFragment;
    /**
     * Set through setActive or setPermissionRequested and read back by isActive; navigation in
     * this class neither reads nor changes it.
     */
    public boolean active;
    /**
     * Starts empty, so the first request for any non-empty tag is never taken as a repeat of the
     * current screen.
     */
    public String currentTag = "";

    /**
     * Creates the shared navigator on the first call and returns the same one afterwards.
     */
    public static FragmentNavigator getInstance() {
        if (instance == null)
            instance = new FragmentNavigator();
        return instance;
    }

    public FragmentNavigator() {
        active = false;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setCurrentTag(String tag) {
        this.currentTag = tag;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * A permission dialog pauses and resumes the activity; while it is up the navigator counts as
     * active, so MainActivity's onResume refetches nothing.
     */
    public void setPermissionRequested(boolean requested) {
        setActive(requested);
    }

    /**
     * Pushes a registration step that takes the customer's data: params[0] the customer info,
     * params[1] the flag the step reads.
     */
    public void navigateWithCustomer(final String tag, final Object... params) {
        // Same as navigateSync; the parameters reach createFragment unchanged.
        navigateSync(tag, params);
    }

    public String getCurrentTag() {
        return currentTag;
    }

    /**
     * Takes the pop-and-replace path, so the new screen adds no back-stack entry. The current
     * activity must be a MainActivity, or the cast throws.
     */
    public void navigate(final String tag, final Object... params) {
        ((MainActivity) AppContextHolder.getCurrentActivity()).getBottomBar().reset();

        if (fragmentManager.getFragments().size() > 1)
            fragmentManager.beginTransaction().hide(fragmentManager.getFragments().get(fragmentManager.getFragments().size() - 1));

        // "log.out" only opens a confirmation sheet: no fragment is made and currentTag stays as
        // it is.
        if ("log.out".equals(tag)) {
            ((MainActivity) AppContextHolder.getCurrentActivity()).showConfirmSheet(AppContextHolder.getContext().getResources().getString(R.string.exit_account),
                    AppContextHolder.getContext().getResources().getString(R.string.logout_confirm), "log.out");
        } else if (!currentTag.equals(tag)) {
            // The screen showing under this tag stays current: the replace would skip a new one.
            currentFragment = createFragment(tag, params);
            // For a tag no case names, createFragment returns null. currentFragment then becomes
            // null while the screen and currentTag stay unchanged.
            popAndReplaceFragment(currentFragment, tag, fragmentManager);
        }
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Same steps as navigate, but the commit goes through replaceFragment, which pushes a
     * back-stack entry named by the tag, so Back returns to the previous screen. Synchronized on
     * the navigator, as navigateTo is.
     */
    public synchronized void navigateSync(final String tag, final Object... params) {
        ((MainActivity) AppContextHolder.getCurrentActivity()).getBottomBar().reset();

        if (fragmentManager.getFragments().size() > 1)
            fragmentManager.beginTransaction().hide(fragmentManager.getFragments().get(fragmentManager.getFragments().size() - 1));

        if ("log.out".equals(tag)) {
            ((MainActivity) AppContextHolder.getCurrentActivity()).showConfirmSheet(AppContextHolder.getContext().getResources().getString(R.string.exit_account),
                    AppContextHolder.getContext().getResources().getString(R.string.logout_confirm), "log.out");
        } else if (!currentTag.equals(tag)) {
            currentFragment = createFragment(tag, params);
            replaceFragment(currentFragment, tag, fragmentManager);
        }

    }

    public void go(final String tag) {
        // The null arrives as a null params array, which createFragment treats as no arguments.
        navigate(tag, null);
    }

    /**
     * Reuses a fragment the manager already holds under the lookup name of the tag's case, or
     * makes a new one. Parameters are read only when a new one is made. Returns null for a tag no
     * case names.
     */
    public final Fragment createFragment(final String tag, final Object... params) {
        // Covers both a null array, as from go and navigateTo, and an empty one.
        boolean hasArgument = params != null && params.length > 0;
        Fragment fragment = null;

        switch (tag) {
            case "splash":
                fragment = fragmentManager.findFragmentByTag("SplashFragment");
                if (fragment == null)
                    fragment = SplashFragments.newInstance();
                break;

            case "home":
                fragment = fragmentManager.findFragmentByTag("FirstFragment");
                if (fragment == null)
                    fragment = FirstFragment.newInstance();
                break;

            case "user.profile":
                fragment = fragmentManager.findFragmentByTag("ProfileFragment");
                if (fragment == null)
                    fragment = ProfileFragment.newInstance();
                break;

            case "log.in":
                fragment = fragmentManager.findFragmentByTag("LogInFragment");
                if (fragment == null)
                    fragment = LogInFragment.newInstance();
                break;

            case "forget.password":
                fragment = fragmentManager.findFragmentByTag("ForgetPasswordFragment");
                // The first parameter, if any, is passed on as a string; with none the new
                // fragment gets null.
                if (fragment == null)
                    fragment = ForgetPasswordFragment.newInstance(hasArgument ? params[0].toString() : null);
                break;

            case "user.register":
            // Both tags share one fragment. Plain registration reads its flag from params[0] and
            // the sejam variant from params[1], so a sejam call with parameters needs at least
            // two.
            case "user.register.sejam":
                fragment = fragmentManager.findFragmentByTag("UserRegisterFragment");
                if (fragment == null)
                    fragment = UserRegisterFragment.newInstance(hasArgument ? (tag.equals("user.register") ? (boolean) params[0] : (boolean) params[1]) : null);
                break;

            case "national.code":
                fragment = fragmentManager.findFragmentByTag("NationalCodeFragment");
                if (fragment == null)
                    fragment = NationalCodeFragment.newInstance(hasArgument ? params[0].toString() : null);
                break;

            case "success.operation":
                fragment = fragmentManager.findFragmentByTag("SuccessOperationFragment");
                // The flag is true only when exactly two parameters are given and params[1] is
                // true: ("id", true) gives true, ("id") gives false.
                if (fragment == null)
                    fragment = AccountFragment.newInstance(hasArgument ? params[0].toString() : null,
                            hasArgument && params.length == 2 && (boolean) params[1]);
                break;

            case "save.order.ebtal":
                // Both order tags look up the same name, so a fragment already held is reused as
                // it is; the index 0 or 1 applies only when a new one is made.
                fragment = fragmentManager.findFragmentByTag("SaveOrderFragment");
                if (fragment == null)
                    fragment = PurchaseCallback.newInstance(0);
                break;
            case "save.order.sodor":
                fragment = fragmentManager.findFragmentByTag("SaveOrderFragment");
                if (fragment == null)
                    fragment = PurchaseCallback.newInstance(1);
                break;

            case "about.us":
                fragment = fragmentManager.findFragmentByTag("AboutUsFragment");
                if (fragment == null)
                    fragment = AboutUsFragment.newInstance(1);
                break;

            case "setting":
                fragment = fragmentManager.findFragmentByTag("SettingFragment");
                if (fragment == null)
                    fragment = SettingFragment.newInstance(1);
                break;

            case "message":
                fragment = fragmentManager.findFragmentByTag("ManagementMessageFragment");
                // When present, params[0] must be an Integer for the cast to unbox; without
                // parameters the index is 0.
                if (fragment == null)
                    fragment = MessagesFragment.newInstance(hasArgument ? (int) params[0] : 0);
                break;

            case "more":
                fragment = fragmentManager.findFragmentByTag("MoreFragment");
                if (fragment == null)
                    fragment = MoreFragment.newInstance();
                break;

            case "prospectus.statute":
                fragment = fragmentManager.findFragmentByTag("ProspectusStatuteFragment");
                if (fragment == null)
                    fragment = ProspectusFragments.newInstance();
                break;

            case "contact":
                fragment = fragmentManager.findFragmentByTag("ContactFragment");
                if (fragment == null)
                    fragment = ContactFragment.newInstance();
                break;

            case "fund.member":
                fragment = fragmentManager.findFragmentByTag("FundMemberFragment");
                if (fragment == null)
                    fragment = FundMemberFragment.newInstance();
                break;

            case "duplicate.login":
                fragment = fragmentManager.findFragmentByTag("DuplicateLoginFragment");
                if (fragment == null)
                    fragment = DuplicateLoginFragments.newInstance();
                break;

            case "investor.info":
                fragment = fragmentManager.findFragmentByTag("InvestorInfoFragment");
                if (fragment == null)
                    fragment = RegisterFragment.newInstance();
                break;

            case "contact.info":
                fragment = fragmentManager.findFragmentByTag("ContactInfoFragment");
                if (fragment == null)
                    fragment = AccountInfoFragment2.newInstance();
                break;

            case "user.document":
                fragment = fragmentManager.findFragmentByTag("UserDocumentFragment");
                if (fragment == null)
                    fragment = DocumentUploadFragment.newInstance();
                break;

            case "account.info":
                fragment = fragmentManager.findFragmentByTag("AccountInfoFragment");
                if (fragment == null)
                    fragment = AccountInfoFragment.newInstance();
                break;

            case "periodic.profit":
                fragment = fragmentManager.findFragmentByTag("PeriodicProfitFragment");
                if (fragment == null)
                    fragment = PeriodicProfitFragment.newInstance();
                break;

            case "license":
                fragment = fragmentManager.findFragmentByTag("LicenseFragment");
                if (fragment == null)
                    fragment = LicenseFragment.newInstance();
                break;

            case "reports":
                fragment = fragmentManager.findFragmentByTag("ReportsFragment");
                if (fragment == null)
                    fragment = ReportsFragment.newInstance();
                break;

            case "account.turnover":
                fragment = fragmentManager.findFragmentByTag("AccountTurnOverFragment");
                if (fragment == null)
                    fragment = AccountTurnOverFragment.newInstance();
                break;

            case "orders":
                fragment = fragmentManager.findFragmentByTag("OrdersFragment");
                if (fragment == null)
                    fragment = OrdersFragment.newInstance();
                break;

            case "user.request":
                fragment = fragmentManager.findFragmentByTag("UserRequestFragment");
                // This screen is made with its constructor rather than a factory, so it starts
                // with no arguments.
                if (fragment == null)
                    fragment = new UserRequestFragment();
                break;

            case "send.question":
                fragment = fragmentManager.findFragmentByTag("SendQuestionFragment");
                if (fragment == null)
                    fragment = SendQuestionFragment.newInstance();
                break;

            case "preview.license":
                fragment = fragmentManager.findFragmentByTag("PreviewLicenseFragment");
                // When present, params[0] must be a CustomerLicense; otherwise the new fragment
                // gets null.
                if (fragment == null)
                    fragment = LicenseFragment2.newInstance(hasArgument ? (CustomerLicense) params[0] : null);
                break;

            case "change.password":
                fragment = fragmentManager.findFragmentByTag("ChangePasswordFragment");
                if (fragment == null)
                    fragment = ChangePasswordFragment.newInstance();
                break;

            case "education":
                fragment = fragmentManager.findFragmentByTag("EducationFragment");
                if (fragment == null)
                    fragment = EducationFragment.newInstance();
                break;

            case "log.in.history":
                fragment = fragmentManager.findFragmentByTag("LoginHistoryFragment");
                if (fragment == null)
                    fragment = LoginHistoryFragment.newInstance();
                break;

            default:
                break;
        }
        return fragment;
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    /**
     * Synchronized entry to the back-stack path with no parameters.
     */
    public synchronized void navigateTo(final String tag) {
        navigateSync(tag, null);
    }

    public final void replaceFragment(Fragment newFragment, String tag, FragmentManager fragmentManager) {
        // A null fragment or a repeat of the current tag does nothing, so no duplicate back-stack
        // entry is pushed.
        if (newFragment == null || currentTag.equals(tag)) return;
        try {
            // commit throws once the activity's state has been saved. The fallback then commits
            // with state loss allowed, and that change can be lost if the activity is later
            // restored.
            fragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                    .replace(R.id.container, newFragment)
                    .addToBackStack(tag)
                    .commit();
            // The tags change only after a commit call returns without throwing. If both attempts
            // throw, the exception is swallowed and nothing changes.
            FundApplication.appTag = tag;
            currentTag = tag;
        } catch (Exception ignored) {
            try {
                fragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                        .replace(R.id.container, newFragment)
                        .addToBackStack(tag)
                        .commitAllowingStateLoss();
                FundApplication.appTag = tag;
                currentTag = tag;
            } catch (Exception ignored2) {
            }
        }
    }

    public final void popAndReplaceFragment(Fragment newFragment, final String tag, FragmentManager fragmentManager) {
        if (newFragment == null || currentTag.equals(tag)) return;
        try {
            // Pops every back-stack entry down to and including the one named by this tag before
            // replacing; if no entry has that name, nothing is popped.
            fragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            // The replacement is not added to the back stack, and the fragment is registered under
            // the navigation tag.
            fragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .replace(R.id.container, newFragment, tag).commit();
            FundApplication.appTag = tag;
            currentTag = tag;
        } catch (Exception ignored) {
            try {
                // The fallback skips the pop and only replaces, with state loss allowed.
                fragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                        .replace(R.id.container, newFragment, tag).commitAllowingStateLoss();
                FundApplication.appTag = tag;
                currentTag = tag;
            } catch (Exception ignored2) {
            }
        }
    }
}
