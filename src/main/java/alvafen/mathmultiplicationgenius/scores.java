/*
 * Score list screen. It uses the same measured-layout wait and shared process-globals start-up as
 * main. Each time it is created it fills one list view through mathcha's _load_scores. The globals
 * event makes a fresh ListViewWrapper before activity_create runs, so every create starts from an
 * empty list rather than adding to an old one.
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

public class scores extends Activity implements B4AActivity{
	public static scores mostCurrent;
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
        // Built only by the first scores instance in a process and shared by later ones.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "alvafen.mathmultiplicationgenius", "alvafen.mathmultiplicationgenius.scores");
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
            // Polls every 5 ms until the layout has a measured width.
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
        activityBA = new BA(this, layout, processBA, "alvafen.mathmultiplicationgenius", "alvafen.mathmultiplicationgenius.scores");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        // Runs the process globals only if no other screen has done so yet in this process.
        main.initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (scores) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // If a newer instance took over during activity_create, this one leaves processBA paused.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

/**
 * Lists each saved score line, in the order played.
 */
public static String  _activity_create(boolean _firstrun) throws Exception{
// The layout is loaded before the list is filled, so the list view it holds exists. This happens
// on every create, because firstrun is not used here.
mostCurrent._activity.LoadLayout("scores",mostCurrent.activityBA);
mostCurrent._mathcha._load_scores(mostCurrent.activityBA,mostCurrent._listview1);
return "";
}
public static String  _globals() throws Exception{
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
return "";
}
}
