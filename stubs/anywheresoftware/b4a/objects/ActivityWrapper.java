// Stand-in for the B4A runtime (anywheresoftware.b4a): the activity of a module.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ActivityWrapper {
    private BA ba;

    /**
     * This stub ignores eventName, while B4A raises the activity's events under it.
     */
    public ActivityWrapper(BA ba, String eventName) {
        this.ba = ba;
    }

    public void reinitializeForShell(BA ba, String eventName) {
        this.ba = ba;
    }

    public void LoadLayout(String layoutFile, BA ba) {
        LayoutBuilder.loadLayout(this.ba.vg, layoutFile, ba);
    }

    public void setTitle(CharSequence title) {
        ba.activity.setTitle(title);
    }

    public void Finish() {
        ba.activity.finish();
    }
}
