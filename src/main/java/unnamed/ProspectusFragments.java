/*
 * Builds the prospectus and statute screen. onCreateView fills a TabPagerAdapter with the two
 * document fragments in a fixed order, hands it to the ViewPager, links the TabLayout to the pager
 * and then gives each tab the adapter's custom view. The toolbar's navigation icon goes to the
 * activity's back handling, and onResume reports the screen's tag to FragmentNavigator.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.rh.fund.R;
import com.rh.fund.sections.prospectus_statute.ProspectusFragment;
import com.rh.fund.sections.prospectus_statute.StatuteFragment;

/**
 * "prospectus.statute" screen: two tabs, the fund's prospectus (ProspectusFragment) and its
 * statute (StatuteFragment).
 */
public class ProspectusFragments extends Fragment {

    public ProspectusStatuteBinding binding;
    public TabPagerAdapter pagerAdapter;

    public static ProspectusFragments newInstance() {
        ProspectusFragments fragment = new ProspectusFragments();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ProspectusStatuteBinding.inflate(inflater, container, false);
        // The child fragment manager ties the tab fragments to this fragment's lifecycle rather
        // than to the activity's.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), getActivity());
        pagerAdapter.addTab(ProspectusFragment.newInstance(), getString(R.string.prospectus), null);
        pagerAdapter.addTab(StatuteFragment.newInstance(), getString(R.string.statute), null);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // This runs after setupWithViewPager because that call rebuilds the tabs from the adapter.
        // Tab i matches the i-th addTab, so index 0 is the prospectus.
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            binding.tabLayout.getTabAt(i).setCustomView(pagerAdapter.getTabView(i));
        }
        binding.toolbar.setNavigationOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentNavigator.getInstance().setCurrentTag("prospectus.statute");
    }
}
