// Stand-in for the B4A runtime (anywheresoftware.b4a): loads a layout file, binds its views to the module's
// fields and events, runs its designer script, and scales it as B4A's AutoScaleAll does.
package anywheresoftware.b4a.keywords;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.EditText;
import android.widget.TextView;

import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
    private static double scaleRate;
    private static int screenWidth, screenHeight;

    /**
     * Only the wrapper is kept here; B4A's version also records each view's horizontal and
     * vertical anchors.
     */
    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<View> vw;

        ViewWrapperAndAnchor(ViewWrapper<View> vw) {
            this.vw = vw;
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Scales each view's place, size and text by 1 + rate * ((width + height) / (Density * (320 + 430)) - 1). */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        double scale = 1 + scaleRate * ((screenWidth + screenHeight) / (Common.Density * (320 + 430)) - 1);
        for (ViewWrapperAndAnchor v : views.values()) {
            View view = v.vw.getObject();
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp instanceof AbsoluteLayout.LayoutParams) {
                ((AbsoluteLayout.LayoutParams) lp).x *= scale;
                ((AbsoluteLayout.LayoutParams) lp).y *= scale;
            }
            if (lp.width > 0)
                lp.width *= scale;
            if (lp.height > 0)
                lp.height *= scale;
            if (view instanceof TextView)
                ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (((TextView) view).getTextSize() * scale));
        }
    }

    /** Inflates res/layout/name.xml (a merge of views placed by layout_x / layout_y) into parent. */
    public static void loadLayout(ViewGroup parent, String name, BA ba) {
        // B4A reads the compiled .bal designer files; here an Android XML layout resource with the
        // same name is inflated instead.
        BA act = ba.activityBA();
        int first = parent.getChildCount();
        LayoutInflater.from(act.activity).inflate(
                act.activity.getResources().getIdentifier(name, "layout", act.activity.getPackageName()), parent, true);
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        for (int i = first; i < parent.getChildCount(); i++)
            bind(parent.getChildAt(i), act, views);
        screenWidth = act.vg.getWidth();
        screenHeight = act.vg.getHeight();
        try {
            Class.forName(act.activity.getPackageName() + ".designerscripts.LS_" + name)
                    .getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                    .invoke(null, views, screenWidth, screenHeight, Common.Density);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void bind(View view, final BA ba, LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        if (view.getId() != View.NO_ID) {
            final String name = view.getResources().getResourceEntryName(view.getId());
            ViewWrapper vw;
            try {
                vw = (ViewWrapper) ba.activity.getClass().getField("_" + name).get(ba.activity);
            } catch (Exception e) {
                vw = new ViewWrapper<View>();
            }
            vw.setObject(view);
            views.put(name, new ViewWrapperAndAnchor(vw));
            final Object sender = vw;
            if (ba.subExists(name + "_click")) {
                view.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        ba.raiseEvent(sender, name + "_click");
                    }
                });
            }
            if (view instanceof EditText && ba.subExists(name + "_textchanged")) {
                ((EditText) view).addTextChangedListener(new TextWatcher() {
                    private String old = "";

                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        old = s.toString();
                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    public void afterTextChanged(Editable s) {
                        ba.raiseEvent(sender, name + "_textchanged", old, s.toString());
                    }
                });
            }
        }
        if (view instanceof ViewGroup && !(view instanceof android.widget.AdapterView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                bind(((ViewGroup) view).getChildAt(i), ba, views);
        }
    }
}
