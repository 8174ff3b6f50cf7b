// Stand-in for the B4A runtime (anywheresoftware.b4a): the EditText of a layout.
package anywheresoftware.b4a.objects;

import android.widget.EditText;

/**
 * This adds no members such as InputType or SingleLine, unlike B4A's EditText.
 */
public class EditTextWrapper extends TextViewWrapper<EditText> {
}
