/*
 * Builds the settings screen from a generated view binding and wires each control to a settings or
 * account singleton: remember-login with credentials kept per branch code, a light/dark theme
 * switch, a light-sensor mode that swaps the theme switch for another layout, font size, and a
 * target-visibility switch. The fragment observes the account, fund and sensor observables from
 * onCreate until onDetach, and update only acts on Integer arguments, which it shows on a
 * read-only level bar. onCreateView must inflate the binding before any init method runs. Several
 * controls rebuild the screen by replacing it with a fresh instance through openSettingsFragment.
 */
package com.rh.fund.sections.settings;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.rh.fund.FundApplication;
import com.rh.fund.MainActivity;
import com.rh.fund.R;
import com.rh.fund.finger_print.FingerPrintAuthentication;
import com.rh.fund.managers.FundManager;
import com.rh.fund.managers.SettingsManager;
import com.rh.fund.managers.account.AccountManager;
import com.rh.fund.network.model.account.UserCredential;

import java.util.Observable;
import java.util.Observer;

import unnamed.BrightnessSeekListener;
import unnamed.FontSizeChangeListener;
import unnamed.RestErrorParser;
import unnamed.SettingFragmentBinding;
import unnamed.AppContextHolder;
import unnamed.ThemeManager;

public class SettingFragment extends Fragment implements Observer
{
    /**
     * Null until onCreateView inflates it; every init method, every listener and update
     * dereference it.
     */
    public SettingFragmentBinding binding;

    /**
     * Static accessors that expose a given fragment's binding and context to code outside the
     * fragment.
     */
    public static SettingFragmentBinding getBinding(SettingFragment fragment)
    {
        return fragment.binding;
    }

    public static Context getAppContextOf(SettingFragment fragment)
    {
        return fragment.getAppContext();
    }

    /**
     * The section number goes into the arguments bundle, which the framework keeps when it
     * recreates the fragment.
     */
    public static SettingFragment newInstance(int sectionNumber)
    {
        final SettingFragment settingFragment = new SettingFragment();
        Bundle args = new Bundle();
        args.putInt("arg.section.number", sectionNumber);
        settingFragment.setArguments(args);
        return settingFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Registered here and removed in onDetach; the sensor registration casts the host to
        // MainActivity, so the fragment only works inside that activity.
        AccountManager.getInstance().addObserver(this);
        FundManager.getInstance().addObserver(this);
        ((MainActivity)getActivity()).getSensorObservable().addObserver(this);
    }

    /**
     * The font size bar's progress is an offset from 15. With a max font size of 22, the array has
     * 1 + 7 = 8 slots, and the last index, 7, becomes the bar's max.
     */
    public final void initFontSizeSlider()
    {
        // Resetting the font size takes effect by replacing this screen with a fresh instance that
        // rebuilds every control from the stored settings.
        binding.imageViewBack.setOnClickListener(view -> {
            SettingsManager.getInstance().resetFontSize();
            openSettingsFragment();
        });

        // Fill value array from min to max font sizes from 15 to max with step 1
        final float min_font_size = 15;
        // getDimension returns pixels, so the top of the range is the default size in pixels plus
        // 6.
        final float max_font_size = AppContextHolder.getContext().getResources().getDimension(R.dimen.default_font_size) + 6.0f;
        // The int cast truncates a fractional span: a maximum of 22.5 gives 1 + 7.5 = 8.5, so 8
        // slots.
        final String[] values = new String[(int)(1 + (max_font_size - min_font_size))];

        for(int i=0; i<values.length; i++)
            values[i] = String.format("%2.0f", (min_font_size + i));

        binding.seekBarFontSize.setMax(values.length - 1);
        // Progress is the stored size minus 15, so a stored size of 18 places the thumb at 3.
        binding.seekBarFontSize.setProgress((int)(SettingsManager.getInstance().getFontSize() - min_font_size));
        binding.seekBarFontSize.setOnProgressChangeListener(new FontSizeChangeListener(this));
    }

    public final void initBrightnessSeekBar()
    {
        // Init volume seekBar
        int divisionFactor = ((int)((MainActivity)getActivity()).getMaxSensorRange())/100;
        // The max is the sensor's maximum range cut to an int, then divided by 100 with integer
        // division, so a range of 40000 gives 400 steps and 999 gives 9.
        binding.seekBarVolume.setMax(divisionFactor);
        // This bar only displays the current light level; it is disabled here and later moved by
        // update when the sensor observable sends a new Integer.
        binding.seekBarVolume.setProgress((int)((MainActivity)getActivity()).getLightLevel());
        binding.seekBarVolume.setEnabled(false);

        // Init brightness seekBar
        binding.seekBarBrightness.setMax(divisionFactor);
        // A stored sensitivity of 0 counts as unset, so the thumb starts at a quarter of the
        // range, 100 for a max of 400.
        binding.seekBarBrightness.setProgress(SettingsManager.getInstance().getMaxSensitivity() == 0 ?
                divisionFactor/4 : SettingsManager.getInstance().getMaxSensitivity());
        binding.seekBarBrightness.setEnabled(true);
        binding.seekBarBrightness.setOnSeekBarChangeListener(new BrightnessSeekListener(this));
    }

    public final void initNotificationSwitch()
    {
        // Checked means no target is enabled; checking hides all targets and refreshes the bottom
        // bar, unchecking shows them all again.
        binding.switchSecond.setChecked(!ThemeManager.getInstance().isAnyTargetEnabled());
        binding.switchSecond.setOnCheckedChangeListener((compoundButton, b) -> {
            ThemeManager.getInstance().setAllTargetsShown(!b);
            if (b)
                ((MainActivity)getActivity()).getBottomBar().refresh();
        });
    }

    public final void markPreferenceSeen()
    {
        ThemeManager.getInstance().applyThemeBackground(binding.bottomBarView, true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = SettingFragmentBinding.inflate(inflater, container, false);

        markPreferenceSeen();

        initNotificationSwitch();

        initFontSizeSlider();

        initBrightnessSeekBar();

        // Shown only from API 23 (M), the same level checkFingerprintEnrollment requires.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            binding.layoutProfile.setVisibility(View.VISIBLE);
        else
            binding.layoutProfile.setVisibility(View.GONE);

        // Saves the remember-login flag, then keeps the credential map in step: checking stores
        // the last username, password and current branch code under that code, overwriting any
        // earlier entry but showing the enabled message only for a new one; unchecking removes the
        // entry and shows the disabled message only if one existed.
        binding.switchFirst.setOnCheckedChangeListener((compoundButton, b) -> {
            SettingsManager.getInstance().setRememberLogin(b);
            final String username = AccountManager.getInstance().getLastUsername();
            final String pass = AccountManager.getInstance().getLastPass();
            final String code = AccountManager.getInstance().getCurrentBranch().getBranchCode();

            if (b)
            {
                final UserCredential credential = new UserCredential();
                credential.setCode(code);
                credential.setUsername(username);
                credential.setPassword(pass);

                if (!AccountManager.getInstance().getCredentialMap().containsKey(code)) {
                    AccountManager.getInstance().getCredentialMap().put(code, credential);

                    ((MainActivity) getActivity()).showMessage(getString(R.string.finger_print_enabled), true);
                }
                else AccountManager.getInstance().getCredentialMap().put(code, credential);
            }
            else
            {
                if (AccountManager.getInstance().getCredentialMap().size() != 0 &&
                        AccountManager.getInstance().getCredentialMap().containsKey(code))
                {
                    AccountManager.getInstance().getCredentialMap().remove(code);
                    ((MainActivity)getActivity()).showMessage(getString(R.string.finger_print_disabled), true);
                }
            }

            // Passes the same map back through the setter so whatever setCredentialMap does runs
            // after every toggle, even when the map did not change.
            AccountManager.getInstance().setCredentialMap(AccountManager.getInstance().getCredentialMap());
        });

        // The binding's themeEnabled variable receives the fingerprint state computed by
        // isFingerprintEnabled.
        binding.setThemeEnabled(isFingerprintEnabled());

        // Both branches register the sensor listener first, then publish "light" when the switch
        // is enabled and "dark" when it is not; the theme observable passes that string to its
        // observers.
        binding.themeSwitch.setOnSwitchChange(enable -> {
            if (!enable) {
                ((MainActivity) getActivity()).registerSensorListener();
                ((MainActivity) getActivity()).getThemeObservable().setTheme("dark");
            } else {
                ((MainActivity) getActivity()).registerSensorListener();
                ((MainActivity) getActivity()).getThemeObservable().setTheme("light");
            }
        });

        // The stored notify flag picks which of the two controls is visible at start, layoutFourth
        // when on and the theme switch when off; the listener below animates between the same two
        // states.
        if (SettingsManager.getInstance().getNotifyEnabled())
        {
            binding.switchThird.setChecked(true);
            binding.layoutFourth.setVisibility(View.VISIBLE);
            binding.themeSwitch.setVisibility(View.GONE);
        }
        else
        {
            binding.switchThird.setChecked(false);
            binding.layoutFourth.setVisibility(View.GONE);
            binding.themeSwitch.setVisibility(View.VISIBLE);
        }

        binding.switchThird.setOnCheckedChangeListener((compoundButton, b) -> {
            ((MainActivity)getActivity()).getBottomBar().setLastSelectedItem("deselect_all");
            //Clear selected Item
            ((MainActivity)getActivity()).getBottomBar().selectItem("deselect_all");
            // The bottom bar selection is cleared before the flag is saved, on both paths.
            SettingsManager.getInstance().setNotifyEnabled(b);
            // Enabling disables the theme switch and fades it out over 300 ms, then slides
            // layoutFourth in over 500 ms; the screen replacement and the brightness
            // re-initialisation wait until both animations have ended.
            if (b)
            {
                ((MainActivity)getActivity()).registerSensorListener();

                ((MainActivity)getActivity()).showMessage(getAppContext().getResources().getString(R.string.msg_enable_light_sensor), true);

                binding.themeSwitch.setEnable(false);

                com.daimajia.androidanimations.library.YoYo.with(com.daimajia.androidanimations.library.Techniques.FadeOut)
                        .duration(300)
                        .onEnd(animator -> {
                            binding.themeSwitch.setVisibility(View.INVISIBLE);
                            binding.layoutFourth.setVisibility(View.VISIBLE);
                            com.daimajia.androidanimations.library.YoYo.with(com.daimajia.androidanimations.library.Techniques.SlideInUp)
                                    .duration(500)
                                    .onEnd(animator1 -> {
                                        openSettingsFragment();
                                        initBrightnessSeekBar();
                                    })
                                    .playOn(binding.layoutFourth);
                        }).playOn(binding.themeSwitch);

            }
            else
            {
                ((MainActivity)getActivity()).unregisterSensorListener();

                ((MainActivity)getActivity()).showMessage(getAppContext().getResources().getString(R.string.msg_disable_light_sensor), true);

                // Disabling runs the reverse: the theme switch is re-enabled, layoutFourth fades
                // out, then the theme switch slides back in; this path never replaces the screen.
                binding.themeSwitch.setEnable(true);

                com.daimajia.androidanimations.library.YoYo.with(com.daimajia.androidanimations.library.Techniques.FadeOut)
                        .duration(300)
                        .onEnd(animator -> {
                            binding.layoutFourth.setVisibility(View.INVISIBLE);
                            binding.themeSwitch.setVisibility(View.VISIBLE);
                            com.daimajia.androidanimations.library.YoYo.with(com.daimajia.androidanimations.library.Techniques.SlideInUp)
                                    .duration(500)
                                    .playOn(binding.themeSwitch);
                        })
                        .playOn(binding.layoutFourth);
            }
        });

        binding.textFifth.setText(getActivity().getResources().getString(R.string.settings));

        return binding.getRoot();
    }

    /**
     * Acts only when remember-login is on and the fingerprint permission is granted; if the device
     * then has no enrolled fingerprint, FingerPrintAuthentication shows its settings dialog. Both
     * checks use the current activity from AppContextHolder, not this fragment's host.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void checkFingerprintEnrollment(View enableFingerprintView)
    {
        final FingerprintManager mFprintManager = (FingerprintManager) AppContextHolder.getCurrentActivity().getSystemService(Context.FINGERPRINT_SERVICE);

        if (SettingsManager.getInstance().getRememberLogin())
            if (ContextCompat.checkSelfPermission(AppContextHolder.getCurrentActivity(), Manifest.permission.USE_FINGERPRINT) ==
                    PackageManager.PERMISSION_GRANTED) {
                // Check if fingerPrint enrolled
                if (!mFprintManager.hasEnrolledFingerprints())
                    FingerPrintAuthentication.getInstance().showSettingDialog();
            }
    }

    @Override
    public void onDetach()
    {
        // getActivity is null once the host is gone, so the sensor observer can only be removed
        // while attached; the two singleton observers are removed in every case.
        if (getActivity() != null)
            ((MainActivity)getActivity()).getSensorObservable().deleteObserver(this);
        super.onDetach();
        AccountManager.getInstance().deleteObserver(this);
        FundManager.getInstance().deleteObserver(this);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Screen tracking is skipped when there is no activity to report against.
        if (getActivity() != null)
            FundApplication.getInstance().trackScreen(getActivity(), SettingFragment.class.getSimpleName());
    }

    @Override
    public void update(Observable o, Object arg)
    {
        // ObservableSensor sends its reading as an Integer; any other argument type is ignored.
        if (arg instanceof Integer)
            if (binding.seekBarVolume != null)
                binding.seekBarVolume.setProgress((int)arg);
    }

    public final Context getAppContext()
    {
        // Falls back to the application-wide context when the fragment is not attached.
        return getContext() == null ? AppContextHolder.getContext() : getContext();
    }

    /**
     * commitAllowingStateLoss lets the replacement go through even after the activity has saved
     * its state, where commit would throw.
     */
    public final void openSettingsFragment()
    {
        ((FragmentActivity)getActivity()).getSupportFragmentManager().beginTransaction().replace(R.id.container,
                SettingFragment.newInstance(RestErrorParser.settingsSection)).commitAllowingStateLoss();
        FundApplication.appTag = "SettingsFragment";
    }

    public boolean isFingerprintEnabled()
    {
        // True only when the map exists, holds an entry for the current branch code and
        // remember-login is on; the null check comes first so containsKey is never called on null.
        return AccountManager.getInstance().getCredentialMap() != null &&
                AccountManager.getInstance().getCredentialMap().containsKey(AccountManager.getInstance().getCurrentBranch().getBranchCode())
                && SettingsManager.getInstance().getRememberLogin();
    }
}
