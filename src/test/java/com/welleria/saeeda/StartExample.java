package com.welleria.saeeda;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** Start example: launches main with the stand-in server running, lets it lay out and saves its window to target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h820dp-xhdpi")
public class StartExample {
	@Test
	public void start() throws Exception {
		AppHost.useServer();
		// a returning user: the guide was finished on an earlier run, so no hint covers the page
		RuntimeEnvironment.getApplication().getSharedPreferences("ars", 0).edit().putString("rah", "true").commit();
		main activity = AppHost.launch();
		View root = activity.getWindow().getDecorView();
		// The decor view must already have its size from layout; a zero width or height makes
		// createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// A relative path, resolved from the working directory; the target folder must exist or
		// the stream throws FileNotFoundException.
		File out = new File("target/screen.png");
		try (FileOutputStream os = new FileOutputStream(out)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
		}
		System.out.println("screenshot: " + out.getAbsolutePath());
	}
}
