// Stand-in for the B4A runtime (anywheresoftware.b4a): a Spinner whose items the layout gives.
package anywheresoftware.b4a.objects;

import android.widget.Spinner;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
    public String getSelectedItem() {
        return String.valueOf(getObject().getSelectedItem());
    }

    public void setSelectedIndex(int index) {
        getObject().setSelection(index);
    }

    /** The index of the item with this text, or -1. */
    public int IndexOf(String value) {
        for (int i = 0; i < getObject().getCount(); i++) {
            if (String.valueOf(getObject().getItemAtPosition(i)).equals(value))
                return i;
        }
        return -1;
    }
}
