package com.caltarex.vpn;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltarex.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command's host (README): VpnMainActivity in Robolectric with the app's own
 * Application and manifest. Saves the screen to target/screen.png and prints the text shown.
 * Left out of the test run; start it with `mvn -q test -Dtest=StartApp` (README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Not part of the suite run; started by hand as the class comment says, and writes into
     * target/ relative to the working directory.
     */
    @Test
    public void start() throws Exception {
        // The app's HTTP APIs answer from the local stand-in server, as its endpoint strings say.
        StandInServer.start();
        // Set before the activity is built: only callbacks registered at the time hear
        // onAvailable, so later ones read the capabilities instead.
        VpnTestDevice.setOnline(true);
        // Bound before setup, since the shadow answers bindService only for intents registered
        // beforehand.
        VpnTestDevice.bindServices();
        VpnMainActivity activity = Robolectric.buildActivity(VpnMainActivity.class).setup().get();
        // The server list and the other HTTP answers come back before the screen is drawn.
        VpnTestDevice.settle();
        View root = activity.getWindow().getDecorView();
        // Measured and laid out at exactly the bitmap's 1080×2340 px, so the drawing fills it and
        // nothing is cut off.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2340);
        Bitmap bitmap = Bitmap.createBitmap(1080, 2340, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless; the quality value 100 is ignored for it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
        printText(root);
    }

    private static void printText(View view) {
        // INVISIBLE and GONE views are skipped with all their children, so only text that can show
        // is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty labels are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printText(group.getChildAt(i));
            }
        }
    }
}
