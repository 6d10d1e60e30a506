/*
 * Renders the home screen after a full launch and writes it to a PNG. startHome brings the app up
 * with games installed and lists loaded. Advancing the clock 6 s runs the splash ad past its end,
 * and frame applies the ad's last animation step so the ad's hidden state takes effect. The decor
 * view, laid out under native graphics at the configured screen size, is then drawn into a bitmap.
 */
package com.jalnorix.player;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.jalnorix.player.ui.base.HomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as the launcher does, against the server replacement, waits for the game lists
 * and the end of the open-screen ad, and saves a picture of the home screen to target/home.png.
 * Its name matches none of surefire's default patterns, so only this runs it:
 * mvn -B test -Dtest=StartApp
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h820dp-xxhdpi")
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        HomeActivity home = StartTest.startHome();
        // The ad stays up about five seconds (see HomeActivityTest), so 6 s puts the clock past
        // its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        View ad = home.findViewById(R.id.home_view_ad);
        StartTest.frame(ad);
        // Runs whatever the animation's end posted before the visibility check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, ad.getVisibility());

        View root = home.getWindow().getDecorView();
        // The qualifiers give a 411 x 820 dp display at xxhdpi, which is 3 px per dp, so the
        // bitmap is about 1233 x 2460 px.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/home.png");
        // Creates target/ if it is absent, so the write does not fail on a fresh tree.
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("The home screen: " + png.getAbsolutePath());
    }
}
