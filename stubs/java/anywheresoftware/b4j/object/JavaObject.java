// Stand-in for B4A's JavaObject library: wraps an object (or a class, for statics) and reaches its members by reflection.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class JavaObject extends AbsObjectWrapper<Object> {

	/** Wraps the class itself: GetField and RunMethod then reach its static members. */
	public JavaObject InitializeStatic(String className) throws Exception {
		setObject(Class.forName(className));
		return this;
	}

	/** Wraps the activity in front (the current context). */
	public JavaObject InitializeContext(BA ba) {
		setObject(ba.currentContext());
		return this;
	}

	public JavaObject InitializeNewInstance(String className, Object[] params) throws Exception {
		Object[] args = params == null ? new Object[0] : params;
		for (Constructor<?> c : Class.forName(className).getConstructors()) {
			if (accepts(c.getParameterTypes(), args)) {
				try {
					setObject(c.newInstance(args));
				} catch (InvocationTargetException e) {
					throw unwrap(e);
				}
				return this;
			}
		}
		throw new NoSuchMethodException("no constructor of " + className + " for " + args.length + " argument(s)");
	}

	public JavaObject InitializeArray(String className, Object[] values) throws Exception {
		Object array = Array.newInstance(Class.forName(className), values.length);
		for (int i = 0; i < values.length; i++)
			Array.set(array, i, values[i]);
		setObject(array);
		return this;
	}

	public Object GetField(String field) throws Exception {
		Object o = getObject();
		if (o instanceof Class)
			return ((Class<?>) o).getField(field).get(null);
		return o.getClass().getField(field).get(o);
	}

	public Object RunMethod(String methodName, Object[] params) throws Exception {
		Object o = getObject();
		Object[] args = params == null ? new Object[0] : params;
		boolean statics = o instanceof Class;
		Class<?> cls = statics ? (Class<?>) o : o.getClass();
		for (Method m : cls.getMethods()) {
			if (m.getName().equals(methodName) && accepts(m.getParameterTypes(), args)) {
				try {
					m.setAccessible(true);
				} catch (RuntimeException e) {
					// public member of a public type: invoke works without it
				}
				try {
					return m.invoke(statics ? null : o, args);
				} catch (InvocationTargetException e) {
					throw unwrap(e);
				}
			}
		}
		throw new NoSuchMethodException(cls.getName() + "." + methodName + " with " + args.length + " argument(s)");
	}

	public JavaObject RunMethodJO(String methodName, Object[] params) throws Exception {
		JavaObject jo = new JavaObject();
		jo.setObject(RunMethod(methodName, params));
		return jo;
	}

	private static boolean accepts(Class<?>[] types, Object[] args) {
		if (types.length != args.length)
			return false;
		for (int i = 0; i < types.length; i++) {
			Class<?> t = types[i];
			if (args[i] == null) {
				if (t.isPrimitive())
					return false;
			} else if (!box(t).isInstance(args[i])) {
				return false;
			}
		}
		return true;
	}

	private static Class<?> box(Class<?> t) {
		if (!t.isPrimitive())
			return t;
		if (t == int.class)
			return Integer.class;
		if (t == boolean.class)
			return Boolean.class;
		if (t == long.class)
			return Long.class;
		if (t == float.class)
			return Float.class;
		if (t == double.class)
			return Double.class;
		if (t == byte.class)
			return Byte.class;
		if (t == short.class)
			return Short.class;
		if (t == char.class)
			return Character.class;
		return Void.class;
	}


	private static Exception unwrap(InvocationTargetException e) {
		Throwable t = e.getCause();
		if (t instanceof Error)
			throw (Error) t;
		return t instanceof Exception ? (Exception) t : e;
	}
}
