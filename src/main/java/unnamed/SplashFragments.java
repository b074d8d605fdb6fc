/*
 * Shows a splash layout and, while the fragment is resumed, waits a fixed delay before switching
 * to the login screen. onResume posts the showLogin runnable to a Handler on the main looper, and
 * onPause removes it, so leaving the screen early cancels the switch. The runnable calls showLogin
 * only if the fragment is still added and its host is a MainActivity.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.rh.fund.MainActivity;

/**
 * The splash screen shown at start while logged out; after SPLASH_MILLIS it hands over to the
 * login screen.
 */
public class SplashFragments extends Fragment {

    public static final long SPLASH_MILLIS = 2000L;

    public FragmentSplashBinding binding;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable showLogin = () -> {
        if (getActivity() instanceof MainActivity && isAdded()) {
            ((MainActivity) getActivity()).showLogin();
        }
    };

    public static SplashFragments newInstance() {
        return new SplashFragments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSplashBinding.inflate(inflater, container, false);
        // The layout's variable receives this fragment, so its expressions can reach the
        // fragment's members.
        binding.mViewModel = this;
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts a fresh 2000 ms wait, so pausing at 1500 ms and then resuming
        // restarts the wait from zero.
        handler.postDelayed(showLogin, SPLASH_MILLIS);
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(showLogin);
    }
}
