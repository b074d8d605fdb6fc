/*
 * Hosts one order screen, chosen by the "mode" argument. newInstance stores the mode, and
 * onCreateView gives the root a view id. onViewCreated then puts the matching child fragment into
 * that root through the child fragment manager. onSaveInstanceState keeps the id, so a recreated
 * view gets the same one.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.rh.fund.sections.purchase.PurchaseOrderFragment;
import com.rh.fund.sections.revoke.CancelOrderFragment;

/**
 * The order container ("SaveOrderFragment") that FragmentNavigator opens for "save.order.ebtal"
 * (mode 0: revoke, CancelOrderFragment) and "save.order.sodor" (mode 1: purchase,
 * PurchaseOrderFragment, which keeps this container as its callback).
 */
public class PurchaseCallback extends Fragment {
    public static final int MODE_REVOKE = 0;
    public static final int MODE_PURCHASE = 1;

    public FragmentSaveOrderBinding binding;

    public static PurchaseCallback newInstance(int mode) {
        PurchaseCallback fragment = new PurchaseCallback();
        Bundle args = new Bundle();
        args.putInt("mode", mode);
        fragment.setArguments(args);
        return fragment;
    }

    public int getMode() {
        // Missing arguments and a missing key both fall back to purchase, so only an explicit 0
        // opens the revoke form.
        return getArguments() == null ? MODE_PURCHASE : getArguments().getInt("mode", MODE_PURCHASE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSaveOrderBinding.inflate(inflater, container, false);
        // A generated id differs from run to run. Reusing the saved id keeps the container id
        // stable when the view is recreated, for example after a rotation.
        int containerId = savedInstanceState != null ? savedInstanceState.getInt("container_id", View.NO_ID) : View.NO_ID;
        binding.getRoot().setId(containerId != View.NO_ID ? containerId : View.generateViewId());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Fragment child = getMode() == MODE_REVOKE ? CancelOrderFragment.newInstance() : PurchaseOrderFragment.newInstance(this);
        // commitNow attaches the child before this method returns. Because this runs on every view
        // creation, any child restored into the container is replaced by a new instance.
        getChildFragmentManager().beginTransaction().replace(view.getId(), child).commitNow();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (binding != null) {
            outState.putInt("container_id", binding.getRoot().getId());
        }
    }
}
