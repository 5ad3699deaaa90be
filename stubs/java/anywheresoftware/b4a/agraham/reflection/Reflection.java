// Stand-in for B4A's Reflection library (agraham): the current activity and static methods called by name.
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4a.BA;

import java.lang.reflect.InvocationTargetException;

public class Reflection {

	/** The activity in front. */
	public Object GetActivity(BA ba) {
		return ba.currentContext();
	}

	/** Runs className.methodName(args) whose parameter types are the given class names. */
	public Object RunStaticMethod(String className, String methodName, Object[] args, String[] types) throws Exception {
		int n = types == null ? 0 : types.length;
		Class<?>[] params = new Class<?>[n];
		for (int i = 0; i < n; i++)
			params[i] = Class.forName(types[i]);
		try {
			return Class.forName(className).getMethod(methodName, params).invoke(null, args == null ? new Object[0] : args);
		} catch (InvocationTargetException e) {
			Throwable t = e.getCause();
			if (t instanceof Error)
				throw (Error) t;
			throw t instanceof Exception ? (Exception) t : e;
		}
	}

}
