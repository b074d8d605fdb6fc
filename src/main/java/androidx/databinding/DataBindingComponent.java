package androidx.databinding;

/**
 * The component interface the data-binding compiler generates for an app. This app's binding
 * adapters are all static (unnamed.BindingAdapters), so it declares no getters.
 */
public interface DataBindingComponent {
}
