// Stand-in for the B4A runtime (anywheresoftware.b4a): the B4A keywords that this app calls.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.util.Log;

import java.io.InputStream;
import java.util.Random;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.collections.List;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static float Density = 1;
    public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
    private static final Random random = new Random();

    public static class Colors {
        public static final int Black = Color.BLACK;
        public static final int Blue = Color.BLUE;
        public static final int Red = Color.RED;
    }

    public static class DialogResponse {
        public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
        public static final int CANCEL = DialogInterface.BUTTON_NEUTRAL;
        public static final int NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
    }

    /**
     * Only ApproximateScreenSize exists here; B4A's LayoutValues also carries Width, Height and
     * Scale.
     */
    public static class LayoutValues {
        private final double inches;

        LayoutValues(double inches) {
            this.inches = inches;
        }

        public double getApproximateScreenSize() {
            return inches;
        }
    }

    /** A random int from min to max - 1. */
    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static long Round(double d) {
        return Math.round(d);
    }

    public static double Power(double base, double exponent) {
        return Math.pow(base, exponent);
    }

    /** Grouped thousands, at least minimumIntegers digits before the point, at most maximumFractions after it. */
    public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
        java.text.NumberFormat nf = java.text.NumberFormat.getInstance(BA.cul);
        nf.setMinimumIntegerDigits(minimumIntegers);
        nf.setMaximumFractionDigits(maximumFractions);
        return nf.format(number);
    }

    public static List ArrayToList(int[] values) {
        List l = new List();
        l.Initialize();
        for (int v : values)
            l.Add(v);
        return l;
    }

    public static List ArrayToList(double[] values) {
        List l = new List();
        l.Initialize();
        for (double v : values)
            l.Add(v);
        return l;
    }

    public static void LogImpl(String id, String message, int color) {
        Log.i("B4A", message);
    }

    public static Exception LastException(BA ba) {
        return ba.getLastException();
    }

    public static int DipToCurrent(int length) {
        return (int) (Density * length);
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (ba.activityBA().vg.getWidth() * percent / 100);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (ba.activityBA().vg.getHeight() * percent / 100);
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
        return new LayoutValues(Math.hypot(dm.widthPixels / dm.xdpi, dm.heightPixels / dm.ydpi));
    }

    public static Bitmap LoadBitmap(String dir, String fileName) throws java.io.IOException {
        InputStream in = File.OpenInput(dir, fileName).getObject();
        try {
            return BitmapFactory.decodeStream(in);
        } finally {
            in.close();
        }
    }

    /** target: a module name of the app's package, or an Intent. */
    public static void StartActivity(BA ba, Object target) {
        BA current = ba.activityBA();
        Intent intent = target instanceof Intent ? (Intent) target
                : new Intent().setClassName(current.activity, current.activity.getPackageName() + "." + target);
        current.activity.startActivity(intent);
    }

    /**
     * sender is ignored here, so any raise of the event resumes the sub, whereas B4A can limit the
     * resume to events from that sender.
     */
    public static void WaitFor(String event, BA ba, BA.ResumableSub rsub, Object sender) {
        ba.waitFor(event, rsub);
    }

    public static void MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
        Msgbox2Async(message, title, "OK", "", "", null, ba, true);
    }

    /** Each non-empty button raises msgbox_result with its DialogResponse; closing it by back raises CANCEL. */
    public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel,
            String negative, Bitmap icon, final BA ba, boolean cancelable) {
        DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                ba.raiseEvent(dialog, "msgbox_result", which);
            }
        };
        AlertDialog.Builder b = new AlertDialog.Builder(ba.activityBA().activity).setMessage(message).setTitle(title)
                .setCancelable(cancelable);
        if (positive.length() > 0)
            b.setPositiveButton(positive, click);
        if (cancel.length() > 0)
            b.setNeutralButton(cancel, click);
        if (negative.length() > 0)
            b.setNegativeButton(negative, click);
        if (icon != null)
            b.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
        b.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                ba.raiseEvent(dialog, "msgbox_result", DialogResponse.CANCEL);
            }
        });
        AlertDialog dialog = b.create();
        Msgbox.show(dialog);
        return dialog;
    }
}
