package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.rh.fund.MainActivity;
import com.rh.fund.R;

/**
 * "duplicate.login" screen, shown when the server refuses a login because the user is already
 * logged in elsewhere (error 10128): it says so, and a tap returns to the login screen.
 */
public class DuplicateLoginFragments extends Fragment {

    public FragmentDuplicateLoginBinding binding;

    public static DuplicateLoginFragments newInstance() {
        DuplicateLoginFragments fragment = new DuplicateLoginFragments();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDuplicateLoginBinding.inflate(inflater, container, false);
        binding.getRoot().setOnClickListener(v -> FragmentNavigator.getInstance().go("log.in"));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentNavigator.getInstance().setCurrentTag("duplicate.login");
        if (getActivity() != null) {
            ((MainActivity) getActivity()).showMessageDialog(getString(R.string.duplicate_login));
        }
    }
}
