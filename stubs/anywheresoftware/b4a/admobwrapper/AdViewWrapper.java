// Stand-in for the AdMob banner wrapper: ads are not rebuilt here. It loads nothing and shows a plain grey
// view where the banner goes.
package anywheresoftware.b4a.admobwrapper;

import android.graphics.Color;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
    public static final String SIZE_SMART_BANNER = "SMART_BANNER";

    /**
     * eventName, adUnitId and adSize are ignored here; AdMob's wrapper requests an ad for that
     * unit and size.
     */
    public void Initialize2(BA ba, String eventName, String adUnitId, Object adSize) {
        setObject(new View(ba.context));
        getObject().setBackgroundColor(Color.LTGRAY);
    }

    public void LoadAd() {
    }
}
