// Stand-in for the B4A runtime (anywheresoftware.b4a): B4A's List.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class List implements BA.IterableList {
    private ArrayList<Object> list;

    public void Initialize() {
        list = new ArrayList<Object>();
    }

    public void Add(Object item) {
        list.add(item);
    }

    public void AddAll(List other) {
        list.addAll(other.list);
    }

    public Object Get(int index) {
        return list.get(index);
    }

    public void RemoveAt(int index) {
        list.remove(index);
    }

    public int getSize() {
        return list.size();
    }
}
