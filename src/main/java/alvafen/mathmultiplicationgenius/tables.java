/*
 * Multiplication table screen. Each create loads the tables layout and adds one single-line row
 * per product to its list view, taking the table range from mathcha's static settings. Rows run
 * table by table: t goes from _multitable_from up to _multitable_to inclusive, and each table uses
 * multipliers 1 to 10. Start-up follows the same measured-layout wait and shared process-globals
 * path as main, and the globals event supplies a fresh list before each create.
 */
package alvafen.mathmultiplicationgenius;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;

public class tables extends Activity implements B4AActivity{
	public static tables mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
public alvafen.mathmultiplicationgenius.mathcha _mathcha = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Built only by the first tables instance in the process.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "alvafen.mathmultiplicationgenius", "alvafen.mathmultiplicationgenius.tables");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        processBA.setActivityPaused(true);
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            // Polls every 5 ms until the layout is measured.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    private void afterFirstLayout() {
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "alvafen.mathmultiplicationgenius", "alvafen.mathmultiplicationgenius.tables");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        // Process globals run at most once per process, whichever screen comes first.
        main.initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (tables) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

/**
 * Lists t x 1 to t x 10 for each table t of the settings range.
 */
public static String  _activity_create(boolean _firstrun) throws Exception{
int _t = 0;
int _i = 0;
// The layout must be loaded before rows are added, so that the list view exists.
mostCurrent._activity.LoadLayout("tables",mostCurrent.activityBA);
{
final int step = 1;
// The upper bound is read once, before the loop starts. If from is greater than to, no row is
// added. A range of 2 to 3 gives 20 rows, from 2 x 1 = 2 through 3 x 10 = 30.
final int limit = mostCurrent._mathcha._multitable_to;
// step is always 1, so only the first half of the condition can ever hold.
for (_t = mostCurrent._mathcha._multitable_from ; (step > 0 && _t <= limit) || (step < 0 && _t >= limit); _t = ((int)(0 + _t + step)) ) {
{
final int step2 = 1;
final int limit2 = (int) (10);
for (_i = (int) (1) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
// Each row reads like 7 x 8 = 56, using int arithmetic for the product.
mostCurrent._listview1.AddSingleLine(BA.ObjectToCharSequence(BA.NumberToString(_t)+" x "+BA.NumberToString(_i)+" = "+BA.NumberToString(_t*_i)));
 }
};
 }
};
return "";
}
public static String  _globals() throws Exception{
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
return "";
}
}
