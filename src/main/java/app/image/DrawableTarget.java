/*
 * Callback contract for an image load, called before loading, on success and on failure.
 */
package app.image;

import android.graphics.drawable.Drawable;

public interface DrawableTarget {
    void onBitmapFailed(Drawable errorDrawable);

    void onBitmapLoaded(Drawable drawable);

    void onPrepareLoad(Drawable placeHolderDrawable);
}
