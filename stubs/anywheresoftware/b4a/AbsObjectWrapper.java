// Stand-in for the B4A runtime (anywheresoftware.b4a): a wrapper around one Android object.
package anywheresoftware.b4a;

public class AbsObjectWrapper<T> {
    private T object;

    /**
     * This gives null before setObject here, whereas B4A's getObject throws an
     * uninitialized-object error.
     */
    public T getObject() {
        return object;
    }

    public void setObject(T object) {
        this.object = object;
    }
}
