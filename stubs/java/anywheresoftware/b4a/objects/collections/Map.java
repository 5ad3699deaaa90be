// Stand-in for the B4A runtime's Map: a wrapper of an ordered map.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.LinkedHashMap;

public class Map extends AbsObjectWrapper<Map.MyMap> {
	public Object Get(Object key) {
		return getObject().get(key);
	}

	public static class MyMap extends LinkedHashMap<Object, Object> {
	}
}
