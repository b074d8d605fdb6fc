package unnamed;

import com.rh.fund.network.rest.RestConnectionManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the connection managers that were created, so that a change of connectivity can reach
 * their observers.
 */
public final class ConnectionNotifier {
    private static ConnectionNotifier instance;
    private final List<RestConnectionManager> managers = new ArrayList<>();

    public static synchronized ConnectionNotifier getInstance() {
        if (instance == null)
            instance = new ConnectionNotifier();
        return instance;
    }

    public synchronized void register(RestConnectionManager manager) {
        if (!managers.contains(manager))
            managers.add(manager);
    }
}
