/*
 * Hosts the app's main screen flow: on creation it shows the splash screen when the user is logged
 * out or the home screen otherwise, all through FragmentNavigator. As an Observer of
 * AccountManager, NetworkManager, UpdateManager, MessageManager and SettingsManager, it reacts in
 * update() to logins, logout notices, REST errors, new client versions, release notes and message
 * lists. It owns shared UI pieces: the offline dialog, the loading dialog, snackbar messages, the
 * confirm sheet and the update sheet, all opened through public methods. The light sensor is
 * registered in onStart, released in onStop, and swaps the theme between light and dark through
 * ObservableTheme and ThemeManager. A not-exported receiver for the internet-check action and the
 * fingerprint callbacks feed the same dialogs and the FingerprintSuccessListener.
 */
package com.rh.fund;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.rh.fund.finger_print.FingerPrintAuthentication;
import com.rh.fund.managers.FundManager;
import com.rh.fund.managers.MessageManager;
import com.rh.fund.managers.NetworkManager;
import com.rh.fund.managers.SettingsManager;
import com.rh.fund.managers.UpdateManager;
import com.rh.fund.managers.account.AccountManager;
import com.rh.fund.network.NetworkUtil;
import com.rh.fund.network.model.InputChecker.ListOfInputTextFilter;
import com.rh.fund.network.model.banner.BannerList;
import com.rh.fund.network.model.orm_database.LoginInfo;
import com.rh.fund.network.model.orm_database.MessageList;
import com.rh.fund.network.rest.RestError;
import com.rh.fund.network.version.ClientVersion;
import com.rh.fund.network.version.Market;
import com.rh.fund.tools.ObservableSensor;
import com.rh.fund.tools.ObservableTheme;
import com.rh.fund.widgets.CustomBottomBar;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import unnamed.BackPressable;
import unnamed.AppContextHolder;
import unnamed.AppDialog;
import unnamed.BiometricHelper;
import unnamed.DownloadListener;
import unnamed.ExitCountdownTimer;
import unnamed.FingerprintCallback;
import unnamed.FragmentNavigator;
import unnamed.LoadingDialog;
import unnamed.LoginRunnable;
import unnamed.NetworkStatus;
import unnamed.RestErrorParser;
import unnamed.ReleaseNotesAdapter;
import unnamed.ThemeColors;
import unnamed.ThemeManager;
import unnamed.UiUpdateRunnable;
import unnamed.UpdateDialogBinding;

public class MainActivity extends AppCompatActivity implements FingerprintCallback, Observer, DownloadListener, SensorEventListener {

    /*index of currently attached fragment*/
    public static String KEY_FRAGMENT_INDEX = "current.fragment.index";
    /**
     * Bundle key under which onSaveInstanceState stores currentFragmentName; onCreate reads only
     * this name back, not the saved index.
     */
    public static String KEY_FRAGMENT_NAME = "current.fragment.name";
    /**
     * Set to 0 when an account notice starting with "notify.logout" arrives and when the user
     * confirms logout; saved on instance save.
     */
    public int fragmentIndex;
    public String[] sectionTitles;
    public CoordinatorLayout coordinatorLayout;
    public Snackbar snackbar;
    public BottomSheetDialog updateDialog;
    public CustomBottomBar bottomBar;
    /**
     * Assigned in onCreate from FingerPrintAuthentication; onPause unboxes it, so it must be set
     * before the first pause.
     */
    public Boolean fingerprintAvailable;
    public String currentFragmentName;
    /**
     * Read and written only through the static accessors below, so other classes can stage a
     * fragment name on this activity.
     */
    public String pendingFragmentName;
    public FingerprintSuccessListener fingerprintListener;
    /**
     * When true, onBackPressed skips the exit sheet and the press counter: it only pops the back
     * stack or shows home.
     */
    public boolean backPressBlocked = false;
    /**
     * Set true each time showConfirmSheet opens a sheet; it is cleared only through
     * setSheetShowing.
     */
    public boolean sheetShowing = false;
    /**
     * Incremented on each back press that is not blocked.
     */
    public int backPressCount = 0;
    public CountDownTimer exitTimer = new ExitCountdownTimer(this, 2000L, 2000L);
    public long startTime;
    public LoadingDialog loadingDialog;
    public BiometricHelper biometricHelper;
    /**
     * Created empty in onCreate, so it is null until then.
     */
    public Map<Integer, Runnable> pendingRunnables;
    public Market market;
    public NetworkChangeReceiver internetReceiver;
    /**
     * Opened in onCreate under the "preferences.share.key" name in private mode.
     */
    public SharedPreferences preferences;//share preference for main activity
    public AppDialog offlineDialog;
    /**
     * Cached on the first showOfflineDialog call so later calls can set its visibility without
     * inflating the dialog again.
     */
    private RelativeLayout offlineContinueLayout;
    public AppDialog messageDialog;
    public ObservableTheme themeObservable;
    public ObservableSensor sensorObservable;
    public SensorManager sensorManager;
    public Sensor lightSensor;
    /**
     * Raw value from the light sensor's first reading; onSensorChanged compares it with the
     * settings sensitivity to pick the theme.
     */
    public float lightLevel;
    public float maxSensorRange;
    public AppDialog sheetDialog;
    public FragmentManager fragmentManager;
    public FingerPrintAuthentication fingerPrintAuthentication;
    public UpdateDialogBinding updateDialogBinding;
    public ReleaseNotesAdapter releaseNotesAdapter;

    static {
        // Lets AppCompat load vector drawables from resources on older platform versions; it runs
        // once when the class loads, before any instance inflates views.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Each static setter stores the value and returns it, so a caller can assign and use it in one
     * expression.
     */
    public static boolean setSheetShowing(MainActivity activity, boolean sheetShowing) {
        activity.sheetShowing = sheetShowing;
        return sheetShowing;
    }

    /**
     * Only the offline dialog is closed here; the loading, message and sheet dialogs are left as
     * they are.
     */
    public static void hideDialogs(MainActivity activity) {
        activity.dismissOfflineDialog();
    }

    public static String getPendingFragmentName(MainActivity activity) {
        return activity.pendingFragmentName;
    }

    public static int setBackPressCount(MainActivity activity, int backPressCount) {
        activity.backPressCount = backPressCount;
        return backPressCount;
    }

    public static AppDialog getOfflineDialog(MainActivity activity) {
        return activity.offlineDialog;
    }

    public static String setPendingFragmentName(MainActivity activity, String pendingFragmentName) {
        activity.pendingFragmentName = pendingFragmentName;
        return pendingFragmentName;
    }

    public final void disableAutofill() {
        // Autofill exists from API 26; NO_EXCLUDE_DESCENDANTS on the decor view keeps the whole
        // window, every child view included, out of autofill.
        if (Build.VERSION.SDK_INT >= 26) {
            getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        }
    }

    public CustomBottomBar getBottomBar() {
        return bottomBar;
    }

    public ObservableSensor getSensorObservable() {
        return sensorObservable;
    }

    public ObservableTheme getThemeObservable() {
        return themeObservable;
    }

    public float getLightLevel() {
        return lightLevel;
    }

    public final void findBottomBar() {
        bottomBar = (CustomBottomBar) findViewById(R.id.bottom_bar);
    }

    /**
     * Gives the current fragment first call if it implements BackPressable, then picks a route
     * from the blocked flag, the back stack depth and the current tag.
     */
    @Override
    public void onBackPressed() {

        //check if current fragment can handle back press ?
        Fragment currentFragment = FragmentNavigator.getInstance().getCurrentFragment();
        if (currentFragment instanceof BackPressable)
            ((BackPressable) currentFragment).onBackPressed();

        // On the "success.operation" screen the fragment's own back handling is all that happens:
        // no pop, no exit sheet.
        if (FragmentNavigator.getInstance().getCurrentTag().equals("success.operation")) {
            return;
        }

        int backStackCount = getSupportFragmentManager().getBackStackEntryCount();

        if (backPressBlocked) {

            // With back presses blocked, a stacked fragment is popped; otherwise showHome runs,
            // which does nothing while the navigator is active.
            if (backStackCount > 0)
                super.onBackPressed();
            else
                showHome();

        } else if (!backPressBlocked) {

            backPressCount++;

            // A pop wins over everything else; the exit sheet appears only when the stack is empty
            // and the user is on home or not logged in. Any other root screen returns to home.
            if (backStackCount > 0) {
                super.onBackPressed();
            } else if (AppContextHolder.getCurrentActivity() != null
                    && ("home".equals(FragmentNavigator.getInstance().getCurrentTag()) || !AccountManager.getInstance().isLoggedIn())) {
                showConfirmSheet(AppContextHolder.getContext().getResources().getString(R.string.exit_program), AppContextHolder.getContext().getResources().getString(R.string.exit_question), "exit.app");
            } else {
                FragmentNavigator.getInstance().go("home");
            }
        }
    }

    /**
     * Startup order matters: the theme is set before super.onCreate so inflated views use it,
     * observers are attached before the managers start their loads, and the navigator gets its
     * fragment manager before splash or home is shown.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        setTheme(R.style.LightTheme);
        super.onCreate(savedInstanceState);
        // Registered before any view work so that code going through AppContextHolder can reach
        // this activity during creation.
        AppContextHolder.setCurrentActivity(this);

        setContentView(R.layout.activity_main);

        AccountManager.getInstance().addObserver(this);
        NetworkManager.getInstance().addObserver(this);
        UpdateManager.getInstance().addObserver(this);
        MessageManager.getInstance().addObserver(this);
        SettingsManager.getInstance().addObserver(this);

        findBottomBar();

        disableAutofill();

        // A second round of registrations for four of the managers; SettingsManager is registered
        // only in the first round.
        AccountManager.getInstance().addObserver(this);
        NetworkManager.getInstance().addObserver(this);
        UpdateManager.getInstance().addObserver(this);
        MessageManager.getInstance().addObserver(this);
        // These loads report back through the observers attached above, so they start only after
        // registration.
        FundManager.getInstance().refreshFundList();
        FundManager.getInstance().downloadLogos();
        UpdateManager.getInstance().checkLastVersion();
        SettingsManager.getInstance().loadFilters();

        // The update sheet is built once here and reused; showUpdateDialog only fills its binding
        // before showing it.
        updateDialogBinding = UpdateDialogBinding.inflate(getLayoutInflater());
        updateDialog = new BottomSheetDialog(MainActivity.this);
        updateDialog.setContentView(updateDialogBinding.getRoot());

        fingerPrintAuthentication = FingerPrintAuthentication.getInstance();
        themeObservable = new ObservableTheme();
        sensorObservable = new ObservableSensor();

        fragmentManager = getSupportFragmentManager();
        // The navigator needs the fragment manager before showSplash or showHome below, since both
        // go through it.
        FragmentNavigator.getInstance().setFragmentManager(fragmentManager);

        if (savedInstanceState != null) {
            // Restores the name saved in onSaveInstanceState; the current value is kept when the
            // key is absent.
            currentFragmentName = savedInstanceState.getString(KEY_FRAGMENT_NAME, currentFragmentName);
        }

        loadingDialog = new LoadingDialog(MainActivity.this);

        // status bar color
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }

        // Registering receiver
        IntentFilter filter = new IntentFilter("action.check.internet");
        internetReceiver = new NetworkChangeReceiver();
        // Not exported, so only broadcasts from inside the app with the "action.check.internet"
        // action reach NetworkChangeReceiver.
        ContextCompat.registerReceiver(this, internetReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        pendingRunnables = new HashMap<>();
        startTime = System.currentTimeMillis();
        preferences = getSharedPreferences("preferences.share.key", MODE_PRIVATE);
        sectionTitles = getResources().getStringArray(R.array.sections);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.main_coordinator_layout);

        getIntent().getStringExtra("fundCode");
        fingerprintAvailable = fingerPrintAuthentication.isFingerprintAvailable(MainActivity.this);
        // The biometric helper exists only when fingerprint hardware is available; onPause checks
        // the same flag before calling it.
        if (fingerprintAvailable) {
            biometricHelper = BiometricHelper.create(MainActivity.this, this);
        }
        // The login state picks the first screen: splash for a logged-out user, home otherwise.
        if (!AccountManager.getInstance().isLoggedIn()) {
            showSplash();
        } else {
            showHome();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the registration in onCreate; the receiver lives exactly as long as this
        // activity.
        unregisterReceiver(internetReceiver);
        // deleteObservers clears every observer of these managers, not just this activity.
        AccountManager.getInstance().deleteObservers();
        UpdateManager.getInstance().deleteObservers();
        MessageManager.getInstance().deleteObservers();
        // Only this activity leaves NetworkManager, whose other observers are the screens.
        NetworkManager.getInstance().deleteObserver(this);
        // Resetting the tag to an empty string keeps the equals checks in onBackPressed working on
        // a non-null value for the next activity.
        FragmentNavigator.getInstance().setCurrentTag("");
        SettingsManager.getInstance().deleteObservers();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Unregisterlistener
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // Stops fingerprint listening whenever the activity leaves the foreground; it is
            // guarded by the same flag that decided whether biometricHelper was created.
            if (fingerprintAvailable)
                biometricHelper.stopListening();
        }
    }

    /**
     * Each resume checks connectivity, then decides whether to reload fund data, based on the
     * login state and the navigator's active flag.
     */
    @Override
    public void onResume() {
        super.onResume();

        Log.v("OnResume", "OnResume");
        if (!NetworkStatus.isOnline(AppContextHolder.getContext())) {
            showOfflineDialog();
        }

        if (!AccountManager.getInstance().isLoggedIn()) {
            // Logged out: the fund cache is cleared unless the navigator is active.
            if (!FragmentNavigator.getInstance().isActive()) {
                FundManager.getInstance().resetCache();
            }
        } else {
            if (!FragmentNavigator.getInstance().isActive()) {
                // skipResume is a one-shot flag: when set, this resume skips the reload and clears
                // it, so the next resume fetches again.
                if (RestErrorParser.skipResume) {
                    RestErrorParser.skipResume = false;
                } else {
                    // fetchInitialParams runs on a new thread so the network work stays off the
                    // main thread.
                    new Thread(() -> FundManager.getInstance().fetchInitialParams()).start();
                }
            } else FragmentNavigator.getInstance().setActive(false);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both the index and the name are saved, but onCreate restores only the name.
        outState.putInt(KEY_FRAGMENT_INDEX, fragmentIndex);
        outState.putString(KEY_FRAGMENT_NAME, currentFragmentName);
    }

    /**
     * Picks the theme from ambient light: for example, with sensitivity 300 and a reading of 450
     * while the theme is dark, observers receive "preview.sensor" and then "light", and
     * ThemeManager switches to light; a reading of 200 moves a light theme to dark the same way.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_LIGHT) {
            lightLevel = event.values[0];
            maxSensorRange = event.sensor.getMaximumRange();
            // Observers of the sensor value get the reading truncated to an int, so 12.7 becomes
            // 12.
            sensorObservable.setSensorValue((int) lightLevel);
            if (lightLevel > SettingsManager.getInstance().getMaxSensitivity()) {
                // The switch happens only when the theme differs from the target, so repeated
                // readings on the same side send no notifications.
                if (!ThemeManager.getInstance().getTheme().equals("light")) {
                    themeObservable.setTheme("preview.sensor");
                    if (!ThemeManager.getInstance().getTheme().equals("light")) {
                        ThemeManager.getInstance().setTheme("light");
                        themeObservable.setTheme("light");
                    }
                }
            } else {
                if (!ThemeManager.getInstance().getTheme().equals("dark")) {
                    themeObservable.setTheme("preview.sensor");
                    if (!ThemeManager.getInstance().getTheme().equals("dark")) {
                        ThemeManager.getInstance().setTheme("dark");
                        themeObservable.setTheme("dark");
                    }
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * The sensor is looked up on every start and registered only when the settings flag is on and
     * the device has a light sensor; onStop releases it.
     */
    @Override
    public void onStart() {
        super.onStart();
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        // Usual settings to check the status of the daylight sensor.
        if (SettingsManager.getInstance().getNotifyEnabled())
            if (lightSensor != null) {
                sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT), SensorManager.SENSOR_DELAY_UI);
            }
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterSensorListener();
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();

        if (!NetworkStatus.isOnline(AppContextHolder.getContext())) {
            showOfflineDialog();
        }
    }


    /**
     * Re-applies the settings flag at runtime: when it is on and a sensor exists the listener is
     * registered, otherwise it is removed.
     */
    public void registerSensorListener() {
        if (SettingsManager.getInstance().getNotifyEnabled() && lightSensor != null) {
            // From API 19 the four-argument overload is available; its last value is the maximum
            // report latency in microseconds, 200 * 10000 = 2,000,000, so readings may be batched
            // for up to 2 seconds.
            if (Build.VERSION.SDK_INT >= 19) {
                // It's running on api 19 ( KITKAT ), we can use the new method
                sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT), SensorManager.SENSOR_DELAY_UI, 200 * 10000);
            } else {
                sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT), SensorManager.SENSOR_DELAY_UI);
            }
        } else {
            sensorManager.unregisterListener(this);
        }

    }

    /**
     * Does nothing while the navigator is active; otherwise it shows the bottom bar and goes to
     * home.
     */
    public void showHome() {
        if (FragmentNavigator.getInstance().isActive())
            return;
        // Passing false plays the slide-in animation and makes the bar visible; see
        // setBottomBarVisible.
        setBottomBarVisible(false);
        FragmentNavigator.getInstance().go("home");
    }

    /**
     * Posted to the UI thread because it is reached from observer updates, which may arrive on
     * other threads; passing true slides the bar out.
     */
    public void showLogin() {
        runOnUiThread(() -> {
            setBottomBarVisible(true);
            FragmentNavigator.getInstance().go("log.in");
        });
    }

    /**
     * Builds the offline dialog once and caches it in offlineDialog, then shows it. The
     * continue-offline row is shown only to a logged-in session, and that check is redone on each
     * call.
     */
    public void showOfflineDialog() {
        // kept from when the dialog was created
        RelativeLayout continueLayout = offlineContinueLayout;
        if (offlineDialog == null) {
            offlineDialog = new AppDialog(this);
            View view = View.inflate(AppContextHolder.getContext(), R.layout.dialog_no_internet, null);

            offlineDialog.setContentView(view);
            offlineDialog.setCancelable(false);
            offlineDialog.setCanceledOnTouchOutside(true);
            offlineDialog.setBackgroundColor(AppContextHolder.getContext().getResources().getColor(ThemeColors.getInstance(). getBackgroundColorResId(true)));

            continueLayout = (RelativeLayout) view.findViewById(R.id.rl_continue_offline);
            offlineContinueLayout = continueLayout;
            TextView continueDialogButton = (TextView) view.findViewById(R.id.button_continue_offline);
            TextView exitDialogButton = (TextView) view.findViewById(R.id.button_exit_program);
            RelativeLayout showWiFiSettings = (RelativeLayout) view.findViewById(R.id.layout_showWiFiSettings);
            RelativeLayout showMobileDataSettings = (RelativeLayout) view.findViewById(R.id.layout_showMobileDataSettings);
            RelativeLayout exitProgram = (RelativeLayout) view.findViewById(R.id.layout_exitProgram);
            TextView wifiDialogButton = (TextView) view.findViewById(R.id.button_showWiFiSettings);
            TextView mobileDataDialogButton = (TextView) view.findViewById(R.id.button_showMobileDataSettings);

            // Exit dismisses the dialog and finishes this activity.
            exitProgram.setOnClickListener(v -> {
                dismissOfflineDialog();
                MainActivity.this.finish();
            });

            continueLayout.setOnClickListener(v -> {
                // Choosing to continue puts the account into offline mode before the dialog
                // closes.
                AccountManager.getInstance().setOffline();
                dismissOfflineDialog();
            });

            showWiFiSettings.setOnClickListener(v -> {
                dismissOfflineDialog();
                startActivity(new Intent(android.net.wifi.WifiManager.ACTION_PICK_WIFI_NETWORK));
            });

            showMobileDataSettings.setOnClickListener(v -> {
                dismissOfflineDialog();
                Intent intent = new Intent();
                // NEW_TASK opens the data roaming settings as its own task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(android.provider.Settings.ACTION_DATA_ROAMING_SETTINGS);
                startActivity(intent);
            });
        }
        // On a repeat call the layout comes from the cached field, so the visibility tracks a
        // login state that may have changed since the dialog was built.
        if (continueLayout != null) {
            if (AccountManager.getInstance().getState() != AccountManager.SessionState.LoggedIn)
                continueLayout.setVisibility(View.GONE);
            else continueLayout.setVisibility(View.VISIBLE);
        }

        offlineDialog.show();
    }

    public final void showSplash() {
        FragmentNavigator.getInstance().go("splash");
    }

    public void unregisterSensorListener() {
        if (sensorManager != null)
            sensorManager.unregisterListener(this);
    }

    /**
     * Observer callback for every manager this activity registered. It returns at once while
     * finishing and branches first on which manager sent the update, then on the payload type.
     */
    @Override
    public void update(Observable observable, Object o) {
        if (isFinishing())
            return;

        if (observable instanceof AccountManager) {
            if (o instanceof LoginInfo) {
                // A successful login starts LoginRunnable on a new thread, shows home, forwards a
                // fetch for the national code using RestErrorParser.fetchKey, closes the
                // fingerprint dialog and then posts UiUpdateRunnable to the UI thread.
                new Thread(new LoginRunnable(this)).start();
                showHome();

                LoginInfo loginInfo = (LoginInfo) o;
                AccountManager.getInstance().forwardFetchRequest(loginInfo.getNationalCode(), RestErrorParser.fetchKey);
                FingerPrintAuthentication.getInstance().dismissDialog();

                if (loginInfo != null) {
                    runOnUiThread(new UiUpdateRunnable(this));
                }

            } else if (o instanceof String) {
                // Only the invalid-token notice opens the login screen; every "notify.logout"
                // notice, "notify.logout.by.user" included, resets the fragment index.
                if ("notify.logout.for.invalid.token".equals(o))
                    showLogin();

                if (o != null && ((String) o).startsWith("notify.logout"))
                    fragmentIndex = 0;
            }
        } else if (observable instanceof NetworkManager) {
            if (o instanceof RestError) {
                RestError error = (RestError) o;
                // Error 10004 logs the account out with the invalid-token notice; the error text
                // is shown only when the session was logged in before that call.
                if (error.getErrorCode() == 10004) {
                    boolean wasLoggedIn = AccountManager.getInstance().isLoggedIn();
                    AccountManager.getInstance().logout("notify.logout.for.invalid.token");
                    if (wasLoggedIn) {
                        runOnUiThread(() -> showMessage(error.getDescription(), false));
                    }
                } else if (error.getErrorCode() == 10100) {
                    dismissLoadingDialog();
                } else if (error.getErrorCode() == 30080) {
                    dismissLoadingDialog();
                } else if (error.getErrorCode() == 406) {
                    // Here the loading dialog is dismissed directly, not through
                    // dismissLoadingDialog's UI-thread post.
                    loadingDialog.dismiss();
                    showMessage(getResources().getString(R.string.mobile_error), false);
                } else if (error.getErrorCode() == 30081) {
                    showMessage(getResources().getString(R.string.mobile_error), false);
                } else if (error.getErrorCode() == 30001) {
                    showMessage(getResources().getString(R.string.license_error), false);
                } else if (error.getErrorCode() == 500) {
                    showMessage(getResources().getString(R.string.server_error), false);
                } else if (error.getErrorCode() == 10051) {
                    showMessage(error.getDescription(), false);
                } else if (error.getErrorCode() == 429) {
                    showMessage(error.getDescription(), false);
                } else if (error.getErrorCode() == 10123 || error.getErrorCode() == 10128) {
                    // ignored
                } else if (error.getErrorCode() == 30150) {
                    // This error opens the confirm sheet with the "send.question" key, whose yes
                    // button leads to the support question screen.
                    showConfirmSheet("", error.getDescription(), "send.question");
                } else {
                    // Errors whose payload is a BannerList are only logged; any other unlisted
                    // code dismisses the loading dialog and shows the server description in a
                    // snackbar, posted to the UI thread.
                    if (error.getData() != null && error.getData().getData() instanceof BannerList) {
                        Log.d("bannerList", "banner List fot found!!");
                    } else {
                        runOnUiThread(() -> {
                            dismissLoadingDialog();
                            showMessage(error.getDescription(), false);
                        });
                    }
                }
            }

        } else if (observable instanceof UpdateManager) {
            // Release notes are fetched only when a newer version exists; their arrival comes back
            // here as the second update.
            if (o instanceof ClientVersion) {
                //fetch release notes
                if (UpdateManager.getInstance().isUpdateAvailable() && !isFinishing())
                    UpdateManager.getInstance().fetchReleaseNotes(UpdateManager.getLocalVersionCode());
            } else if (o instanceof ReleaseNotes) {
                if (UpdateManager.getInstance().isUpdateAvailable() && !isFinishing()) {
                    // The badge updates for any available update, but the sheet opens by itself
                    // only when the client version demands a forced update.
                    bottomBar.updateUpdateBadge();
                    if (UpdateManager.getInstance().getClientVersion() != null)
                        if (UpdateManager.getInstance().getClientVersion().getForceUpdate()) {
                            showUpdateDialog(UpdateManager.getInstance().getClientVersion(), (ReleaseNotes) o);
                        }
                }
            }
        } else if (observable instanceof MessageManager) {
            if (o instanceof MessageList) {
                // A new message list only refreshes the messages badge.
                bottomBar.updateMessageBadge();
            }
        } else if (observable instanceof SettingsManager) {
            if (o instanceof ListOfInputTextFilter) {
                Log.d("ListOfInputTextFilter: ", "success!!");
            }
        }
    }

    /**
     * The dialog's cancelable flag is set on every call, so each caller chooses whether the user
     * can dismiss it.
     */
    public void showLoadingDialog(boolean cancelable) {
        loadingDialog.setCancelable(cancelable);
        loadingDialog.show();
    }

    public float getMaxSensorRange() {
        return maxSensorRange;
    }

    @Override
    public void onStarted() {
        fingerPrintAuthentication.dismissDialog();
    }

    @Override
    public void onSucceeded(FingerprintManager.CryptoObject cryptoObject) {
        fingerPrintAuthentication.showScanning();
        if (fingerprintListener != null)
            fingerprintListener.onResult(true);
    }

    @Override
    public void onFailed() {
        // showFailure is called only when a fingerprint dialog currently exists.
        if (fingerPrintAuthentication.getFingerprintDialog() != null)
            fingerPrintAuthentication.showFailure();
    }

    @Override
    public void onError(int errorCode, String results) {
        // Code 843 logs the text, 566 shows the failure state, and every other code, 456 included,
        // is ignored.
        switch (errorCode) {
            case 843:
                Log.v("", results);
                break;
            case 456:

                break;
            case 566:
                fingerPrintAuthentication.showFailure();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCancelled() {
    }

    public final void dismissOfflineDialog() {
        if (offlineDialog != null) {
            offlineDialog.dismiss();
        }
    }

    /**
     * Safe to call from any thread: the dismiss is posted to the UI thread, and nothing happens
     * when the dialog is missing or hidden.
     */
    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                runOnUiThread(() -> loadingDialog.dismiss());
            }
        }
    }

    public void setFingerprintListener(FingerprintSuccessListener fingerprintListener) {
        this.fingerprintListener = fingerprintListener;
    }

    /**
     * Builds a new dialog on every call; a null or empty message shows nothing.
     */
    public void showMessageDialog(String message) {
        if (!"".equals(message) && message != null) {
            messageDialog = new AppDialog(this);
            View view = View.inflate(AppContextHolder.getContext(), R.layout.dialog_message, null);

            messageDialog.setContentView(view);
            messageDialog.setCancelable(false);
            messageDialog.setCanceledOnTouchOutside(true);
            messageDialog.setBackgroundColor(AppContextHolder.getContext().getResources().getColor(ThemeColors.getInstance().getBackgroundColorResId(true)));

            TextView dialogMessage = (TextView) view.findViewById(R.id.textView_dialogMessage);
            // Returns without showing when the text already in the freshly inflated message view
            // equals the message.
            if (dialogMessage != null && dialogMessage.getText().toString().equals(message))
                return;
            if (dialogMessage != null)
                dialogMessage.setText(message);

            TextView okButton = (TextView) view.findViewById(R.id.button_ok);
            okButton.setOnClickListener(v -> messageDialog.dismiss());

            messageDialog.show();
        }
    }

    /**
     * Passing true plays SlideOutDown for 500 ms and sets the bar GONE when it ends; false makes
     * it VISIBLE at the start of a 500 ms SlideInUp.
     */
    public void setBottomBarVisible(boolean val) {
        if (val) {
            if (bottomBar != null) {
                YoYo.with(Techniques.SlideOutDown)
                        .duration(500)
                        .onEnd(animator -> bottomBar.setVisibility(View.GONE))
                        .playOn(bottomBar);
            }
        } else {
            if (bottomBar != null) {
                YoYo.with(Techniques.SlideInUp)
                        .duration(500)
                        .onStart(animator -> bottomBar.setVisibility(View.VISIBLE))
                        .playOn(bottomBar);
            }
        }
    }

    /**
     * Messages always use the short length; showLong only picks the colour, true for the success
     * colour and false for the failure colour.
     */
    public void showMessage(String message, boolean showLong) {
        showSnackbar(message, Snackbar.LENGTH_SHORT, showLong);
    }

    public void showSnackbar(String str, int length, boolean showLong) {

        int actionbarColor;
        if (showLong) {
            actionbarColor = getResources().getColor(R.color.snack_success);
        } else {
            actionbarColor = getResources().getColor(R.color.snack_un_success);
        }

        // The snackbar anchors to the focused view, so with no focused view the message is
        // dropped.
        if (getCurrentFocus() == null) {
            return;
        }

        snackbar = Snackbar.make(getCurrentFocus(), str, length);
        View view = snackbar.getView();
        view.setBackgroundColor(actionbarColor);
        TextView tv = (TextView) view.findViewById(R.id.snackbar_text);
        tv.setTextColor(getResources().getColor(R.color.colorTextWhite));
        tv.setTypeface(RestErrorParser.getTypeface("bold"));
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        snackbar.show();
    }

    /**
     * Tries the Chrome package first; when no activity matches, the package is cleared and the
     * plain VIEW intent is sent so any handler can open the link.
     */
    public void openInChrome(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage("com.android.chrome");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            // Chrome browser presumably not installed so allow user to choose instead
            intent.setPackage(null);
            startActivity(intent);
        }
    }

    /**
     * Fills the reused update sheet from the given notes and the stored client version; it returns
     * early when there are no notes or no stored version.
     */
    public void showUpdateDialog(ClientVersion clientVersion, ReleaseNotes releaseNotes) {
        if (releaseNotes.getReleaseNotes().size() == 0)
            return;
        if (UpdateManager.getInstance().getClientVersion() == null)
            return;
        // The switch key is the literal "googleplay", so the market entry looked up is the Google
        // Play one.
        switch ("googleplay") {
            case "googleplay":
                market = UpdateManager.getInstance().getClientVersion().getMarketByName("googleplay");
                break;
            case "cafebazaar":
                market = UpdateManager.getInstance().getClientVersion().getMarketByName("cafebazaar");
                break;
            case "rayan":
                market = UpdateManager.getInstance().getClientVersion().getMarketByName("rayan");
                break;
            default:
                market = new Market();
                market.setAppLink("");
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(MainActivity.this, LinearLayoutManager.VERTICAL, false);
        updateDialogBinding.releaseNotesList.setLayoutManager(layoutManager);
        releaseNotesAdapter = new ReleaseNotesAdapter(MainActivity.this, releaseNotes.getReleaseNotes());
        updateDialogBinding.releaseNotesList.setAdapter(releaseNotesAdapter);
        updateDialogBinding.updateLayout.setVisibility(View.VISIBLE);
        updateDialogBinding.versionText.setText(getResources().getString(R.string.current_version, RestErrorParser.getVersionName()));
        updateDialogBinding.cancelButton.setOnClickListener((v) -> {
            updateDialog.dismiss();
        });
        // A forced update hides the cancel button with INVISIBLE, which keeps its space in the
        // layout, so the sheet can only lead to the store.
        if (clientVersion.getForceUpdate()) {
            updateDialogBinding.cancelButton.setVisibility(View.INVISIBLE);
        } else {
            updateDialogBinding.cancelButton.setVisibility(View.VISIBLE);
        }
        updateDialogBinding.setMarket(market);
        updateDialogBinding.updateButton.setText(market.getCaption());
        // The market colour is prefixed with "#" and parsed; Color.parseColor throws
        // IllegalArgumentException for a value it cannot read.
        updateDialogBinding.updateButton.setBackgroundColor(Color.parseColor("#" + market.getColor()));
        updateDialogBinding.updateButton.setOnClickListener((v) -> {
            RestErrorParser.openUrl(market.getAppLink());
        });

        updateDialog.show();
    }

    /**
     * Builds a new confirm sheet on every call. The call key picks what the yes button does:
     * "log.out", "exit.app" or "send.question"; any other key leaves only dismissing.
     */
    public void showConfirmSheet(String title, String question, final String call) {
        sheetShowing = true;
        sheetDialog = new AppDialog(this);
        View confrimSheetView = View.inflate(AppContextHolder.getContext(), R.layout.dialog_sheet, null);

        sheetDialog.setContentView(confrimSheetView);
        sheetDialog.setCancelable(true);
        sheetDialog.setCanceledOnTouchOutside(true);
        sheetDialog.setBackgroundColor(AppContextHolder.getContext().getResources().getColor(ThemeColors.getInstance().getBackgroundColorResId(true)));

        ImageView imgCross = (ImageView) confrimSheetView.findViewById(R.id.img_dismiss);
        TextView txtTitle = (TextView) confrimSheetView.findViewById(R.id.txt_title);
        TextView txtQuestion = (TextView) confrimSheetView.findViewById(R.id.txt_question);
        TextView btnNo = (TextView) confrimSheetView.findViewById(R.id.tv_no);
        TextView btnYes = (TextView) confrimSheetView.findViewById(R.id.tv_yes);
        txtTitle.setText(title);
        txtQuestion.setText(question);
        imgCross.setOnClickListener((view) -> {
            sheetDialog.dismiss();
        });
        // The support key swaps the yes label to the call-support text before the sheet is shown.
        if (call.equals("send.question"))
            btnYes.setText(getResources().getString(R.string.call_support));

        btnNo.setOnClickListener((view) -> {
            sheetDialog.dismiss();
        });
        btnYes.setOnClickListener((v) -> {
            // Logout sends the by-user notice, opens login, resets the fragment index and closes
            // the sheet.
            if (call.equals("log.out")) {
                AccountManager.getInstance().logout("notify.logout.by.user");
                showLogin();
                fragmentIndex = 0;
                sheetDialog.dismiss();
            } else if (call.equals("exit.app")) {
                sheetDialog.dismiss();
                finish();
            } else if (call.equals("send.question")) {
                sheetDialog.dismiss();
                btnYes.setText(getResources().getString(R.string.call_support));
                // After navigating to the question screen, the bottom bar is moved to the messages
                // tab to match it.
                FragmentNavigator.getInstance().navigateTo("send.question");
                bottomBar.selectTab("messages");
            }
        });
        sheetDialog.show();
    }

    /**
     * Inner receiver so it can reach the activity's dialogs; it reacts only to the internet-check
     * action and ignores null intents.
     */
    private class NetworkChangeReceiver extends BroadcastReceiver {

        @SuppressLint("RestrictedApi")
        @Override
        public void onReceive(final Context context, final Intent intent) {

            if (intent == null)
                return;

            if ("action.check.internet".equals(intent.getAction())) {

                int status = NetworkUtil.getConnectivityStatus();
                // Offline shows the dialog. Online acts only once the offline dialog has been
                // built, even if it is already dismissed: it closes the dialog, shows a long toast
                // and marks the session logged in when login info exists.
                if (status == NetworkUtil.TYPE_NOT_CONNECTED) {
                    showOfflineDialog();
                } else if (getOfflineDialog(MainActivity.this) != null) {
                    hideDialogs(MainActivity.this);
                    Toast.makeText(MainActivity.this, RestErrorParser.formatMessage(getString(R.string.message_internet_connected)), Toast.LENGTH_LONG).show();
                    if (AccountManager.getInstance().getLoginInfo() != null) {
                        AccountManager.getInstance().setLoggedIn();
                    }
                }
            }
        }
    }

    /**
     * Set through setFingerprintListener; onSucceeded calls it with true.
     */
    public interface FingerprintSuccessListener {
        void onResult(Boolean withFingerprint);
    }
}
