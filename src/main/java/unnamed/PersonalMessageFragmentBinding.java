/*
 * An abstract data binding for the fragment_personal_message layout. It holds the layout's
 * swipe-refresh container, its recycler view and a bindable PersonalMessagesFragment variable. The
 * static inflate methods inflate that layout through ViewDataBinding and cast the result to this
 * type. The layout must therefore be a data-binding layout whose generated binding extends this
 * class. The three-argument form passes DataBindingUtil's default component to the four-argument
 * one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rh.fund.R;

public abstract class PersonalMessageFragmentBinding extends ViewDataBinding {

	@NonNull
	public final SwipeRefreshLayout refreshLayout;

	@NonNull
	public final RecyclerView recyclerView;

	@Bindable()
	public PersonalMessagesFragment viewModel;

	public PersonalMessageFragmentBinding(
			Object component, View root, int fieldCount,
			SwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
		// fieldCount is the number of observable fields the concrete binding tracks and is passed
		// straight to ViewDataBinding.
		super(component, root, fieldCount);
		this.refreshLayout = refreshLayout;
		this.recyclerView = recyclerView;
	}

	@NonNull
	public static PersonalMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
	                                                                                            @Nullable ViewGroup root,
	                                                                                            boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static PersonalMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
	                                                                                            @Nullable ViewGroup root,
	                                                                                            boolean attachToRoot,
	                                                                                            @Nullable Object component) {
		// The cast throws ClassCastException if the layout's generated binding is any other class.
		return (PersonalMessageFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_personal_message,
				root, attachToRoot, component);
	}
}
