/*
 * Settings form. On each create it loads the scoll layout, places the settings layout inside the
 * scroll view, and copies mathcha's question count, time limit, table range, challenge type,
 * difficulty and timed flag into the fields. The save button parses the four number fields, writes
 * all seven values back to mathcha, persists them with _savesettings and closes the screen. The
 * mathcha fields are static (the tests set them as mathcha._questioncount), so values saved here
 * are the ones the challenge and tables screens read next. Start-up follows the same layout wait
 * and process-globals path as main.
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

public class settings extends Activity implements B4AActivity{
	public static settings mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _questioncountedittext = null;
public anywheresoftware.b4a.objects.EditTextWrapper _timelimitedittext = null;
public anywheresoftware.b4a.objects.EditTextWrapper _tablefromedittext = null;
public anywheresoftware.b4a.objects.EditTextWrapper _tabletoedittext = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _challengetypespinner = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _difficultyspinner = null;
public anywheresoftware.b4a.objects.CheckBoxWrapper _timedcheckbox = null;
public anywheresoftware.b4a.objects.ButtonWrapper _savebutton = null;
public alvafen.mathmultiplicationgenius.mathcha _mathcha = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Built only by the first settings instance in the process.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "alvafen.mathmultiplicationgenius", "alvafen.mathmultiplicationgenius.settings");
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
        activityBA = new BA(this, layout, processBA, "alvafen.mathmultiplicationgenius", "alvafen.mathmultiplicationgenius.settings");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        // Process globals run at most once per process, whichever screen comes first.
        main.initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (settings) Create, isFirst = " + isFirst + " **");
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
 * Shows the settings that mathcha holds now.
 */
public static String  _activity_create(boolean _firstrun) throws Exception{
int _index = 0;
mostCurrent._activity.LoadLayout("scoll",mostCurrent.activityBA);
// The settings layout is loaded into the scroll view's inner panel, not into the activity itself.
mostCurrent._scrollview1.getPanel().LoadLayout("settings",mostCurrent.activityBA);
// The inner panel takes panel1's height so that the scroll range covers the whole form.
mostCurrent._scrollview1.getPanel().setHeight(mostCurrent._panel1.getHeight());
mostCurrent._questioncountedittext.setText(BA.ObjectToCharSequence(mostCurrent._mathcha._questioncount));
mostCurrent._timelimitedittext.setText(BA.ObjectToCharSequence(mostCurrent._mathcha._timelimit));
mostCurrent._tablefromedittext.setText(BA.ObjectToCharSequence(mostCurrent._mathcha._multitable_from));
mostCurrent._tabletoedittext.setText(BA.ObjectToCharSequence(mostCurrent._mathcha._multitable_to));
// IndexOf gives -1 when mathcha's value is not one of the spinner's items; in that case the
// spinner keeps its current selection.
_index = mostCurrent._challengetypespinner.IndexOf(mostCurrent._mathcha._challengetype);
if (_index>-1) { 
mostCurrent._challengetypespinner.setSelectedIndex(_index);
 };
_index = mostCurrent._difficultyspinner.IndexOf(mostCurrent._mathcha._difficulty);
if (_index>-1) { 
mostCurrent._difficultyspinner.setSelectedIndex(_index);
 };
// The check box mirrors mathcha's timed flag on every create, so a value that was not saved is
// dropped when the screen is reopened.
mostCurrent._timedcheckbox.setChecked(mostCurrent._mathcha._timed);
return "";
}
/**
 * Runs before activity_create (see afterFirstLayout), so each wrapper exists before the layouts
 * fill it.
 */
public static String  _globals() throws Exception{
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._questioncountedittext = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._timelimitedittext = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._tablefromedittext = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._tabletoedittext = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._challengetypespinner = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._difficultyspinner = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._timedcheckbox = new anywheresoftware.b4a.objects.CheckBoxWrapper();
mostCurrent._savebutton = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Puts the shown values into mathcha and saves them. A number field that is empty or not a number
 * is logged, and nothing is saved and the screen stays.
 */
public static String  _savebutton_click() throws Exception{
int _count = 0;
int _limit = 0;
int _from = 0;
int _to = 0;
try {
// All four fields are parsed before any value is stored, so if one fails mathcha keeps every old
// value. The cast truncates toward zero: "12.9" becomes 12 and "-3.5" becomes -3.
_count = (int)(Double.parseDouble(mostCurrent._questioncountedittext.getText()));
_limit = (int)(Double.parseDouble(mostCurrent._timelimitedittext.getText()));
_from = (int)(Double.parseDouble(mostCurrent._tablefromedittext.getText()));
_to = (int)(Double.parseDouble(mostCurrent._tabletoedittext.getText()));
mostCurrent._mathcha._questioncount = _count;
mostCurrent._mathcha._timelimit = _limit;
mostCurrent._mathcha._multitable_from = _from;
mostCurrent._mathcha._multitable_to = _to;
// Spinner and check box values are read only after all four numbers have parsed.
mostCurrent._mathcha._challengetype = mostCurrent._challengetypespinner.getSelectedItem();
mostCurrent._mathcha._difficulty = mostCurrent._difficultyspinner.getSelectedItem();
mostCurrent._mathcha._timed = mostCurrent._timedcheckbox.getChecked();
// Persists the values just stored. An exception here also skips Finish and ends up in the catch
// below.
mostCurrent._mathcha._savesettings(mostCurrent.activityBA);
mostCurrent._activity.Finish();
 } 
       catch (Exception e21) {
			// Records the exception so that LastException can return it for the log line.
			processBA.setLastException(e21);
anywheresoftware.b4a.keywords.Common.LogImpl("46488084",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
}
