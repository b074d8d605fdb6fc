package fundserver;

import java.io.IOException;
import java.net.InetAddress;

import okhttp3.mockwebserver.MockWebServer;

/**
 * Stand-in of the fund's REST server (not the real server), for runs and tests on this machine:
 * serves FundDispatcher on a loopback port. Point the app at it with the system property
 * fund.base.url set to url().
 */
public class FundServer {
    private final MockWebServer server = new MockWebServer();
    private final FundState state = new FundState();

    public FundServer start(int port) throws IOException {
        server.setDispatcher(new FundDispatcher(state));
        server.start(InetAddress.getLoopbackAddress(), port);
        return this;
    }

    /** The base URL (ending in "/") that ApiClient.BASE_URL should take. */
    public String url() {
        return server.url("/").toString();
    }

    public FundState state() {
        return state;
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    public static void main(String[] args) throws IOException {
        FundServer fundServer = new FundServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("fund server stand-in at " + fundServer.url());
    }
}
