package unnamed;

/**
 * Build settings of the app: the channel (store) this build is distributed through, sent with
 * every request in the "distribute" header.
 */
public final class AppConfig {
    public static final String DISTRIBUTION = "direct";

    private AppConfig() {
    }
}
