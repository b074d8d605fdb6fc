/*
 * Turns five bound variables into view state. Each setter stores its value in an inherited field,
 * sets one bit in mDirtyFlags under the instance lock, reports the property change and requests a
 * rebind. executeBindings then takes and clears those bits in one locked step and updates only the
 * views whose masks they hit. Views are found once by mapBindings and handed to BaseBinding, and
 * clicks on the root layout reach the handler through one reused ButtonClickListener.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.rh.fund.R;
import com.rh.fund.widgets.CustomDivider;
import com.rh.fund.widgets.CustomFrameLayout;
import com.rh.fund.widgets.CustomRelativeLayout;
import com.rh.fund.widgets.CustomTextView;

public class RegisterBinding extends BaseBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to fixed slots 6 to 11 of the twelve-slot array that mapBindings fills; the
   * constructor reads views back by these slot numbers, so a slot changed here must change there
   * too.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.frame, 6);
    sViewsWithIds.put(R.id.rl_register, 7);
    sViewsWithIds.put(R.id.anim_success_register, 8);
    sViewsWithIds.put(R.id.textView_support, 9);
    sViewsWithIds.put(R.id.imageView_support, 10);
    sViewsWithIds.put(R.id.account_view, 11);
  }

  /**
   * Created on the first rebind that sees a non-null handler and reused afterwards.
   */
  public ButtonClickListener mHandlerOnLoginClickAndroidViewViewOnClickListener;

  /**
   * Bits: 0x1 loading, 0x2 handler, 0x4 buttonEnabled, 0x8 title, 0x10 success, 0x20 full rebind.
   * Starting at -1L sets every bit, so hasPendingBindings is true even before the constructor's
   * invalidateAll narrows it to 0x20.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout containerLayout;

  public RegisterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public RegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LottieAnimationView) bindings[8]
        , (CustomDivider) bindings[3]
        , (FrameLayout) bindings[6]
        , (ImageView) bindings[10]
        , (CustomRelativeLayout) bindings[0]
        , (CustomFrameLayout) bindings[2]
        , (CustomRelativeLayout) bindings[7]
        , (CustomTextView) bindings[5]
        , (CustomTextView) bindings[9]
        , (CustomTextView) bindings[1]
        , (AccountView) bindings[11]
        );
    this.divider.setTag(null);
    this.rlRegister.setTag(null);
    this.containerLayout = (LinearLayout) bindings[4];
    this.containerLayout.setTag(null);
    this.frame.setTag(null);
    this.rootLayout.setTag(null);
    this.textSupport.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigns rather than ORs: 0x20 is in every mask executeBindings tests (0x31, 0x22,
            // 0x21, 0x28, 0x24), so this alone forces every branch on the next pass.
            mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ids match those each setter passes to notifyPropertyChanged. A boolean variable given null
    // or a non-Boolean fails in the unboxing cast, and an unknown id returns false without
    // touching state.
    boolean variableSet = true;
    if (45 == variableId) {
      setLoading((boolean) variable);
    }
    else if (15 == variableId) {
      setHandler((AccountFragment) variable);
    }
    else if (66 == variableId) {
      setButtonEnabled((boolean) variable);
    }
    else if (60 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (35 == variableId) {
      setSuccess((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoading(boolean loading) {
    // The field is written before the bit is set, as in all five setters; executeBindings clears
    // the bits before reading fields, so a late write is still caught by the next pass.
    this.mLoading = loading;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }
  @Override
  public void setHandler(@Nullable AccountFragment handler) {
    this.mHandler = handler;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  @Override
  public void setButtonEnabled(boolean buttonEnabled) {
    this.mButtonEnabled = buttonEnabled;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(66);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable String title) {
    this.mTitle = title;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(60);
    super.requestRebind();
  }
  @Override
  public void setSuccess(boolean success) {
    this.mSuccess = success;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The super call passes a local field count of 0, so no observable fields are tracked and
    // there is no change to act on.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags in one locked step lets a setter called during this pass mark
    // bits for the next pass instead of losing them.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean loading = this.mLoading;
    AccountFragment handler = this.mHandler;
    boolean buttonEnabled = this.mButtonEnabled;
    ButtonClickListener handlerOnLoginClickAndroidViewViewOnClickListener = null;
    java.lang.String title = this.mTitle;
    boolean success = this.mSuccess;
    boolean loadingInverse = false;
    boolean loadingSuccess = false;

    // Example: with only setSuccess(true) pending and loading false, the flags are 0x10,
    // loadingInverse and loadingSuccess are both true, so frame is shown, while the 0x21 branch is
    // skipped and divider and container keep their state.
    if ((dirtyFlags & 0x31L) != 0) {
        if ((dirtyFlags & 0x31L) != 0) {
          loadingInverse = !loading;
        }
        if ((dirtyFlags & 0x31L) != 0) {
            dirtyFlags |= loadingInverse ? 0x80L : 0x40L;
        }
        if ((dirtyFlags & 0x31L) != 0) {
          loadingSuccess = loadingInverse && success;
        }
    }
    if ((dirtyFlags & 0x22L) != 0) {
        // With a null handler the local listener stays null, so the 0x22 branch below clears the
        // root layout's click listener.
        if (handler != null) {
            // read handler::onLoginClick
            handlerOnLoginClickAndroidViewViewOnClickListener = (((mHandlerOnLoginClickAndroidViewViewOnClickListener == null) ? (mHandlerOnLoginClickAndroidViewViewOnClickListener = new ButtonClickListener()) : mHandlerOnLoginClickAndroidViewViewOnClickListener).setHandler(handler));
        }
    }
    if ((dirtyFlags & 0x21L) != 0) {
        BindingAdapters.setVisible(this.divider, loadingInverse);
        BindingAdapters.setVisible(this.containerLayout, loadingInverse);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        BindingAdapters.setVisible(this.frame, loadingSuccess);
    }
    if ((dirtyFlags & 0x22L) != 0) {
        this.rootLayout.setOnClickListener(handlerOnLoginClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x28L) != 0) {
        this.textSupport.setText(title);
    }
    if ((dirtyFlags & 0x24L) != 0) {
        BindingAdapters.setTextEnabled(this.textSupport, buttonEnabled);
    }
  }
  // Listener Stub Implementations
  public static class ButtonClickListener implements android.view.View.OnClickListener{
    public AccountFragment value;
    public ButtonClickListener setHandler(AccountFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onLoginClick(arg0); 
    }
  }
}
