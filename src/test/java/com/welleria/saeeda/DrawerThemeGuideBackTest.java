/*
 * Drives main under Robolectric through its drawer, theme colour picker, first-run guide and back
 * key, asserting on views, dialogs, started intents, toasts and the "ars" preferences. Each test
 * begins with start, which can mark the guide as seen before AppHost.launch so no hint covers the
 * page. The view helpers build on one another: list() digs the row list out of the view tagged
 * MSMaterialDrawer, drawerItem opens the drawer through navButton and clicks a matching row, and
 * hint inspects and dismisses the topmost overlay in the content view. Two preference keys carry
 * state across launches: "rang" holds the theme colour as a decimal string and "rah" records that
 * the guide has run.
 */
package com.welleria.saeeda;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** Drawer, theme colour, guide, back key. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawerThemeGuideBackTest {
	/**
	 * GREEN is saved before launch and read back from a drawn icon. BLUE is the toolbar colour the
	 * cancel test expects when no colour was saved. PICK is the colour pickColour asserts on the
	 * picker's second swatch, and it is what the accept test expects to be saved and applied.
	 */
	static final int GREEN = 0xFF009688, BLUE = 0xFF3949AB, PICK = -15263130;

	/**
	 * With guideSeen true, "rah"="true" is written with commit, not apply, so it is on disk before
	 * launch and main skips the guide. With false the key stays absent and the guide starts.
	 */
	static main start(boolean guideSeen) {
		if (guideSeen)
			prefs().edit().putString("rah", "true").commit();
		return AppHost.launch();
	}

	/**
	 * Mode 0 is Context.MODE_PRIVATE. This opens the same "ars" file that main reads and writes.
	 */
	static android.content.SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("ars", 0);
	}

	/**
	 * Always goes through main.mostCurrent, so after a second AppHost.launch every helper follows
	 * the newest activity.
	 */
	static ViewGroup content() {
		return main.mostCurrent.findViewById(android.R.id.content);
	}

	/** The drawer's list: header, then one row per item. */
	static ViewGroup list() {
		// Takes the drawer view's first child, then that child's first child. If the drawer's
		// nesting changes, every helper built on list() breaks.
		return (ViewGroup) ((ViewGroup) ((ViewGroup) content().findViewWithTag("MSMaterialDrawer")).getChildAt(0)).getChildAt(0);
	}

	/**
	 * The drawer counts as open only while its root view is VISIBLE. drawerItem asserts it is open
	 * after the button click and closed after the row click.
	 */
	static boolean drawerOpen() {
		return content().findViewWithTag("MSMaterialDrawer").getVisibility() == View.VISIBLE;
	}

	/**
	 * Returns the first ImageButton among the toolbar's children, which is where the navigation
	 * button sits. With none it returns null, and drawerItem then fails on performClick.
	 */
	static View navButton() {
		Toolbar t = main.mostCurrent._toolbar1.getObject();
		for (int i = 0; i < t.getChildCount(); i++)
			if (t.getChildAt(i) instanceof ImageButton)
				return t.getChildAt(i);
		return null;
	}

	/** Taps the toolbar's navigation button, then the drawer row showing the text. */
	static void drawerItem(String text) {
		navButton().performClick();
		AppHost.idle();
		assertTrue(drawerOpen());
		// list() is looked up again on every pass instead of being kept in a variable.
		for (int i = 0; i < list().getChildCount(); i++) {
			View row = list().getChildAt(i);
			java.util.ArrayList<View> found = new java.util.ArrayList<>();
			row.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
			// The isClickable check skips the header and section titles, which can hold the same
			// text as an item. "درباره ما" appears twice in the drawer's text dump, and only the
			// clickable row opens the dialog.
			if (row.isClickable() && !found.isEmpty()) {
				row.performClick();
				AppHost.idle();
				assertFalse(drawerOpen());
				return;
			}
		}
		// Fails with the searched text as the message when no clickable row contains it.
		fail(text);
	}

	/**
	 * Depth-first walk that appends each TextView's text followed by "|". A view with no TextView
	 * below it yields "", which the small-screen test uses to show that the header has no profile.
	 */
	static String texts(View v) {
		if (v instanceof TextView)
			return ((TextView) v).getText() + "|";
		String s = "";
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
			s += texts(((ViewGroup) v).getChildAt(i));
		return s;
	}

	/**
	 * Robolectric keeps the most recently shown alert dialog, so right after a drawer click this
	 * returns that item's dialog.
	 */
	static AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static String title(AlertDialog d) {
		return shadowOf(d).getTitle().toString();
	}

	/**
	 * The w411dp-h820dp qualifier gives a screen large enough for the header to show the profile.
	 * The next test runs on the default qualifiers and sees an empty header.
	 */
	@Test
	@Config(qualifiers = "w411dp-h820dp")
	public void drawerOpensFromTheRightAndEachItemDoesItsJob() {
		// Saved before start so main reads GREEN at creation and tints the drawer icons with it.
		prefs().edit().putString("rang", "" + GREEN).commit();
		start(true);
		assertFalse(drawerOpen());
		ViewGroup panel = (ViewGroup) list().getParent();
		// Masking with HORIZONTAL_GRAVITY_MASK ignores any vertical bits, so only the RIGHT side
		// is checked.
		assertEquals(Gravity.RIGHT, ((FrameLayout.LayoutParams) panel.getLayoutParams()).gravity & Gravity.HORIZONTAL_GRAVITY_MASK);
		// header: 17.jpg and the profile (a 4.2 inch screen or more); sections, dividers and items in order
		ViewGroup header = (ViewGroup) list().getChildAt(0);
		assertNotNull(((ImageView) header.getChildAt(0)).getDrawable());
		assertEquals("برنامه نویس : Sample Developer|مترجم و دستیار همیشگی شما|درباره ما|درباره ما|ارتباط با ما|حمایت از توسعه دهنده|ثبت نظر|برنامه های دیگر ما|تنظیمات برنامه|انتخاب تم|اشتراک گذاری لینک برنامه|موفق باشید.|", texts(list()));
		// the second section has its divider line, the first has none
		assertEquals(2, ((ViewGroup) list().getChildAt(4)).getChildCount());
		// Child 1 is the first section and child 4 the second: one child means only the title, two
		// means the title plus its divider.
		assertEquals(1, ((ViewGroup) list().getChildAt(1)).getChildCount());
		// an item: its icon in the saved colour, its name in the app font
		ViewGroup row = (ViewGroup) list().getChildAt(2);
		Drawable icon = ((ImageView) row.getChildAt(0)).getDrawable();
		// The tint only shows where the icon paints, so the icon is drawn into a 48x48 bitmap and
		// the pixel at (24, 8) is sampled.
		Bitmap b = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
		icon.setBounds(0, 0, 48, 48);
		icon.draw(new Canvas(b));
		assertEquals(GREEN, b.getPixel(24, 8));
		// assertSame requires the very Typeface instance main holds, not an equal one.
		assertSame(main.mostCurrent._appfont.getObject(), ((TextView) ((ViewGroup) row.getChildAt(1)).getChildAt(0)).getTypeface());

		drawerItem("درباره ما");
		assertEquals("INFORMATION", title(dialog()));
		assertEquals("Developer : Sample Developer", shadowOf(dialog()).getMessage().toString());

		drawerItem("ارتباط با ما");
		assertEquals("Contact Us", title(dialog()));
		assertEquals("developer@mail.example", shadowOf(dialog()).getMessage().toString());

		drawerItem("اشتراک گذاری");
		// getNextStartedActivity removes the intent it returns, so each later call sees only newer
		// starts.
		Intent chooser = shadowOf(main.mostCurrent).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://cafebazaar.ir/app/"));

		// Cafe Bazaar installed: developer page and rate open it
		ComponentName bazaar = new ComponentName("com.farsitel.bazaar", "com.farsitel.bazaar.Main");
		// Registers an activity in the store's package with a filter for VIEW and EDIT on the
		// "bazaar" scheme in the DEFAULT category, so main can resolve both intents. Without it,
		// main shows the error dialog instead, as the next test checks.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(bazaar);
		IntentFilter f = new IntentFilter(Intent.ACTION_VIEW);
		f.addAction(Intent.ACTION_EDIT);
		f.addCategory(Intent.CATEGORY_DEFAULT);
		f.addDataScheme("bazaar");
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(bazaar, f);
		drawerItem("برنامه های دیگر ما");
		Intent i = shadowOf(main.mostCurrent).getNextStartedActivity();
		assertEquals("com.farsitel.bazaar", i.getPackage());
		assertEquals("bazaar://collection?slug=by_author&aid=sample-developer", i.getDataString());
		drawerItem("ثبت نظر");
		i = shadowOf(main.mostCurrent).getNextStartedActivity();
		assertEquals(Intent.ACTION_EDIT, i.getAction());
		assertEquals("bazaar://details?id=com.welleria.saeeda", i.getDataString());
		assertEquals("com.farsitel.bazaar", i.getPackage());
	}

	/**
	 * No store activity is registered here. Each of the two items must show its own error dialog
	 * (assertNotSame), and no activity may be started.
	 */
	@Test
	public void withoutBazaarDeveloperPageAndRateShowTheErrorDialog() {
		start(true);
		// a small screen: the header has no profile
		assertEquals("", texts(list().getChildAt(0)));
		drawerItem("برنامه های دیگر ما");
		AlertDialog first = dialog();
		assertEquals("ارور", title(first));
		assertTrue(shadowOf(first).getMessage().toString().contains("کافه بازار"));
		drawerItem("ثبت نظر");
		assertNotSame(first, dialog());
		assertEquals("ارور", title(dialog()));
		assertNull(shadowOf(main.mostCurrent).getNextStartedActivity());
	}

	/**
	 * Opens the picker and checks its title and buttons. It then clicks the second child of the
	 * dialog view's first row, after asserting that this swatch's fill is PICK. The last child of
	 * the dialog root is returned as the hex field.
	 */
	static EditText pickColour() {
		drawerItem("انتخاب تم");
		AlertDialog d = dialog();
		assertEquals("انتخاب رنگ", title(d));
		assertEquals("تایید", d.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		assertEquals("لغو", d.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
		ViewGroup root = (ViewGroup) shadowOf(d).getView();
		View swatch = ((ViewGroup) root.getChildAt(0)).getChildAt(1);
		assertEquals(PICK, ((GradientDrawable) swatch.getBackground()).getColor().getDefaultColor());
		swatch.performClick();
		AppHost.idle();
		return (EditText) root.getChildAt(root.getChildCount() - 1);
	}

	@Test
	public void pickedThemeColourIsSavedAndRecoloursTheScreenOnce() {
		main m = start(true);
		EditText hex = pickColour();
		// After the swatch click, the hex field's text takes the picked colour.
		assertEquals(PICK, hex.getCurrentTextColor());
		dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The 150 ms idle lets main's timer tick once, and that tick repaints every themed view
		// with the saved colour.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
		assertEquals("" + PICK, prefs().getString("rang", null));
		assertEquals(PICK, ((ColorDrawable) m._toolbar1.getObject().getBackground()).getColor());
		assertEquals(PICK, ((ColorDrawable) m._tablayout1.getObject().getBackground()).getColor());
		assertEquals(PICK, m.getWindow().getStatusBarColor());
		assertEquals(PICK, m.getWindow().getNavigationBarColor());
		assertEquals(PICK, m._acbutton2.getObject().getBackgroundTintList().getDefaultColor());
		assertEquals(PICK, m._cho1.getObject().getButtonTintList().getDefaultColor());
		assertEquals(PICK, m._acedittext3.getObject().getBackgroundTintList().getDefaultColor());
		// the timer stopped after its one tick
		m._toolbar1.setColor(0);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertEquals(0, ((ColorDrawable) m._toolbar1.getObject().getBackground()).getColor());
		drawerItem("درباره ما");
		// Dialogs opened after the change also take the colour on their window background.
		assertEquals(PICK, ((ColorDrawable) dialog().getWindow().getDecorView().getBackground()).getColor());
		// a restart uses the saved colour
		main b = AppHost.launch();
		assertEquals(PICK, ((ColorDrawable) b._toolbar1.getObject().getBackground()).getColor());
		assertEquals(PICK, b.getWindow().getStatusBarColor());
	}

	@Test
	public void cancelInThePickerKeepsTheColour() {
		start(true);
		pickColour();
		dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// After cancel, "rang" must still be absent and the toolbar must keep BLUE.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		assertFalse(dialog().isShowing());
		assertNull(prefs().getString("rang", null));
		assertEquals(BLUE, ((ColorDrawable) main.mostCurrent._toolbar1.getObject().getBackground()).getColor());
	}

	/** The hint on screen is on the target and page; tapping it hides it. */
	static void hint(View target, int page, String text) {
		// The guide overlay is added as the last child of the content view. Its content
		// description starts with the hint text, and its private "target" field, read by
		// reflection, must be the very view the hint points at.
		View h = content().getChildAt(content().getChildCount() - 1);
		assertTrue(h.getContentDescription().toString().startsWith(text));
		assertSame(target, ReflectionHelpers.getField(h, "target"));
		// Checks which pager page the hint switched to: page 3 for the first three hints, page 1
		// for the pronunciation ones.
		assertEquals(page, main.mostCurrent._vp.getObject().getCurrentPage());
		h.performClick();
		AppHost.idle();
	}

	@Test
	public void guideRunsOnceAndTheMenuStartsItAgain() {
		start(false);
		main m = main.mostCurrent;
		// The count is taken while the overlay is present, so once the last hint is dismissed one
		// child fewer remains.
		int views = content().getChildCount();
		hint(navButton(), 3, "منو کناری");
		hint(m._spinner1.getObject(), 3, "مترجم آنلاین");
		// "rah" is still unset after two hints and is written only once the fourth hint has been
		// dismissed.
		assertNull(prefs().getString("rah", null));
		hint(m._floatingactionbutton1.getObject(), 3, "راهنمای موتور");
		hint(m._speakensan.getObject(), 1, "راهنمای تلفظ");
		assertEquals("true", prefs().getString("rah", null));
		hint(m._clean.getObject(), 1, "راهنمای تلفظ");
		assertEquals(views - 1, content().getChildCount());
		AppHost.launch();
		assertNull(content().getChildAt(content().getChildCount() - 1).getContentDescription());
		Toolbar t = main.mostCurrent._toolbar1.getObject();
		// The toolbar menu item with id 1 restarts the guide from its first hint, even though
		// "rah" is already "true".
		assertEquals("راهنما", t.getMenu().findItem(1).getTitle().toString());
		t.getMenu().performIdentifierAction(1, 0);
		AppHost.idle();
		hint(navButton(), 3, "منو کناری");
	}

	static void back(main a) {
		// Calls onKeyDown directly with a back key-down event, then idles so the toast and the
		// timer main posts can run.
		a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AppHost.idle();
	}

	@Test
	public void backTwiceWithinTheToastExits() {
		// The first back only shows the toast. A second back while the toast's window is still
		// open finishes the activity.
		main a = start(true);
		back(a);
		assertEquals("برای خروج دوبار کلیک کنید", ShadowToast.getTextOfLatestToast());
		assertFalse(a.isFinishing());
		back(a);
		assertTrue(a.isFinishing());
	}

	@Test
	public void backAfterTheTimerStartsOver() {
		main a = start(true);
		back(a);
		// After 1600 ms the window has closed, so the next back counts as a first press again: a
		// second toast appears and the activity keeps running until the third back.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
		back(a);
		assertEquals(2, ShadowToast.shownToastCount());
		assertFalse(a.isFinishing());
		back(a);
		assertTrue(a.isFinishing());
	}
}
