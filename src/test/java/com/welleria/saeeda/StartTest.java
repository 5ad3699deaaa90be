/*
 * Launches main through AppHost and checks the first screen: a four-page pager opened on its last
 * page, the toolbar's title, navigation icon and colour, the view tagged MSMaterialDrawer, the app
 * font on the result label and translate button, and the radio buttons checked when activity
 * creation ends. Widget fields are read through main.mostCurrent, while views are looked up in the
 * returned activity's content view. The two tests differ only in the "rah" preference: without it
 * the guide hint is the last content child, and with it no child carries the guide title.
 */
package com.welleria.saeeda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toolbar;

import de.amberhome.viewpager.AHViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	/**
	 * Both tests match with startsWith, so the hint's content description may carry more text
	 * after this title.
	 */
	private static final String GUIDE_TITLE = "\u0645\u0646\u0648 \u06a9\u0646\u0627\u0631\u06cc";

	@Test
	public void opensOnTheTranslatorWithDrawerAndFirstRunGuide() {
		main a = AppHost.launch();
		main m = main.mostCurrent;
		AHViewPager.Pager pager = m._vp.getObject();
		assertEquals(4, pager.getCount());
		assertEquals("\u062a\u0634\u062e\u06cc\u0635 \u06a9\u0644\u0645\u0627\u062a", pager.getPageTitle(0));
		assertEquals("\u0645\u062a\u0631\u062c\u0645 \u0645\u062a\u0648\u0646 \u0622\u0646\u0644\u0627\u06cc\u0646", pager.getPageTitle(3));
		// Positions count from zero, so 3 is the last of the four pages.
		assertEquals(3, pager.getCurrentPage());
		Toolbar toolbar = m._toolbar1.getObject();
		assertEquals("\u0645\u062a\u0631\u062c\u0645 \u0622\u0646\u0644\u0627\u06cc\u0646", toolbar.getTitle().toString());
		assertNotNull(toolbar.getNavigationIcon());
		// The cast needs a plain ColorDrawable background; any other drawable fails here with a
		// ClassCastException rather than an assertion.
		assertEquals(0xFF3949AB, ((ColorDrawable) toolbar.getBackground()).getColor());
		ViewGroup content = a.findViewById(android.R.id.content);
		assertNotNull(content.findViewWithTag("MSMaterialDrawer"));
		// the app font on the text (_applyappfont)
		assertEquals(m._appfont.getObject(), m._label33.getObject().getTypeface());
		assertEquals(m._appfont.getObject(), m._acbutton2.getObject().getTypeface());
		assertTrue(m._label33.getObject().getMovementMethod() instanceof ScrollingMovementMethod);
		// the last lines of activity_create ran
		assertTrue(m._cho1.getObject().isChecked());
		assertTrue(m._en1.getObject().isChecked());
		// The hint must be the content view's last child, which puts it above the layout and the
		// drawer.
		View hint = content.getChildAt(content.getChildCount() - 1);
		assertTrue(String.valueOf(hint.getContentDescription()).startsWith(GUIDE_TITLE));
	}

	@Test
	public void noGuideOnceItWasFinished() {
		// commit writes synchronously, so the flag is stored before launch reads the preferences.
		RuntimeEnvironment.getApplication().getSharedPreferences("ars", 0).edit().putString("rah", "true").commit();
		main a = AppHost.launch();
		ViewGroup content = a.findViewById(android.R.id.content);
		for (int i = 0; i < content.getChildCount(); i++)
			assertFalse(String.valueOf(content.getChildAt(i).getContentDescription()).startsWith(GUIDE_TITLE));
	}
}
