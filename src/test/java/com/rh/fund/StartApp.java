package com.rh.fund;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.FragmentNavigator;
import unnamed.SplashFragments;

/**
 * Starts the program as Android would (FundApplication, then the launcher MainActivity) against
 * the fund server's stand-in on loopback, leaves it on its first screen, prints which screen
 * shows and saves a picture of the window as target/start-screen.png. Run: see README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    /**
     * Typed Object and used only through reflection, so no compile-time link to FundServer exists.
     */
    private static Object server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The stand-in lives in stubs/ (fundserver.FundServer); without it the app starts offline.
        try {
            Class<?> type = Class.forName("fundserver.FundServer");
            // start(0) returns the running server, whose url() is then set as fund.base.url before
            // any activity is built.
            server = type.getMethod("start", int.class).invoke(type.getConstructor().newInstance(), 0);
            String url = (String) type.getMethod("url").invoke(server);
            System.setProperty("fund.base.url", url);
            System.out.println("fund server stand-in at " + url);
        } catch (ClassNotFoundException e) {
            System.out.println("fund server stand-in not on the class path; starting without it");
        }
    }

    @AfterClass
    public static void stopServer() throws Exception {
        if (server != null) {
            server.getClass().getMethod("shutdown").invoke(server);
        }
    }

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The extra 1000 ms past SPLASH_MILLIS lets the screen after the splash commit before it
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashFragments.SPLASH_MILLIS + 1000));

        FragmentNavigator navigator = FragmentNavigator.getInstance();
        System.out.println("Screen: " + navigator.getCurrentTag() + " ("
                + (navigator.getCurrentFragment() == null ? "none" : navigator.getCurrentFragment().getClass().getSimpleName()) + ")");

        View window = activity.getWindow().getDecorView();
        // Bitmap.createBitmap throws on a zero width or height, which a decor view that was never
        // laid out would report, so each size is at least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, window.getWidth()), Math.max(1, window.getHeight()), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        File file = new File("target/start-screen.png");
        // The path is relative to the working directory; mkdirs creates target/ when it is
        // missing.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Window picture: " + file.getAbsolutePath());
    }
}
