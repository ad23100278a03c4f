/*
 * Launches MainActivity through Robolectric's create, start and resume cycle, draws its window's
 * root view into an ARGB bitmap of the same size, and saves that bitmap as a lossless PNG.
 */
package com.allinone.camscannerpro;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.allinone.camscannerpro.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric, its host here, and writes the main screen to
 * target/screen.png (see the README).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // FileOutputStream does not create folders, so target must already exist under the working
        // directory; otherwise this throws FileNotFoundException and the test fails.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
