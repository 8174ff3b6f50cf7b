// Stand-in for the B4A runtime (anywheresoftware.b4a): the ImageView of a layout.
package anywheresoftware.b4a.objects;

import android.widget.ImageView;

/**
 * B4A's ImageView has Bitmap and Gravity; neither exists here.
 */
public class ImageViewWrapper extends ViewWrapper<ImageView> {
}
