// Stand-in for the B4A runtime (anywheresoftware.b4a): the TextView of a layout.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

public class LabelWrapper extends TextViewWrapper<TextView> {
}
