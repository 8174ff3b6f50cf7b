/*
 * Test helpers that drive the real activities under Robolectric. launch starts the launcher
 * activity from the package manager; a tap records the activity it starts; follow then builds that
 * next activity from the recorded intent. Each helper idles the main looper after acting, because
 * the screens post their layout wait and events instead of running them at once. Before each test,
 * every screen's static state is cleared, so each test meets a first run as a new process would.
 */
package alvafen.mathmultiplicationgenius;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Starts the app's activities as Android does, each test in a fresh process state. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Keeps each started activity's controller so that comeBack can drive its lifecycle later.
     */
    private static final HashMap<Activity, ActivityController<?>> controllers = new HashMap<>();

    @Before
    public void newProcess() throws Exception {
        // processBA, mostCurrent and isFirst are static. Without this reset, a later test would
        // reuse the previous test's BA and skip the first-run path.
        for (Class<?> c : new Class<?>[] {main.class, maincha.class, settings.class, tables.class, scores.class}) {
            for (String f : new String[] {"processBA", "mostCurrent", "previousOne"})
                set(c, f, null);
            set(c, "isFirst", true);
            set(c, "processGlobalsRun", false);
        }
    }

    /**
     * Sets a static field by name, even a private one. A module that lacks the field, such as one
     * without processGlobalsRun, is skipped.
     */
    static void set(Class<?> c, String name, Object value) throws IllegalAccessException {
        try {
            Field f = c.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, value);
        } catch (NoSuchFieldException e) {
            // not a field of this module
        }
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup() runs the create, start and resume steps. Idling 50 ms afterwards lets
        // WaitForLayout, which polls every 5 ms, reach activity_create.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        controllers.put(controller.get(), controller);
        idle(50);
        return controller.get();
    }

    /** The app's start: the manifest's launcher activity. */
    static main launch() throws ClassNotFoundException {
        return start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("alvafen.mathmultiplicationgenius"));
    }

    /** Starts the activity that {@code from} started last, and checks it is the one expected. */
    static <T extends Activity> T follow(Activity from, Class<T> expected) throws ClassNotFoundException {
        // If from started no activity, the intent is null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return start(intent);
    }

    /** The challenge screen, opened by main's Start button. */
    static maincha challenge() throws ClassNotFoundException {
        main m = launch();
        tap(m._startbutton);
        return follow(m, maincha.class);
    }

    /** The challenge screen with these settings in force. */
    static maincha challenge(String type, String difficulty, int count, int from, int to, boolean timed, int limit)
            throws ClassNotFoundException {
        // The settings are set after launch, so the settings that main loads on its first create
        // cannot replace them before Start is tapped.
        main m = launch();
        mathcha._challengetype = type;
        mathcha._difficulty = difficulty;
        mathcha._questioncount = count;
        mathcha._multitable_from = from;
        mathcha._multitable_to = to;
        mathcha._timed = timed;
        mathcha._timelimit = limit;
        tap(m._startbutton);
        return follow(m, maincha.class);
    }

    /** The user leaves the activity and comes back to it. */
    static void comeBack(Activity activity) {
        // Mirrors leaving the app and returning: pause, stop, restart, start, resume. The activity
        // instance stays the same throughout.
        controllers.get(activity).pause().stop().restart().start().resume();
        idle(50);
    }

    static File file(String name) {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
    }

    static List<String> lines(String name) throws Exception {
        return Files.readAllLines(file(name).toPath(), StandardCharsets.UTF_8);
    }

    static void write(String name, String text) throws Exception {
        Files.write(file(name).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * idle(10) lets events posted by the click run before the test checks the screen.
     */
    static void tap(anywheresoftware.b4a.objects.ViewWrapper<?> view) {
        view.getObject().performClick();
        idle(10);
    }

    static Button[] choices(maincha m) {
        return new Button[] {m._ansabutton.getObject(), m._ansbbutton.getObject(), m._anscbutton.getObject(), m._ansdbutton.getObject()};
    }

    static void choose(maincha m, String text) {
        for (Button b : choices(m)) {
            // Clicks the first of the four buttons whose text matches exactly.
            if (b.getText().toString().equals(text)) {
                b.performClick();
                return;
            }
        }
        throw new AssertionError("no choice " + text);
    }

    /**
     * Valid only while both operand labels show numbers; a "?" or "." label makes parseInt throw.
     */
    static int product(maincha m) {
        return Integer.parseInt(m._alabel.getText()) * Integer.parseInt(m._blabel.getText());
    }

    static long errorsLogged() {
        // Counts B4A-tagged log entries that name NumberFormatException, which is how a rejected
        // typed answer shows up.
        return ShadowLog.getLogsForTag("B4A").stream().filter(l -> l.msg.contains("NumberFormatException")).count();
    }
}
