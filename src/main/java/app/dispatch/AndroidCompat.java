/*
 * Static factories that construct Android framework objects directly: a RenderNode named for an
 * overscroll effect, a BlendModeColorFilter from a color int and a blend mode, and a
 * WindowInsets.Builder that either starts empty or copies existing insets. noOp has an empty body.
 */
package app.dispatch;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.RenderNode;
import android.view.WindowInsets;

public abstract class AndroidCompat {
    public static void noOp() {
    }

    public static RenderNode createOverscrollNode() {
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static BlendModeColorFilter createBlendModeFilter(int n, BlendMode blendMode) {
        return new BlendModeColorFilter(n, blendMode);
    }

    public static WindowInsets.Builder createWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder createWindowInsetsBuilderFrom(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }
}
