/*
 * Runs a four-page translator screen and bridges Android lifecycle, menu, key and permission
 * callbacks into named events on a shared BA dispatcher, which calls the static
 * underscore-prefixed handlers below. onCreate waits for the first layout pass; afterFirstLayout
 * then runs _process_globals, _globals and _activity_create in that order and raises
 * activity_resume. Handlers share state through static fields and mostCurrent, which is cleared in
 * onPause, so they assume a live instance. The theme color is kept as a decimal string under
 * "rang" and re-read on each use; the chosen translation engine is kept under "shln". Every
 * translation result ends up in _label33, whichever engine produced it.
 */
package com.welleria.saeeda;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.Window;
import android.widget.TextView;

import androidvisionocrwrapper.androidvisionocrWrapper;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.ariagplib.AriaMarkets;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.obejcts.TTS;
import anywheresoftware.b4a.object.XmlLayoutBuilder;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.samples.httputils2.httpjob;
import anywheresoftware.b4a.samples.httputils2.httputils2service;
import anywheresoftware.b4j.object.JavaObject;

import ariagp.sharedprefrences.AriaSharedPreferences;

import b4a.util.BClipboard;

import basic4x.ir.mojtaba.IRToast;

import bottomdialog.Item;

import com.flask.colorpicker.Colorpickerw;
import com.maximussoft.mscardview.CardViewWrapper;
import com.maximussoft.msmaterialdrawer.IconicDrawable;
import com.maximussoft.msmaterialdrawer.MSAccountHeaderBuilder;
import com.maximussoft.msmaterialdrawer.MSMaterialDrawer;
import com.maximussoft.msmaterialdrawer.MSMaterialDrawerBuilder;
import com.maximussoft.msmaterialdrawer.MSProfile;
import com.mikepenz.materialdrawer.accountswitcher.AccountHeader;
import com.dortenex.bottomdialog.Dortenex_CustomBottomDialog;
import com.tchart.materialcolors.MaterialColors;
import com.raltevo.hitexroid.hitextranslator;

import de.amberhome.objects.TabLayoutWrapper;
import de.amberhome.objects.appcompat.ACButtonWrapper;
import de.amberhome.objects.appcompat.ACCheckBoxWrapper;
import de.amberhome.objects.appcompat.ACEditTextWrapper;
import de.amberhome.objects.appcompat.ACMenuItemWrapper;
import de.amberhome.objects.appcompat.ACPopupMenuWrapper;
import de.amberhome.objects.appcompat.ACRadioButtonWrapper;
import de.amberhome.objects.appcompat.ACSpinnerWrapper;
import de.amberhome.objects.appcompat.ACToolbarDarkWrapper;
import de.amberhome.objects.floatingactionbutton.FloatingActionButtonWrapper;
import de.amberhome.viewpager.AHPageContainer;
import de.amberhome.viewpager.AHViewPager;
import de.donmanfred.MaterialDialogBuilder;
import de.donmanfred.RangeBarWrapper;

import dmax.dialog.Spotsd;

import ir.aminrezaei.Shareprefs;
import ir.shayan.materialtaptargetprompt.SMaterialTapTargetPrompt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import smm.supertoastwrapperp.supertoastwrapper;

@SuppressWarnings("ALL")
public class main extends AppCompatActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; every static handler reaches views and
	 * helpers through it, so a handler running while no instance is current dereferences null.
	 */
	public static main mostCurrent;
	/**
	 * Lets WaitForLayout run afterFirstLayout only once per onCreate; onCreate resets it to false
	 * for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised; it decides whether onCreate builds
	 * processBA and it is passed on as the _firsttime argument.
	 */
	static boolean isFirst = true;
    /**
     * One-shot flag for initializeProcessGlobals, so module-level state is built once per process
     * and not on each recreation.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide dispatcher built only on the first onCreate; it outlives recreated instances
	 * and resolves event names to the handler methods of this class.
	 */
	public static BA processBA;
	/**
	 * Per-instance dispatcher; it stays null until afterFirstLayout, and onResume uses that null
	 * to tell a fresh create from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Items registered through addMenuItem, turned into real menu entries in onCreateOptionsMenu;
     * null means none were added.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * so only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Null means the handler lookup has not run yet; the first key press caches whether
     * activity_keypress exists so later presses skip the lookup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    /**
     * Created in _process_globals, so unlike the instance fields it survives activity recreation;
     * it is read for the "adad" flag in _activity_create.
     */
    public static Shareprefs _arsh = null;
    /**
     * Last OCR result; the dialog2 buttons read it after the scan handler has returned.
     */
    public static String _scannedtext = "";
    /**
     * Joined as _stt+_stt2 by _butd2_onitemsclick; in this file they are only reset to empty in
     * _globals.
     */
    public static String _stt = "";
    public static String _stt2 = "";
    /**
     * Language codes such as "fa" or "en" chosen by the spinner handlers; only the source side can
     * hold "auto".
     */
    public static String _sourcelang = "";
    public static String _targetlang = "";
    public static String _rah2 = "";
    /**
     * Approximate screen size read in _activity_create and compared against 4, 4.2 and 4.4 to pick
     * the drawer profile and spinner text size.
     */
    public static float _screensize = 0f;
    /**
     * Back-press counter for the double-back exit: 0 means no pending press, 1 means the next back
     * press exits.
     */
    public static byte _intexit = 0;
    public Common __c = null;
    /**
     * Preferences store "ars", holding the theme color under "rang" and the tutorial-seen flag
     * under "rah".
     */
    public AriaSharedPreferences _ars = null;
    public httpjob _sendparam = null;
    /**
     * 100 ms timer that tc_tick stops after one tick, so enabling it reapplies the theme color
     * exactly once.
     */
    public Timer _tc = null;
    public XmlLayoutBuilder _xml = null;
    public MSMaterialDrawerBuilder _mdb = null;
    public MSMaterialDrawer _md = null;
    public AHPageContainer _pc = null;
    public smdraweritem _sdb = null;
    public TabLayoutWrapper _tablayout1 = null;
    public AHViewPager _vp = null;
    public MaterialDialogBuilder _dialog = null;
    public AriaMarkets _am = null;
    public supertoastwrapper.superactivitytoastw _st = null;
    public ACRadioButtonWrapper _acradiobutton1 = null;
    public ACRadioButtonWrapper _acradiobutton3 = null;
    public ACRadioButtonWrapper _acradiobutton2 = null;
    public ACRadioButtonWrapper _acradiobutton4 = null;
    public TTS _tt = null;
    public ACButtonWrapper _acbutton1 = null;
    public TypefaceWrapper _appfont = null;
    public Colorpickerw _colorp = null;
    public ACEditTextWrapper _acedittext1 = null;
    public MaterialDialogBuilder _dialog2 = null;
    public LabelWrapper _label1 = null;
    public JavaObject _jo = null;
    public LabelWrapper _label2 = null;
    public ARIAlib _ar = null;
    public ACButtonWrapper _acbutton2 = null;
    public ACEditTextWrapper _acedittext3 = null;
    public ButtonWrapper _button1 = null;
    public Phone.VoiceRecognition _v = null;
    public TTS _tt2 = null;
    public RangeBarWrapper _rangebar1 = null;
    public RangeBarWrapper _rangebar2 = null;
    public LabelWrapper _lbl = null;
    public ACToolbarDarkWrapper _toolbar1 = null;
    public CardViewWrapper _mscardview1 = null;
    public CardViewWrapper _mscardview2 = null;
    public ButtonWrapper _btc = null;
    public IRToast _irt = null;
    public androidvisionocrWrapper _avocr = null;
    public SMaterialTapTargetPrompt _smttp = null;
    public MaterialColors _mc = null;
    public CardViewWrapper _mscardview4 = null;
    public ACCheckBoxWrapper _cho1 = null;
    public ACCheckBoxWrapper _cho2 = null;
    public ACButtonWrapper _bso = null;
    public MaterialDialogBuilder _dialog3 = null;
    public Spotsd _spdd = null;
    public FloatingActionButtonWrapper _floatingactionbutton1 = null;
    public LabelWrapper _label33 = null;
    /**
     * Translation and pronunciation helper; its results return through the Hitex_* handlers
     * because it is initialised with this module and that prefix.
     */
    public hitextranslator _hitex = null;
    public ACSpinnerWrapper _spinner1 = null;
    public ACSpinnerWrapper _spinner2 = null;
    /**
     * Preferences store "shln" whose key of the same name holds the chosen engine: "google", "glo"
     * or "my".
     */
    public AriaSharedPreferences _shln = null;
    public Dortenex_CustomBottomDialog _butd = null;
    public CardViewWrapper _mscardview6 = null;
    public ACEditTextWrapper _acedittextensan = null;
    public ACButtonWrapper _speakensan = null;
    public ACRadioButtonWrapper _en1 = null;
    public ACRadioButtonWrapper _en2 = null;
    public RuntimePermissions _runtime = null;
    /**
     * 1500 ms timer started by the first back press; its tick clears _intexit so a later back
     * press starts over.
     */
    public Timer _tmexit = null;
    public ACButtonWrapper _clean = null;
    public Phone _phone = null;
    public httputils2service _httputils2service = null;
    public activity2 _activity2 = null;
    public pushejsonservice _pushejsonservice = null;
    public pushe _pushe = null;

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the first creation builds processBA, from the application context so it does not
        // hold this instance; loadHtSubs registers the handler methods of this class by name.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.welleria.saeeda", "com.welleria.saeeda.main");
			processBA.loadHtSubs(this.getClass());
		    // The density is stored so BALayout can convert dip values for views built later.
		    float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
		    BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Hooks are told about the create before any layout exists; their return value is not used
        // here.
        processBA.runHook("oncreate", this, null);
		// requestFeature has to be called before setContentView, otherwise Android throws.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);

		mostCurrent = this;
        // The old per-instance dispatcher is dropped until afterFirstLayout builds the one for
        // this instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The layout has no measured size yet, so WaitForLayout polls until it does; the helper is
		// handed wl, and only when it returns true is the first poll posted here.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then pins its layout params to
	 * the measured size and runs afterFirstLayout once; it stops early if the work is done or no
	 * instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixing the measured size into the params keeps the root from being resized by the
			// views loaded afterwards.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance dispatcher, then runs the globals and activity_create, then raises
	 * the first resume; it returns at once if another instance has become current in the meantime.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
	    activityBA = new BA(this, layout, processBA, "com.welleria.saeeda", "com.welleria.saeeda.main");

        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids restart at 0 for each instance so ids given to views do not keep growing across
        // recreations.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the dispatcher gets SHELL once per process and CREATE with every object it
        // needs, and the activity wrapper is rebuilt against it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.welleria.saeeda.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: process globals, then the fields created in _globals, then
        // activity_create, which reads those fields through mostCurrent.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create so later recreations skip building processBA and pass
		// false to activity_create.
		isFirst = false;
		// activity_create may have led to another instance becoming current; in that case no
		// resume is raised for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11 and is called by reflection, so menu items
        // added during activity_create are built into the menu.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lower-cased with BA.cul because handlers are looked up by lower-case
			// name; an item named "Help" raises "help_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}

		return true;
	}
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item);
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Carries one menu item's lower-cased event name and raises "<name>_click" with the item title
	 * as sender; returning true marks the click as handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Passed as the module reference when initialising hitex and the http job, so their callbacks
     * are raised into this class.
     */
    public static Class<?> getObject() {
		return main.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Runs activity_keypress and turns its result into the key outcome, either later through run
	 * or inline through runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null result (no handler ran) or true consumes the key; false on back finishes the
			// activity; false on any other key returns false so the framework handles it.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// Trace with _activity_keypress: the first back press returns true (consumed); a
			// second one within 1500 ms calls ExitApplication and returns false, which reaches
			// finish.
			if (res == null || res == true) {
				return true;
			}
			else if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes later getIntent calls see the new intent rather than the one the
		// activity was started with.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override
	public void onPause() {
		super.onPause();
        // _activity is null when the pause comes before afterFirstLayout, and then there is no
        // create to balance.
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing is passed as UserClosed, true when the activity is closing rather than only
        // being hidden.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // Cleared so timers and delayed events landing while paused find no current instance.
        mostCurrent = null;
        // A paused instance that is not finishing is remembered, so a new instance created later
        // can close it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Nothing is left to close once this instance is destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // During the first create activityBA is null and afterFirstLayout raises the resume
        // itself; this avoids raising it twice.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	  protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
         // The dispatcher receives the result with the data intent, while hooks get only the two
         // codes.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	 }
	/**
	 * Raises activity_resume for the instance it was posted for, and drops itself if that instance
	 * paused or was replaced before the message ran.
	 */
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
	private static void initializeGlobals() {
		// Raising "globals" runs _globals, which creates a fresh set of view and helper wrappers
		// for this instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
}

/**
 * True when either this activity or activity2 has a current instance; both are checked so either
 * being in front counts.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (activity2.mostCurrent != null);
return vis;}

	public static void initializeProcessGlobals() {
        // The flag is set before the calls, so a module that throws is not run again; its checked
        // exception is rethrown unchecked.
        if (main.processGlobalsRun == false) {
            main.processGlobalsRun = true;
            try {
		httputils2service._process_globals();
		main._process_globals();
		activity2._process_globals();
		pushejsonservice._process_globals();
		pushe._process_globals();
            } catch (Exception e) {
			throw new RuntimeException(e);
		}
        }
	}
public static String  _process_globals() throws Exception{
// Process-level preferences, created once per process rather than on each recreation.
_arsh = new Shareprefs();
return "";
}

// Shows the first tutorial hint, pointing at the drawer button of the toolbar.
public static String  _a_onhide() throws Exception{
// Event prefix "b" routes the hide event of this hint to _b_onhide, which continues the tutorial
// chain.
mostCurrent._smttp.Initialize(processBA,mostCurrent._toolbar1.GetView(1).getObject(),"b");
mostCurrent._smttp.setPrimaryText("\u0645\u0646\u0648 \u06a9\u0646\u0627\u0631\u06cc");
mostCurrent._smttp.setSecondaryText("\u0628\u0627 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0627\u06cc\u0646 \u0628\u062e\u0634 \u0628\u0631\u0646\u0627\u0645\u0647 \u0645\u06cc \u062a\u0648\u0646\u06cc\u062f \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0648 \u0633\u0641\u0627\u0631\u0634\u06cc \u0633\u0627\u0632\u06cc \u06a9\u0646\u06cc\u062f \u0648 \u0627\u06af\u0631 \u062f\u0648\u0633\u062a \u062f\u0627\u0634\u062a\u06cc\u062f \u0627\u0632 \u0628\u0642\u06cc\u0647 \u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0627\u06cc \u0645\u0646 \u0647\u0645 \u062f\u06cc\u062f\u0646 \u06a9\u0646\u06cc\u062f.");
mostCurrent._smttp.SetPrimaryTextColor(Colors.White);
mostCurrent._smttp.SetSecondaryTextColor(Colors.White);
mostCurrent._smttp.SetTextSeperation(7);
mostCurrent._smttp.SetFocalColor(mostCurrent._mc.getmd_amber_500());
mostCurrent._smttp.SetBackgroundColor(mostCurrent._mc.getmd_blue_500());
mostCurrent._smttp.SetTypeface((TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("irsans.ttf")));
mostCurrent._smttp.ShowHint();
return "";
}
/**
 * Speaks the word text box with _tt in the language chosen by the radio buttons; empty input shows
 * a toast instead, and any exception is stored and logged.
 */
public static String  _acbutton1_click() throws Exception{
try {
if (mostCurrent._acedittext1.getText().equals("")) {
mostCurrent._irt.Show((Context)(Common.Null),"\u0645\u062a\u0646 \u0648\u0631\u0648\u062f\u06cc \u062e\u0627\u0644\u06cc \u0627\u0633\u062a",0,2);
 }else {
mostCurrent._tt.Speak(mostCurrent._acedittext1.getText(),true);
 };
 }
       catch (Exception e19) {
			processBA.setLastException(e19);
Common.Log("m");
 };
return "";
}
/**
 * Dispatches on the engine saved under "shln", with "nis" standing for no saved value; the
 * "google" and "glo" branches show the progress dialog themselves, while _mymemorytranslate shows
 * its own.
 */
public static String  _acbutton2_click() throws Exception{
try {
if (mostCurrent._acedittext3.getText().equals("")) {
mostCurrent._irt.Show((Context)(Common.Null),"\u0645\u062a\u0646 \u0648\u0631\u0648\u062f\u06cc \u062e\u0627\u0644\u06cc \u0627\u0633\u062a",0,2);
 }else if(mostCurrent._shln.GetString("shln","nis").equals("google")) {
mostCurrent._spdd.ShowDialog();
mostCurrent._hitex._googletranslate(_sourcelang,_targetlang,mostCurrent._acedittext3.getText());
 }else if(mostCurrent._shln.GetString("shln","nis").equals("glo")) {
mostCurrent._spdd.ShowDialog();
mostCurrent._hitex._glosbetranslate(_sourcelang,_targetlang,mostCurrent._acedittext3.getText());
 }else if(mostCurrent._shln.GetString("shln","nis").equals("my")) {
_mymemorytranslate(mostCurrent._acedittext3.getText(),_sourcelang,_targetlang);
 };
// no translation engine has been chosen yet
if ((mostCurrent._shln.GetString("shln","nis").equals("my") == false) && (mostCurrent._shln.GetString("shln","nis").equals("glo") == false) && (mostCurrent._shln.GetString("shln","nis").equals("yan") == false) && (mostCurrent._shln.GetString("shln","nis").equals("google") == false)) {
// On a first run no engine is saved, GetString returns "nis", no branch above runs and only this
// toast is shown.
mostCurrent._irt.Show((Context)(Common.Null),"\u06a9\u0627\u0631\u0628\u0631 \u06af\u0631\u0627\u0645\u06cc \u0634\u0645\u0627 \u0628\u0627\u06cc\u062f \u0627\u0628\u062a\u062f\u0627 \u0645\u0648\u062a\u0648\u0631 \u062a\u0631\u062c\u0645\u0647 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f",0,2);
 }else {
Common.Log("b");
 };
 }
       catch (Exception e27) {
			processBA.setLastException(e27);
Common.Log("ff");
 };
return "";
}
/**
 * Alignment follows the selected source language, not the typed text; "fa", "ar" and "auto"
 * right-align, so with "auto" English text is right-aligned too.
 */
public static String  _acedittext3_textchanged(String _oldtext,String _newtext) throws Exception{
if ((_sourcelang.equals("fa") || _sourcelang.equals("ar") || _sourcelang.equals("auto"))) {
mostCurrent._acedittext3.setGravity(Gravity.RIGHT);
 }else {
mostCurrent._acedittext3.setGravity(Gravity.LEFT);
 };
return "";
}
/**
 * _checked is ignored, so the language is set on every state change, including when this button is
 * being unchecked; the same holds for the three handlers below.
 */
public static String  _acradiobutton1_checkedchange(boolean _checked) throws Exception{
mostCurrent._tt.SetLanguage("en","");
return "";
}
public static String  _acradiobutton2_checkedchange(boolean _checked) throws Exception{
mostCurrent._tt.SetLanguage("fr","");
return "";
}
public static String  _acradiobutton3_checkedchange(boolean _checked) throws Exception{
mostCurrent._tt.SetLanguage("de","");
return "";
}
public static String  _acradiobutton4_checkedchange(boolean _checked) throws Exception{
mostCurrent._tt.SetLanguage("es","");
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
MSProfile[] _profiles = null;
// Layout1 has to be loaded before the toolbar, tab layout and pager are used below.
mostCurrent._activity.LoadLayout("Layout1",mostCurrent.activityBA);
_screensize = (float) (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize());
// Both stores must be initialised before any GetString call below reads "rang" or "shln".
mostCurrent._shln.Initialize("shln");
mostCurrent._ars.Initialize("ars");
// The whole window turns right-to-left before the drawer and tabs are built.
_setrtllayout();
mostCurrent._toolbar1.setTitle(BA.ObjectToCharSequence("\u0645\u062a\u0631\u062c\u0645 \u0622\u0646\u0644\u0627\u06cc\u0646"));
mostCurrent._toolbar1.setTitleTextColor(Colors.White);
mostCurrent._toolbar1.setElevation(Common.DipToCurrent(8));
mostCurrent._pc.Initialize(mostCurrent.activityBA);
PanelWrapper _panel1 = new PanelWrapper();
_panel1.Initialize(mostCurrent.activityBA,"");
mostCurrent._vp.setPageContainer(mostCurrent._pc);
mostCurrent._tablayout1.SetViewPager(mostCurrent._vp.getObject());
mostCurrent._tablayout1.setTabIndicatorColor(Colors.White);
mostCurrent._tablayout1.SetTabTextColors(Colors.White,Colors.White);
mostCurrent._vp.GotoPage(4,false);
PanelWrapper _panel4 = new PanelWrapper();
_panel4.Initialize(mostCurrent.activityBA,"");
PanelWrapper _panel5 = new PanelWrapper();
_panel5.Initialize(mostCurrent.activityBA,"");
PanelWrapper _panel6 = new PanelWrapper();
_panel6.Initialize(mostCurrent.activityBA,"");
// Pages are added as panel5, panel6, panel4, panel1, giving indices 0 to 3; GotoPage(3) and
// SelectTab(3) therefore show panel1 with layout "4", and GotoPage(1) shows panel6 with layout
// "speak".
mostCurrent._pc.AddPage(_panel5.getObject(),"\u062a\u0634\u062e\u06cc\u0635 \u06a9\u0644\u0645\u0627\u062a");
mostCurrent._pc.AddPage(_panel6.getObject(),"\u062a\u0644\u0641\u0638 \u0627\u0646\u0633\u0627\u0646\u06cc");
mostCurrent._pc.AddPage(_panel4.getObject(),"\u062a\u0644\u0641\u0638 \u06a9\u0644\u0645\u0627\u062a");
mostCurrent._pc.AddPage(_panel1.getObject(),"\u0645\u062a\u0631\u062c\u0645 \u0645\u062a\u0648\u0646 \u0622\u0646\u0644\u0627\u06cc\u0646");
// Layouts are loaded after the pages are added; the card views, edit texts and buttons styled
// below come from these four layouts.
_panel4.LoadLayout("2",mostCurrent.activityBA);
_panel1.LoadLayout("4",mostCurrent.activityBA);
_panel5.LoadLayout("9",mostCurrent.activityBA);
_panel6.LoadLayout("speak",mostCurrent.activityBA);
mostCurrent._mscardview1.setMaxElevation(Common.DipToCurrent(7));
mostCurrent._mscardview1.setElevation(Common.DipToCurrent(11));
mostCurrent._mscardview1.setRadius(Common.DipToCurrent(2));
mostCurrent._mscardview2.setMaxElevation(Common.DipToCurrent(7));
mostCurrent._mscardview2.setElevation(Common.DipToCurrent(11));
mostCurrent._mscardview2.setRadius(Common.DipToCurrent(2));
mostCurrent._mscardview4.setMaxElevation(Common.DipToCurrent(7));
mostCurrent._mscardview4.setElevation(Common.DipToCurrent(11));
mostCurrent._mscardview4.setRadius(Common.DipToCurrent(2));
mostCurrent._mscardview6.setMaxElevation(Common.DipToCurrent(7));
mostCurrent._mscardview6.setElevation(Common.DipToCurrent(11));
mostCurrent._mscardview6.setRadius(Common.DipToCurrent(2));
// Both bars were given elevation earlier; these later zero values win.
mostCurrent._tablayout1.setElevation(Common.DipToCurrent(0));
mostCurrent._toolbar1.setElevation(Common.DipToCurrent(0));
// Tab icons follow the page order above, index 0 being the first page added.
mostCurrent._tablayout1.SetTabIcon(0,mostCurrent._xml.GetDrawable("ic_eye_white_24dp"));
mostCurrent._tablayout1.SetTabIcon(1,mostCurrent._xml.GetDrawable("ic_spellcheck_white_24dp"));
mostCurrent._tablayout1.SetTabIcon(2,mostCurrent._xml.GetDrawable("ic_spellcheck_white_24dp"));
mostCurrent._tablayout1.SetTabIcon(3,mostCurrent._xml.GetDrawable("ic_google_translate_white_24dp"));
// Started now, so tc_tick applies the saved theme color to every view once, about 100 ms after
// creation, and then stops itself.
mostCurrent._tc.Initialize(processBA,"tc",100);
mostCurrent._tc.setEnabled(true);
// "rang" holds a decimal string and the default is the same format: RGB(57,73,171) is 0xFF3949AB,
// stored as "-13022805", parsed to -1.3022805E7 and cast back to -13022805; a non-numeric value
// would throw NumberFormatException here.
mostCurrent._toolbar1.setColor((int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))));
mostCurrent._tablayout1.setColor((int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))));
mostCurrent._activity.setColor((int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))));
_setstatusbarcolor((int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))));
_setnavigationbarcolor((int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))));
mostCurrent._st.Initialize(mostCurrent.activityBA,"st");
// getObject and the "Hitex" prefix make translation results come back as _hitex_googletranslate
// and _hitex_glosbetranslate.
mostCurrent._hitex._initialize(processBA,getObject(),"Hitex");
// _tt speaks the word box and follows the radio buttons and range bars; _tt2 reads results aloud
// and gets the target language each time it is used.
mostCurrent._tt.Initialize(processBA,"tt");
mostCurrent._tt.SetLanguage("en","en");
// Recognition results arrive in _v_result, which fills the translation box.
mostCurrent._v.Initialize("v");
mostCurrent._v.setPrompt("Speak !");
// The starting pair matches position 0 of both spinners: spinner1 position 0 maps to "fa" and
// spinner2 position 0 to "en".
_sourcelang = "fa";
_targetlang = "en";
mostCurrent._tt2.Initialize(processBA,"tt2");
mostCurrent._tt2.SetLanguage("en","en");
mostCurrent._rangebar1.setSelectorColor((int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))));
mostCurrent._rangebar1.setBarColor((int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))));
mostCurrent._rangebar1.setConnectingLineColor((int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))));
mostCurrent._rangebar1.setPinColor((int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))));
mostCurrent._rangebar1.setPinTextColor(Colors.White);
mostCurrent._rangebar1.setRangeBarEnabled(false);
mostCurrent._rangebar2.setSelectorColor((int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))));
mostCurrent._rangebar2.setBarColor((int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))));
mostCurrent._rangebar2.setConnectingLineColor((int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))));
mostCurrent._rangebar2.setPinColor((int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))));
mostCurrent._rangebar2.setPinTextColor(Colors.White);
mostCurrent._rangebar2.setRangeBarEnabled(false);
// Both bars span ticks 0 to 7 with pins at 1; the end pin value becomes the pitch or rate in the
// rangebar handlers.
mostCurrent._rangebar2.setTickStart(0);
mostCurrent._rangebar2.setTickEnd(7);
mostCurrent._rangebar1.setTickStart(0);
mostCurrent._rangebar1.setTickEnd(7);
mostCurrent._rangebar2.setRangePinsByValue(1,1);
mostCurrent._rangebar1.setRangePinsByValue(1,1);
// keep the tab layout left-to-right while the rest of the window is right-to-left
JavaObject _jo = new JavaObject();
JavaObject _view = new JavaObject();
_view.InitializeStatic("android.view.View");
// setLayoutDirection exists from API 17, hence the SDK_INT above 16 test.
if (BA.ObjectToNumber(_jo.InitializeStatic("android.os.Build$VERSION").GetField("SDK_INT"))>16) {
_jo.setObject(mostCurrent._tablayout1.getObject());
_jo.RunMethod("setLayoutDirection",new Object[]{_view.GetField("LAYOUT_DIRECTION_LTR")});
 };
mostCurrent._irt.Initialize(processBA,"irt");
// Each control gets the theme color in all three color slots.
mostCurrent._cho1.SetCheckBoxColors((int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))),(int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))),(int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))));
mostCurrent._cho2.SetCheckBoxColors((int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))),(int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))),(int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))));
mostCurrent._acedittext3.setTintColor((int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))),(int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))),(int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))));
mostCurrent._acedittext1.setTintColor((int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))),(int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))),(int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))));
mostCurrent._acedittextensan.setTintColor((int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))),(int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))),(int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))));
PanelWrapper _header = new PanelWrapper();
_header.Initialize(mostCurrent.activityBA,"");
_header.setColor(Colors.Black);
_header.setTag("Header");
// the profile entry is only shown on larger screens
if (_screensize>=4.2) {
MSProfile _profile2 = new MSProfile();
BitmapDrawable _bd2 = new BitmapDrawable();
_bd2.Initialize(Common.LoadBitmap(File.getDirAssets(),"icon.png").getObject());
_profile2.withName("\u0628\u0631\u0646\u0627\u0645\u0647 \u0646\u0648\u06cc\u0633 : Sample Developer").withEmail("\u0645\u062a\u0631\u062c\u0645 \u0648 \u062f\u0633\u062a\u06cc\u0627\u0631 \u0647\u0645\u06cc\u0634\u06af\u06cc \u0634\u0645\u0627").withIcon(_bd2.getObject());
// The one-slot array is filled with a blank profile and then overwritten; _profiles stays null on
// smaller screens, and addProfiles below is guarded by the same test.
_profiles = new MSProfile[1];
{
int d0 = _profiles.length;
for (int i0 = 0;i0 < d0;i0++) {
_profiles[i0] = new MSProfile();
}
}
;
_profiles[0] = _profile2;
 };
// The header shows the asset "17.jpg" as its background; the build result is handed to the drawer
// builder.
MSAccountHeaderBuilder _accountheaderbuilder = new MSAccountHeaderBuilder();
BitmapDrawable _bd = new BitmapDrawable();
_bd.Initialize(Common.LoadBitmap(File.getDirAssets(),"17.jpg").getObject());
_accountheaderbuilder.Initialize(mostCurrent.activityBA,"MSA");
if (_screensize>=4.2) {
_accountheaderbuilder.addProfiles(_profiles);
};
_accountheaderbuilder.withHeaderBackground(_bd.getObject());
AccountHeader.Result _result = _accountheaderbuilder.build();
// Drawer icons take the theme color at creation only; tc_tick does not recolor them.
IconicDrawable _shareicon = new IconicDrawable();
_shareicon.Initialize(processBA,"faw_share_square_o");
_shareicon.setColor((int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))));
IconicDrawable _abouticon = new IconicDrawable();
_abouticon.Initialize(processBA,"faw_info_circle");
_abouticon.setColor((int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))));
IconicDrawable _contacticon = new IconicDrawable();
_contacticon.Initialize(processBA,"faw_paper-plane");
_contacticon.setColor((int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))));
IconicDrawable _rateicon = new IconicDrawable();
_rateicon.Initialize(processBA,"faw_star");
_rateicon.setColor((int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))));
IconicDrawable _otherappsicon = new IconicDrawable();
_otherappsicon.Initialize(processBA,"faw_code");
_otherappsicon.setColor((int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))));
IconicDrawable _themeicon = new IconicDrawable();
_themeicon.Initialize(processBA,"gmd_color_lens");
_themeicon.setColor((int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))));
// The drawer opens from the right to match the right-to-left window and is tied to the toolbar's
// toggle.
mostCurrent._mdb.Initialize(mostCurrent.activityBA,"MD");
mostCurrent._mdb.withAccountHeader(_result);
mostCurrent._mdb.withDrawerGravity(Gravity.RIGHT);
mostCurrent._mdb.withTransluscentStatusbar(false);
mostCurrent._mdb.withToolbar(mostCurrent._toolbar1.getObject());
mostCurrent._mdb.withActionbarToggleAnimated(true);
mostCurrent._sdb._initialize(mostCurrent.activityBA,mostCurrent._mdb);
// The numeric arguments of the primary items (2, 3, 6, 4, 10, 1) are the ids that _md_itemclick
// switches on.
mostCurrent._sdb._addsectiondraweritem("\u062f\u0631\u0628\u0627\u0631\u0647 \u0645\u0627",false,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("irsans.ttf")));
mostCurrent._sdb._addprimarydraweritem("\u062f\u0631\u0628\u0627\u0631\u0647 \u0645\u0627",_abouticon.getDrawable(),Common.Null,"",true,2,"",(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("irsans.ttf")));
mostCurrent._sdb._addprimarydraweritem("\u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0645\u0627",_contacticon.getDrawable(),Common.Null,"",true,3,"",(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("irsans.ttf")));
mostCurrent._sdb._addsectiondraweritem("\u062d\u0645\u0627\u06cc\u062a \u0627\u0632 \u062a\u0648\u0633\u0639\u0647 \u062f\u0647\u0646\u062f\u0647",true,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("irsans.ttf")));
mostCurrent._sdb._addprimarydraweritem("\u062b\u0628\u062a \u0646\u0638\u0631",_rateicon.getDrawable(),Common.Null,"",true,6,"",(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("irsans.ttf")));
mostCurrent._sdb._addprimarydraweritem("\u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0627\u06cc \u062f\u06cc\u06af\u0631 \u0645\u0627",_otherappsicon.getDrawable(),Common.Null,"",true,4,"",(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("irsans.ttf")));
mostCurrent._sdb._addsectiondraweritem("\u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0628\u0631\u0646\u0627\u0645\u0647",true,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("irsans.ttf")));
mostCurrent._sdb._addprimarydraweritem("\u0627\u0646\u062a\u062e\u0627\u0628 \u062a\u0645",_themeicon.getDrawable(),Common.Null,"",true,10,"",(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("irsans.ttf")));
mostCurrent._sdb._addprimarydraweritem("\u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc \u0644\u06cc\u0646\u06a9 \u0628\u0631\u0646\u0627\u0645\u0647",_shareicon.getDrawable(),Common.Null,"",true,1,"",(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("irsans.ttf")));
mostCurrent._sdb._addsectiondraweritem("\u0645\u0648\u0641\u0642 \u0628\u0627\u0634\u06cc\u062f.",false,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("irsans.ttf")));
// Build returns the drawer that _toolbar1_navigationitemclick opens.
mostCurrent._md = mostCurrent._mdb.Build();
// the tutorial is shown until it has been completed once ("rah" is saved in f2_onhide)
if ((mostCurrent._ars.GetString("rah",BA.ObjectToString(false)).equals(BA.ObjectToString(false)))) {
// Same hint as the toolbar help item, with prefix "b" so hiding it starts _b_onhide.
mostCurrent._smttp.Initialize(processBA,mostCurrent._toolbar1.GetView(1).getObject(),"b");
mostCurrent._smttp.setPrimaryText("\u0645\u0646\u0648 \u06a9\u0646\u0627\u0631\u06cc");
mostCurrent._smttp.setSecondaryText("\u0628\u0627 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0627\u06cc\u0646 \u0628\u062e\u0634 \u0628\u0631\u0646\u0627\u0645\u0647 \u0645\u06cc \u062a\u0648\u0646\u06cc\u062f \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0648 \u0633\u0641\u0627\u0631\u0634\u06cc \u0633\u0627\u0632\u06cc \u06a9\u0646\u06cc\u062f \u0648 \u0627\u06af\u0631 \u062f\u0648\u0633\u062a \u062f\u0627\u0634\u062a\u06cc\u062f \u0627\u0632 \u0628\u0642\u06cc\u0647 \u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0627\u06cc \u0645\u0646 \u0647\u0645 \u062f\u06cc\u062f\u0646 \u06a9\u0646\u06cc\u062f.");
mostCurrent._smttp.SetPrimaryTextColor(Colors.White);
mostCurrent._smttp.SetSecondaryTextColor(Colors.White);
mostCurrent._smttp.SetTextSeperation(7);
mostCurrent._smttp.SetFocalColor(mostCurrent._mc.getmd_amber_500());
mostCurrent._smttp.SetBackgroundColor(mostCurrent._mc.getmd_blue_500());
mostCurrent._smttp.SetTypeface((TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("irsans.ttf")));
mostCurrent._vp.GotoPage(4,false);
mostCurrent._smttp.ShowHint();
 };
// The event names route the dialog buttons; dialog2's buttons reach _dialog2_onnegative and
// _dialog2_onneutral.
mostCurrent._dialog.Initialize(mostCurrent.activityBA,"dialog");
mostCurrent._dialog2.Initialize(mostCurrent.activityBA,"dialog2");
mostCurrent._dialog2.backgroundColor((int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))));
mostCurrent._dialog.backgroundColor((int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))));
mostCurrent._dialog3.Initialize(mostCurrent.activityBA,"dialog3");
mostCurrent._dialog3.backgroundColor((int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))));
mostCurrent._acbutton1.setTypeface(mostCurrent._appfont.getObject());
mostCurrent._acbutton2.setTypeface(mostCurrent._appfont.getObject());
mostCurrent._acradiobutton1.setTypeface(mostCurrent._appfont.getObject());
mostCurrent._acradiobutton2.setTypeface(mostCurrent._appfont.getObject());
mostCurrent._acradiobutton3.setTypeface(mostCurrent._appfont.getObject());
mostCurrent._acradiobutton4.setTypeface(mostCurrent._appfont.getObject());
mostCurrent._avocr.Initialize(mostCurrent.activityBA,"avocr");
// These are static fields of the OCR wrapper, so they apply to every reader started later.
androidvisionocrWrapper.OCRtextColor = Colors.Yellow;
androidvisionocrWrapper.OCRtextSize = 29;
androidvisionocrWrapper.OCRrectangleColor = Colors.Green;
androidvisionocrWrapper.OCRrectangleWidth = 3;
androidvisionocrWrapper.OCRInfoMessage = "\u06a9\u0627\u0631\u0628\u0631 \u06af\u0631\u0627\u0645\u06cc \u067e\u0633 \u0627\u0632 \u0627\u06cc\u0646 \u06a9\u0647 \u0645\u062a\u0646 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u062a\u0634\u062e\u06cc\u0635 \u062f\u0627\u062f \u0631\u0648\u06cc \u0622\u0646 \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f \u062a\u0627 \u0645\u062a\u0646 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u06a9\u067e\u06cc \u0634\u0648\u062f.";
// Tab 3 is the translation page, so the screen opens there.
mostCurrent._tablayout1.SendToBack();
mostCurrent._tablayout1.SelectTab(3);
// Entry order must match the switch in _spinner1_itemclick: eleven entries, with "auto" at
// position 1.
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("\u0641\u0627\u0631\u0633\u06cc"));
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("\u062e\u0648\u062f\u06a9\u0627\u0631"));
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("\u0627\u0646\u06af\u0644\u06cc\u0633\u06cc"));
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("\u0622\u0644\u0645\u0627\u0646\u06cc"));
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("\u0627\u0633\u067e\u0627\u0646\u06cc\u0627"));
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("\u0641\u0631\u0627\u0646\u0633\u0647"));
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("\u0698\u0627\u067e\u0646\u06cc"));
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("\u06a9\u0631\u0647 \u0627\u06cc\u06cc"));
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("\u062a\u0631\u06a9\u06cc"));
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("\u0639\u0631\u0628\u06cc"));
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("\u0631\u0648\u0633\u06cc"));
// Ten entries without "auto", in the order _spinner2_itemclick expects.
mostCurrent._spinner2.Add(BA.ObjectToCharSequence("\u0627\u0646\u06af\u0644\u06cc\u0633\u06cc"));
mostCurrent._spinner2.Add(BA.ObjectToCharSequence("\u0641\u0627\u0631\u0633\u06cc"));
mostCurrent._spinner2.Add(BA.ObjectToCharSequence("\u0622\u0644\u0645\u0627\u0646\u06cc"));
mostCurrent._spinner2.Add(BA.ObjectToCharSequence("\u0627\u0633\u067e\u0627\u0646\u06cc\u0627"));
mostCurrent._spinner2.Add(BA.ObjectToCharSequence("\u0641\u0631\u0627\u0646\u0633\u0647"));
mostCurrent._spinner2.Add(BA.ObjectToCharSequence("\u0698\u0627\u067e\u0646\u06cc"));
mostCurrent._spinner2.Add(BA.ObjectToCharSequence("\u06a9\u0631\u0647 \u0627\u06cc\u06cc"));
mostCurrent._spinner2.Add(BA.ObjectToCharSequence("\u062a\u0631\u06a9\u06cc"));
mostCurrent._spinner2.Add(BA.ObjectToCharSequence("\u0639\u0631\u0628\u06cc"));
mostCurrent._spinner2.Add(BA.ObjectToCharSequence("\u0631\u0648\u0633\u06cc"));
// The job name "Translate" is what _jobdone checks before parsing the response.
mostCurrent._sendparam._initialize(processBA,"Translate",getObject());
mostCurrent._floatingactionbutton1.setIcon(mostCurrent._xml.GetDrawable("ic_google_translate_white_24dp"));
// The button falls back to RGB(0,150,136) only while "rang" is unset; tc_tick then applies the
// RGB(57,73,171) fallback instead.
mostCurrent._floatingactionbutton1.setColor((int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(0,150,136)))));
mostCurrent._floatingactionbutton1.setColorPressed((int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(0,150,136)))));
mostCurrent._floatingactionbutton1.setType(0);
mostCurrent._floatingactionbutton1.setShowShadow(true);
mostCurrent._spdd.Initialize1(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u062a\u0631\u062c\u0645\u0647 ..."),Color.DKGRAY,15,TypefaceWrapper.LoadFromAssets("irsans.ttf"),8,(int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))),true);
// Menu item id 1 is handled in _toolbar1_menuitemclick, which restarts the tutorial.
mostCurrent._toolbar1.getMenu().Add2(1,1,BA.ObjectToCharSequence("\u0631\u0627\u0647\u0646\u0645\u0627"),(Drawable)(Common.Null));
// Sizes 4 or less get 13, sizes 4.4 or more get 14, and sizes in between, such as 4.2, keep the
// layout's own size.
if (_screensize<=4) {
mostCurrent._spinner1.setTextSize(13);
mostCurrent._spinner2.setTextSize(13);
 };
if (_screensize>=4.4) {
mostCurrent._spinner1.setTextSize(14);
mostCurrent._spinner2.setTextSize(14);
 };
// Runs after every page layout is loaded so it reaches all of their text views; its size 18 also
// replaces the sizes set above.
_applyappfont();
try {
// the ad banner is only created when the "adad" preference is set
if (_arsh.GetBoolean("adad",false)) {
mostCurrent._phone = new Phone();
// The banner is created only below SDK 24, through a class loaded by name; a failure lands in the
// catch and logs "a".
if (Phone.getSdkVersion()<24) {
Reflection _s = new Reflection();
_s.RunStaticMethod("ir.adad.AdadB4APlugin","createAdView",new Object[]{_s.GetActivity(processBA),"bottom","center"},new String[]{"android.app.Activity","java.lang.String","java.lang.String"});
};
 }else {
Common.Log("no");
 };
 }
       catch (Exception e115) {
			processBA.setLastException(e115);
Common.Log("a");
 };
// zxc is looked up by name on this activity and makes _label33 scroll its text.
new JavaObject().InitializeContext(processBA).RunMethod("zxc",new Object[]{mostCurrent._label33.getObject()});
// Default choices: the first pronunciation mode, English speech and the first OCR option.
mostCurrent._en1.setChecked(true);
mostCurrent._acradiobutton1.setChecked(true);
mostCurrent._cho1.setChecked(true);
// The exit timer is only initialised here; the first back press enables it.
mostCurrent._tmexit.Initialize(processBA,"tmExit",1500);
return "";
}
// Back has to be pressed twice within the tmExit interval to leave the app.
public static boolean  _activity_keypress(int _keycode) throws Exception{
// switchObjectToInt returns 0 when the key is back and -1 otherwise, so every other key falls
// through to return false.
switch (BA.switchObjectToInt(_keycode,KeyCodes.KEYCODE_BACK)) {
case 0: {
// A second back press within 1500 ms exits; break then leads to return false.
if (_intexit == 1) {
Common.ExitApplication();
break;
 }
if (_intexit == 0) {
_intexit++;
// The first back press sets the counter to 1, shows a toast for 1500 ms and starts the timer,
// which resets the counter when it fires.
mostCurrent._st.SuperActivityToast(1,"","","yes",Colors.Black,"\u0628\u0631\u0627\u06cc \u062e\u0631\u0648\u062c \u062f\u0648\u0628\u0627\u0631 \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f",1500,1,"3F51B5",3);
mostCurrent._tmexit.setEnabled(true);
return true;
 }
break; }
default:
break;
}
;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Only CAMERA is logged, but any granted permission starts the OCR reader with the checkbox
 * options re-read here.
 */
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
if ((_permission).equals("android.permission.CAMERA")) {
Common.Log(BA.ObjectToString(_result));
 };
if (_result) {
if (mostCurrent._cho2.getChecked()) {
mostCurrent._avocr.setUseFalse(true);
 }else {
mostCurrent._avocr.setUseFalse(false);
 };
if (mostCurrent._cho1.getChecked()) {
mostCurrent._avocr.setUseAutoFocus(true);
 }else {
mostCurrent._avocr.setUseAutoFocus(false);
 };
mostCurrent._avocr.StartOCRReader();
 }else {
mostCurrent._irt.Show((Context)(Common.Null),"\u06a9\u0627\u0631\u0628\u0631 \u06af\u0631\u0627\u0645\u06cc \u0628\u0631\u0627\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0627\u06cc\u0646 \u0642\u0627\u0628\u0644\u06cc\u062a \u0628\u0627\u06cc\u062f \u062f\u0633\u062a\u0631\u0633\u06cc \u062f\u0648\u0631\u0628\u06cc\u0646 \u0631\u0627 \u0628\u0631\u0627\u06cc \u0628\u0631\u0646\u0627\u0645\u0647 \u0641\u0639\u0627\u0644 \u06a9\u0646\u06cc\u062f",1,2);
 };
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Copies the scanned text to the clipboard, keeps it in _scannedtext and offers a three-button
 * dialog whose buttons act on that text.
 */
public static String  _avocr_scanned_text(String _text) throws Exception{
Common.Log("Scanned text = "+_text);
BClipboard _clipboard1 = new BClipboard();
_clipboard1.setText(mostCurrent.activityBA,""+_text);
mostCurrent._irt.Show((Context)(Common.Null),"\u0645\u062a\u0646 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u062f\u0631 \u062d\u0627\u0641\u0638\u0647 Clipboard \u0630\u062e\u06cc\u0631\u0647 \u0634\u062f",0,1);
// Kept in _scannedtext, because the dialog buttons act on it later: the negative button shares it, and the
// neutral button translates it.
_scannedtext = _text;
mostCurrent._dialog2.negativeText(BA.ObjectToCharSequence("\u0628\u0644\u0647"));
mostCurrent._dialog2.positiveText(BA.ObjectToCharSequence("\u062e\u06cc\u0631"));
mostCurrent._dialog2.positiveColor(Colors.White);
mostCurrent._dialog2.negativeColor(Colors.White);
mostCurrent._dialog2.title(BA.ObjectToCharSequence("\u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc"));
mostCurrent._dialog2.neutralText(BA.ObjectToCharSequence("\u062a\u0631\u062c\u0645\u0647"));
mostCurrent._dialog2.neutralColor(Colors.White);
mostCurrent._dialog2.titleColor(Colors.White);
mostCurrent._dialog2.content(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc \u0645\u062a\u0646 \u062a\u0634\u062e\u06cc\u0635 \u062f\u0627\u062f\u0647 \u0634\u062f\u0647 \u0628\u0631 \u0631\u0648\u06cc \u0628\u0644\u0647 \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f."));
mostCurrent._dialog2.contentColor(Colors.White);
mostCurrent._dialog2.show();
return "";
}
public static String  _b_onhide() throws Exception{
// Points at the source-language spinner on page 3 and hands over to _c_onhide through prefix "c".
mostCurrent._smttp.Initialize(processBA,mostCurrent._spinner1.getObject(),"c");
mostCurrent._smttp.SetPrimaryTextColor(Colors.White);
mostCurrent._smttp.SetSecondaryTextColor(Colors.White);
mostCurrent._smttp.setPrimaryText("\u0645\u062a\u0631\u062c\u0645 \u0622\u0646\u0644\u0627\u06cc\u0646");
mostCurrent._smttp.SetPrimaryTextColor(Colors.White);
mostCurrent._smttp.SetSecondaryTextColor(Colors.White);
mostCurrent._smttp.setSecondaryText("\u0645\u06cc \u062a\u0648\u0646\u06cc\u062f \u062c\u0645\u0644\u0647 \u0647\u0627\u06cc \u0628\u0644\u0646\u062f \u062e\u0648\u062f\u062a\u0648\u0646\u0648 \u0628\u0627 \u062f\u0642\u062a \u0628\u0627\u0644\u0627 \u0628\u0647 \u0647\u0631 \u0632\u0628\u0627\u0646\u06cc \u06a9\u0647 \u062e\u0648\u0627\u0633\u062a\u06cc\u062f \u062a\u0631\u062c\u0645\u0647 \u06a9\u0646\u06cc\u062f \u0648 \u06cc\u0627 \u0686\u0646\u062f\u06cc\u0646 \u0645\u0639\u0646\u06cc \u0645\u062e\u062a\u0644\u0641 \u0627\u0632 \u06cc\u06a9 \u06a9\u0644\u0645\u0647 \u0631\u0648 \u06cc\u0627\u062f \u0628\u06af\u06cc\u0631\u06cc\u062f.");
mostCurrent._smttp.SetTextSeperation(7);
mostCurrent._smttp.SetFocalColor(mostCurrent._mc.getmd_amber_500());
mostCurrent._smttp.SetBackgroundColor(mostCurrent._mc.getmd_green_500());
mostCurrent._smttp.SetTypeface((TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("irsans.ttf")));
mostCurrent._vp.GotoPage(3,false);
mostCurrent._smttp.ShowHint();
return "";
}
public static String  _b3_click() throws Exception{
// A local recognizer fixed to English with its own "vi" event prefix, unlike _button1_click, which
// follows the source language.
Phone.VoiceRecognition _recognition = new Phone.VoiceRecognition();
_recognition.Initialize("vi");
_recognition.setLanguage("en");
_recognition.setPrompt("speak !");
_recognition.Listen(processBA);
return "";
}
/**
 * Sets the OCR options from the checkboxes, then either requests the camera permission and lets
 * _activity_permissionresult start the reader, or starts it at once on older systems.
 */
public static String  _bso_click() throws Exception{
try {
if (mostCurrent._cho2.getChecked()) {
mostCurrent._avocr.setUseFalse(true);
 }else {
mostCurrent._avocr.setUseFalse(false);
 };
if (mostCurrent._cho1.getChecked()) {
mostCurrent._avocr.setUseAutoFocus(true);
 }else {
mostCurrent._avocr.setUseAutoFocus(false);
 };
// from Android 6 on the camera permission is requested at run time
if (Phone.getSdkVersion()>22) {
// The permission request returns through onRequestPermissionsResult, so the reader starts from the
// permission handler rather than here.
mostCurrent._runtime.CheckAndRequest(processBA,"android.permission.CAMERA");
 }else {
if (mostCurrent._cho2.getChecked()) {
mostCurrent._avocr.setUseFalse(true);
 }else {
mostCurrent._avocr.setUseFalse(false);
 };
if (mostCurrent._cho1.getChecked()) {
mostCurrent._avocr.setUseAutoFocus(true);
 }else {
mostCurrent._avocr.setUseAutoFocus(false);
 };
mostCurrent._avocr.StartOCRReader();
 };
 }
       catch (Exception e13) {
			processBA.setLastException(e13);
Common.Log("a");
 };
return "";
}
public static String  _btc_click() throws Exception{
// Clears the translation input box.
mostCurrent._acedittext3.setText(BA.ObjectToCharSequence(""));
return "";
}
/**
 * Actions for the result menu built in _label33_longclick: id 1 copies, id 2 opens a share
 * chooser, id 3 speaks the result with _tt2 in the target language at pitch 1 and rate 0.8.
 */
public static String  _butd_onitemsclick(int _id) throws Exception{
switch (_id) {
case 1: {
BClipboard _clipboard1 = new BClipboard();
_clipboard1.setText(mostCurrent.activityBA,mostCurrent._label33.getText());
mostCurrent._irt.Show((Context)(Common.Null),"\u0645\u062a\u0646 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u062f\u0631 \u062d\u0627\u0641\u0638\u0647 Clipboard \u0630\u062e\u06cc\u0631\u0647 \u0634\u062f",0,1);
mostCurrent._butd.dismiss();
 break; }
case 2: {
Common.StartActivity(processBA,mostCurrent._ar.ShareText(mostCurrent._label33.getText(),"Share ..."));
mostCurrent._butd.dismiss();
 break; }
case 3: {
// The language is set on each use, since the target can change between results.
mostCurrent._tt2.SetLanguage(_targetlang,_targetlang);
mostCurrent._tt2.setPitch(1);
mostCurrent._tt2.setSpeechRate((float) (0.8));
mostCurrent._tt2.Speak(mostCurrent._label33.getText(),true);
mostCurrent._butd.dismiss();
 break; }
default:
 break;
}
;
return "";
}
/**
 * Same three actions as _butd_onitemsclick, applied to _stt+_stt2 instead of the label text.
 */
public static String  _butd2_onitemsclick(int _id) throws Exception{
switch (_id) {
case 1: {
BClipboard _clipboard1 = new BClipboard();
_clipboard1.setText(mostCurrent.activityBA,_stt+_stt2);
mostCurrent._irt.Show((Context)(Common.Null),"\u0645\u062a\u0646 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u062f\u0631 \u062d\u0627\u0641\u0638\u0647 Clipboard \u0630\u062e\u06cc\u0631\u0647 \u0634\u062f",0,1);
mostCurrent._butd.dismiss();
 break; }
case 2: {
Common.StartActivity(processBA,mostCurrent._ar.ShareText(_stt+_stt2,"Share ..."));
mostCurrent._butd.dismiss();
 break; }
case 3: {
mostCurrent._tt2.SetLanguage(_targetlang,_targetlang);
mostCurrent._tt2.setPitch(1);
mostCurrent._tt2.setSpeechRate((float) (0.8));
mostCurrent._tt2.Speak(_stt+_stt2,true);
mostCurrent._butd.dismiss();
 break; }
default:
 break;
}
;
return "";
}
public static String  _button1_click() throws Exception{
// The recognizer gets a concrete language, so "auto" is mapped to "fa"; the first result lands in
// the translation box through _v_result.
if ((_sourcelang).equals("auto")) {
mostCurrent._v.setLanguage("fa");
mostCurrent._v.Listen(processBA);
 }else {
mostCurrent._v.setLanguage(_sourcelang);
mostCurrent._v.Listen(processBA);
 };
return "";
}
public static String  _button2_click() throws Exception{
// Copies the result label to the clipboard with a plain toast.
BClipboard _clipboard1 = new BClipboard();
_clipboard1.setText(mostCurrent.activityBA,mostCurrent._label33.getText());
Common.ToastMessageShow(BA.ObjectToCharSequence("text copied to clipboard"),false);
return "";
}
public static String  _button3_click() throws Exception{
// Opens a share chooser for the current result text.
Common.StartActivity(processBA,mostCurrent._ar.ShareText(mostCurrent._label33.getText(),"Share ..."));
return "";
}
public static String  _c_onhide() throws Exception{
// Points at the floating engine button on page 3 and hands over to _f1_onhide through prefix "f1".
mostCurrent._smttp.Initialize(processBA,mostCurrent._floatingactionbutton1.getObject(),"f1");
mostCurrent._smttp.setPrimaryText("\u0631\u0627\u0647\u0646\u0645\u0627\u06cc \u0645\u0648\u062a\u0648\u0631 \u0647\u0627\u06cc \u062a\u0631\u062c\u0645\u0647");
mostCurrent._smttp.setSecondaryText("\u06a9\u0627\u0631\u0628\u0631 \u06af\u0631\u0627\u0645\u06cc \u0647\u0631 \u06a9\u062f\u0648\u0645 \u0627\u0632 \u0627\u06cc\u0646 \u0645\u0648\u062a\u0648\u0631 \u0647\u0627\u06cc \u062a\u0631\u062c\u0645\u0647 \u06cc\u06a9 \u0648\u06cc\u0698\u06af\u06cc \u062f\u0627\u0631\u0646 \u0628\u0647 \u0637\u0648\u0631 \u0645\u062b\u0627\u0644 \u0634\u0645\u0627 \u0628\u0627 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0645\u0648\u062a\u0648\u0631 GLOSBE \u0645\u06cc \u062a\u0648\u0646\u06cc\u062f \u0686\u0646\u062f\u06cc\u0646 \u0645\u0639\u0646\u06cc \u0645\u062e\u062a\u0644\u0641 \u0627\u0632 \u06cc\u06a9 \u06a9\u0644\u0645\u0647 \u0631\u0648 \u0628\u0628\u06cc\u0646\u06cc\u062f \u0627\u06af\u0631 \u0645\u06cc\u062e\u0648\u0627\u06cc\u062f \u0627\u0632 \u0627\u06cc\u0646 \u0645\u0648\u062a\u0648\u0631 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u06a9\u0646\u06cc\u062f \u0641\u0642\u0637 \u0628\u0627\u06cc\u062f \u06a9\u0644\u0645\u0647 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f \u0686\u0648\u0646 \u0627\u0632 \u062c\u0645\u0644\u0647 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0646\u0645\u06cc \u06a9\u0646\u0647 \u0628\u0631\u0627\u06cc \u062c\u0645\u0644\u0627\u062a \u0628\u0644\u0646\u062f \u0647\u0645 \u0645\u06cc \u062a\u0648\u0646\u06cc\u062f \u0627\u0632 \u0645\u0648\u062a\u0648\u0631 \u0647\u0627\u06cc MYMEMORY \u06cc\u0627 GOOGLE \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u06a9\u0646\u06cc\u062f.");
mostCurrent._smttp.SetPrimaryTextColor(Colors.White);
mostCurrent._smttp.SetSecondaryTextColor(Colors.White);
mostCurrent._smttp.SetTextSeperation(7);
mostCurrent._smttp.SetFocalColor(mostCurrent._mc.getmd_amber_500());
mostCurrent._smttp.SetBackgroundColor(mostCurrent._mc.getmd_green_500());
mostCurrent._smttp.SetTypeface((TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("irsans.ttf")));
mostCurrent._vp.GotoPage(3,false);
mostCurrent._smttp.ShowHint();
return "";
}
public static String  _clean_click() throws Exception{
// Clears the pronunciation cache kept by the translator helper.
mostCurrent._hitex._clean_pronunciationcache();
return "";
}
public static String  _color_oncolorselected(int _color) throws Exception{
// Previews the color currently picked in the dialog's edit field.
mostCurrent._colorp.SetColorEditTextColor(_color);
return "";
}
public static String  _color_positivebuttonclick(int _selectedcolor) throws Exception{
// The pick is stored as a decimal string, for example -13022805 becomes "-13022805", which tc_tick
// parses back with parseDouble.
mostCurrent._ars.SaveString("rang",BA.NumberToString(_selectedcolor));
// tc_Tick applies the new theme color and then stops the timer
mostCurrent._tc.setEnabled(true);
return "";
}
public static String  _dialog2_onnegative(String _tag) throws Exception{
// ""+_scannedtext turns a null value into the string "null".
Common.StartActivity(processBA,mostCurrent._ar.ShareText(""+_scannedtext,"share text"));
return "";
}
public static String  _dialog2_onneutral(String _tag) throws Exception{
// Moves to the translation page and translates the scanned text with the saved engine.
mostCurrent._vp.GotoPage(3,false);
mostCurrent._acedittext3.setText(BA.ObjectToCharSequence(_scannedtext));
// The pair is forced to English into Persian; the spinners are not changed, so they may show a
// different pair afterwards.
_sourcelang = "en";
_targetlang = "fa";
_acbutton2_click();
return "";
}
public static String  _f1_onhide() throws Exception{
// Points at the pronunciation button on page 1 and hands over to _f2_onhide through prefix "f2".
mostCurrent._smttp.Initialize(processBA,mostCurrent._speakensan.getObject(),"f2");
mostCurrent._smttp.setPrimaryText("\u0631\u0627\u0647\u0646\u0645\u0627\u06cc \u062a\u0644\u0641\u0638 \u0627\u0646\u0633\u0627\u0646\u06cc");
mostCurrent._smttp.setSecondaryText("\u0627\u06cc\u0646 \u062a\u0644\u0641\u0638 \u0628\u0633\u06cc\u0627\u0631 \u0648\u0627\u0636\u062d \u0648 \u062f\u0642\u06cc\u0642\u0647 \u06a9\u0647 \u0628\u0647 \u067e\u06cc\u0634\u0631\u0641\u062a \u0634\u0645\u0627 \u062a\u0648 \u0632\u0628\u0627\u0646 \u062e\u06cc\u0644\u06cc \u0645\u06cc \u062a\u0648\u0646\u0647 \u06a9\u0645\u06a9 \u06a9\u0646\u0647 \u0628\u0631\u0627\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0647\u0645 \u0641\u0642\u0637 \u0628\u0627\u06cc\u062f \u06a9\u0644\u0645\u0627\u062a \u0648\u0627\u0642\u0639\u06cc \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f \u0646\u0647 \u06a9\u0644\u0645\u0627\u062a \u0641\u06cc\u0646\u06af\u0644\u06cc\u0634 \u06cc\u0627 \u062c\u0645\u0644\u0627\u062a \u0627\u0646\u06af\u0644\u06cc\u0633\u06cc.");
mostCurrent._smttp.SetPrimaryTextColor(Colors.White);
mostCurrent._smttp.SetSecondaryTextColor(Colors.White);
mostCurrent._smttp.SetTextSeperation(7);
mostCurrent._smttp.SetFocalColor(mostCurrent._mc.getmd_amber_500());
mostCurrent._smttp.SetBackgroundColor(Colors.RGB(22,160,133));
mostCurrent._smttp.SetTypeface((TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("irsans.ttf")));
mostCurrent._vp.GotoPage(1,false);
mostCurrent._smttp.ShowHint();
return "";
}
public static String  _f2_onhide() throws Exception{
// Last hint, on the cache button; its prefix "d" leads to no further hint in this file.
mostCurrent._smttp.Initialize(processBA,mostCurrent._clean.getObject(),"d");
mostCurrent._smttp.setPrimaryText("\u0631\u0627\u0647\u0646\u0645\u0627\u06cc \u062a\u0644\u0641\u0638 \u0627\u0646\u0633\u0627\u0646\u06cc");
mostCurrent._smttp.setSecondaryText("\u0627\u06af\u0631 \u0634\u0645\u0627 \u06cc\u06a9 \u06a9\u0644\u0645\u0647 \u0631\u0648 \u0627\u06cc\u0646\u062c\u0627 \u0646\u0648\u0634\u062a\u06cc\u062f \u0648 \u0628\u0631\u0646\u0627\u0645\u0647 \u0627\u0648\u0646 \u0631\u0648 \u062a\u0644\u0641\u0638 \u06a9\u0631\u062f \u0641\u0627\u06cc\u0644 \u0635\u0648\u062a\u06cc \u0627\u0648\u0646 \u06a9\u0644\u0645\u0647 \u0631\u0648\u06cc \u06af\u0648\u0634\u06cc \u0634\u0645\u0627 \u0630\u062e\u06cc\u0631\u0647 \u0645\u06cc\u0634\u0647 \u06a9\u0647 \u0647\u0631 \u062f\u0641\u0639\u0647 \u0646\u06cc\u0627\u0632 \u0646\u0628\u0627\u0634\u0647 \u062f\u0627\u0646\u0644\u0648\u062f \u0628\u0634\u0647 \u0627\u06af\u0631 \u06a9\u0647 \u0645\u06cc \u0628\u06cc\u0646\u06cc\u062f \u062d\u062c\u0645 \u0628\u0631\u0646\u0627\u0645\u0647 \u0632\u06cc\u0627\u062f \u0634\u062f\u0647 \u06a9\u0627\u0641\u06cc\u0647 \u0627\u06cc\u0646 \u06af\u0632\u06cc\u0646\u0647 \u0631\u0648 \u0628\u0632\u0646\u06cc\u062f \u062a\u0627 \u0647\u0645\u0647 \u0641\u0627\u06cc\u0644 \u0647\u0627\u06cc \u0635\u0648\u062a\u06cc \u06a9\u0644\u0645\u0627\u062a \u062f\u0627\u0646\u0644\u0648\u062f \u0634\u062f\u0647 \u067e\u0627\u06a9 \u0628\u0634\u0646.\u0645\u0648\u0641\u0642 \u0628\u0627\u0634\u06cc\u062f");
mostCurrent._smttp.SetPrimaryTextColor(Colors.White);
mostCurrent._smttp.SetSecondaryTextColor(Colors.White);
mostCurrent._smttp.SetTextSeperation(7);
mostCurrent._smttp.SetFocalColor(mostCurrent._mc.getmd_amber_500());
mostCurrent._smttp.SetBackgroundColor(Colors.RGB(22,160,133));
mostCurrent._smttp.SetTypeface((TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("irsans.ttf")));
mostCurrent._vp.GotoPage(1,false);
mostCurrent._smttp.ShowHint();
// last tutorial step: remember that the tutorial has been seen
_rah2 = "true";
// Saving "true" means the "rah" check in _activity_create no longer matches "false", so the
// tutorial does not start on its own again.
mostCurrent._ars.SaveString("rah",_rah2);
return "";
}
public static String  _floatingactionbutton1_click() throws Exception{
// Ids 1, 2 and 3 are mapped to the engine keys in _pop_itemclicked.
ACPopupMenuWrapper _pop = new ACPopupMenuWrapper();
_pop.Initialize(mostCurrent.activityBA,"pop",mostCurrent._floatingactionbutton1.getObject());
_pop.AddMenuItem(1,BA.ObjectToCharSequence("\u0645\u0648\u062a\u0648\u0631 \u062a\u0631\u062c\u0645\u0647 google"),mostCurrent._xml.GetDrawable("logoa"));
_pop.AddMenuItem(2,BA.ObjectToCharSequence("\u0645\u0648\u062a\u0648\u0631 \u062a\u0631\u062c\u0645\u0647 Glosbe"),mostCurrent._xml.GetDrawable("logo"));
_pop.AddMenuItem(3,BA.ObjectToCharSequence("\u0645\u0648\u062a\u0648\u0631 \u062a\u0631\u062c\u0645\u0647 mymemory"),mostCurrent._xml.GetDrawable("logoc"));
_pop.Show();
return "";
}
// Applies the app font and text size to every TextView of the activity.
public static String  _applyappfont() throws Exception{
ConcreteViewWrapper _concrete = new ConcreteViewWrapper();
BA.IterableList _allviews = mostCurrent._activity.GetAllViewsRecursive();
int _size = _allviews.getSize();
for (int _i = 0; _i < _size; _i++) {
_concrete.setObject((View)(_allviews.Get(_i)));
// Buttons and edit texts are TextView subclasses, so they get the font and size 18 as well.
if (_concrete.getObjectOrNull() instanceof TextView) {
// _lbl is replaced on each match, so after the loop it wraps the last text view found.
mostCurrent._lbl = new LabelWrapper();
mostCurrent._lbl.setObject((TextView)(_concrete.getObject()));
mostCurrent._lbl.setTypeface(TypefaceWrapper.LoadFromAssets("irsans.ttf"));
mostCurrent._lbl.setTextSize(18);
 }
};
return "";
}
// Switches the whole window to right-to-left layout.
public static String  _setrtllayout() throws Exception{
JavaObject _javaobject = new JavaObject();
mostCurrent._jo = new JavaObject();
mostCurrent._jo.InitializeStatic("android.view.View");
// setLayoutDirection exists from API 17; the decor view is the window's root, so every view
// inherits right-to-left.
if (BA.ObjectToNumber(_javaobject.InitializeStatic("android.os.Build$VERSION").GetField("SDK_INT"))>16) {
_javaobject.InitializeContext(processBA).RunMethodJO("getWindow",(Object[])(Common.Null)).RunMethodJO("getDecorView",(Object[])(Common.Null)).RunMethod("setLayoutDirection",new Object[]{mostCurrent._jo.GetField("LAYOUT_DIRECTION_RTL")});
 };
return "";
}
/**
 * Runs once per instance before activity_create and builds fresh wrappers for all view and helper
 * fields; static strings and counters are reset too, while _arsh is left to process globals.
 */
public static String  _globals() throws Exception{
mostCurrent._ars = new AriaSharedPreferences();
_scannedtext = "";
mostCurrent._sendparam = new httpjob();
mostCurrent._tc = new Timer();
mostCurrent._xml = new XmlLayoutBuilder();
mostCurrent._mdb = new MSMaterialDrawerBuilder();
mostCurrent._md = new MSMaterialDrawer();
mostCurrent._pc = new AHPageContainer();
mostCurrent._sdb = new smdraweritem();
mostCurrent._tablayout1 = new TabLayoutWrapper();
mostCurrent._vp = new AHViewPager();
mostCurrent._dialog = new MaterialDialogBuilder();
mostCurrent._am = new AriaMarkets();
mostCurrent._st = new supertoastwrapper.superactivitytoastw();
mostCurrent._acradiobutton1 = new ACRadioButtonWrapper();
mostCurrent._acradiobutton3 = new ACRadioButtonWrapper();
mostCurrent._acradiobutton2 = new ACRadioButtonWrapper();
mostCurrent._acradiobutton4 = new ACRadioButtonWrapper();
mostCurrent._tt = new TTS();
mostCurrent._acbutton1 = new ACButtonWrapper();
mostCurrent._appfont = new TypefaceWrapper();
// The font is loaded once here and reused by setTypeface calls and the result dialog.
mostCurrent._appfont.setObject(TypefaceWrapper.LoadFromAssets("irsans.ttf"));
mostCurrent._colorp = new Colorpickerw();
mostCurrent._acedittext1 = new ACEditTextWrapper();
mostCurrent._dialog2 = new MaterialDialogBuilder();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._jo = new JavaObject();
mostCurrent._label2 = new LabelWrapper();
mostCurrent._ar = new ARIAlib();
mostCurrent._acbutton2 = new ACButtonWrapper();
mostCurrent._acedittext3 = new ACEditTextWrapper();
_stt = "";
_stt2 = "";
// The language pair stays empty until _activity_create sets fa to en.
_sourcelang = "";
_targetlang = "";
mostCurrent._button1 = new ButtonWrapper();
mostCurrent._v = new Phone.VoiceRecognition();
mostCurrent._tt2 = new TTS();
mostCurrent._rangebar1 = new RangeBarWrapper();
mostCurrent._rangebar2 = new RangeBarWrapper();
mostCurrent._lbl = new LabelWrapper();
mostCurrent._toolbar1 = new ACToolbarDarkWrapper();
mostCurrent._mscardview1 = new CardViewWrapper();
mostCurrent._mscardview2 = new CardViewWrapper();
mostCurrent._btc = new ButtonWrapper();
mostCurrent._irt = new IRToast();
mostCurrent._avocr = new androidvisionocrWrapper();
mostCurrent._smttp = new SMaterialTapTargetPrompt();
_rah2 = "";
mostCurrent._mc = new MaterialColors();
mostCurrent._mscardview4 = new CardViewWrapper();
mostCurrent._cho1 = new ACCheckBoxWrapper();
mostCurrent._cho2 = new ACCheckBoxWrapper();
mostCurrent._bso = new ACButtonWrapper();
mostCurrent._dialog3 = new MaterialDialogBuilder();
mostCurrent._spdd = new Spotsd();
mostCurrent._floatingactionbutton1 = new FloatingActionButtonWrapper();
mostCurrent._label33 = new LabelWrapper();
mostCurrent._hitex = new hitextranslator();
mostCurrent._spinner1 = new ACSpinnerWrapper();
mostCurrent._spinner2 = new ACSpinnerWrapper();
_screensize = 0f;
mostCurrent._shln = new AriaSharedPreferences();
mostCurrent._butd = new Dortenex_CustomBottomDialog();
mostCurrent._mscardview6 = new CardViewWrapper();
mostCurrent._acedittextensan = new ACEditTextWrapper();
mostCurrent._speakensan = new ACButtonWrapper();
mostCurrent._en1 = new ACRadioButtonWrapper();
mostCurrent._en2 = new ACRadioButtonWrapper();
mostCurrent._runtime = new RuntimePermissions();
mostCurrent._tmexit = new Timer();
_intexit = 0;
mostCurrent._clean = new ACButtonWrapper();
mostCurrent._phone = new Phone();
return "";
}
public static String  _hitex_glosbetranslate(List _list) throws Exception{
// Right alignment is used for "fa" and "ar" targets; the progress dialog closes before the result
// is shown.
if ((_targetlang.equals("fa") || _targetlang.equals("ar"))) {
mostCurrent._label33.setGravity(Gravity.RIGHT);
 }else {
mostCurrent._label33.setGravity(Gravity.LEFT);
 };
mostCurrent._spdd.DisMissDialog();
// The list is shown in its text form, not joined entry by entry.
mostCurrent._label33.setText(BA.ObjectToCharSequence(_list.getObject()));
return "";
}
public static String  _hitex_googletranslate(String _text) throws Exception{
// Same alignment rule as the other result handlers; the translated text goes straight into the
// label.
if ((_targetlang.equals("fa") || _targetlang.equals("ar"))) {
mostCurrent._label33.setGravity(Gravity.RIGHT);
 }else {
mostCurrent._label33.setGravity(Gravity.LEFT);
 };
mostCurrent._spdd.DisMissDialog();
mostCurrent._label33.setText(BA.ObjectToCharSequence(_text));
return "";
}
/**
 * Result of the "Translate" job sent by _mymemorytranslate; the progress dialog closes first in
 * every case, and parse errors are stored and logged as "l".
 */
public static String  _jobdone(httpjob _job) throws Exception{
try {
Common.Log("jobdone");
mostCurrent._spdd.DisMissDialog();
if (_job._success) {
Common.Log("success!");
if ((_job._jobname).equals("Translate")) {
Common.Log("Translate");
JSONParser _jp = new JSONParser();
// The JSON is read as responseData.translatedText; a reply of
// {"responseData":{"translatedText":"Hello"}} puts "Hello" in the label.
_jp.Initialize(_job._getstring());
Map _jsonparser = _jp.NextObject();
_jsonparser.setObject((Map.MyMap)(_jsonparser.Get("responseData")));
if ((_targetlang.equals("fa") || _targetlang.equals("ar"))) {
mostCurrent._label33.setGravity(Gravity.RIGHT);
 }else {
mostCurrent._label33.setGravity(Gravity.LEFT);
 };
mostCurrent._label33.setText(BA.ObjectToCharSequence(_jsonparser.Get("translatedText")));
 };
 }else {
// A failed download shows an error dialog instead of touching the label.
mostCurrent._dialog.negativeText(BA.ObjectToCharSequence("OK"));
mostCurrent._dialog.negativeColor(Colors.White);
mostCurrent._dialog.title(BA.ObjectToCharSequence("ERROR"));
mostCurrent._dialog.titleColor(Colors.White);
mostCurrent._dialog.content(BA.ObjectToCharSequence("\u06a9\u0627\u0631\u0628\u0631 \u06af\u0631\u0627\u0645\u06cc \u0648\u0636\u0639\u06cc\u062a \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0686\u06a9 \u06a9\u0646\u06cc\u062f."));
mostCurrent._dialog.contentColor(Colors.White);
mostCurrent._dialog.show();
 };
 }
       catch (Exception e37) {
			processBA.setLastException(e37);
Common.Log("l");
 };
return "";
}
public static String  _label33_longclick() throws Exception{
// An empty label shows no menu; otherwise the dialog is built afresh with items 1 to 3, which
// reach _butd_onitemsclick.
if (mostCurrent._label33.getText().equals("")) {
Common.Log("");
 }else {
mostCurrent._butd.Initialize(mostCurrent.activityBA,"butd");
mostCurrent._butd.canceledOnTouchOutside(true);
mostCurrent._butd.cancelable(true);
Item _item1 = mostCurrent._butd.item("\u06a9\u067e\u06cc",mostCurrent._xml.GetDrawable("ic_content_copy_black_24dp"),1);
mostCurrent._butd.addItem(_item1,Gravity.RIGHT,true,mostCurrent._appfont.getObject(),Colors.Black,Colors.Black,(float) (15));
Item _item2 = mostCurrent._butd.item("\u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc",mostCurrent._xml.GetDrawable("ic_share_variant_black_24dp"),2);
mostCurrent._butd.addItem(_item2,Gravity.RIGHT,true,mostCurrent._appfont.getObject(),Colors.Black,Colors.Black,(float) (15));
Item _item3 = mostCurrent._butd.item("\u062a\u0644\u0641\u0638",mostCurrent._xml.GetDrawable("ic_spellcheck_black_24dp"),3);
mostCurrent._butd.addItem(_item3,Gravity.RIGHT,true,mostCurrent._appfont.getObject(),Colors.Black,Colors.Black,(float) (15));
mostCurrent._butd.Show();
 };
return "";
}
/**
 * Drawer ids: 1 shares the app link, 2 and 3 show info dialogs, 4 and 6 open store pages, 10 opens
 * the color picker.
 */
public static String  _md_itemclick(int _position,int _id) throws Exception{
switch (_id) {
case 1: {
Common.StartActivity(processBA,mostCurrent._ar.ShareText("https://cafebazaar.ir/app/com.example.translator/?l=fa","\u0627\u0631\u0633\u0627\u0644 \u0628\u0627 ... "));
 break; }
case 2: {
mostCurrent._dialog.negativeText(BA.ObjectToCharSequence("OK"));
mostCurrent._dialog.negativeColor(Colors.White);
mostCurrent._dialog.title(BA.ObjectToCharSequence("INFORMATION"));
mostCurrent._dialog.titleColor(Colors.White);
mostCurrent._dialog.content(BA.ObjectToCharSequence("Developer : Sample Developer"));
mostCurrent._dialog.contentColor(Colors.White);
mostCurrent._dialog.show();
 break; }
case 3: {
mostCurrent._dialog.negativeText(BA.ObjectToCharSequence("OK"));
mostCurrent._dialog.negativeColor(Colors.White);
mostCurrent._dialog.title(BA.ObjectToCharSequence("Contact Us"));
mostCurrent._dialog.titleColor(Colors.White);
mostCurrent._dialog.content(BA.ObjectToCharSequence("developer@mail.example"));
mostCurrent._dialog.contentColor(Colors.White);
mostCurrent._dialog.show();
 break; }
case 4: {
try {
// If the store page cannot be opened, the catch shows an error dialog instead.
mostCurrent._am.Cafebazaar_SafheToseDahande("sample-developer");
 break;
 }
       catch (Exception e14) {
			processBA.setLastException(e14);
Common.Log("error");
mostCurrent._dialog.negativeText(BA.ObjectToCharSequence("OK"));
mostCurrent._dialog.negativeColor(Colors.White);
mostCurrent._dialog.title(BA.ObjectToCharSequence("\u0627\u0631\u0648\u0631"));
mostCurrent._dialog.titleColor(Colors.White);
mostCurrent._dialog.content(BA.ObjectToCharSequence("\u06a9\u0627\u0631\u0628\u0631 \u06af\u0631\u0627\u0645\u06cc \u0628\u0631\u0646\u0627\u0645\u0647 \u06a9\u0627\u0641\u0647 \u0628\u0627\u0632\u0627\u0631 \u0628\u0631 \u0631\u0648\u06cc \u062f\u0633\u062a\u06af\u0627\u0647 \u0634\u0645\u0627 \u0646\u0635\u0628 \u0646\u06cc\u0633\u062a"));
mostCurrent._dialog.contentColor(Colors.White);
mostCurrent._dialog.show();
 break;
 }
 }
case 6: {
try {
mostCurrent._am.Cafebazaar_SafheNazar("com.welleria.saeeda");
 break;
 }
       catch (Exception e45) {
			processBA.setLastException(e45);
Common.Log("error");
mostCurrent._dialog.negativeText(BA.ObjectToCharSequence("OK"));
mostCurrent._dialog.negativeColor(Colors.White);
mostCurrent._dialog.title(BA.ObjectToCharSequence("\u0627\u0631\u0648\u0631"));
mostCurrent._dialog.titleColor(Colors.White);
mostCurrent._dialog.content(BA.ObjectToCharSequence("\u06a9\u0627\u0631\u0628\u0631 \u06af\u0631\u0627\u0645\u06cc \u0628\u0631\u0646\u0627\u0645\u0647 \u06a9\u0627\u0641\u0647 \u0628\u0627\u0632\u0627\u0631 \u0628\u0631 \u0631\u0648\u06cc \u062f\u0633\u062a\u06af\u0627\u0647 \u0634\u0645\u0627 \u0646\u0635\u0628 \u0646\u06cc\u0633\u062a"));
mostCurrent._dialog.contentColor(Colors.White);
mostCurrent._dialog.show();
 break;
 }
 }
case 10: {
// The picker's positive button saves the color through _color_positivebuttonclick.
mostCurrent._colorp.Initialize(mostCurrent.activityBA,"color",mostCurrent._xml.GetResourceId("style","DarkStyle"));
mostCurrent._colorp.SetTitle("\u0627\u0646\u062a\u062e\u0627\u0628 \u0631\u0646\u06af");
mostCurrent._colorp.InitialColors(new int[]{-3075246,-15263130,-13276647,-9363610});
mostCurrent._colorp.WheelType(mostCurrent._colorp.WHEEL_TYPE_FLOWER);
mostCurrent._colorp.SetColorEditTextColor(-6776680);
mostCurrent._colorp.Density(12);
mostCurrent._colorp.SetPositiveButton(BA.ObjectToCharSequence("\u062a\u0627\u06cc\u06cc\u062f"));
mostCurrent._colorp.SetNegativeButton(BA.ObjectToCharSequence("\u0644\u063a\u0648"));
mostCurrent._colorp.ShowColorEdit(true);
mostCurrent._colorp.Build();
mostCurrent._colorp.Show();
 break; }
default:
 break;
}
;
return "";
}
public static String  _mymemorytranslate(String _text,String _srclang,String _destlang) throws Exception{
// The progress dialog is rebuilt with the current theme color before it is shown.
mostCurrent._spdd.Initialize1(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u062a\u0631\u062c\u0645\u0647 ..."),Color.DKGRAY,15,TypefaceWrapper.LoadFromAssets("irsans.ttf"),8,(int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))),true);
mostCurrent._spdd.ShowDialog();
// Sends q and langpair as parameters; text "hello" from en to fa gives langpair "en|fa". The reply
// arrives in _jobdone under job name "Translate".
mostCurrent._sendparam._download2("http://api.mymemory.translated.net/get",new String[]{"q",_text,"langpair",_srclang+"|"+_destlang});
Common.Log("Send");
return "";
}
public static String  _pop_itemclicked(ACMenuItemWrapper _item) throws Exception{
// Popup ids 1, 2 and 3 become indices 0, 1 and 2, saved as "google", "glo" and "my".
switch (BA.switchObjectToInt(_item.getId(),1,2,3)) {
case 0: {
mostCurrent._shln.SaveString("shln","google");
 break; }
case 1: {
mostCurrent._shln.SaveString("shln","glo");
 break; }
case 2: {
mostCurrent._shln.SaveString("shln","my");
 break; }
default:
 break;
}
;
return "";
}
public static String  _rangebar1_onrangebarchange(Object _sender,int _startpin,int _endpin,String _startpinvalue,String _endpinvalue) throws Exception{
// The end pin value is parsed as the pitch of _tt, so a pin at tick 2 gives pitch 2.0; _tt2 keeps
// its own settings.
mostCurrent._tt.setPitch((float)(Double.parseDouble(_endpinvalue)));
return "";
}
public static String  _rangebar2_onrangebarchange(Object _sender,int _startpin,int _endpin,String _startpinvalue,String _endpinvalue) throws Exception{
// Same as pitch, for the speech rate of _tt.
mostCurrent._tt.setSpeechRate((float)(Double.parseDouble(_endpinvalue)));
return "";
}
public static String  _setnavigationbarcolor(int _scol) throws Exception{
Phone _phone = new Phone();
// setNavigationBarColor exists from API 21; the flag changes let the window paint its own system
// bar background.
if (_phone.getSdkVersion()>=21) {
mostCurrent._jo = new JavaObject();
mostCurrent._jo.InitializeContext(processBA);
JavaObject _window = mostCurrent._jo.RunMethodJO("getWindow",(Object[])(Common.Null));
_window.RunMethod("addFlags",new Object[]{WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS});
_window.RunMethod("clearFlags",new Object[]{WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS});
_window.RunMethod("setNavigationBarColor",new Object[]{_scol});
 };
return "";
}
public static String  _setstatusbarcolor(int _scol) throws Exception{
Phone _phone = new Phone();
// Same window flags as the navigation bar method, then the status bar color.
if (_phone.getSdkVersion()>=21) {
mostCurrent._jo = new JavaObject();
mostCurrent._jo.InitializeContext(processBA);
JavaObject _window = mostCurrent._jo.RunMethodJO("getWindow",(Object[])(Common.Null));
_window.RunMethod("addFlags",new Object[]{WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS});
_window.RunMethod("clearFlags",new Object[]{WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS});
_window.RunMethod("setStatusBarColor",new Object[]{_scol});
 };
return "";
}
public static String  _speakensan_click() throws Exception{
try {
// en1 passes false and en2 passes true as the second argument; if neither is checked nothing
// plays.
if (mostCurrent._acedittextensan.getText().equals("")) {
mostCurrent._irt.Show((Context)(Common.Null),"\u0645\u062a\u0646 \u0648\u0631\u0648\u062f\u06cc \u062e\u0627\u0644\u06cc \u0627\u0633\u062a",0,2);
 }else if(mostCurrent._en1.getChecked()) {
mostCurrent._hitex._playpronunciation(mostCurrent._acedittextensan.getText(),false,false);
 }else if(mostCurrent._en2.getChecked()) {
mostCurrent._hitex._playpronunciation(mostCurrent._acedittextensan.getText(),true,false);
 };
 }
       catch (Exception e10) {
			processBA.setLastException(e10);
Common.Log("m");
 };
return "";
}
public static String  _spinner1_itemclick(int _position,Object _value) throws Exception{
// Position to code must match the entry order of spinner1, for example position 1 gives "auto" and
// 9 gives "ar".
switch (_position) {
case 0: {
_sourcelang = "fa";
 break; }
case 1: {
_sourcelang = "auto";
 break; }
case 2: {
_sourcelang = "en";
 break; }
case 3: {
_sourcelang = "de";
 break; }
case 4: {
_sourcelang = "es";
 break; }
case 5: {
_sourcelang = "fr";
 break; }
case 6: {
_sourcelang = "ja";
 break; }
case 7: {
_sourcelang = "ko";
 break; }
case 8: {
_sourcelang = "tr";
 break; }
case 9: {
_sourcelang = "ar";
 break; }
case 10: {
_sourcelang = "ru";
 break; }
default:
 break;
}
;
return "";
}
public static String  _spinner2_itemclick(int _position,Object _value) throws Exception{
// Same mapping for spinner2, shifted because it has no "auto" entry: position 0 gives "en" and 1
// gives "fa".
switch (_position) {
case 0: {
_targetlang = "en";
 break; }
case 1: {
_targetlang = "fa";
 break; }
case 2: {
_targetlang = "de";
 break; }
case 3: {
_targetlang = "es";
 break; }
case 4: {
_targetlang = "fr";
 break; }
case 5: {
_targetlang = "ja";
 break; }
case 6: {
_targetlang = "ko";
 break; }
case 7: {
_targetlang = "tr";
 break; }
case 8: {
_targetlang = "ar";
 break; }
case 9: {
_targetlang = "ru";
 break; }
default:
 break;
}
;
return "";
}
// Re-applies the saved theme color to all views, then stops itself.
public static String  _tc_tick() throws Exception{
mostCurrent._cho1.SetCheckBoxColors((int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))),(int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))),(int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))));
mostCurrent._cho2.SetCheckBoxColors((int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))),(int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))),(int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))));
// Here the fallback is RGB(57,73,171), unlike the RGB(0,150,136) used for this button in
// _activity_create.
mostCurrent._floatingactionbutton1.setColorPressed((int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))));
mostCurrent._floatingactionbutton1.setColor((int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))));
mostCurrent._activity.setColor((int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))));
mostCurrent._acedittext1.setTintColor((int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))),(int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))),(int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))));
mostCurrent._acedittextensan.setTintColor((int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))),(int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))),(int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))));
mostCurrent._acedittext3.setTintColor((int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))),(int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))),(int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))));
mostCurrent._rangebar1.setBarColor((int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))));
mostCurrent._rangebar1.setConnectingLineColor((int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))));
mostCurrent._rangebar1.setPinColor((int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))));
mostCurrent._rangebar1.setSelectorColor((int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))));
mostCurrent._toolbar1.setColor((int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))));
mostCurrent._tablayout1.setColor((int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))));
mostCurrent._rangebar2.setBarColor((int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))));
mostCurrent._rangebar2.setConnectingLineColor((int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))));
mostCurrent._rangebar2.setPinColor((int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))));
mostCurrent._rangebar2.setSelectorColor((int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))));
_setstatusbarcolor((int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))));
_setnavigationbarcolor((int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))));
mostCurrent._clean.setButtonColor((int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))));
mostCurrent._speakensan.setButtonColor((int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))));
mostCurrent._acbutton2.setButtonColor((int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))));
mostCurrent._acbutton1.setButtonColor((int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))));
mostCurrent._bso.setButtonColor((int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))));
mostCurrent._dialog3.backgroundColor((int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))));
mostCurrent._dialog2.backgroundColor((int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))));
mostCurrent._dialog.backgroundColor((int) Double.parseDouble(mostCurrent._ars.GetString("rang",BA.NumberToString(Colors.RGB(57,73,171)))));
// Stopping after one tick makes each enable a single recolor.
mostCurrent._tc.setEnabled(false);
return "";
}
public static String  _tmexit_tick() throws Exception{
// Ends the exit window: the next back press counts as a first press again.
_intexit = 0;
mostCurrent._tmexit.setEnabled(false);
return "";
}
public static String  _toolbar1_menuitemclick(ACMenuItemWrapper _item) throws Exception{
// Item 1 replays the tutorial from the first hint without changing the saved "rah" flag.
switch (BA.switchObjectToInt(_item.getId(),1)) {
case 0: {
mostCurrent._smttp.Initialize(processBA,mostCurrent._toolbar1.GetView(1).getObject(),"b");
mostCurrent._smttp.setPrimaryText("\u0645\u0646\u0648 \u06a9\u0646\u0627\u0631\u06cc");
mostCurrent._smttp.setSecondaryText("\u0628\u0627 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0627\u06cc\u0646 \u0628\u062e\u0634 \u0628\u0631\u0646\u0627\u0645\u0647 \u0645\u06cc \u062a\u0648\u0646\u06cc\u062f \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0648 \u0633\u0641\u0627\u0631\u0634\u06cc \u0633\u0627\u0632\u06cc \u06a9\u0646\u06cc\u062f \u0648 \u0627\u06af\u0631 \u062f\u0648\u0633\u062a \u062f\u0627\u0634\u062a\u06cc\u062f \u0627\u0632 \u0628\u0642\u06cc\u0647 \u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0627\u06cc \u0645\u0646 \u0647\u0645 \u062f\u06cc\u062f\u0646 \u06a9\u0646\u06cc\u062f.");
mostCurrent._smttp.SetPrimaryTextColor(Colors.White);
mostCurrent._smttp.SetSecondaryTextColor(Colors.White);
mostCurrent._smttp.SetTextSeperation(7);
mostCurrent._smttp.SetFocalColor(mostCurrent._mc.getmd_amber_500());
mostCurrent._smttp.SetBackgroundColor(mostCurrent._mc.getmd_blue_500());
mostCurrent._smttp.SetTypeface((TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("irsans.ttf")));
mostCurrent._vp.GotoPage(4,false);
mostCurrent._smttp.ShowHint();
 break; }
default:
 break;
}
;
return "";
}
public static String  _toolbar1_navigationitemclick() throws Exception{
// Opens the drawer built in _activity_create.
mostCurrent._md.OpenDrawer();
return "";
}
public static String  _v_result(boolean _success,List _results) throws Exception{
// A failed recognition is ignored; an empty result list throws on Get(0) and is logged as "log".
if (_success) {
try {
mostCurrent._acedittext3.setText(BA.ObjectToCharSequence(_results.Get(0)));
 }
       catch (Exception e7) {
			processBA.setLastException(e7);
Common.Log("log");
 };
 };
return "";
}

// Called by name through JavaObject.RunMethod from activity_create.
public void zxc(TextView view) {
    // The label can then scroll its text when it is longer than the view.
    view.setMovementMethod(new ScrollingMovementMethod());
}
}
