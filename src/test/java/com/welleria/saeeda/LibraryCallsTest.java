/*
 * Calls public methods of main's library objects directly, namely the bottom sheet, the drawer
 * builder and the translator in main._hitex, and checks the effects through main's label, the
 * clipboard, toasts and dialogs. setUp points HTTP(S) at the local server through
 * AppHost.useServer, marks the guide seen and launches main. Network calls are checked in one of
 * two ways. sent waits for the translator's current httpjob to end in failure through the proxy
 * and checks that the label did not change. answer builds a successful httpjob carrying a chosen
 * body and passes it to _jobdone, so the parsing of each answer is tested without any network.
 */
package com.welleria.saeeda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.samples.httputils2.httpjob;

import com.dortenex.bottomdialog.Dortenex_BottomDialog;
import com.maximussoft.msmaterialdrawer.MSMaterialDrawer;
import com.maximussoft.msmaterialdrawer.MSMaterialDrawerBuilder;
import com.raltevo.hitexroid.hitextranslator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

/** Public calls of the app's classes that main itself does not make. */
@RunWith(RobolectricTestRunner.class)
public class LibraryCallsTest {
	private main activity;
	/**
	 * The translator shared by every test. Its _httpjob field holds the latest job, which sent and
	 * the language test poll.
	 */
	private hitextranslator hitex;

	@Before
	public void setUp() throws Exception {
		AppHost.useServer();
		// no guide hint over the page
		RuntimeEnvironment.getApplication().getSharedPreferences("ars", 0).edit().putString("rah", "true").commit();
		activity = AppHost.launch();
		hitex = main.mostCurrent._hitex;
	}

	/**
	 * Matches visible text or content description. An empty result fails with the text as the
	 * message; otherwise the first match is returned.
	 */
	private static View find(View root, String text) {
		ArrayList<View> out = new ArrayList<View>();
		root.findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
		assertFalse(text, out.isEmpty());
		return out.get(0);
	}

	private String label33() {
		return main.mostCurrent._label33.getText();
	}

	@Test
	public void bottomDialogShowsItemsAndRaisesItsEvent() throws Exception {
		// "hello" in label33 is what the Copy item must put on the clipboard.
		main.mostCurrent._label33.setText("hello");
		// main's butd handler closes its own sheet too, which the long press opens
		main.mostCurrent._label33.getObject().performLongClick();
		AppHost.idle();
		// A second sheet raising "butd" events, so clicking its item runs main's handler for the
		// item id, 1, which copies the label.
		Dortenex_BottomDialog bd = new Dortenex_BottomDialog();
		bd.Initialize(main.mostCurrent.activityBA, "butd");
		bd.title("Menu", Gravity.RIGHT);
		bd.cancelable(false);
		bd.addItem(bd.item("Copy", new ColorDrawable(0xFF000000), 1), Gravity.RIGHT, true);
		bd.Show();
		AppHost.idle();
		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(d.isShowing());
		// cancelable(false) must reach the dialog itself.
		assertFalse(shadowOf(d).isCancelable());
		View root = d.getWindow().getDecorView();
		find(root, "Menu");
		find(root, "Copy").performClick();
		AppHost.idle();
		assertFalse(d.isShowing());
		ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("hello", cm.getPrimaryClip().getItemAt(0).getText().toString());
		assertTrue(ShadowToast.getTextOfLatestToast().contains("Clipboard"));
		// Showing and dismissing the same object again checks that it can be reused after its item
		// was clicked.
		bd.Show();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		bd.dismiss();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void secondaryDrawerItemShowsAndRaisesItemClick() throws Exception {
		MSMaterialDrawerBuilder b = new MSMaterialDrawerBuilder();
		b.Initialize(main.mostCurrent.activityBA, "MD");
		// main's _sdb helper is initialized with this builder and adds a secondary item "Help"
		// with badge "5" and id 3.
		main.mostCurrent._sdb._initialize(main.mostCurrent.activityBA, b);
		Drawable icon = new ColorDrawable(0xFFFF0000);
		main.mostCurrent._sdb._addsecondarydraweritem("Help", icon, null, "5", true, 3, null);
		MSMaterialDrawer md = b.Build();
		md.OpenDrawer();
		AppHost.idle();
		// The row is the grandparent of the text view. In that row, child 0 holds the icon and
		// child 2 the badge.
		ViewGroup row = (ViewGroup) find(activity.getWindow().getDecorView(), "Help").getParent().getParent();
		assertTrue(row.isShown());
		assertSame(icon, ((ImageView) row.getChildAt(0)).getDrawable());
		assertEquals("5", ((TextView) row.getChildAt(2)).getText().toString());
		row.performClick();
		AppHost.idle();
		// id 3 is main's contact dialog
		assertEquals("developer@mail.example", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	/** The request was built and sent, and ended in the failure path, which leaves the page as it was. */
	private void sent(String name) throws Exception {
		String before = label33();
		// The job finishes on a background thread and posts back to the main looper, so the looper
		// is polled until _errormessage is filled.
		AppHost.idleUntil(() -> !hitex._httpjob._errormessage.isEmpty());
		assertEquals(name, hitex._httpjob._jobname);
		assertFalse(hitex._httpjob._success);
		assertEquals(before, label33());
	}

	@Test
	public void glosbeMemoryRequestIsSent() throws Exception {
		hitex._glosbetranslatememory("EN", "FA", "good morning", 0);
		sent("GlosbeMemory");
		// A failed memory request adds nothing to any of the three lists, so their sizes sum to 0.
		assertEquals(0, hitex._first.getSize() + hitex._second.getSize() + hitex._translatedlist.getSize());
	}

	@Test
	public void languagesComeFromTheServerNamedInTheTargetLanguage() throws Exception {
		hitex._getlanguages("de", "key");
		// Waits for either outcome, so a failure shows up in the errormessage assertion rather
		// than as a timeout.
		AppHost.idleUntil(() -> hitex._httpjob._success || !hitex._httpjob._errormessage.isEmpty());
		assertEquals("", hitex._httpjob._errormessage);
		assertEquals(Arrays.asList("de", "en", "fa", "fr"), hitex._languages.getObject());
		// The names come back in the target language "de", in the same order as the codes.
		assertEquals(Arrays.asList("Deutsch", "Englisch", "Persisch", "Franz\u00f6sisch"), hitex._languagesname.getObject());
	}

	@Test
	public void detectLanguageRequestIsSent() throws Exception {
		hitex._setdetectlanguage(" good morning ");
		sent("Detect");
	}

	@Test
	public void yandexTranslateRequestIsSent() throws Exception {
		// The text holds brackets, an ampersand, quotes and a percent sign, all of which must be
		// encoded for the request to be built and sent.
		hitex._yandextranslate("EN", "FA", "a (b) & [c]; \"d\" 50%");
		sent("YandexTranslatePublic");
	}

	/** Completes a job as httpjob does when its request succeeds, with this body. */
	private void answer(String name, String body) throws Exception {
		// The job is initialized with hitex as its target and marked successful. Its private body
		// field is set by reflection to the UTF-8 bytes, then _jobdone parses it as if the request
		// had completed. The idle runs whatever that posts to main.
		httpjob j = new httpjob();
		j._initialize(hitex.ba, name, hitex);
		j._success = true;
		Field f = httpjob.class.getDeclaredField("body");
		f.setAccessible(true);
		f.set(j, body.getBytes(StandardCharsets.UTF_8));
		hitex._jobdone(j);
		AppHost.idle();
	}

	@Test
	public void translationAnswersReachMainsLabel() throws Exception {
		// For a Google answer, the first string of the innermost array reaches the label.
		answer("GoogleTranslate", "[[[\"hello world\",\"salam donya\",null,null,10]],null,\"fa\",null,null,null,null,[]]");
		assertEquals("hello world", label33());
		// For a Yandex answer, the label gets the first entry of the "text" array.
		answer("YandexTranslate", "{\"code\":200,\"lang\":\"fa-en\",\"text\":[\"good day\"]}");
		assertEquals("good day", label33());
		// The Glosbe request is sent and fails first, and its answer is then fed in by hand.
		hitex._glosbetranslate("en", "fa", "hi there");
		sent("Glosbe");
		// the phrase's text is kept; entries with no phrase are skipped
		answer("Glosbe", "{\"result\":\"ok\",\"tuc\":[{\"phrase\":{\"text\":\"salam\",\"language\":\"fa\"}},"
				+ "{\"meanings\":[]},{\"phrase\":{\"text\":\"dorood\",\"language\":\"fa\"}}]}");
		assertEquals("[salam, dorood]", label33());
		// answers whose callbacks main lacks go nowhere else
		answer("YandexTranslatePublic", "{\"code\":200,\"text\":[\"other\"]}");
		answer("Detect", "{\"code\":200,\"lang\":\"ur\"}");
		assertEquals("[salam, dorood]", label33());
	}

	@Test
	public void glosbeMemoryAnswerFillsTheLists() throws Exception {
		hitex._glosbetranslatememory("en", "fa", "ali", 1);
		sent("GlosbeMemory");
		// Arabic yeh becomes Persian yeh; a missing side is skipped on that side only
		answer("GlosbeMemory", "{\"examples\":[{\"first\":\"Ali came\",\"second\":\"\u0639\u0644\u064a\"},{\"first\":\"Ali went\"}]}");
		assertEquals(Arrays.asList("Ali came", "Ali went"), hitex._first.getObject());
		assertEquals(Arrays.asList("\u0639\u0644\u06cc"), hitex._second.getObject());
	}
}
