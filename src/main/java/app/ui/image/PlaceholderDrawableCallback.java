/*
 * An image target that ignores load start, failure and clear events and returns a null drawable
 * from getRequest.
 */
package app.ui.image;

import android.graphics.drawable.Drawable;
import ui.target.ImageTarget;

public final class PlaceholderDrawableCallback implements ImageTarget {
    @Override public final void onLoadStarted(Drawable drawable) {}
    @Override public final void onLoadFailed(Drawable drawable) {}
    @Override public final void onLoadCleared(Drawable drawable) {}
    @Override public final Drawable getRequest() { return null;}
}
