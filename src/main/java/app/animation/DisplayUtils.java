/*
 * Holds a shared scratch Rect and converts dp to px by display density, so 8 dp at density 2 gives
 * 16 px.
 */
package app.animation;

import android.content.Context;
import android.graphics.Rect;

public abstract class DisplayUtils {
    public final static Rect tmpRect = new Rect();

    /**
     * Converts dp to px.
     */
    public static float dpToPx(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
