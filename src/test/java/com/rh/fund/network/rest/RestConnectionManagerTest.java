/*
 * Runs the captcha-then-login exchange and some failing calls through RestConnectionManager
 * against a real loopback server, and checks what its observers receive. Each test gets a fresh
 * client and manager aimed at the current server. Replies arrive on the main looper, which is
 * paused in Robolectric, so next idles it between polls of a queue that the test's observer fills.
 */
package com.rh.fund.network.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.rh.fund.network.model.account.Captcha;
import com.rh.fund.network.model.account.CustomerInfo;
import com.rh.fund.network.model.account.UserCredential;
import com.rh.fund.network.model.ipo.IpoRequest;
import com.rh.fund.network.model.orm_database.LoginInfo;
import com.rh.fund.network.model.supportMessages.SendQuestion;

import java.net.ServerSocket;
import java.util.HashMap;

import java.util.Observer;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import fundserver.FundServer;

/** The login through RestConnectionManager against the fund server's stand-in on a loopback port. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RestConnectionManagerTest {
    private static FundServer server;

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
    public void newClient() {
        // A sandbox that loaded ApiClient before this class keeps the BASE_URL it read then.
        ApiClient.builder.baseUrl(server.url());
        // Clearing the cached service makes the next getService build it with the base URL just
        // set.
        ApiClient.apiInterface = null;
        // Dropping the singleton lets getInstance create a fresh manager, with none of an earlier
        // test's observers or client.
        RestConnectionManager.instance = null;
    }

    @Test
    public void loginWithTheIssuedCaptchaReachesTheObserverAsLoginInfo() throws Exception {
        LoginInfo loginInfo = (LoginInfo) login("demo-pass");

        assertNotNull(loginInfo.getAuthToken());
        assertEquals("Demo Customer", loginInfo.getCustomerFullName());
        assertEquals("0012345678", loginInfo.getNationalCode());
    }

    @Test
    public void wrongPasswordReachesTheObserverAsRestError() throws Exception {
        Object reply = login("not-the-password");

        assertTrue(reply instanceof RestError);
        RestError error = (RestError) reply;
        assertEquals(10100, error.getErrorCode());
        assertEquals(1, error.getRequestType());
    }

    @Test
    public void contactInfoRegisterQuestionAndOnlinePurchaseThatCannotReachTheServerReachTheObserverAsRestError() throws Exception {
        // Binding port 0 gets a free port; closing the socket leaves nothing listening there, so
        // every call is refused at connect time.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // The base URL has to change before getInstance, because the manager's client is built
        // from the builder at that point.
        ApiClient.builder.baseUrl("http://127.0.0.1:" + closedPort + "/");
        RestConnectionManager manager = RestConnectionManager.getInstance();
        BlockingQueue<Object> replies = new LinkedBlockingQueue<>();
        manager.addObserver((o, arg) -> replies.add(arg));

        manager.callContactInfo("token");
        assertTrue(next(replies) instanceof RestError);
        // Each call must produce exactly one RestError before the next call starts, or the replies
        // in the queue would not line up with the calls.
        manager.callRegisterCustomer(new CustomerInfo(), new HashMap<>());
        assertTrue(next(replies) instanceof RestError);
        manager.callSendSupportQuestion(new SendQuestion(), "token", "1");
        assertTrue(next(replies) instanceof RestError);
        IpoRequest purchase = new IpoRequest();
        // Sets the e-payment type, so the IPO request is sent as an online purchase.
        purchase.setOrderPaymentTypeId(IpoRequest.PAYMENT_TYPE_ID_E_PAYMENT);
        manager.callIpoRequest(purchase);
        assertTrue(next(replies) instanceof RestError);
    }

    private Object login(String password) throws Exception {
        RestConnectionManager manager = RestConnectionManager.getInstance();
        BlockingQueue<Object> replies = new LinkedBlockingQueue<>();
        Observer observer = (o, arg) -> replies.add(arg);
        manager.addObserver(observer);

        manager.callCaptcha();
        Captcha captcha = (Captcha) next(replies);

        UserCredential credential = new UserCredential();
        credential.setCode("11049");
        credential.setUsername("demo");
        credential.setPassword(password);
        credential.setChallenge(server.state().captchaAnswer(captcha.getTrackingNumber()));
        credential.setChallengeTrackingNumber(captcha.getTrackingNumber());
        manager.userLogin(credential);
        Object reply = next(replies);
        manager.deleteObserver(observer);
        return reply;
    }

    /**
     * Each of the 100 rounds runs the main looper's pending tasks and then waits up to 100 ms on
     * the queue, so it gives up after about ten seconds.
     */
    private static Object next(BlockingQueue<Object> replies) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Object reply = replies.poll(100, TimeUnit.MILLISECONDS);
            if (reply != null)
                return reply;
        }
        throw new AssertionError("no reply from the fund server's stand-in");
    }
}
