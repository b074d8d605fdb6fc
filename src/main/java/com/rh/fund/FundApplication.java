/*
 * Application class that sets up the app when its process starts. It initializes the Sugar ORM
 * database and fills the Branch table from BranchSeed if the table is empty. It then sets up
 * Firebase Analytics, preferences, app-wide initialization, calendar events and fonts, in that
 * order. The running object is stored in a static field so other code can reach its analytics
 * helpers and typefaces. getInstance returns null until onCreate assigns it. The three analytics
 * methods wrap Firebase calls and discard any exception.
 */
package com.rh.fund;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.orm.SugarApp;
import com.rh.fund.managers.FundManager;
import com.rh.fund.network.model.orm_database.Branch;

import java.io.IOException;

import unnamed.AppInitializer;
import unnamed.FontCache;
import unnamed.Preferences;
import unnamed.CalendarUtils;
import com.orm.SugarContext;
import com.orm.SugarRecord;
import unnamed.AppContextHolder;
import unnamed.BranchSeed;

public class FundApplication extends SugarApp {

    public static int[] resourceIds;
    public FirebaseAnalytics analytics;
    public static FundApplication instance;
    public static String appTag;
    public static int defaultIndex = -1;
    public Typeface regularTypeface;
    public Typeface boldTypeface;
    public Typeface lightTypeface;

    public static synchronized FundApplication getInstance() {
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed right after the base context is attached, before onCreate runs.
        MultiDex.install(this);
    }

    public Typeface getRegularTypeface() {
        return regularTypeface;
    }

    /**
     * Fills FontCache's static regular and bold faces first, then this object's three typeface
     * fields.
     */
    public final void loadFonts() {
        FontCache.regular = Typeface.createFromAsset(getAssets(), "fonts/IRANSans/IRANSansMobile.ttf");
        FontCache.bold = Typeface.createFromAsset(getAssets(), "fonts/IRANSans/IRANSansMobile_Bold.ttf");
        AssetManager am = getAssets();

        try {
            // Opening and closing each asset first makes a missing file throw IOException. The
            // catch then stops the chain: if only the light font is absent, regular and bold are
            // set and lightTypeface stays null.
            am.open("fonts/IRANSans/IRANSansMobile.ttf").close();
            this.regularTypeface = Typeface.createFromAsset(am, "fonts/IRANSans/IRANSansMobile.ttf");
            am.open("fonts/IRANSans/IRANSansMobile_Bold.ttf").close();
            this.boldTypeface = Typeface.createFromAsset(am, "fonts/IRANSans/IRANSansMobile_Bold.ttf");
            am.open("fonts/IRANSans/IRANSansMobile_Light.ttf").close();
            this.lightTypeface = Typeface.createFromAsset(am, "fonts/IRANSans/IRANSansMobile_Light.ttf");
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.init(this.getApplicationContext());
        SugarContext.init(this);
        long counts = SugarRecord.count(Branch.class);
        // Seed the branch table on first start
        if (counts == 0) {
            // Runs only when the count is zero, so a filled database is left alone. The seeding
            // comes before instance is assigned, so getInstance still returns null while the sync
            // runs.
            FundManager.getInstance().syncFunds(BranchSeed.load(getApplicationContext()));
            counts = SugarRecord.count(Branch.class);
        }
        analytics = FirebaseAnalytics.getInstance(this);
        instance = this;
        Preferences.setBackend(Preferences.init(this));
        AppInitializer.initialize(this.getApplicationContext());
        // Events are read from the raw resource before init is called on the same CalendarUtils
        // singleton.
        CalendarUtils.getInstance().loadEvents(this.getResources().openRawResource(R.raw.events));
        CalendarUtils.getInstance().init(this.getApplicationContext());
        this.loadFonts();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
    
    @Override
    public void onTerminate() {
        super.onTerminate();

    }

    /**
     * Passes the screen name as both the screen name and the class override. Exceptions, including
     * a null analytics before onCreate, are ignored.
     */
    public void trackScreen(Activity activity, String screen) {
        try {
            analytics.setCurrentScreen(activity, screen, screen);
        } catch (Exception e) {
        }
    }

    /**
     * Logs a "network_request" event with the URL, payload and method.
     */
    public void logNetworkRequest(String url, String params, String method) {
        try {
            Bundle params_ = new Bundle();
            params_.putString("name", url);
            params_.putString("payload", params);
            params_.putString("method", method);
            analytics.logEvent("network_request", params_);
        } catch (Exception e) {
        }
    }

    public void logEvent(String event, @Nullable Bundle params) {
        try {
            analytics.logEvent(event, params);
        } catch (Exception e) {
        }
    }

}
