/*
 * Abstract binding for the splash fragment layout, holding its Lottie animation view, its
 * container layout and a bindable view-model field. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_splash. The shorter one supplies the
 * default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.rh.fund.R;
import com.rh.fund.widgets.CustomRelativeLayout;

public abstract class FragmentSplashBinding extends ViewDataBinding {

    @Bindable
    public SplashFragments mViewModel;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final CustomRelativeLayout container;

    /**
     * Subclasses pass in the views already located in the inflated layout. Both fields are final,
     * so they stay fixed for the life of the binding.
     */
    public FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    LottieAnimationView lottieView, CustomRelativeLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lottieView = lottieView;
        this.container = container;
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        // Takes the default component from DataBindingUtil, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The type argument tells inflateInternal which binding class to return for this layout
        // resource. attachToRoot is passed through unchanged.
        return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, _bindingComponent);
    }
}
