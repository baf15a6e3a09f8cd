/*
 * Renders the sample's first screen off-device and reports what it shows. Robolectric builds
 * TestActivity through create, start and resume and makes it visible. The window's decor view is
 * then drawn into an ARGB bitmap, which is saved as a PNG. A recursive walk over the view tree
 * prints the text of every text view. The native graphics mode is what lets the canvas hold real
 * pixels.
 */
package com.sdk.sample;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the sample app as its manifest joins it (App, then TestActivity), draws the screen to
 * target/sample-screen.png and prints the texts it shows. Run: mvn -q test -Dtest=StartSample
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartSample {

    @Test
    public void start() throws Exception {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().visible().get();
        View screen = activity.getWindow().getDecorView();
        // createBitmap throws for a zero width or height, so this step relies on the window having
        // been laid out by the steps above.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/sample-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen drawn to " + png.getAbsolutePath());
        printTexts(screen);
    }

    private static void printTexts(View view) {
        // Button and other TextView subclasses match here, so their children are not walked. Views
        // that are neither a TextView nor a ViewGroup print nothing.
        if (view instanceof TextView) {
            System.out.println("shows: " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
