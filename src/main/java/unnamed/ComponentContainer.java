/*
 * Dependency-injection container that collects components from its own event bus, from each
 * ComponentProvider and from the varargs, then gives each one a LazyProvider. Primary components
 * are indexed one provider per interface in providersByClass. Non-primary components are grouped
 * into per-interface sets whose values are gathered on request. Construction checks every required
 * dependency against the primary index and throws MissingDependencyException when one is absent.
 * startEagerComponents obtains the eager components and then starts the event bus.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public class ComponentContainer extends ComponentAccessor {
    /**
     * Returned by getSetProvider when no non-primary component offers the requested interface.
     */
    public static final Provider<Set<Object>> emptySetProvider =
        ProviderUtils.empty();

    /**
     * One LazyProvider per distinct component, primary or not; both index maps below are filled
     * from this one.
     */
    public final Map<Component<?>, LazyProvider<?>> componentsByKey =
        new HashMap<>();

    /**
     * Holds only primary components, and validateDependencies reads it, so it must be filled
     * before validation runs.
     */
    public final Map<Class<?>, LazyProvider<?>> providersByClass =
        new HashMap<>();

    /**
     * Holds only non-primary components, grouped by each interface they offer.
     */
    public final Map<Class<?>, LazyProvider<Set<?>>> setProvidersByClass =
        new HashMap<>();

    public final EventBus eventBus;

    public ComponentContainer(
        Executor defaultExecutor,
        Iterable<ComponentProvider> componentProviders,
        Component<?>... components) {

        eventBus = new EventBus(defaultExecutor);
        List<Component<?>> componentsList = new ArrayList<>();
        // The container's own event bus is registered first, as a component offered under
        // EventBus, Subscriber and Publisher.
        componentsList.add(Component.of(eventBus, EventBus.class, Subscriber.class, Publisher.class));

        for (ComponentProvider componentProvider : componentProviders) {
            componentsList.addAll(componentProvider.getComponents());
        }

        for (Component<?> component : components) {
            // Null varargs entries are skipped rather than registered.
            if (component != null) {
                componentsList.add(component);
            }
        }
        ComponentSorter.sort(componentsList);

        for (Component<?> component : componentsList) {
            componentsByKey.put(component, new LazyProvider<>(ComponentFactory.create(this, component)));
        }
        // registerPrimaryProviders ends by validating dependencies, so a missing required
        // dependency aborts construction before any set provider is built.
        registerPrimaryProviders();
        registerSetProviders();
    }

    /**
     * Builds an instance by handing the component's factory a ComponentContext that wraps this
     * container.
     */
    public static Object createComponent(ComponentContainer container, Component component) {
        return component.factory().create(new ComponentContext(component, container));
    }

    public final void registerSetProviders() {
        // A component offering two interfaces lands in both groups; primaries are excluded, so
        // they never appear in any set.
        Map<Class<?>, Set<LazyProvider<?>>> setElementProviders = new HashMap<>();
        for (Map.Entry<Component<?>, LazyProvider<?>> entry : componentsByKey.entrySet()) {
            if (entry.getKey().isPrimary()) {
                continue;
            }
            for (Class<?> elementType : entry.getKey().providedInterfaces()) {
                if (!setElementProviders.containsKey(elementType)) {
                    setElementProviders.put(elementType, new HashSet<>());
                }
                setElementProviders.get(elementType).add(entry.getValue());
            }
        }
        for (Map.Entry<Class<?>, Set<LazyProvider<?>>> entry : setElementProviders.entrySet()) {
            Set<LazyProvider<?>> typeSetProviders = entry.getValue();
            // Each group is captured as it is now, and the lambda gathers member values only when
            // the LazyProvider invokes it.
            setProvidersByClass.put(entry.getKey(), new LazyProvider<Set<?>>(() -> collectSetValues(typeSetProviders)));
        }
    }

    /**
     * Calls get on every member provider and wraps the results in an unmodifiable set, so members
     * with equal values collapse into one element.
     */
    public static Set<?> collectSetValues(Set<LazyProvider<?>> providers) {
        Set<Object> values = new HashSet<>();
        for (LazyProvider<?> provider : providers) {
            values.add(provider.get());
        }
        return Collections.unmodifiableSet(values);
    }

    public final void registerPrimaryProviders() {
        for (Map.Entry<Component<?>, LazyProvider<?>> entry : componentsByKey.entrySet()) {
            if (!entry.getKey().isPrimary()) {
                continue;
            }
            LazyProvider<?> component = entry.getValue();
            for (Class<?> providedInterface : entry.getKey().providedInterfaces()) {
                providersByClass.put(providedInterface, component);
            }
        }
        validateDependencies();
    }

    public final void validateDependencies() {
        for (Component<?> component : componentsByKey.keySet()) {
            for (Dependency dependency : component.dependencies()) {
                // Optional dependencies are never checked, and set members cannot satisfy a
                // required one, because only providersByClass is consulted.
                if (dependency.isRequired() && !providersByClass.containsKey(dependency.interfaceType())) {
                    throw new MissingDependencyException(String.format("Unsatisfied dependency for component %s: %s",
                        component, dependency.interfaceType()));
                }
            }
        }
    }

    public void startEagerComponents(boolean forced) {
        for (Map.Entry<Component<?>, LazyProvider<?>> entry : componentsByKey.entrySet()) {
            Component<?> component = entry.getKey();
            LazyProvider<?> lazyProvider = entry.getValue();
            // && binds tighter than ||, so a component is started when it is always eager, or when
            // it is eager-if-forced and forced is true.
            if (component.isAlwaysEager() || component.isEagerIfForced() && forced) {
                lazyProvider.get();
            }
        }
        eventBus.start();
    }

    @Override
    public <T> Provider<Set<T>> getSetProvider(Class<T> anInterface) {
        LazyProvider<Set<?>> provider = setProvidersByClass.get(anInterface);
        if (provider != null) {
            // Raw cast to the caller's element type; nothing checks that the set's elements are
            // really of type T.
            return (Provider) provider;
        }
        return (Provider<Set<T>>) (Provider<?>) emptySetProvider;
    }

    @Override
    public <T> Provider<T> getProvider(Class<T> anInterface) {
        // A null interface is rejected up front, while an interface with no primary provider
        // yields null rather than an exception.
        Preconditions.requireNonNull(anInterface,"Null interface requested.");
        return (Provider<T>) providersByClass.get(anInterface);
    }
}
