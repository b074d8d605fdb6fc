/*
 * Data-binding holder for the fragment_preview_license layout. It exposes the layout's image,
 * text, toolbar and web views as final fields, plus a bindable LicenseFragment2 model that
 * subclasses apply through setViewModel. Instances come from the static inflate methods, which
 * delegate to ViewDataBinding.inflateInternal and cast the result.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rh.fund.R;
import com.rh.fund.widgets.CustomTextView;

public abstract class FragmentPreviewLicenseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CustomTextView textView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  @Bindable
  public LicenseFragment2 mViewModel;

  public FragmentPreviewLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, CustomTextView textView, Toolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable LicenseFragment2 viewModel);

  @NonNull
  public static FragmentPreviewLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, so callers without a custom
    // component need only this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreviewLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal is given this layout's id. With attachToRoot true,
    // the inflated view is also added to root.
    return (FragmentPreviewLicenseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_preview_license, root, attachToRoot, component);
  }
}
