package com.rh.fund;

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
import com.rh.fund.network.rest.RestError;

import java.time.Duration;
import java.util.Observer;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import fundserver.FundServer;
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

    /**
     * Logs in to fund 11049 of the stand-in as the app does, the replies going to this call alone (the login screen
     * would act on them): the LoginInfo, or the RestError, that it answers. Only a captcha, then only a login reply
     * is taken (or the stand-in's wrong-password and wrong-captcha errors): a late reply of another call must not
     * stand for them.
     */
    public static Object logIn(String username, String password) {
        RestConnectionManager rest = RestConnectionManager.getInstance();
        rest.deleteObserver(NetworkManager.getInstance());
        AtomicReference<Captcha> captcha = new AtomicReference<>();
        AtomicReference<Object> reply = new AtomicReference<>();
        Observer observer = (o, arg) -> {
            if (arg instanceof Captcha)
                captcha.set((Captcha) arg);
            else if (captcha.get() != null && (arg instanceof LoginInfo || arg instanceof RestError
                    && (((RestError) arg).getErrorCode() == 10100 || ((RestError) arg).getErrorCode() == 10123)))
                reply.set(arg);
        };
        rest.addObserver(observer);
        try {
            rest.callCaptcha();
            waitFor(() -> captcha.get() != null);
            UserCredential credential = new UserCredential();
            credential.setCode("11049");
            credential.setUsername(username);
            credential.setPassword(password);
            credential.setChallenge(server.state().captchaAnswer(captcha.get().getTrackingNumber()));
            credential.setChallengeTrackingNumber(captcha.get().getTrackingNumber());
            rest.userLogin(credential);
            waitFor(() -> reply.get() != null);
            return reply.get();
        } finally {
            rest.deleteObserver(observer);
            rest.addObserver(NetworkManager.getInstance());
        }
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

        LoginInfo info = (LoginInfo) logIn("demo", "demo-pass");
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

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static void waitFor(BooleanSupplier condition) {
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
