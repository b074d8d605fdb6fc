package com.rh.fund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.rh.fund.managers.NetworkManager;
import com.rh.fund.managers.account.AccountManager;
import com.rh.fund.network.model.account.Captcha;
import com.rh.fund.network.model.account.UserCredential;
import com.rh.fund.network.model.orm_database.Branch;
import com.rh.fund.network.model.orm_database.LoginInfo;
import com.rh.fund.network.rest.ApiClient;
import com.rh.fund.network.rest.ApiInterface;
import com.rh.fund.network.rest.RestConnectionManager;

import java.time.Duration;
import java.util.Observer;
import java.util.concurrent.atomic.AtomicReference;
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
import unnamed.AccountFragment;
import unnamed.FragmentNavigator;
import unnamed.SplashFragments;

/** Starts the fund server's stand-in and MainActivity, and logs in against the stand-in, for the screens' tests. */
@RunWith(RobolectricTestRunner.class)
public abstract class LoggedInAgainstStandIn {
    protected static FundServer server;
    protected ActivityController<MainActivity> controller;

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
    public void startAndLogIn() {
        // A sandbox that loaded ApiClient earlier keeps its BASE_URL: point the app's client at the stand-in.
        ApiClient.builder.baseUrl(server.url());
        ApiClient.BASE_URL = server.url(); // the multipart uploads and the payment page use it directly
        // Retrofit off Dalvik answers on OkHttp's threads; on a device its callbacks run on the main thread.
        ApiClient.builder.callbackExecutor(r -> new Handler(Looper.getMainLooper()).post(r));
        ApiClient.apiInterface = null;
        RestConnectionManager.getInstance().apiInterfaceClient = ApiClient.getService(ApiInterface.class);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle(SplashFragments.SPLASH_MILLIS + 600);

        // The login reply goes to this test alone: the login screen would open home, whose charts are outside this area.
        RestConnectionManager rest = RestConnectionManager.getInstance();
        rest.deleteObserver(NetworkManager.getInstance());
        AtomicReference<Object> reply = new AtomicReference<>();
        // Only these replies: a late reply of an earlier test (its server gone) must not overwrite them.
        Observer observer = (o, arg) -> { if (arg instanceof Captcha || arg instanceof LoginInfo) reply.set(arg); };
        rest.addObserver(observer);
        rest.callCaptcha();
        waitFor(() -> reply.get() instanceof Captcha);
        Captcha captcha = (Captcha) reply.get();
        UserCredential credential = new UserCredential();
        credential.setCode("11049");
        credential.setUsername("demo");
        credential.setPassword("demo-pass");
        credential.setChallenge(server.state().captchaAnswer(captcha.getTrackingNumber()));
        credential.setChallengeTrackingNumber(captcha.getTrackingNumber());
        rest.userLogin(credential);
        waitFor(() -> reply.get() instanceof LoginInfo);
        rest.deleteObserver(observer);
        rest.addObserver(NetworkManager.getInstance());

        LoginInfo info = (LoginInfo) reply.get();
        Branch branch = new Branch();
        branch.setBranchCode("11049");
        AccountManager.getInstance().setCurrentBranch(branch);
        AccountManager.getInstance().setLoginInfo(info);
        AccountManager.getInstance().saveAuthToken(info.getAuthToken());
        AccountManager.getInstance().setLoggedIn();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        AccountManager.getInstance().setOffline();
    }

    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100; i++) {
            idle(100);
            if (condition.getAsBoolean())
                return;
            try {
                Thread.sleep(150);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting on the fund server's stand-in");
    }
}
