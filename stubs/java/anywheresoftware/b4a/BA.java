// Stand-in for the B4A runtime's BA: finds a module's or class's subs by lower-cased name and raises events on them.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	public static Handler handler = new Handler(Looper.getMainLooper());
	public static Locale cul = Locale.US;
	public static ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();

	/** The application's context, for the stand-ins that take no BA. */
	public static Context applicationContext;
	/** The activity created last (ExitApplication finishes it). */
	public static WeakReference<Activity> lastActivity;

	public Context context;
	public Activity activity;
	/** The activity's root layout (null for the process BA). */
	public BALayout vg;
	public SharedProcessBA sharedProcessBA;
	public HashMap<String, Method> htSubs;
	/** The class instance that owns the subs, or null for a module (static subs). */
	public final Object eventTarget;
	public final String className;
	public final BA processBA;
	private boolean paused;
	private Exception lastException;

	public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
		this.context = context;
		this.activity = context instanceof Activity ? (Activity) context : null;
		if (activity != null)
			lastActivity = new WeakReference<Activity>(activity);
		applicationContext = context.getApplicationContext();
		this.vg = vg;
		this.processBA = processBA;
		this.className = className;
		this.eventTarget = null;
		if (processBA == null) {
			sharedProcessBA = new SharedProcessBA();
		} else {
			sharedProcessBA = processBA.sharedProcessBA;
			htSubs = processBA.htSubs;
		}
	}

	public BA(BA otherBA, Object eventTarget, HashMap<String, Method> subs, String className) {
		this.context = otherBA.context;
		this.activity = otherBA.activity;
		this.vg = otherBA.vg;
		this.processBA = otherBA.processBA == null ? otherBA : otherBA.processBA;
		this.sharedProcessBA = otherBA.sharedProcessBA;
		this.eventTarget = eventTarget;
		this.htSubs = subs;
		this.className = className;
	}

	public void loadHtSubs(Class<?> cls) {
		htSubs = new HashMap<String, Method>();
		for (Method m : cls.getDeclaredMethods()) {
			if (m.getName().startsWith("_")) {
				m.setAccessible(true);
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
			}
		}
	}

	/** The BA whose subs belong to a module class (its static processBA) or a class instance (its ba). */
	public static BA ofComponent(Object component) {
		try {
			if (component instanceof Class)
				return (BA) ((Class<?>) component).getField("processBA").get(null);
			if (component instanceof B4AClass.ImplB4AClass)
				return ((B4AClass.ImplB4AClass) component).ba;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return null;
	}

	/** Context of the activity in front, or this BA's own context. */
	public Context currentContext() {
		WeakReference<BA> ab = sharedProcessBA == null ? null : sharedProcessBA.activityBA;
		BA a = ab == null ? null : ab.get();
		return a != null && a.activity != null ? a.activity : context;
	}

	public boolean runHook(String hook, Object target, Object[] args) {
		return false;
	}

	public boolean subExists(String sub) {
		return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		Method m = htSubs == null ? null : htSubs.get(event.toLowerCase(cul));
		if (m == null) {
			if (throwErrorIfMissingSub)
				throw new RuntimeException("Sub " + event + " was not found.");
			return null;
		}
		if (paused && !allowDuringPause) {
			LogInfo("ignoring event: " + event);
			return null;
		}
		senderHolder.set(sender);
		try {
			return m.invoke(java.lang.reflect.Modifier.isStatic(m.getModifiers()) ? null : eventTarget, params == null ? new Object[0] : params);
		} catch (InvocationTargetException e) {
			Throwable t = e.getCause();
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		} finally {
			senderHolder.set(null);
		}
	}

	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, false, event, false, params);
			}
		});
	}

	public Object raiseEventFromDifferentThread(final Object sender, Object container, int TaskId, final String event, final boolean throwErrorIfMissingSub, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, true, event, throwErrorIfMissingSub, params);
			}
		});
		return null;
	}

	public void setActivityPaused(boolean value) {
		paused = value;
	}

	/** Waits for an activity result (request code = the listener's slot). */
	public interface IOnActivityResult {
		void ResultArrived(int resultCode, Intent intent);
	}
	private static final HashMap<Integer, IOnActivityResult> resultListeners = new HashMap<Integer, IOnActivityResult>();
	private static int lastRequest = 0;

	public void startActivityForResult(IOnActivityResult listener, Intent intent) {
		int request = ++lastRequest & 0xffff;
		resultListeners.put(request, listener);
		activityOrCurrent().startActivityForResult(intent, request);
	}

	private Activity activityOrCurrent() {
		return (Activity) currentContext();
	}

	public void onActivityResult(int request, int result, Intent intent) {
		IOnActivityResult l = resultListeners.remove(request);
		if (l != null)
			l.ResultArrived(result, intent);
	}

	public void setLastException(Exception e) {
		lastException = e;
		Log.w("B4A", "caught: " + e, e);
	}

	public static void LogInfo(String message) {
		Log.i("B4A", message);
	}

	public static String NumberToString(int value) {
		return String.valueOf(value);
	}

	public static String NumberToString(double value) {
		if (value == Math.rint(value) && Math.abs(value) < 1e15)
			return String.valueOf((long) value);
		return String.valueOf(value);
	}

	public static CharSequence ObjectToCharSequence(Object text) {
		if (text instanceof CharSequence)
			return (CharSequence) text;
		return String.valueOf(text);
	}

	public static double ObjectToNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).doubleValue();
		return Double.parseDouble(String.valueOf(o));
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++) {
			if (test == null ? values[i] == null : test.equals(values[i]))
				return i;
		}
		return -1;
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static interface IterableList {
		int getSize();
		Object Get(int index);
	}

	public static interface SubDelegator {
		public static final Object SubNotFound = new Object();
		Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}

	@Retention(RetentionPolicy.RUNTIME)
	public static @interface ShortName {
		String value();
	}

	@Retention(RetentionPolicy.RUNTIME)
	public static @interface Author {
		String value();
	}

	@Retention(RetentionPolicy.RUNTIME)
	public static @interface Version {
		float value();
	}

	@Retention(RetentionPolicy.RUNTIME)
	public static @interface ActivityObject {
	}

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
	}
}
