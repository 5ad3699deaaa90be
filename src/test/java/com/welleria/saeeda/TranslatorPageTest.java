/*
 * Drives main's translator page the way a user does: the floating button's popup picks an engine,
 * the two spinners set the languages, and the input box and translate button start a request. The
 * outcome is read from the result label, dialogs, toasts, started intents and the HTTP job's
 * fields. launch runs before each test, marking the guide as finished and keeping the activity in
 * a and main.mostCurrent in m for the helpers. The helpers call AppHost.idle after acting, and
 * answers that arrive later are awaited with AppHost.idleUntil. Copy, share and speak are reached
 * through the bottom dialog that a long press on the result opens.
 */
package com.welleria.saeeda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.Gravity;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Page 3, the online translator (layout 4), worked as a user works it, the stand-in server answering. */
@RunWith(RobolectricTestRunner.class)
public class TranslatorPageTest {
	/**
	 * Compared with assertEquals, so these must match the app's toast texts exactly; a change of
	 * wording in the app has to be mirrored here.
	 */
	private static final String EMPTY_TEXT = "\u0645\u062a\u0646 \u0648\u0631\u0648\u062f\u06cc \u062e\u0627\u0644\u06cc \u0627\u0633\u062a";
	private static final String NO_ENGINE = "\u06a9\u0627\u0631\u0628\u0631 \u06af\u0631\u0627\u0645\u06cc \u0634\u0645\u0627 \u0628\u0627\u06cc\u062f \u0627\u0628\u062a\u062f\u0627 \u0645\u0648\u062a\u0648\u0631 \u062a\u0631\u062c\u0645\u0647 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f";
	/**
	 * a is the activity launch returns and serves views, intents, resources and services; m is
	 * main.mostCurrent and serves the app's widget fields.
	 */
	private main a;
	private main m;

	@Before
	public void launch() throws Exception {
		AppHost.useServer();
		// a returning user: no guide hint over the page
		prefs("ars").edit().putString("rah", "true").commit();
		a = AppHost.launch();
		m = main.mostCurrent;
	}

	@After
	public void serverBackUp() throws Exception {
		// Brings the server back after a test that took it down with AppHost.serverDown, as
		// guardsStopOrReportAFailedTranslate does.
		AppHost.useServer();
	}

	private static SharedPreferences prefs(String name) {
		return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
	}

	private PopupMenu engineMenu() {
		// Each call clicks the button again and returns the latest popup Robolectric recorded, so
		// callers always get a freshly opened menu.
		m._floatingactionbutton1.getObject().performClick();
		AppHost.idle();
		return ShadowPopupMenu.getLatestPopupMenu();
	}

	/** Picks an engine in the floating button's menu: 1 google, 2 Glosbe, 3 mymemory. */
	private void engine(int id) {
		// The id goes to performIdentifierAction with no flags; the loop in
		// engineMenuOffersThreeEnginesAndSavesThePick checks that ids 1, 2 and 3 save "google",
		// "glo" and "my" under "shln".
		engineMenu().getMenu().performIdentifierAction(id, 0);
		AppHost.idle();
	}

	private void languages(int source, int target) {
		m._spinner1.getObject().setSelection(source);
		m._spinner2.getObject().setSelection(target);
		// One idle after both selections, so whatever they queued has run before the test reads
		// _sourcelang, _targetlang or the input gravity.
		AppHost.idle();
	}

	private EditText input() {
		return m._acedittext3.getObject();
	}

	private TextView result() {
		return m._label33.getObject();
	}

	private void type(String text) {
		input().setText(text);
		AppHost.idle();
	}

	private void translate(String text) {
		type(text);
		// No idle here, so a test can see the progress dialog before the answer arrives;
		// translated does the waiting.
		m._acbutton2.getObject().performClick();
	}

	private String translated(String text) throws Exception {
		translate(text);
		// Waits only for a non-empty label, so the label must be empty before the call; otherwise
		// the old text returns at once, which is why myMemoryTranslatesIntoTheResultLabel clears
		// it first.
		AppHost.idleUntil(() -> result().getText().length() > 0);
		return result().getText().toString();
	}

	private static int horizontal(TextView v) {
		// Keeps only the horizontal bits: RIGHT|CENTER_VERTICAL is 0x05|0x10 = 0x15, and 0x15 &
		// 0x07 gives 0x05, which is RIGHT.
		return v.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK;
	}

	/** Long-presses the result and gives the bottom dialog's list (null when none opened). */
	private ViewGroup sheet() {
		// The latest dialog is taken before and after the long press; if it is the same object,
		// none opened and the method returns null.
		Dialog before = ShadowDialog.getLatestDialog();
		result().performLongClick();
		Dialog d = ShadowDialog.getLatestDialog();
		if (d == before)
			return null;
		assertTrue(d.isShowing());
		// Expects the dialog content to be a scroll container whose first child holds one
		// clickable row per action.
		ViewGroup scroll = (ViewGroup) ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
		return (ViewGroup) scroll.getChildAt(0);
	}

	private void pickInSheet(int row) {
		// sheet() long-presses again, so each pick opens a new dialog rather than reusing one an
		// earlier action closed.
		sheet().getChildAt(row).performClick();
		AppHost.idle();
	}

	@Test
	public void engineMenuOffersThreeEnginesAndSavesThePick() {
		PopupMenu menu = engineMenu();
		assertTrue(shadowOf(menu).isShowing());
		Menu items = menu.getMenu();
		assertEquals(3, items.size());
		String[] names = {"google", "Glosbe", "mymemory"};
		int[] icons = {R.drawable.logoa, R.drawable.logo, R.drawable.logoc};
		String[] saved = {"google", "glo", "my"};
		for (int i = 0; i < 3; i++) {
			// endsWith allows text in front of each engine name in the item title.
			assertTrue(items.getItem(i).getTitle().toString().endsWith(names[i]));
			assertEquals(icons[i], shadowOf(items.getItem(i).getIcon()).getCreatedFromResId());
			// Picking reopens the menu through engine(), so every item is checked in a fresh menu,
			// and the saved value is read right after each pick.
			engine(i + 1);
			assertEquals(saved[i], prefs("shln").getString("shln", null));
		}
	}

	@Test
	public void spinnersSetTheLanguagesAndTheInputAlignment() {
		// The languages before any spinner change: Persian source, English target.
		assertEquals("fa", main._sourcelang);
		assertEquals("en", main._targetlang);
		// the code each entry gives, by the name the spinners show (spinner2 has all but "auto")
		List<String> names = Arrays.asList("\u0641\u0627\u0631\u0633\u06cc", "\u062e\u0648\u062f\u06a9\u0627\u0631",
				"\u0627\u0646\u06af\u0644\u06cc\u0633\u06cc", "\u0622\u0644\u0645\u0627\u0646\u06cc", "\u0627\u0633\u067e\u0627\u0646\u06cc\u0627",
				"\u0641\u0631\u0627\u0646\u0633\u0647", "\u0698\u0627\u067e\u0646\u06cc", "\u06a9\u0631\u0647 \u0627\u06cc\u06cc",
				"\u062a\u0631\u06a9\u06cc", "\u0639\u0631\u0628\u06cc", "\u0631\u0648\u0633\u06cc");
		String[] codes = {"fa", "auto", "en", "de", "es", "fr", "ja", "ko", "tr", "ar", "ru"};
		Spinner sources = m._spinner1.getObject(), targets = m._spinner2.getObject();
		assertEquals(names.size(), sources.getCount());
		// spinner2 lacks only "auto", so positions differ between the spinners, and the expected
		// code is found by display name through names.indexOf rather than by position.
		assertEquals(names.size() - 1, targets.getCount());
		for (int i = names.size() - 1; i >= 0; i--) {
			// Clamps to the last target position: with 11 names, i = 10 gives t = min(10, 9) = 9.
			int t = Math.min(i, targets.getCount() - 1);
			languages(i, t);
			// A different text each round, so every call sets a new value in the input.
			type("t" + i);
			assertEquals(codes[names.indexOf(sources.getItemAtPosition(i).toString())], main._sourcelang);
			assertEquals(codes[names.indexOf(targets.getItemAtPosition(t).toString())], main._targetlang);
			// fa, auto and ar sources right-align the input
			assertEquals(i == 0 || i == 1 || i == 9 ? Gravity.RIGHT : Gravity.LEFT, horizontal(input()));
		}
	}

	@Test
	public void myMemoryTranslatesIntoTheResultLabel() throws Exception {
		engine(3);
		// Source position 2 is English and target position 1 is Persian, as the Google request URL
		// in googleAndGlosbeRequestsEndInTheFailurePath shows ("en&tl=fa").
		languages(2, 1);
		translate("Hello world");
		// The dialog open right after the click is the progress dialog; it must close once the
		// answer is shown.
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress.isShowing());
		AppHost.idleUntil(() -> result().getText().length() > 0);
		assertEquals("\u0633\u0644\u0627\u0645 \u062c\u0647\u0627\u0646", result().getText().toString());
		assertEquals(Gravity.RIGHT, horizontal(result()));
		assertFalse(progress.isShowing());
		languages(0, 0);
		// Cleared so translated waits for the new answer instead of returning the Persian text
		// still in the label.
		result().setText("");
		assertEquals("good book", translated("\u062e\u0648\u0628 \u06a9\u062a\u0627\u0628"));
		assertEquals(Gravity.LEFT, horizontal(result()));
	}

	@Test
	public void guardsStopOrReportAFailedTranslate() throws Exception {
		translate("hello");
		// A fresh launch has no engine picked, so translate only toasts NO_ENGINE.
		assertEquals(NO_ENGINE, ShadowToast.getTextOfLatestToast());
		engine(3);
		translate("");
		assertEquals(EMPTY_TEXT, ShadowToast.getTextOfLatestToast());
		// Neither guard opens any dialog (the engine menu is a PopupMenu, not a Dialog), so both
		// checks run before the progress dialog appears.
		assertNull(ShadowDialog.getLatestDialog());
		AppHost.serverDown();
		translate("hello");
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress.isShowing());
		// With the server down, the wait is for the ERROR alert, since the result label stays
		// empty.
		AppHost.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(error.isShowing());
		assertEquals("ERROR", shadowOf(error).getTitle().toString());
		assertFalse(progress.isShowing());
		assertEquals("", result().getText().toString());
	}

	@Test
	public void googleAndGlosbeRequestsEndInTheFailurePath() throws Exception {
		languages(2, 1);
		engine(1);
		translate("good day");
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// Google and Glosbe never fill the label, so the wait is on the job's error message, which
		// ends with the request's query.
		AppHost.idleUntil(() -> m._hitex._httpjob._errormessage.length() > 0);
		assertEquals("GoogleTranslate", m._hitex._httpjob._jobname);
		assertFalse(m._hitex._httpjob._success);
		// The text is URL-encoded: "good day" goes out as good%20day.
		assertTrue(m._hitex._httpjob._errormessage.endsWith("en&tl=fa&dt=t&q=good%20day"));
		engine(2);
		translate("Good Day");
		AppHost.idleUntil(() -> m._hitex._httpjob._errormessage.length() > 0);
		assertEquals("Glosbe", m._hitex._httpjob._jobname);
		assertFalse(m._hitex._httpjob._success);
		assertTrue(m._hitex._httpjob._errormessage.contains("en&dest=fa"));
		// Glosbe's query is lower-cased: "Good Day" is sent as good%20day.
		assertTrue(m._hitex._httpjob._errormessage.endsWith("good%20day&pretty=true"));
		assertEquals("", result().getText().toString());
		// Unlike the server-down case, this failure path shows no ERROR alert.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	private Intent listen() {
		m._button1.getObject().performClick();
		// Takes the intent the click started for a result; it fails if the button started nothing.
		Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
		return asked;
	}

	private void hear(Intent asked, String... texts) {
		// The texts go into EXTRA_RESULTS in the order given; calling with none sends an empty
		// list.
		Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(texts)));
		// receiveResult matches the request code of the asked intent and delivers the reply to the
		// activity with RESULT_OK.
		shadowOf(a).receiveResult(asked, Activity.RESULT_OK, heard);
		AppHost.idle();
	}

	@Test
	public void voiceInputFillsTheInputBox() {
		languages(3, 0);
		Intent asked = listen();
		// Source position 3 is German, so recognition is asked in "de"; only the first of several
		// results reaches the input.
		assertEquals("de", asked.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
		hear(asked, "guten Tag", "gute Nacht");
		assertEquals("guten Tag", input().getText().toString());
	}

	@Test
	public void voiceInputListensInPersianForAutoAndSkipsAnEmptyResult() {
		type("hello");
		languages(1, 0);
		Intent asked = listen();
		// With the source at "auto" (position 1), recognition is asked in "fa".
		assertEquals("fa", asked.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
		hear(asked);
		// An empty result list leaves the typed text in place.
		assertEquals("hello", input().getText().toString());
	}

	@Test
	public void clearEmptiesTheInput() {
		type("hello");
		m._btc.getObject().performClick();
		AppHost.idle();
		assertEquals("", input().getText().toString());
	}

	@Test
	public void resultActionsCopyShareAndSpeak() throws Exception {
		// With the result label still empty, a long press opens no dialog.
		assertNull(sheet());
		engine(3);
		languages(2, 1);
		String text = translated("good morning");
		ViewGroup list = sheet();
		assertEquals(3, list.getChildCount());
		String[] titles = {"\u06a9\u067e\u06cc", "\u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc", "\u062a\u0644\u0641\u0638"};
		int[] icons = {R.drawable.ic_content_copy_black_24dp, R.drawable.ic_share_variant_black_24dp, R.drawable.ic_spellcheck_black_24dp};
		for (int i = 0; i < 3; i++) {
			ViewGroup row = (ViewGroup) list.getChildAt(i);
			// Each row holds its icon at child 0 and its title at child 1.
			assertEquals(icons[i], shadowOf(((ImageView) row.getChildAt(0)).getDrawable()).getCreatedFromResId());
			TextView title = (TextView) row.getChildAt(1);
			assertEquals(titles[i], title.getText().toString());
			assertSame(m._appfont.getObject(), title.getTypeface());
			assertEquals(0xFF000000, title.getCurrentTextColor());
			// getTextSize gives pixels; dividing by scaledDensity gives sp, so 30 px at a
			// scaledDensity of 2.0 reads as 15.
			assertEquals(15f, title.getTextSize() / a.getResources().getDisplayMetrics().scaledDensity, 0.01);
		}
		// The first row is clicked on the list sheet() has already opened; the later actions go
		// through pickInSheet, which opens the dialog again.
		list.getChildAt(0).performClick();
		AppHost.idle();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertTrue(ShadowToast.getTextOfLatestToast().contains("Clipboard"));

		pickInSheet(1);
		// Share starts a chooser that wraps an ACTION_SEND intent carrying the result text.
		Intent chooser = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));

		pickInSheet(2);
		TextToSpeech tts = m._tt2.getObject();
		assertEquals(text, shadowOf(tts).getLastSpokenText());
		assertEquals("fa", shadowOf(tts).getCurrentLanguage().getLanguage());
		// The pitch and rate are read from TextToSpeech's mParams field by reflection; they must
		// be 100 and 80.
		Bundle params = ReflectionHelpers.getField(tts, "mParams");
		assertEquals(100, params.getInt("pitch"));
		assertEquals(80, params.getInt("rate"));
	}
}
