// Stand-in for the B4A runtime (anywheresoftware.b4a): the Button of a layout.
package anywheresoftware.b4a.objects;

import android.widget.Button;

public class ButtonWrapper extends TextViewWrapper<Button> {
}
