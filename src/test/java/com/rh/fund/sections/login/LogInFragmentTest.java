/*
 * Starts MainActivity from scratch against a local FundServer and runs the login screen through
 * fund selection, password and captcha errors, a successful login, the button lock and login
 * timeout, logout, a remembered account and fingerprint login. The server starts once per class,
 * and its URL goes into the fund.base.url property. Before each test ApiClient is pointed at it
 * with replies posted to the main looper, the fingerprint feature is turned on, and the activity
 * runs past the splash until the log.in screen shows. fillIn picks fund 11049 in the selector and
 * types the user, the password and the server's captcha answer. Tests then click the primary
 * button and poll with waitFor until replies land. tearDown destroys the activity and sets the
 * account offline, so login state does not carry into the next test.
 */
package com.rh.fund.sections.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.recyclerview.widget.RecyclerView;

import com.rh.fund.MainActivity;
import com.rh.fund.R;
import com.rh.fund.finger_print.FingerPrintAuthentication;
import com.rh.fund.managers.FundManager;
import com.rh.fund.managers.NetworkManager;
import com.rh.fund.managers.account.AccountManager;
import com.rh.fund.network.model.account.UserCredential;
import com.rh.fund.network.model.orm_database.Branch;
import com.rh.fund.network.rest.ApiClient;
import com.rh.fund.network.rest.ApiInterface;
import com.rh.fund.network.rest.RestConnectionManager;
import unnamed.BranchAdapter;
import unnamed.BranchImageCallback;
import com.rh.fund.widgets.CustomBranchList;

import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import fundserver.FundServer;
import unnamed.FragmentNavigator;
import unnamed.LoginFragmentBinding;
import unnamed.SplashFragments;

/** The login screen from the program's start, against the fund server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LogInFragmentTest {
    /**
     * Shared by all tests in the class; its state issues the captchas and holds the sessions that
     * the tests read back.
     */
    private static FundServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new FundServer().start(0);
        // Set before any test builds the activity.
        System.setProperty("fund.base.url", server.url());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    @Before
    public void start() {
        // The application made RestConnectionManager (observed by NetworkManager) before this runs;
        // a sandbox that loaded ApiClient earlier keeps the BASE_URL it read then.
        // Replies reach the app on its main thread, as Retrofit does on a device.
        ApiClient.builder.baseUrl(server.url()).callbackExecutor(new Handler(Looper.getMainLooper())::post);
        // Nulling the cached interface makes getService build a new one from the changed builder.
        // It is handed to RestConnectionManager because that instance was made before the builder
        // changed.
        ApiClient.apiInterface = null;
        RestConnectionManager.getInstance().apiInterfaceClient = ApiClient.getService(ApiInterface.class);
        // A device with a fingerprint sensor: the login screen offers the fingerprint button.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        // Reports the hardware as present as well, to match the system feature set above.
        sensor().setIsHardwareDetected(true);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Advancing past the splash time plus a margin lets navigation reach the login screen,
        // which is checked here so every test starts from it.
        idle(SplashFragments.SPLASH_MILLIS + 600);
        assertEquals("log.in", FragmentNavigator.getInstance().getCurrentTag());
    }

    @After
    public void tearDown() {
        // Stops the activity in lifecycle order. setOffline then resets the AccountManager
        // singleton, which outlives the activity.
        if (controller != null)
            controller.pause().stop().destroy();
        AccountManager.getInstance().setOffline();
    }

    @Test
    public void theFundSelectorListsOnlyTheFundsTheServerServes() {
        // 11051 is in the funds the app ships with, not in the stand-in's fund list
        waitFor(() -> FundManager.getInstance().getSortedBranches().size() == 2);
        // Calls onDismissClick(null) on the selector, as fillIn does, before its adapter's list is
        // read.
        CustomBranchList selector = ((LogInFragment) FragmentNavigator.getInstance().getCurrentFragment()).binding.fundSelector;
        selector.onDismissClick(null);
        idle(500);
        assertEquals(2, selector.adapter.branches.size());
        for (Branch branch : selector.adapter.branches)
            assertFalse("11051".equals(branch.getBranchCode()));

        // a fund's logo that isn't square is still shown as a circle
        CustomBranchList.getBinding(selector).arrowImage.setImageBitmap(Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888));
        // The image callback's onSuccess rebuilds the arrow image, and a 120x80 bitmap must come
        // back as a circular RoundedBitmapDrawable.
        new BranchImageCallback(selector).onSuccess();
        assertTrue(((RoundedBitmapDrawable) CustomBranchList.getBinding(selector).arrowImage.getDrawable()).isCircular());
    }

    @Test
    public void wrongPasswordShowsTheServersError() {
        LoginFragmentBinding b = fillIn("demo", "not-the-password");
        b.primaryButton.performClick();
        // The server's message lands on the user name field. No session starts and the screen
        // stays on log.in.
        waitFor(() -> b.usernameEditText.getError() != null);

        assertEquals("The user name or password is wrong.", b.usernameEditText.getError().toString());
        assertFalse(AccountManager.getInstance().isLoggedIn());
        assertEquals("log.in", FragmentNavigator.getInstance().getCurrentTag());
    }

    @Test
    public void anEmptyPasswordIsFlaggedBeforeAnyCall() {
        LoginFragmentBinding b = fillIn("demo", "");
        LogInFragment fragment = (LogInFragment) FragmentNavigator.getInstance().getCurrentFragment();
        b.primaryButton.performClick();
        // A fixed idle instead of waitFor: nothing is expected to arrive, so the test only lets
        // any posted work run before it checks.
        idle(1000);

        // The error sits on the password field only.
        assertEquals(activity.getString(R.string.empty_password), b.passwordEditText.getError().toString());
        assertNull(b.usernameEditText.getError());
        // No login was posted: the issued captcha (one use) is still unspent.
        assertNotNull(server.state().captchaAnswer(fragment.challengeTrackingNumber));
        assertEquals("log.in", FragmentNavigator.getInstance().getCurrentTag());
    }

    @Test
    public void theCaptchaShownLogsInKeepsTheTokenAndOpensHome() {
        LogInFragment fragment = (LogInFragment) FragmentNavigator.getInstance().getCurrentFragment();
        LoginFragmentBinding b = fillIn("demo", "demo-pass");
        // Refreshing changes the tracking number. The answer typed by fillIn belonged to the old
        // captcha, so it is replaced with the new captcha's answer.
        String first = fragment.challengeTrackingNumber;
        b.refreshCaptchaButton.performClick();
        waitFor(() -> !first.equals(fragment.challengeTrackingNumber));
        b.captchaEditText.setText(server.state().captchaAnswer(fragment.challengeTrackingNumber));
        b.primaryButton.performClick();
        waitFor(() -> "home".equals(FragmentNavigator.getInstance().getCurrentTag()));

        assertTrue(AccountManager.getInstance().isLoggedIn());
        String token = AccountManager.getInstance().getAuthToken();
        // The token the app keeps must name a server session for demo.
        assertEquals("demo", server.state().session(token).get("username").getAsString());
    }

    @Test
    public void aWrongCaptchaShowsTheServersErrorAndANewCaptcha() {
        LogInFragment fragment = (LogInFragment) FragmentNavigator.getInstance().getCurrentFragment();
        LoginFragmentBinding b = fillIn("demo", "demo-pass");
        String shown = fragment.challengeTrackingNumber;
        // With 0 as the answer the server rejects the captcha. The error shows on the captcha
        // field, and a new captcha is fetched, seen as a changed tracking number.
        b.captchaEditText.setText("0");
        b.primaryButton.performClick();
        waitFor(() -> b.captchaEditText.getError() != null);

        assertEquals("The security code is wrong.", b.captchaEditText.getError().toString());
        assertFalse(AccountManager.getInstance().isLoggedIn());
        waitFor(() -> !shown.equals(fragment.challengeTrackingNumber));
    }

    @Test
    public void theButtonIsFreeAfterFiveSecondsAndALoginWithNoReplyFailsAfterThirty() {
        LoginFragmentBinding b = fillIn("demo", "demo-pass");
        RestConnectionManager rest = RestConnectionManager.getInstance();
        rest.deleteObserver(NetworkManager.getInstance()); // the reply is lost on its way
        try {
            // Looper timeline: the button is disabled just after the click. After about 5.1 s it
            // is enabled again while the state is still TryingToLogin. After about 30.1 s in all
            // the state has turned LoginFailed.
            b.primaryButton.performClick();
            idle(100);
            assertFalse(b.primaryButton.isEnabled());
            idle(5000);
            assertTrue(b.primaryButton.isEnabled());
            assertEquals(AccountManager.SessionState.TryingToLogin, AccountManager.getInstance().getState());
            idle(25000);
            assertEquals(AccountManager.SessionState.LoginFailed, AccountManager.getInstance().getState());
        } finally {
            // Put back in finally so later tests still receive replies even if an assertion fails.
            rest.addObserver(NetworkManager.getInstance());
        }
    }

    @Test
    public void logOutTellsTheServerDropsTheTokenAndShowsLogin() {
        LoginFragmentBinding b = fillIn("demo", "demo-pass");
        b.primaryButton.performClick();
        waitFor(() -> "home".equals(FragmentNavigator.getInstance().getCurrentTag()));
        String token = AccountManager.getInstance().getAuthToken();

        // After logout the server no longer knows the token, and the app shows log.in.
        logOut();
        assertNull(server.state().session(token));
        assertFalse(AccountManager.getInstance().isLoggedIn());
        assertEquals("log.in", FragmentNavigator.getInstance().getCurrentTag());
    }

    @Test
    public void aRememberedAccountIsOfferedOnTheNextLogin() {
        LoginFragmentBinding b = fillIn("demo", "demo-pass");
        // With remember checked, the user name and password are filled in on the next login
        // screen. finally clears remember and saves fund 11049 with empty fields, so the next test
        // starts blank.
        b.rememberCheckBox.setChecked(true);
        b.primaryButton.performClick();
        waitFor(() -> "home".equals(FragmentNavigator.getInstance().getCurrentTag()));
        logOut();
        try {
            LoginFragmentBinding next = ((LogInFragment) FragmentNavigator.getInstance().getCurrentFragment()).binding;
            assertEquals("demo", next.usernameEditText.getText().toString());
            assertEquals("demo-pass", next.passwordEditText.getText().toString());
            assertTrue(next.rememberCheckBox.isChecked());
        } finally {
            AccountManager.getInstance().setRemember(false);
            AccountManager.getInstance().saveLastUser("11049", "", "", "");
        }
    }

    @Test
    public void theFingerprintLogsInWithTheStoredCredentialAndAFailedReadSaysSo() {
        LoginFragmentBinding b = fillIn("", "");
        // What the settings' fingerprint switch stores for the fund.
        UserCredential stored = new UserCredential();
        stored.setCode("11049");
        stored.setUsername("demo");
        stored.setPassword("demo-pass");
        // A mutable map keyed by 11049, the fund fillIn selected, so the fingerprint login finds
        // this credential.
        AccountManager.getInstance().setCredentialMap(new java.util.HashMap<>(Collections.singletonMap("11049", stored)));
        try {
            // The button is visible because start enabled both the fingerprint feature and the
            // hardware.
            assertEquals(View.VISIBLE, b.fingerPrintButton.getVisibility());
            b.fingerPrintButton.performClick();
            idle(500);
            FingerPrintAuthentication prompt = FingerPrintAuthentication.getInstance();
            assertTrue(prompt.getFingerprintDialog().isShowing());
            assertTrue(prompt.titleText.length() > 0 && prompt.descText.length() > 0 && prompt.fingerImage.getDrawable() != null);

            // A failed read shows the fail animation while the dialog stays open. The success that
            // follows logs in with the stored credential and closes the dialog.
            sensor().authenticationFails();
            idle(100);
            assertEquals(View.VISIBLE, prompt.failAnimation.getVisibility());

            sensor().authenticationSucceeds();
            waitFor(() -> "home".equals(FragmentNavigator.getInstance().getCurrentTag()));
            assertFalse(prompt.getFingerprintDialog().isShowing());
            assertEquals("demo", server.state().session(AccountManager.getInstance().getAuthToken()).get("username").getAsString());
        } finally {
            // Empties the stored credentials whatever the outcome.
            AccountManager.getInstance().setCredentialMap(new java.util.HashMap<>());
        }
    }

    private static ShadowFingerprintManager sensor() {
        // Robolectric's shadow of the system FingerprintManager, used to report the hardware and
        // to drive reads.
        return Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
    }

    /** Confirms the logout sheet and waits until the server's reply dropped the token. */
    private void logOut() {
        FragmentNavigator.getInstance().go("log.out");
        idle(500);
        // tv_yes confirms the sheet. The empty auth token marks the server's reply, and a further
        // second lets the login screen come up.
        activity.sheetDialog.contentView.findViewById(R.id.tv_yes).performClick();
        waitFor(() -> "".equals(AccountManager.getInstance().getAuthToken()));
        idle(1000);
    }

    /** Chooses the seeded customer's fund in the selector and types the fields; the captcha as issued. */
    private LoginFragmentBinding fillIn(String user, String password) {
        LogInFragment fragment = (LogInFragment) FragmentNavigator.getInstance().getCurrentFragment();
        LoginFragmentBinding b = fragment.binding;
        CustomBranchList selector = b.fundSelector;
        selector.onDismissClick(null);
        idle(500);
        // Stays -1 if 11049 is not listed; if it were listed twice, the last match would win.
        int position = -1;
        for (int i = 0; i < selector.adapter.branches.size(); i++)
            if ("11049".equals(selector.adapter.branches.get(i).getBranchCode()))
                position = i;
        RecyclerView list = selector.dialogBinding.recyclerView;
        // Measures and lays out the list at a fixed 1080x1920 so its view holders exist. Without
        // this, findViewHolderForAdapterPosition finds no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        ((BranchAdapter.BranchViewHolder) list.findViewHolderForAdapterPosition(position)).binding.titleText.performClick();
        idle(500);
        // Clicking the row's title picks the fund, and the choice is checked in AccountManager.
        assertEquals("11049", AccountManager.getInstance().getCurrentBranch().getBranchCode());

        // Waits for a captcha to be issued, then types the server's answer for that exact tracking
        // number.
        waitFor(() -> !"".equals(fragment.challengeTrackingNumber));
        b.usernameEditText.setText(user);
        b.passwordEditText.setText(password);
        b.captchaEditText.setText(server.state().captchaAnswer(fragment.challengeTrackingNumber));
        return b;
    }

    private static void waitFor(BooleanSupplier condition) {
        // Up to 100 rounds, each advancing 100 ms of looper time and sleeping 50 ms, so about 5 s
        // of real sleep at most. An interrupt restores the flag and polling goes on. The condition
        // is checked once more for the final assertion.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            idle(100);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("no reply from the fund server's stand-in", condition.getAsBoolean());
    }

    private static void idle(long millis) {
        // Runs the main-looper tasks due within the given time and advances the looper's clock by
        // that much.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
