/*
 * A stateless factory with one shared instance; create passes the container straight to a static
 * method of RemoteConfigRegistrar and returns what it builds.
 */
package unnamed;

import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

public final class RemoteConfigComponent implements ComponentFactory {
    public static final RemoteConfigComponent INSTANCE = new RemoteConfigComponent();

    public static ComponentFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object create(ComponentContainer container) {
        return RemoteConfigRegistrar._lambda$getComponents$0(container);
    }
}
