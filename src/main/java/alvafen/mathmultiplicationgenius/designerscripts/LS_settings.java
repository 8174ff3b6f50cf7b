/*
 * Scales every view of this layout using a fixed 0.3 rate.
 */
package alvafen.mathmultiplicationgenius.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_settings {

	public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// Rate is configured before scaleAll so every view uses it.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);

	}
}
