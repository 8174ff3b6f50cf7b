// Stand-in for the B4A runtime (anywheresoftware.b4a): a ListView of one-line rows.
package anywheresoftware.b4a.objects;

import android.widget.ArrayAdapter;
import android.widget.ListView;

public class ListViewWrapper extends ViewWrapper<ListView> {
    @SuppressWarnings("unchecked")
    public void AddSingleLine(CharSequence text) {
        if (getObject().getAdapter() == null)
            getObject().setAdapter(new ArrayAdapter<CharSequence>(getObject().getContext(), android.R.layout.simple_list_item_1));
        ((ArrayAdapter<CharSequence>) getObject().getAdapter()).add(text);
    }
}
