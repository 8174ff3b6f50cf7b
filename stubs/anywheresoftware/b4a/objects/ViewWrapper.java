// Stand-in for the B4A runtime (anywheresoftware.b4a): a view of a loaded layout, bound to a module field.
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The background colour. */
    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    /** The designed height, known before the first layout pass. */
    public int getHeight() {
        return getObject().getLayoutParams().height;
    }

    public void setHeight(int height) {
        getObject().getLayoutParams().height = height;
        getObject().requestLayout();
    }
}
