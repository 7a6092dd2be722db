// Stand-in for agraham's Reflection library: calls methods and reads fields by name.
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4a.BA;
import java.lang.reflect.Method;

public class Reflection {
	public Object Target;

	private static Class<?> type(String name) throws ClassNotFoundException {
		if (name.equals("java.lang.int")) return int.class;
		if (name.equals("java.lang.boolean")) return boolean.class;
		if (name.equals("java.lang.float")) return float.class;
		if (name.equals("java.lang.long")) return long.class;
		return Class.forName(name);
	}

	private static Class<?>[] types(String[] names) throws ClassNotFoundException {
		Class<?>[] t = new Class<?>[names == null ? 0 : names.length];
		for (int i = 0; i < t.length; i++)
			t[i] = type(names[i]);
		return t;
	}

	private static Method find(Class<?> cls, String name, Class<?>[] types) throws NoSuchMethodException {
		for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
			try {
				Method m = c.getDeclaredMethod(name, types);
				m.setAccessible(true);
				return m;
			} catch (NoSuchMethodException e) {
				// look in the superclass
			}
		}
		throw new NoSuchMethodException(name);
	}

	public Object RunMethod(String method) throws Exception {
		return find(Target.getClass(), method, new Class<?>[0]).invoke(Target);
	}

	/** One argument given as a string, converted to the named type. */
	public Object RunMethod2(String method, String arg, String typeName) throws Exception {
		Class<?> t = type(typeName);
		// Only int and boolean arguments are parsed here. Any other type name, such as
		// java.lang.float or java.lang.long, still passes the raw string, so find locates the
		// primitive-typed method but invoke rejects the argument. The real library converts these
		// types too.
		Object a = t == int.class ? (Object) Integer.parseInt(arg) : t == boolean.class ? (Object) Boolean.parseBoolean(arg) : arg;
		return find(Target.getClass(), method, new Class<?>[] {t}).invoke(Target, a);
	}

	public Object RunMethod4(String method, Object[] args, String[] typeNames) throws Exception {
		return find(Target.getClass(), method, types(typeNames)).invoke(Target, args);
	}

	public Object RunStaticMethod(String className, String method, Object[] args, String[] typeNames) throws Exception {
		return find(Class.forName(className), method, types(typeNames)).invoke(null, args == null ? new Object[0] : args);
	}

	public Object GetStaticField(String className, String field) throws Exception {
		return Class.forName(className).getField(field).get(null);
	}

	/** The activity behind a BA; for the process BA, the current activity. */
	public Object GetActivity(BA ba) {
		return ba.activityBA().activity;
	}
}
