// Stand-in for the B4A runtime (anywheresoftware.b4a): keeps the open message box so a pause can close it.
package anywheresoftware.b4a;

import android.app.Dialog;

public class Msgbox {
    public static boolean isDismissing;
    static Dialog current;

    public static void dismiss(boolean isPause) {
        if (current != null && current.isShowing()) {
            isDismissing = true;
            current.dismiss();
        }
        current = null;
    }

    public static void show(Dialog dialog) {
        current = dialog;
        dialog.show();
    }
}
