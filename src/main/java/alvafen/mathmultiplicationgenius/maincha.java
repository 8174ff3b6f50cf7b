/*
 * Runs a multiplication challenge screen. It shows a three-slot equation from the shared mathcha
 * state, offers four shuffled answer buttons on Easy difficulty, checks each typed or tapped
 * answer, and counts elapsed time with a one-second timer. The upper part is the B4A activity
 * shell: it creates the process-wide BA once, waits until the root layout has a size, then raises
 * globals, activity_create and activity_resume, and routes keys, menus, permissions and
 * pause/resume to handlers by lowercase event name. The underscore methods below are those
 * handlers; they reach views through the static mostCurrent, so they only work while an instance
 * is current. Challenge progress lives in static counters here and in fields of mathcha, and
 * several reset paths clear them and put Start back on the next button.
 */
package alvafen.mathmultiplicationgenius;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class maincha extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared on a real pause. The static handlers below
	 * dereference it to reach whichever instance is in front, so they are only valid while it is
	 * non-null.
	 */
	public static maincha mostCurrent;
	/**
	 * Guards WaitForLayout so that creation finishes once per onCreate; each onCreate resets it to
	 * false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has run in this process. It is passed to
	 * activity_create as the first-run flag and decides whether the shell-mode SHELL event is
	 * raised.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created by the first onCreate and reused by later instances; all event
	 * raising and hooks go through it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing, so that a later onCreate can
     * finish it; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * process paused.
     */
    public static boolean dontPause;
    /**
     * Cached result of looking up activity_keypress. Null means not yet looked up, so the lookup
     * runs at most once per instance.
     */
    private Boolean onKeySubExist = null;
    /**
     * Same caching as onKeySubExist, for activity_keyup.
     */
    private Boolean onKeyUpSubExist = null;
    
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Created in _process_globals. Each time a question is shown it is reinitialized with event name
 * Timer1 and a 1000 ms interval, so _timer1_tick runs about once a second while it is enabled.
 */
public static Timer _challengetimer = null;
/**
 * Seconds within the current minute, as shown in the timer label; _timer1_tick wraps it from 60
 * back to 0.
 */
public static int _elapsedseconds = 0;
/**
 * Whole minutes elapsed; _timer1_tick raises it when _elapsedseconds reaches 60.
 */
public static int _counter_min = 0;
/**
 * Total seconds since the challenge started, never wrapped; it is passed with the minute and
 * second counters to mathcha._hasnextquestion.
 */
public static int _counter_tot = 0;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _adpanel = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview = null;
public anywheresoftware.b4a.objects.LabelWrapper _alabel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _ansabutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _ansbbutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _anscbutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _ansdbutton = null;
public anywheresoftware.b4a.objects.EditTextWrapper _ansedittext = null;
public anywheresoftware.b4a.objects.ButtonWrapper _backbutton = null;
public anywheresoftware.b4a.objects.LabelWrapper _blabel = null;
public anywheresoftware.b4a.objects.LabelWrapper _clabel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _nextbutton = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _questionnolabel = null;
public anywheresoftware.b4a.objects.LabelWrapper _timerlabel = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _stoptimerimageview = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _exitimageview = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _scoreimageview = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _settingsimageview = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _tablesimageview = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _starttimerimageview = null;
public anywheresoftware.b4a.objects.LabelWrapper _privacypolicylabel = null;
/**
 * Assigned only when the privacy label is clicked, just before the intent is built.
 */
public static String _privacypolicyurl = "";
public alvafen.mathmultiplicationgenius.main _main = null;
public alvafen.mathmultiplicationgenius.starter _starter = null;
public alvafen.mathmultiplicationgenius.settings _settings = null;
/**
 * The handlers read and reset all question values, answer counts and challenge settings through
 * this module reference.
 */
public alvafen.mathmultiplicationgenius.mathcha _mathcha = null;
public alvafen.mathmultiplicationgenius.tables _tables = null;
public alvafen.mathmultiplicationgenius.scores _scores = null;

    /**
     * Makes this the current instance and, on first launch, creates the process BA; on a later
     * launch it instead finishes a previous instance that is still alive. It then installs an
     * empty BALayout and schedules WaitForLayout, leaving the rest of creation to
     * afterFirstLayout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "alvafen.mathmultiplicationgenius", "alvafen.mathmultiplicationgenius.maincha");
            processBA.loadHtSubs(this.getClass());
            // Screen density is recorded once, when the process BA is created, for dip scaling.
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity p = previousOne.get();
            // The p != this check keeps a relaunched instance from finishing itself.
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (maincha).");
                p.finish();
            }
        }
        // The process stays marked as paused until afterFirstLayout clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Dropped so the process BA keeps no link to an older instance's BA until afterFirstLayout
        // sets a new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is posted here only when startFromActivity returns true; otherwise only
        // the helper holds wl.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    // Polls until the root layout has a size, then completes creation.
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Copies the measured size into the layout params so the root keeps exactly that size
            // from now on.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            // Set before the call so that a second queued run returns at the top.
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Builds the activity BA bound to the measured layout, then raises globals, activity_create
     * and activity_resume in that order. activity_create dereferences the view fields that
     * _globals fills, and they start out null, so swapping those two calls would fail.
     */
    private void afterFirstLayout() {
        // A newer instance may have been created while this one waited for layout; only the
        // current one continues.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "alvafen.mathmultiplicationgenius", "alvafen.mathmultiplicationgenius.maincha");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Only in shell mode: SHELL is raised once per process, and CREATE receives the new BA,
        // the activity wrapper and the density, after which the wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "alvafen.mathmultiplicationgenius.maincha", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (maincha) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared right after the first activity_create, so later creations get false.
        isFirst = false;
        // Checked again because mostCurrent may have changed while activity_create ran.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (maincha) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is invalidated through reflection, so items added
        // during create appear; any failure is only printed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Collects items before the menu is built; onCreateOptionsMenu turns each one into a platform
     * menu entry.
     */
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    /**
     * A hook that returns true takes over the menu entirely. Otherwise each collected item becomes
     * an entry whose click raises "<eventname>_click". With no items the method returns false and
     * no menu is shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when activity_actionbarhomeclick exists.
            // Reflection keeps this call from failing where ActionBar is absent, and any exception
            // is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            android.view.MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                try {
                    if (bmi.addToBar) {
                        // Places the item in the action bar when it fits.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Event names are lowercased with BA.cul before subs are looked up by name.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    /**
     * The home button raises activity_actionbarhomeclick and is consumed; other items go to the
     * default handling, and their clicks reach the listeners set in onCreateOptionsMenu.
     */
    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    /**
     * Raised only when a handler exists, passing the new focus state.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Raises "<name>_click" from the UI with the item title as sender, and always consumes the
     * click.
     */
    private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
        private final String eventName;
        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }
        public boolean onMenuItemClick(android.view.MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Returns the class object of this activity.
     */
    public static Class<?> getObject() {
        return maincha.class;
    }

    /**
     * A hook may consume the key first. When activity_keypress exists, the back key on API 18 and
     * later is consumed at once and handled by a posted HandleKeyDelayed, while other keys are
     * handled inline. An inline false result passes the key on to Android's default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // Back key is delivered later on newer Android versions
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Raises activity_keypress, and a null or true result consumes the key. A false result for the
     * back key finishes the activity, so a handler must return true to keep this screen open on
     * back. When the object is posted, the result is ignored because the key was already consumed.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    /**
     * Same pattern as onKeyDown, but for activity_keyup and without a delayed path; a null or true
     * result consumes the key.
     */
    @Override
    public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Stores the new intent so that later getIntent calls see it, then lets hooks react.
     */
    @Override
    public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    /**
     * Only the current, fully created instance reports a pause. Open message boxes are dismissed,
     * and activity_pause receives whether the activity is finishing. Unless dontPause is set, the
     * process is marked paused and mostCurrent is cleared, after which the static handlers have no
     * instance to use.
     */
    @Override
    public void onPause() {
        super.onPause();
        // _activity stays null until afterFirstLayout, so a pause that happens while waiting for
        // layout raises nothing.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (maincha) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (maincha) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that paused without finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    /**
     * Makes this instance current again. If creation has already finished, activity_resume is
     * posted rather than raised directly. On first start activityBA is still null, and
     * afterFirstLayout raises the first resume itself, so the event is not raised twice.
     */
    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Holds the instance weakly, so a queued message does not keep a destroyed activity reachable.
     * It raises activity_resume only if that instance is still current when the message runs.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            maincha mc = mostCurrent;
            if (mc == null || mc != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (maincha) Resume **");
            if (mc != mostCurrent)
                return;
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
        }
    }

    /**
     * Results go to the process BA first, then to hooks, which receive only the request and result
     * codes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    /**
     * Raises the globals sub, _globals below, so each new instance gets fresh view wrappers.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    /**
     * Each event carries the permission name and true when it was granted; the request code is not
     * passed on.
     */
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            // One event is raised per permission. permissions and grantResults are read at the same
            // index, so they must be the same length.
            Object[] o = new Object[] {permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    /**
     * Calls initializeProcessGlobals on the package's main class by reflection. Any failure,
     * including a missing class, is rethrown as a RuntimeException out of afterFirstLayout.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Loads the scroll layout, then the maincha layout into the scroll panel, and sizes that panel to
 * panel1 so the whole form can scroll. It clears every counter and question value, so each
 * creation starts idle with a Start button. Answer buttons are visible only on Easy. Last, it adds
 * a smart banner ad whose height depends on screen size and orientation.
 */
public static String  _activity_create(boolean _firstrun) throws Exception{
int _newheight = 0;
mostCurrent._activity.LoadLayout("scroll",mostCurrent.activityBA);
mostCurrent._scrollview1.getPanel().LoadLayout("maincha",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Math Multiplication Genius"));
// Sizing the inner panel to panel1's height gives the scroll view the full form height to scroll
// through.
mostCurrent._scrollview1.getPanel().setHeight(mostCurrent._panel1.getHeight());
mostCurrent._scrollview1.setScrollPosition(mostCurrent._panel1.getHeight());
_elapsedseconds = (int) (0);
_counter_min = (int) (0);
_counter_tot = (int) (0);
// Question values are cleared here, so a newly created screen never shows a leftover question.
mostCurrent._mathcha._noofquestions_current = (int) (0);
mostCurrent._questionnolabel.setText(BA.ObjectToCharSequence(""));
mostCurrent._mathcha._answer_q = (int) (0);
mostCurrent._mathcha._pendingtext = BA.NumberToString(0);
mostCurrent._mathcha._multipy_a = "";
mostCurrent._mathcha._multipy_b = "";
mostCurrent._mathcha._multipy_c = "";
mostCurrent._mathcha._multipy_ans = (int) (0);
mostCurrent._mathcha._mul_a = (int) (0);
mostCurrent._mathcha._mul_b = (int) (0);
mostCurrent._mathcha._mul_c = (int) (0);
mostCurrent._mathcha._mul_ans = 0;
mostCurrent._mathcha._guss_a = (int) (0);
mostCurrent._mathcha._guss_b = (int) (0);
mostCurrent._mathcha._guss_c = (int) (0);
mostCurrent._mathcha._guss_d = (int) (0);
mostCurrent._questionnolabel.setText(BA.ObjectToCharSequence(""));
// "." is the placeholder for every slot and button when no question is shown. The answer check
// looks for "?", so placeholders never match.
mostCurrent._alabel.setText(BA.ObjectToCharSequence("."));
mostCurrent._blabel.setText(BA.ObjectToCharSequence("."));
mostCurrent._clabel.setText(BA.ObjectToCharSequence("."));
mostCurrent._ansabutton.setText(BA.ObjectToCharSequence("."));
mostCurrent._ansbbutton.setText(BA.ObjectToCharSequence("."));
mostCurrent._anscbutton.setText(BA.ObjectToCharSequence("."));
mostCurrent._ansdbutton.setText(BA.ObjectToCharSequence("."));
mostCurrent._nextbutton.setText(BA.ObjectToCharSequence("Start"));
// Easy is answered by tapping one of four buttons; any other difficulty hides them and leaves only
// the text field.
if ((mostCurrent._mathcha._difficulty).equals("Easy")) { 
mostCurrent._ansabutton.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ansbbutton.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._anscbutton.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ansdbutton.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._ansabutton.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ansbbutton.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._anscbutton.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ansdbutton.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._adview.Initialize2(mostCurrent.activityBA,"banner","ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",mostCurrent._adview.SIZE_SMART_BANNER);
// Banner height depends on screen size and orientation
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) { 
// Example: a screen under 6 inches in landscape, where 100%x exceeds 100%y, gets a 32 dip banner,
// and the same screen in portrait gets 50 dip. A screen of 6 inches or more gets 90 dip in either
// orientation.
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
_newheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32));
 }else {
_newheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 };
 }else {
_newheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 };
// The banner spans the full width at the top-left of adpanel, with the height chosen above.
mostCurrent._adpanel.AddView((android.view.View)(mostCurrent._adview.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_newheight);
mostCurrent._adview.LoadAd();
return "";
}
/**
 * Does nothing on pause; the counters are static fields and keep their values.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Resets the display only when all three time counters are zero, which is how this screen tells
 * that no timed challenge is under way; otherwise the shown question and timer stay. Button
 * visibility is always refreshed from difficulty, so a difficulty changed while away takes effect
 * on return.
 */
public static String  _activity_resume() throws Exception{
if (_elapsedseconds==0 && _counter_min==0 && _counter_tot==0) { 
// The counters are also all zero in the first second after Start, before the first tick, so
// returning within that second clears the shown question.
_challengetimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mathcha._noofquestions_current = (int) (0);
mostCurrent._mathcha._answer_q = (int) (0);
mostCurrent._mathcha._pendingtext = BA.NumberToString(0);
mostCurrent._mathcha._multipy_a = "";
mostCurrent._mathcha._multipy_b = "";
mostCurrent._mathcha._multipy_c = "";
mostCurrent._mathcha._multipy_ans = (int) (0);
mostCurrent._mathcha._mul_a = (int) (0);
mostCurrent._mathcha._mul_b = (int) (0);
mostCurrent._mathcha._mul_c = (int) (0);
mostCurrent._mathcha._mul_ans = 0;
mostCurrent._mathcha._guss_a = (int) (0);
mostCurrent._mathcha._guss_b = (int) (0);
mostCurrent._mathcha._guss_c = (int) (0);
mostCurrent._mathcha._guss_d = (int) (0);
mostCurrent._questionnolabel.setText(BA.ObjectToCharSequence(""));
mostCurrent._alabel.setText(BA.ObjectToCharSequence("."));
mostCurrent._blabel.setText(BA.ObjectToCharSequence("."));
mostCurrent._clabel.setText(BA.ObjectToCharSequence("."));
mostCurrent._ansabutton.setText(BA.ObjectToCharSequence("."));
mostCurrent._ansbbutton.setText(BA.ObjectToCharSequence("."));
mostCurrent._anscbutton.setText(BA.ObjectToCharSequence("."));
mostCurrent._ansdbutton.setText(BA.ObjectToCharSequence("."));
// Shows "0 min : 0 sec", since every counter is zero in this branch.
mostCurrent._timerlabel.setText(BA.ObjectToCharSequence(BA.NumberToString(_counter_min)+" min : "+BA.NumberToString(_elapsedseconds)+" sec"));
mostCurrent._nextbutton.setText(BA.ObjectToCharSequence("Start"));
// Black removes any red or blue answer colouring left by _ansedittext_textchanged.
mostCurrent._clabel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._blabel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._alabel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
if ((mostCurrent._mathcha._difficulty).equals("Easy")) { 
mostCurrent._ansabutton.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ansbbutton.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._anscbutton.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ansdbutton.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._ansabutton.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ansbbutton.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._anscbutton.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ansdbutton.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _adpanel_click() throws Exception{
return "";
}
/**
 * Copies the button's text into the answer field. That change fires _ansedittext_textchanged,
 * which does the checking, so the four button handlers hold no logic of their own.
 */
public static String  _ansabutton_click() throws Exception{
mostCurrent._ansedittext.setText(BA.ObjectToCharSequence(mostCurrent._ansabutton.getText()));
return "";
}
public static String  _ansbbutton_click() throws Exception{
mostCurrent._ansedittext.setText(BA.ObjectToCharSequence(mostCurrent._ansbbutton.getText()));
return "";
}
public static String  _anscbutton_click() throws Exception{
mostCurrent._ansedittext.setText(BA.ObjectToCharSequence(mostCurrent._anscbutton.getText()));
return "";
}
public static String  _ansdbutton_click() throws Exception{
mostCurrent._ansedittext.setText(BA.ObjectToCharSequence(mostCurrent._ansdbutton.getText()));
return "";
}
/**
 * Checks the answer whenever the field text changes, whether it was typed or set by an answer
 * button. mathcha._checkanswer runs first. Then, on Easy only, the "?" slot turns blue showing the
 * given answer when it matches, or red showing the correct answer when it does not. Constant
 * challenges compare against the integer multipy_ans, and Variable ones against mul_ans formatted
 * the same way as the buttons. Any exception is stored, logged and not rethrown.
 */
public static String  _ansedittext_textchanged(String _old,String _new) throws Exception{
String _ans = "";
anywheresoftware.b4a.objects.LabelWrapper _targetlbl = null;
try {
_ans = mostCurrent._ansedittext.getText();
// Clearing the field for the next question fires this event with empty text; this check keeps that
// empty text from being treated as an answer.
if ((_ans).equals("") == false) { 
mostCurrent._mathcha._checkanswer(mostCurrent.activityBA,mostCurrent._ansedittext);
// The label showing "?" is the one to be answered
_targetlbl = new anywheresoftware.b4a.objects.LabelWrapper();
// Slots are checked c, b, a in that order, so if several show "?", alabel wins. If none does, the
// new wrapper created above stays the target.
if ((mostCurrent._clabel.getText()).equals("?")) { 
_targetlbl = mostCurrent._clabel;
 };
if ((mostCurrent._blabel.getText()).equals("?")) { 
_targetlbl = mostCurrent._blabel;
 };
if ((mostCurrent._alabel.getText()).equals("?")) { 
_targetlbl = mostCurrent._alabel;
 };
if ((mostCurrent._mathcha._challengetype).equals("Constant")) { 
if ((mostCurrent._mathcha._difficulty).equals("Easy")) { 
// Example: with multipy_ans 12, the answer "12" shows a blue 12, while "13" shows a red 12.
if ((_ans).equals(BA.NumberToString(mostCurrent._mathcha._multipy_ans))) { 
_targetlbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_targetlbl.setText(BA.ObjectToCharSequence(_ans));
 }else {
_targetlbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_targetlbl.setText(BA.ObjectToCharSequence(mostCurrent._mathcha._multipy_ans));
 };
 };
 };
if ((mostCurrent._mathcha._challengetype).equals("Variable")) { 
if ((mostCurrent._mathcha._difficulty).equals("Easy")) { 
if ((_ans).equals(anywheresoftware.b4a.keywords.Common.NumberFormat(mostCurrent._mathcha._mul_ans,(int) (0),(int) (2)))) { 
_targetlbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_targetlbl.setText(BA.ObjectToCharSequence(_ans));
 }else {
_targetlbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_targetlbl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(mostCurrent._mathcha._mul_ans,(int) (0),(int) (2))));
 };
 };
 };
 };
 } 
       catch (Exception e143) {
			processBA.setLastException(e143);
anywheresoftware.b4a.keywords.Common.LogImpl("44390959",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Starts the confirm-and-reset resumable sub. It runs up to the dialog and returns, and finishes
 * later when the dialog result arrives. The parent is null because the sub uses only static fields
 * reached through maincha.
 */
public static void  _backbutton_click() throws Exception{
ResumableSub_BackButton_Click rsub = new ResumableSub_BackButton_Click(null);
rsub.resume(processBA, null);
}
/**
 * Awaits a dialog as a state machine: each resume call loops through the switch from the saved
 * state until it reaches a return. States 3 and 11 sit on either side of WaitFor, 4 and 6 handle
 * the confirmation branch, 9 logs an exception, and 10 ends at -1. While catchState is 9, an
 * exception is stored and logged instead of thrown.
 */
public static class ResumableSub_BackButton_Click extends BA.ResumableSub {
public ResumableSub_BackButton_Click(alvafen.mathmultiplicationgenius.maincha parent) {
this.parent = parent;
}
alvafen.mathmultiplicationgenius.maincha parent;
String _res = "";
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each "if (true) break" leaves the switch, and the loop then runs the newly set state.
    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 10;
this.catchState = 9;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 9;
_res = "";
_res = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Are you sure you want to reset this challenge?"),BA.ObjectToCharSequence("Restart Challenge"),"Yes","No","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"clock_stop.png"),maincha.processBA,anywheresoftware.b4a.keywords.Common.True));
// WaitFor registers this sub for the msgbox_result event. Returning here suspends it, and the next
// resume call starts at state 11 with the dialog result in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", maincha.processBA, this, null);
this.state = 11;
return;
case 11:
this.state = 4;
_result = (Integer) result[0];
if (true) break;

case 4:
this.state = 7;
// Only Yes resets. Any other response goes straight to state 7 and leaves the challenge running.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// Stopping the timer first keeps _timer1_tick from counting again after the counters are zeroed.
maincha._challengetimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
maincha._elapsedseconds = (int) (0);
maincha._counter_min = (int) (0);
maincha._counter_tot = (int) (0);
maincha.mostCurrent._mathcha._noofquestions_current = (int) (0);
maincha.mostCurrent._mathcha._answer_q = (int) (0);
maincha.mostCurrent._mathcha._pendingtext = BA.NumberToString(0);
maincha.mostCurrent._mathcha._multipy_a = "";
maincha.mostCurrent._mathcha._multipy_b = "";
maincha.mostCurrent._mathcha._multipy_c = "";
maincha.mostCurrent._mathcha._multipy_ans = (int) (0);
maincha.mostCurrent._mathcha._mul_a = (int) (0);
maincha.mostCurrent._mathcha._mul_b = (int) (0);
maincha.mostCurrent._mathcha._mul_c = (int) (0);
maincha.mostCurrent._mathcha._mul_ans = 0;
maincha.mostCurrent._mathcha._guss_a = (int) (0);
maincha.mostCurrent._mathcha._guss_b = (int) (0);
maincha.mostCurrent._mathcha._guss_c = (int) (0);
maincha.mostCurrent._mathcha._guss_d = (int) (0);
maincha.mostCurrent._questionnolabel.setText(BA.ObjectToCharSequence(""));
maincha.mostCurrent._alabel.setText(BA.ObjectToCharSequence("."));
maincha.mostCurrent._blabel.setText(BA.ObjectToCharSequence("."));
maincha.mostCurrent._clabel.setText(BA.ObjectToCharSequence("."));
maincha.mostCurrent._ansabutton.setText(BA.ObjectToCharSequence("."));
maincha.mostCurrent._ansbbutton.setText(BA.ObjectToCharSequence("."));
maincha.mostCurrent._anscbutton.setText(BA.ObjectToCharSequence("."));
maincha.mostCurrent._ansdbutton.setText(BA.ObjectToCharSequence("."));
maincha.mostCurrent._timerlabel.setText(BA.ObjectToCharSequence(BA.NumberToString(maincha._counter_min)+" min : "+BA.NumberToString(maincha._elapsedseconds)+" sec"));
maincha.mostCurrent._nextbutton.setText(BA.ObjectToCharSequence("Start"));
maincha.mostCurrent._clabel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
maincha.mostCurrent._blabel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
maincha.mostCurrent._alabel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Clearing the field fires _ansedittext_textchanged with empty text, which it skips.
maincha.mostCurrent._ansedittext.setText(BA.ObjectToCharSequence(""));
 if (true) break;

case 7:
this.state = 10;
 if (true) break;

// Reached through catchState: logs the stored exception, then goes to the end state.
case 9:
this.state = 10;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("44325420",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(maincha.mostCurrent.activityBA)),(int) (0));
 if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
 if (true) break;

            }
        }
        catch (Exception e0) {
            // With catchState 0 the exception leaves the sub; otherwise the next loop turn
            // continues at catchState.
            if (this.catchState == 0)
                throw e0;
            this.state = this.catchState;
            maincha.processBA.setLastException(e0);
        }
    }
}
}
/**
 * Has no body; the resumable subs take the dialog result from their WaitFor resume, at state 11.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Finishing leads to onPause with isFinishing true, so activity_pause gets UserClosed true; the
 * static counters keep their values.
 */
public static String  _exitimageview_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Gives the current instance a new wrapper for each view field before any layout loads.
 * initializeGlobals calls it on every creation, so no wrapper carries over from an earlier
 * instance.
 */
public static String  _globals() throws Exception{
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._adpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._adview = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._alabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ansabutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._ansbbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._anscbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._ansdbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._ansedittext = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._backbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._blabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._clabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._nextbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel5 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._questionnolabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._timerlabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._stoptimerimageview = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._exitimageview = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._scoreimageview = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._settingsimageview = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._tablesimageview = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._starttimerimageview = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._privacypolicylabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._privacypolicyurl = "";
return "";
}
/**
 * Advances the challenge. If mathcha._hasnextquestion reports another question from the total
 * seconds, minutes and seconds, this shows the new values in the three slots and builds four
 * choices. It fills the buttons on Easy, updates the question label and restarts the timer.
 * Otherwise it saves the score, stops the timer, shows a summary dialog and resets everything to
 * the idle Start state.
 */
public static String  _nextbutton_click() throws Exception{
List _choices = null;
List _shuffledchoices = null;
BA.IterableList _order = null;
int _i = 0;
try {
// The slots and choices below are read from mathcha fields after this call returns true.
if (mostCurrent._mathcha._hasnextquestion(mostCurrent.activityBA,_counter_tot,_counter_min,_elapsedseconds)) { 
_choices = new List();
_choices.Initialize();
_shuffledchoices = new List();
_shuffledchoices.Initialize();
if ((mostCurrent._mathcha._challengetype).equals("Constant")) { 
mostCurrent._alabel.setText(BA.ObjectToCharSequence(mostCurrent._mathcha._multipy_a));
mostCurrent._blabel.setText(BA.ObjectToCharSequence(mostCurrent._mathcha._multipy_b));
mostCurrent._clabel.setText(BA.ObjectToCharSequence(mostCurrent._mathcha._multipy_c));
// The choices are answer+1, answer+2, answer-1 and the answer itself; for example, multipy_ans 12
// gives 13, 14, 11, 12 before shuffling.
_choices.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{(int) (anywheresoftware.b4a.keywords.Common.Round(mostCurrent._mathcha._multipy_ans+1)),(int) (anywheresoftware.b4a.keywords.Common.Round(mostCurrent._mathcha._multipy_ans+2)),(int) (anywheresoftware.b4a.keywords.Common.Round(mostCurrent._mathcha._multipy_ans-1)),(int) (anywheresoftware.b4a.keywords.Common.Round(mostCurrent._mathcha._multipy_ans))}));
// Shuffle the four choices
_order = mostCurrent._mathcha._randomsample(mostCurrent.activityBA,(int) (0),(int) (3),(int) (4));
// Each entry of _order is used as an index into _choices, and the buttons read shuffled entries 0
// to 3, so the sample must hold four indexes between 0 and 3.
final int size171 = _order.getSize();
for (_i = 0; _i < size171; _i++) {
_shuffledchoices.Add((int) (BA.ObjectToNumber(_choices.Get((int) (BA.ObjectToNumber(_order.Get(_i)))))));
 }
 };
if ((mostCurrent._mathcha._challengetype).equals("Variable")) { 
mostCurrent._alabel.setText(BA.ObjectToCharSequence(mostCurrent._mathcha._mul_a));
mostCurrent._blabel.setText(BA.ObjectToCharSequence(mostCurrent._mathcha._mul_b));
mostCurrent._clabel.setText(BA.ObjectToCharSequence(mostCurrent._mathcha._mul_c));
// Variable challenges use the double mul_ans; for example, 2.5 gives 3.5, 4.5, 1.5 and 2.5.
_choices.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{mostCurrent._mathcha._mul_ans+1,mostCurrent._mathcha._mul_ans+2,mostCurrent._mathcha._mul_ans-1,mostCurrent._mathcha._mul_ans}));
_order = mostCurrent._mathcha._randomsample(mostCurrent.activityBA,(int) (0),(int) (3),(int) (4));
final int size191 = _order.getSize();
for (_i = 0; _i < size191; _i++) {
// Formatted with NumberFormat(…, 0, 2) to match the comparison in _ansedittext_textchanged.
_shuffledchoices.Add(anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(_choices.Get((int) (BA.ObjectToNumber(_order.Get(_i))))),(int) (0),(int) (2)));
 }
 };
if ((mostCurrent._mathcha._difficulty).equals("Easy")) { 
mostCurrent._ansabutton.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ansbbutton.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._anscbutton.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ansdbutton.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ansabutton.setText(BA.ObjectToCharSequence(_shuffledchoices.Get((int) (0))));
mostCurrent._ansbbutton.setText(BA.ObjectToCharSequence(_shuffledchoices.Get((int) (1))));
mostCurrent._anscbutton.setText(BA.ObjectToCharSequence(_shuffledchoices.Get((int) (2))));
mostCurrent._ansdbutton.setText(BA.ObjectToCharSequence(_shuffledchoices.Get((int) (3))));
 }else {
mostCurrent._ansabutton.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ansbbutton.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._anscbutton.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ansdbutton.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// An untimed challenge shows, for example, "3 of 10" from noofquestions_current and questioncount;
// a timed one shows only the current number.
if (mostCurrent._mathcha._timed==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._questionnolabel.setText(BA.ObjectToCharSequence(BA.NumberToString(mostCurrent._mathcha._noofquestions_current)+" of "+BA.NumberToString(mostCurrent._mathcha._questioncount)));
 }else {
mostCurrent._questionnolabel.setText(BA.ObjectToCharSequence(mostCurrent._mathcha._noofquestions_current));
 };
mostCurrent._nextbutton.setText(BA.ObjectToCharSequence("Next"));
// Clearing the field fires _ansedittext_textchanged with empty text, which it skips.
mostCurrent._ansedittext.setText(BA.ObjectToCharSequence(""));
// Reinitializing leaves the counters untouched, so time keeps adding up across questions.
_challengetimer.Initialize(processBA,"Timer1",(long) (1000));
_challengetimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// Resets the colour of whichever slot now shows "?", since it may still be red or blue from the
// previous answer.
if ((mostCurrent._clabel.getText()).equals("?")) { 
mostCurrent._clabel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
if ((mostCurrent._blabel.getText()).equals("?")) { 
mostCurrent._blabel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
if ((mostCurrent._alabel.getText()).equals("?")) { 
mostCurrent._alabel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
 }else {
if (mostCurrent._mathcha._timed==anywheresoftware.b4a.keywords.Common.False) { 
// An untimed challenge saves questioncount and a timed one saves timelimit, each along with the
// timer label text and the number of answered questions.
mostCurrent._mathcha._save_scores(mostCurrent.activityBA,mostCurrent._timerlabel.getText(),BA.NumberToString(mostCurrent._mathcha._questioncount),BA.NumberToString(mostCurrent._mathcha._answer_q));
 }else {
mostCurrent._mathcha._save_scores(mostCurrent.activityBA,mostCurrent._timerlabel.getText(),BA.NumberToString(mostCurrent._mathcha._timelimit),BA.NumberToString(mostCurrent._mathcha._answer_q));
 };
_challengetimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._mathcha._timed==anywheresoftware.b4a.keywords.Common.False) { 
// Example: 1 minute 5 seconds with 8 of 10 answered reads "Time taken (mins:secs): 1:5",
// "Questions Answered: 8", "Total Questions: 10"; seconds are not zero-padded.
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Time taken (mins:secs): "+BA.NumberToString(_counter_min)+":"+BA.NumberToString(_elapsedseconds)+"\n"+"Questions Answered: "+BA.NumberToString(mostCurrent._mathcha._answer_q)+"\n"+"Total Questions: "+BA.NumberToString(mostCurrent._mathcha._questioncount)),BA.ObjectToCharSequence("Challenge"),processBA);
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Time taken (mins:secs): "+BA.NumberToString(_counter_min)+":"+BA.NumberToString(_elapsedseconds)+"\n"+"Questions Answered: "+BA.NumberToString(mostCurrent._mathcha._answer_q)+"\n"+"Time limit (mins): "+BA.NumberToString(mostCurrent._mathcha._timelimit)),BA.ObjectToCharSequence("Challenge"),processBA);
 };
// The counters are cleared only after the dialog text, which reads them, has been built.
_elapsedseconds = (int) (0);
_counter_min = (int) (0);
_counter_tot = (int) (0);
mostCurrent._mathcha._noofquestions_current = (int) (0);
mostCurrent._mathcha._answer_q = (int) (0);
mostCurrent._mathcha._pendingtext = BA.NumberToString(0);
mostCurrent._mathcha._multipy_a = "";
mostCurrent._mathcha._multipy_b = "";
mostCurrent._mathcha._multipy_c = "";
mostCurrent._mathcha._multipy_ans = (int) (0);
mostCurrent._mathcha._mul_a = (int) (0);
mostCurrent._mathcha._mul_b = (int) (0);
mostCurrent._mathcha._mul_c = (int) (0);
mostCurrent._mathcha._mul_ans = 0;
mostCurrent._mathcha._guss_a = (int) (0);
mostCurrent._mathcha._guss_b = (int) (0);
mostCurrent._mathcha._guss_c = (int) (0);
mostCurrent._mathcha._guss_d = (int) (0);
mostCurrent._questionnolabel.setText(BA.ObjectToCharSequence(""));
mostCurrent._alabel.setText(BA.ObjectToCharSequence("."));
mostCurrent._blabel.setText(BA.ObjectToCharSequence("."));
mostCurrent._clabel.setText(BA.ObjectToCharSequence("."));
mostCurrent._ansabutton.setText(BA.ObjectToCharSequence("."));
mostCurrent._ansbbutton.setText(BA.ObjectToCharSequence("."));
mostCurrent._anscbutton.setText(BA.ObjectToCharSequence("."));
mostCurrent._ansdbutton.setText(BA.ObjectToCharSequence("."));
mostCurrent._timerlabel.setText(BA.ObjectToCharSequence(BA.NumberToString(_counter_min)+" min : "+BA.NumberToString(_elapsedseconds)+" sec"));
mostCurrent._nextbutton.setText(BA.ObjectToCharSequence("Start"));
mostCurrent._ansedittext.setText(BA.ObjectToCharSequence(""));
mostCurrent._clabel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._blabel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._alabel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
 } 
       catch (Exception e95) {
			processBA.setLastException(e95);
anywheresoftware.b4a.keywords.Common.LogImpl("44259997",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Opens the privacy policy address with a view intent; if starting it throws, the exception is
 * stored and logged.
 */
public static String  _privacypolicylabel_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
try {
mostCurrent._privacypolicyurl = "http://www.app-maker.example/privacy-policy/";
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,mostCurrent._privacypolicyurl);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("45242887",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Creates the timer and zeroes the counters. As statics, they outlive any single instance of this
 * screen.
 */
public static String  _process_globals() throws Exception{
_challengetimer = new Timer();
_elapsedseconds = 0;
_counter_min = 0;
_counter_tot = 0;
return "";
}
/**
 * Opens another screen by module name; this screen pauses, and the challenge counters keep their
 * values.
 */
public static String  _scoreimageview_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("scores"));
return "";
}
public static String  _settingsimageview_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("settings"));
return "";
}
/**
 * Runs the same steps as _nextbutton_click, so the start image and the next button advance the
 * challenge in the same way; a change to one of them usually has to be repeated in the other.
 */
public static String  _starttimerimageview_click() throws Exception{
List _choices = null;
List _shuffledchoices = null;
BA.IterableList _order = null;
int _i = 0;
try {
if (mostCurrent._mathcha._hasnextquestion(mostCurrent.activityBA,_counter_tot,_counter_min,_elapsedseconds)) { 
_choices = new List();
_choices.Initialize();
_shuffledchoices = new List();
_shuffledchoices.Initialize();
if ((mostCurrent._mathcha._challengetype).equals("Constant")) { 
mostCurrent._alabel.setText(BA.ObjectToCharSequence(mostCurrent._mathcha._multipy_a));
mostCurrent._blabel.setText(BA.ObjectToCharSequence(mostCurrent._mathcha._multipy_b));
mostCurrent._clabel.setText(BA.ObjectToCharSequence(mostCurrent._mathcha._multipy_c));
// The choices are answer+1, answer+2, answer-1 and the answer itself, later ordered by the sample
// below.
_choices.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{(int) (anywheresoftware.b4a.keywords.Common.Round(mostCurrent._mathcha._multipy_ans+1)),(int) (anywheresoftware.b4a.keywords.Common.Round(mostCurrent._mathcha._multipy_ans+2)),(int) (anywheresoftware.b4a.keywords.Common.Round(mostCurrent._mathcha._multipy_ans-1)),(int) (anywheresoftware.b4a.keywords.Common.Round(mostCurrent._mathcha._multipy_ans))}));
// Shuffle the four choices
_order = mostCurrent._mathcha._randomsample(mostCurrent.activityBA,(int) (0),(int) (3),(int) (4));
// _order entries index _choices, and the buttons read entries 0 to 3, so four indexes between 0
// and 3 are needed.
final int size153 = _order.getSize();
for (_i = 0; _i < size153; _i++) {
_shuffledchoices.Add((int) (BA.ObjectToNumber(_choices.Get((int) (BA.ObjectToNumber(_order.Get(_i)))))));
 }
 };
if ((mostCurrent._mathcha._challengetype).equals("Variable")) { 
mostCurrent._alabel.setText(BA.ObjectToCharSequence(mostCurrent._mathcha._mul_a));
mostCurrent._blabel.setText(BA.ObjectToCharSequence(mostCurrent._mathcha._mul_b));
mostCurrent._clabel.setText(BA.ObjectToCharSequence(mostCurrent._mathcha._mul_c));
_choices.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{mostCurrent._mathcha._mul_ans+1,mostCurrent._mathcha._mul_ans+2,mostCurrent._mathcha._mul_ans-1,mostCurrent._mathcha._mul_ans}));
_order = mostCurrent._mathcha._randomsample(mostCurrent.activityBA,(int) (0),(int) (3),(int) (4));
final int size175 = _order.getSize();
for (_i = 0; _i < size175; _i++) {
// Uses the same formatting as the Variable comparison in _ansedittext_textchanged.
_shuffledchoices.Add(anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(_choices.Get((int) (BA.ObjectToNumber(_order.Get(_i))))),(int) (0),(int) (2)));
 }
 };
if ((mostCurrent._mathcha._difficulty).equals("Easy")) { 
mostCurrent._ansabutton.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ansbbutton.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._anscbutton.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ansdbutton.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ansabutton.setText(BA.ObjectToCharSequence(_shuffledchoices.Get((int) (0))));
mostCurrent._ansbbutton.setText(BA.ObjectToCharSequence(_shuffledchoices.Get((int) (1))));
mostCurrent._anscbutton.setText(BA.ObjectToCharSequence(_shuffledchoices.Get((int) (2))));
mostCurrent._ansdbutton.setText(BA.ObjectToCharSequence(_shuffledchoices.Get((int) (3))));
 }else {
mostCurrent._ansabutton.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ansbbutton.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._anscbutton.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ansdbutton.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._mathcha._timed==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._questionnolabel.setText(BA.ObjectToCharSequence(BA.NumberToString(mostCurrent._mathcha._noofquestions_current)+" of "+BA.NumberToString(mostCurrent._mathcha._questioncount)));
 }else {
mostCurrent._questionnolabel.setText(BA.ObjectToCharSequence(mostCurrent._mathcha._noofquestions_current));
 };
mostCurrent._nextbutton.setText(BA.ObjectToCharSequence("Next"));
mostCurrent._ansedittext.setText(BA.ObjectToCharSequence(""));
// The timer restarts for each question while the counters keep accumulating.
_challengetimer.Initialize(processBA,"Timer1",(long) (1000));
_challengetimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if ((mostCurrent._clabel.getText()).equals("?")) { 
mostCurrent._clabel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
if ((mostCurrent._blabel.getText()).equals("?")) { 
mostCurrent._blabel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
if ((mostCurrent._alabel.getText()).equals("?")) { 
mostCurrent._alabel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
 }else {
if (mostCurrent._mathcha._timed==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mathcha._save_scores(mostCurrent.activityBA,mostCurrent._timerlabel.getText(),BA.NumberToString(mostCurrent._mathcha._questioncount),BA.NumberToString(mostCurrent._mathcha._answer_q));
 }else {
mostCurrent._mathcha._save_scores(mostCurrent.activityBA,mostCurrent._timerlabel.getText(),BA.NumberToString(mostCurrent._mathcha._timelimit),BA.NumberToString(mostCurrent._mathcha._answer_q));
 };
_challengetimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._mathcha._timed==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Time taken (mins:secs): "+BA.NumberToString(_counter_min)+":"+BA.NumberToString(_elapsedseconds)+"\n"+"Questions Answered: "+BA.NumberToString(mostCurrent._mathcha._answer_q)+"\n"+"Total Questions: "+BA.NumberToString(mostCurrent._mathcha._questioncount)),BA.ObjectToCharSequence("Challenge"),processBA);
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Time taken (mins:secs): "+BA.NumberToString(_counter_min)+":"+BA.NumberToString(_elapsedseconds)+"\n"+"Questions Answered: "+BA.NumberToString(mostCurrent._mathcha._answer_q)+"\n"+"Time limit (mins): "+BA.NumberToString(mostCurrent._mathcha._timelimit)),BA.ObjectToCharSequence("Challenge"),processBA);
 };
_elapsedseconds = (int) (0);
_counter_min = (int) (0);
_counter_tot = (int) (0);
mostCurrent._mathcha._noofquestions_current = (int) (0);
mostCurrent._mathcha._answer_q = (int) (0);
mostCurrent._mathcha._pendingtext = BA.NumberToString(0);
mostCurrent._mathcha._multipy_a = "";
mostCurrent._mathcha._multipy_b = "";
mostCurrent._mathcha._multipy_c = "";
mostCurrent._mathcha._multipy_ans = (int) (0);
mostCurrent._mathcha._mul_a = (int) (0);
mostCurrent._mathcha._mul_b = (int) (0);
mostCurrent._mathcha._mul_c = (int) (0);
mostCurrent._mathcha._mul_ans = 0;
mostCurrent._mathcha._guss_a = (int) (0);
mostCurrent._mathcha._guss_b = (int) (0);
mostCurrent._mathcha._guss_c = (int) (0);
mostCurrent._mathcha._guss_d = (int) (0);
mostCurrent._questionnolabel.setText(BA.ObjectToCharSequence(""));
mostCurrent._alabel.setText(BA.ObjectToCharSequence("."));
mostCurrent._blabel.setText(BA.ObjectToCharSequence("."));
mostCurrent._clabel.setText(BA.ObjectToCharSequence("."));
mostCurrent._ansabutton.setText(BA.ObjectToCharSequence("."));
mostCurrent._ansbbutton.setText(BA.ObjectToCharSequence("."));
mostCurrent._anscbutton.setText(BA.ObjectToCharSequence("."));
mostCurrent._ansdbutton.setText(BA.ObjectToCharSequence("."));
// Shows "0 min : 0 sec" after the reset.
mostCurrent._timerlabel.setText(BA.ObjectToCharSequence(BA.NumberToString(_counter_min)+" min : "+BA.NumberToString(_elapsedseconds)+" sec"));
mostCurrent._nextbutton.setText(BA.ObjectToCharSequence("Start"));
mostCurrent._ansedittext.setText(BA.ObjectToCharSequence(""));
mostCurrent._clabel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._blabel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._alabel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
 } 
       catch (Exception e92) {
			processBA.setLastException(e92);
anywheresoftware.b4a.keywords.Common.LogImpl("45111964",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Starts the same confirm-and-reset dialog flow as _backbutton_click.
 */
public static void  _stoptimerimageview_click() throws Exception{
ResumableSub_StopTimerImageView_Click rsub = new ResumableSub_StopTimerImageView_Click(null);
rsub.resume(processBA, null);
}
/**
 * Has the same states as ResumableSub_BackButton_Click, except that the reset in state 6 leaves
 * the answer field text as it is.
 */
public static class ResumableSub_StopTimerImageView_Click extends BA.ResumableSub {
public ResumableSub_StopTimerImageView_Click(alvafen.mathmultiplicationgenius.maincha parent) {
this.parent = parent;
}
alvafen.mathmultiplicationgenius.maincha parent;
String _res = "";
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 10;
this.catchState = 9;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 9;
_res = "";
_res = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Are you sure you want to reset this challenge?"),BA.ObjectToCharSequence("Restart Challenge"),"Yes","No","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"clock_stop.png"),maincha.processBA,anywheresoftware.b4a.keywords.Common.True));
// Suspends here; the next resume call continues at state 11 with the pressed button in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", maincha.processBA, this, null);
this.state = 11;
return;
case 11:
this.state = 4;
_result = (Integer) result[0];
if (true) break;

case 4:
this.state = 7;
// Only Yes resets; any other response leaves the challenge running.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
maincha._challengetimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
maincha._elapsedseconds = (int) (0);
maincha._counter_min = (int) (0);
maincha._counter_tot = (int) (0);
maincha.mostCurrent._mathcha._noofquestions_current = (int) (0);
maincha.mostCurrent._mathcha._answer_q = (int) (0);
maincha.mostCurrent._mathcha._pendingtext = BA.NumberToString(0);
maincha.mostCurrent._mathcha._multipy_a = "";
maincha.mostCurrent._mathcha._multipy_b = "";
maincha.mostCurrent._mathcha._multipy_c = "";
maincha.mostCurrent._mathcha._multipy_ans = (int) (0);
maincha.mostCurrent._mathcha._mul_a = (int) (0);
maincha.mostCurrent._mathcha._mul_b = (int) (0);
maincha.mostCurrent._mathcha._mul_c = (int) (0);
maincha.mostCurrent._mathcha._mul_ans = 0;
maincha.mostCurrent._mathcha._guss_a = (int) (0);
maincha.mostCurrent._mathcha._guss_b = (int) (0);
maincha.mostCurrent._mathcha._guss_c = (int) (0);
maincha.mostCurrent._mathcha._guss_d = (int) (0);
maincha.mostCurrent._questionnolabel.setText(BA.ObjectToCharSequence(""));
maincha.mostCurrent._alabel.setText(BA.ObjectToCharSequence("."));
maincha.mostCurrent._blabel.setText(BA.ObjectToCharSequence("."));
maincha.mostCurrent._clabel.setText(BA.ObjectToCharSequence("."));
maincha.mostCurrent._ansabutton.setText(BA.ObjectToCharSequence("."));
maincha.mostCurrent._ansbbutton.setText(BA.ObjectToCharSequence("."));
maincha.mostCurrent._anscbutton.setText(BA.ObjectToCharSequence("."));
maincha.mostCurrent._ansdbutton.setText(BA.ObjectToCharSequence("."));
maincha.mostCurrent._timerlabel.setText(BA.ObjectToCharSequence(BA.NumberToString(maincha._counter_min)+" min : "+BA.NumberToString(maincha._elapsedseconds)+" sec"));
maincha.mostCurrent._nextbutton.setText(BA.ObjectToCharSequence("Start"));
maincha.mostCurrent._clabel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
maincha.mostCurrent._blabel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
maincha.mostCurrent._alabel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 if (true) break;

case 7:
this.state = 10;
 if (true) break;

case 9:
this.state = 10;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("45177387",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(maincha.mostCurrent.activityBA)),(int) (0));
 if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
 if (true) break;

            }
        }
        catch (Exception e0) {
            if (this.catchState == 0)
                throw e0;
            this.state = this.catchState;
            maincha.processBA.setLastException(e0);
        }
    }
}
}
public static String  _tablesimageview_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("tables"));
return "";
}
/**
 * Runs about once a second while the timer is enabled. The total and the seconds rise by one, and
 * the minutes gain elapsedseconds/60 truncated to int. That gain is 0 until the seconds reach 60
 * and then 1, after which the seconds wrap to 0. Example: at 1 min 59 sec the tick gives seconds
 * 60, minutes 1 + 1 = 2, and seconds then reset to 0, shown as "2 min : 0 sec".
 */
public static String  _timer1_tick() throws Exception{
// Ticks are counted only while the timer is enabled.
if (_challengetimer.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
_elapsedseconds = (int) (_elapsedseconds+1);
_counter_tot = (int) (_counter_tot+1);
_counter_min = (int) (_counter_min+_elapsedseconds/(double)60);
if (_elapsedseconds==60) { 
_elapsedseconds = (int) (0);
 };
mostCurrent._timerlabel.setText(BA.ObjectToCharSequence(BA.NumberToString(_counter_min)+" min : "+BA.NumberToString(_elapsedseconds)+" sec"));
 };
return "";
}
}
