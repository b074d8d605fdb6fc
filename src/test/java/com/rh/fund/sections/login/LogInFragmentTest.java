package com.rh.fund.sections.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rh.fund.MainActivity;
import com.rh.fund.R;
import com.rh.fund.managers.account.AccountManager;
import com.rh.fund.network.rest.ApiClient;
import com.rh.fund.network.rest.ApiInterface;
import com.rh.fund.network.rest.RestConnectionManager;
import unnamed.BranchAdapter;
import com.rh.fund.widgets.CustomBranchList;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import fundserver.FundServer;
import unnamed.FragmentNavigator;
import unnamed.LoginFragmentBinding;
import unnamed.SplashFragments;

/** The login screen from the program's start, against the fund server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LogInFragmentTest {
    private static FundServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new FundServer().start(0);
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
        ApiClient.apiInterface = null;
        RestConnectionManager.getInstance().apiInterfaceClient = ApiClient.getService(ApiInterface.class);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle(SplashFragments.SPLASH_MILLIS + 600);
        assertEquals("log.in", FragmentNavigator.getInstance().getCurrentTag());
    }

    @After
    public void tearDown() {
        if (controller != null)
            controller.pause().stop().destroy();
        AccountManager.getInstance().setOffline();
    }

    @Test
    public void wrongPasswordShowsTheServersError() {
        LoginFragmentBinding b = fillIn("demo", "not-the-password");
        b.primaryButton.performClick();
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
        idle(1000);

        assertEquals(activity.getString(R.string.empty_password), b.passwordEditText.getError().toString());
        assertNull(b.usernameEditText.getError());
        // No login was posted: the issued captcha (one use) is still unspent.
        assertNotNull(server.state().captchaAnswer(fragment.challengeTrackingNumber));
        assertEquals("log.in", FragmentNavigator.getInstance().getCurrentTag());
    }

    /** Chooses the seeded customer's fund in the selector and types the fields; the captcha as issued. */
    private LoginFragmentBinding fillIn(String user, String password) {
        LogInFragment fragment = (LogInFragment) FragmentNavigator.getInstance().getCurrentFragment();
        LoginFragmentBinding b = fragment.binding;
        CustomBranchList selector = b.fundSelector;
        selector.onDismissClick(null);
        idle(500);
        int position = -1;
        for (int i = 0; i < selector.adapter.branches.size(); i++)
            if ("11049".equals(selector.adapter.branches.get(i).getBranchCode()))
                position = i;
        RecyclerView list = selector.dialogBinding.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        ((BranchAdapter.BranchViewHolder) list.findViewHolderForAdapterPosition(position)).binding.titleText.performClick();
        idle(500);
        assertEquals("11049", AccountManager.getInstance().getCurrentBranch().getBranchCode());

        waitFor(() -> !"".equals(fragment.challengeTrackingNumber));
        b.usernameEditText.setText(user);
        b.passwordEditText.setText(password);
        b.captchaEditText.setText(server.state().captchaAnswer(fragment.challengeTrackingNumber));
        return b;
    }

    private static void waitFor(BooleanSupplier condition) {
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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
