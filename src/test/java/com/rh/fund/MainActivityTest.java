/*
 * Runs MainActivity under Robolectric and checks the app shell. The tests cover the
 * splash-to-login start, bottom-bar tabs and back handling, the offline dialog, the forced-update
 * sheet, the theme switch driven by the light sensor, logout on an invalid token, the server-error
 * snackbar and logout confirmation. Time passes only when the test idles the paused main looper,
 * so each step idles before it asserts. FragmentNavigator, AccountManager, NetworkManager and
 * ThemeManager are singletons whose state outlives a test. Server replies are faked by calling
 * NetworkManager.update directly, and tearDown destroys the activity and marks the account
 * offline.
 */
package com.rh.fund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.hardware.Sensor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.orm.SugarRecord;
import com.rh.fund.managers.NetworkManager;
import com.rh.fund.managers.SettingsManager;
import com.rh.fund.managers.account.AccountManager;
import com.rh.fund.network.model.orm_database.Branch;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;
import com.rh.fund.network.version.ClientVersion;
import com.rh.fund.network.version.Market;
import com.rh.fund.sections.login.LogInFragment;

import java.time.Duration;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import com.rh.fund.network.model.orm_database.LoginInfo;

import unnamed.FragmentNavigator;
import unnamed.SplashFragments;
import unnamed.ThemeColors;
import unnamed.ThemeManager;

/** The program's start and shell, from FundApplication and MainActivity as Android runs them. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;

    /**
     * setup() takes the activity through create, start and resume. The idle then runs
     * SPLASH_MILLIS plus a 600 ms margin, so the splash has handed over to the next screen.
     */
    private MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle(SplashFragments.SPLASH_MILLIS + 600);
        return controller.get();
    }

    /**
     * Fakes a session with no network: a LoginInfo with customer id 1 and a token, marked logged
     * in on AccountManager.
     */
    private static void logIn() {
        LoginInfo info = new LoginInfo();
        info.customerId = 1;
        info.authToken = "token";
        AccountManager.getInstance().setLoginInfo(info);
        AccountManager.getInstance().setLoggedIn();
    }

    /**
     * idleFor moves the main looper's clock forward by millis and runs every task due by then;
     * delayed posts, such as the splash's, only run this way.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The 1000 ms idle lets the fragment transactions posted by the click run before the caller
     * asserts.
     */
    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle(1000);
    }

    @After
    public void tearDown() {
        // The controller is still null if a test fails before it builds the activity.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // Resets the shared AccountManager so the next test does not start logged in.
        AccountManager.getInstance().setOffline();
    }

    @Test
    public void firstLaunchSeedsTheFundsAndShowsSplashThenLogin() {
        // The three Branch rows already exist before MainActivity is built, so they come from
        // application start-up, which Robolectric runs before each test.
        assertEquals(3, SugarRecord.count(Branch.class));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // A 100 ms idle commits the first fragment while, as the assertion expects, the splash is
        // still the current screen.
        idle(100);
        assertEquals("splash", FragmentNavigator.getInstance().getCurrentTag());
        idle(SplashFragments.SPLASH_MILLIS + 600);
        assertEquals("log.in", FragmentNavigator.getInstance().getCurrentTag());
        assertTrue(FragmentNavigator.getInstance().getCurrentFragment() instanceof LogInFragment);
    }

    @Test
    public void bottomBarSwitchesTabsAndBackReturnsHomeThenAsksToExit() {
        MainActivity activity = start();
        logIn();
        click(activity.getBottomBar(), R.id.fl_reports);
        assertEquals("reports", FragmentNavigator.getInstance().getCurrentTag());
        click(activity.getBottomBar(), R.id.fl_more);
        ImageView moreIcon = activity.getBottomBar().findViewById(R.id.img_more);
        assertNotNull(moreIcon.getDrawable());
        // The selected tab's icon is tinted with the themed colour "select_bottom_item" in
        // SRC_ATOP mode.
        assertEquals(new PorterDuffColorFilter(ThemeColors.getInstance().getThemedColor("select_bottom_item"),
                PorterDuff.Mode.SRC_ATOP), moreIcon.getColorFilter());

        // The first back press from a tab goes to "home". The second, from home, opens the exit
        // sheet instead of finishing, and only its yes button finishes the activity.
        activity.onBackPressed();
        idle(1000);
        assertEquals("home", FragmentNavigator.getInstance().getCurrentTag());

        activity.onBackPressed();
        idle(1000);
        assertTrue(activity.sheetShowing);
        click(activity.sheetDialog.contentView, R.id.tv_yes);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineDialogOffersExitAndTheReturnOfTheNetworkIsAnnounced() {
        MainActivity activity = start();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Arguments are the detailed state, network type, subtype, availability and state: a
        // disconnected Wi-Fi network. The onUserInteraction call that follows is what makes the
        // activity check the connection.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        activity.onUserInteraction();
        idle(500);
        assertTrue(activity.offlineDialog.isShowing());

        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The broadcast is limited to the app's own package so that the activity's receiver gets
        // it. The activity then closes the offline dialog and shows the connected toast.
        activity.sendBroadcast(new Intent("action.check.internet").setPackage(activity.getPackageName()));
        idle(500);
        assertFalse(activity.offlineDialog.isShowing());
        assertEquals(activity.getString(R.string.message_internet_connected), ShadowToast.getTextOfLatestToast().toString());
    }

    @Test
    public void aNewerForcedVersionShowsTheUpdateSheetWithoutCancel() {
        MainActivity activity = start();
        ClientVersion version = new ClientVersion();
        // Version code 200 with force update set. The test expects the sheet to show with its
        // cancel button INVISIBLE, so the user cannot dismiss it.
        version.setVersionCode(200);
        version.setVersionName("2.0.0");
        version.setForceUpdate(true);
        Market market = new Market();
        market.setName("googleplay");
        market.setAppLink("market://details?id=com.rh.fund");
        market.setCaption("Play");
        market.setColor("1E88E5");
        version.setMarkets(Collections.singletonList(market));
        // Calling the Observer callback directly stands in for the version and release-notes
        // replies that RestConnectionManager would deliver.
        NetworkManager.getInstance().update(RestConnectionManager.getInstance(), version);
        NetworkManager.getInstance().update(RestConnectionManager.getInstance(),
                new ReleaseNotes(Collections.singletonList(new ReleaseNote(200, "2.0.0", "", "notes"))));
        idle(500);

        assertTrue(activity.updateDialog.isShowing());
        assertEquals(View.INVISIBLE, activity.updateDialogBinding.cancelButton.getVisibility());
        // The single note for version 200 reaches the sheet's adapter.
        assertEquals(1, activity.releaseNotesAdapter.getItemCount());
    }

    @Test
    public void brightLightSwitchesToTheLightTheme() {
        MainActivity activity = start();
        ThemeManager.getInstance().setTheme("dark");
        // With max sensitivity 50, a light reading of 500 switches the theme to light and a
        // reading of 5 switches it back to dark.
        SettingsManager.getInstance().setMaxSensitivity(50);
        Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        activity.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(light).setValues(new float[]{500f}).build());
        assertEquals("light", ThemeManager.getInstance().getTheme());
        activity.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(light).setValues(new float[]{5f}).build());
        assertEquals("dark", ThemeManager.getInstance().getTheme());
    }

    @Test
    public void anInvalidTokenLogsOut() {
        start();
        logIn();
        FragmentNavigator.getInstance().go("home");
        idle(1000);
        RestError invalidToken = new RestError();
        // Error code 10004 is the one this test treats as an invalid token. The app must log out
        // and return to "log.in".
        invalidToken.setErrorCode(10004);
        NetworkManager.getInstance().update(RestConnectionManager.getInstance(), invalidToken);
        idle(1000);
        assertFalse(AccountManager.getInstance().isLoggedIn());
        assertEquals("log.in", FragmentNavigator.getInstance().getCurrentTag());
    }

    @Test
    public void aServerErrorShowsASnackbar() {
        MainActivity activity = start();
        // The login screen focuses the user name itself. Robolectric's ShadowActivity answers
        // getCurrentFocus() from its own field, not from the window, so it is handed the window's focus.
        View focused = activity.getWindow().getCurrentFocus();
        assertEquals(R.id.editText_userName, focused.getId());
        shadowOf(activity).setCurrentFocus(focused);
        RestError serverError = new RestError();
        // A RestError with code 500 must raise a snackbar that shows R.string.server_error.
        serverError.setErrorCode(500);
        NetworkManager.getInstance().update(RestConnectionManager.getInstance(), serverError);
        idle(500);
        assertNotNull(activity.snackbar);
        assertTrue(activity.snackbar.isShownOrQueued());
        // The message is read from the Material snackbar's snackbar_text view.
        TextView text = activity.snackbar.getView().findViewById(R.id.snackbar_text);
        assertEquals(activity.getString(R.string.server_error), text.getText().toString());
    }

    @Test
    public void logOutAsksForConfirmationThenShowsLogin() {
        MainActivity activity = start();
        logIn();
        FragmentNavigator.getInstance().go("home");
        idle(1000);
        // Going to "log.out" only opens a confirmation sheet. The session ends and the login
        // screen returns only after tv_yes is clicked.
        FragmentNavigator.getInstance().go("log.out");
        idle(500);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        click(activity.sheetDialog.contentView, R.id.tv_yes);
        assertFalse(AccountManager.getInstance().isLoggedIn());
        assertEquals("log.in", FragmentNavigator.getInstance().getCurrentTag());
    }
}
