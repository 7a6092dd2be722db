// Stand-in for B4A's List over java.util.ArrayList.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.util.ArrayList;

public class List extends AbsObjectWrapper<java.util.List<Object>> implements BA.IterableList {
	public void Initialize() { setObject(new ArrayList<Object>()); }
	public void Add(Object item) { getObject().add(item); }
	public void AddAll(BA.IterableList other) {
		for (int i = 0; i < other.getSize(); i++)
			getObject().add(other.Get(i));
	}
	public Object Get(int index) { return getObject().get(index); }
	public void RemoveAt(int index) { getObject().remove(index); }
	public void Clear() { getObject().clear(); }
	public int getSize() { return getObject().size(); }
}
