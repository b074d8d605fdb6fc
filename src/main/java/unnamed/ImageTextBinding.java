/*
 * Abstract data-binding holder that exposes a layout's image and label views, storing the views it
 * is given after passing the root and local field count to ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.rh.fund.widgets.CustomImageView;
import com.rh.fund.widgets.CustomTextView;

public abstract class ImageTextBinding extends ViewDataBinding {
  @NonNull
  public final CustomImageView image;

  @NonNull
  public final CustomTextView label;

  public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageView image, CustomTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.label = label;
  }
}
