/*
 * Runs main's OCR page from start to result. The start button asks for camera permission and the
 * test answers it; on grant a reader dialog opens, and pressing its OK with some text copies that
 * text and opens a follow-up dialog to share or translate it. start returns the reader, or null
 * when denied, and read feeds text to that reader and returns the follow-up, so tests chain
 * read(start(...), text). setUp uses the local server, marks the guide seen and stores "my" under
 * "shln" before launch.
 */
package com.welleria.saeeda;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The OCR page (start, camera permission, reader stand-in, scanned text, share or translate). */
@RunWith(RobolectricTestRunner.class)
public class OcrPageTest {
	private static final String CAMERA = "android.permission.CAMERA";
	private main a;

	@Before
	public void setUp() throws Exception {
		AppHost.useServer();
		Context c = RuntimeEnvironment.getApplication();
		c.getSharedPreferences("ars", 0).edit().putString("rah", "true").commit();
		c.getSharedPreferences("shln", 0).edit().putString("shln", "my").commit();
		a = AppHost.launch();
	}

	/** Presses start and answers the camera request; returns the latest dialog. */
	private AlertDialog start(int answer) {
		((View) main.mostCurrent._bso.getObject()).performClick();
		AppHost.idle();
		// main must request the camera permission first.
		assertEquals(CAMERA, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
		// Request code 1 is passed back to main. An answer of 0 is
		// PackageManager.PERMISSION_GRANTED and -1 is PERMISSION_DENIED.
		a.onRequestPermissionsResult(1, new String[] {CAMERA}, new int[] {answer});
		AppHost.idle();
		// Robolectric starts each test with no dialogs, so a denied request that opens nothing
		// returns null.
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/** Lets the reader see the text and presses its OK; returns dialog2. */
	private AlertDialog read(AlertDialog reader, String text) {
		((EditText) reader.findViewById(android.R.id.edit)).setText(text);
		// Sets the text on the reader's android.R.id.edit field, then presses OK, which produces
		// the follow-up dialog.
		reader.getButton(BUTTON_POSITIVE).performClick();
		AppHost.idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void scanCopiesTextAndOffersShareOrTranslate() {
		AlertDialog reader = start(0);
		assertEquals("Camera (auto focus)", shadowOf(reader).getTitle().toString());
		assertEquals(androidvisionocrwrapper.androidvisionocrWrapper.OCRInfoMessage, shadowOf(reader).getMessage().toString());
		AlertDialog d = read(reader, "hello world");
		ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
		// The scanned text is copied to the clipboard, and a toast mentions it, before the
		// follow-up dialog is checked.
		assertEquals("hello world", cm.getPrimaryClip().getItemAt(0).getText().toString());
		assertTrue(ShadowToast.getTextOfLatestToast().contains("Clipboard"));
		assertTrue(d.isShowing());
		assertEquals("بله", d.getButton(BUTTON_NEGATIVE).getText().toString());
		assertEquals("ترجمه", d.getButton(BUTTON_NEUTRAL).getText().toString());
	}

	@Test
	public void deniedCameraShowsToastAndNoReader() {
		assertNull(start(-1));
		assertTrue(ShadowToast.getTextOfLatestToast().contains("دسترسی دوربین"));
	}

	@Test
	public void yesSharesTheScannedText() {
		read(start(0), "good morning").getButton(BUTTON_NEGATIVE).performClick();
		AppHost.idle();
		// Pressing the negative button starts a chooser wrapping an ACTION_SEND that carries
		// exactly the scanned text.
		Intent chooser = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("good morning", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void translateGoesToTranslatorEnglishToPersian() throws Exception {
		read(start(0), "hello world").getButton(BUTTON_NEUTRAL).performClick();
		TextView result = (TextView) main.mostCurrent._label33.getObject();
		// The translation goes through the local server on a background thread, so the test waits
		// until label33 has any text.
		AppHost.idleUntil(() -> result.getText().length() > 0);
		// Translating moves the pager to page 3, puts the scanned text in the input field and
		// shows the Persian result right-aligned.
		assertEquals(3, main.mostCurrent._vp.getObject().getCurrentPage());
		assertEquals("hello world", main.mostCurrent._acedittext3.getText());
		assertEquals("سلام جهان", result.getText().toString());
		assertEquals(Gravity.RIGHT, result.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
	}
}
