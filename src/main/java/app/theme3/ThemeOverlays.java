/*
 * Builds a context that carries a material theme overlay read from a view's attributes.
 * wrapWithOverlay reads the overlay id first. When there is no overlay, or the context already
 * wraps that id, the original context is returned unchanged. Otherwise the context is wrapped in
 * the overlay, and any theme set on the view itself is applied on top.
 */
package app.theme3;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.miralio.android.pa.R;

import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ThemeOverlays {
    public static final int[] OVERLAY_ATTRS = {R.attr.materialThemeOverlay};
    public static final int[] THEME_ATTRS = {android.R.attr.theme, R.attr.theme};

    public static Context wrapWithOverlay(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        TypedArray overlayAttributes = context.obtainStyledAttributes(attributeSet, OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        int resourceId = overlayAttributes.getResourceId(0, 0);
        // Each TypedArray is recycled as soon as its id is read.
        overlayAttributes.recycle();
        boolean alreadyWrapped = false;
        // A ContextThemeWrapper whose theme id already equals this overlay id is returned as is, so repeated
        // calls add no further wrapper.
        if ((context instanceof ContextThemeWrapper) && ((ContextThemeWrapper) context).getThemeResId() == resourceId) {
            alreadyWrapped = true;
        }
        if (resourceId == 0 || alreadyWrapped) {
            return context;
        }
        ContextThemeWrapper themeContextWrapper = new ContextThemeWrapper(context, resourceId);
        TypedArray themeAttributes = context.obtainStyledAttributes(attributeSet, THEME_ATTRS);
        int themeId = themeAttributes.getResourceId(0, 0);
        int appThemeId = themeAttributes.getResourceId(1, 0);
        themeAttributes.recycle();
        // Falls back to the app theme attribute when android:theme is not set.
        if (themeId == 0) {
            themeId = appThemeId;
        }
        if (themeId != 0) {
            // force = true lets the view's own theme override overlay values already in the
            // wrapper.
            themeContextWrapper.getTheme().applyStyle(themeId, true);
        }
        return themeContextWrapper;
    }
}
