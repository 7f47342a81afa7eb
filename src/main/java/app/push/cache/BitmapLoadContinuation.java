/*
 * Suspension frame for ImageLoaderRef.load. Its fields give slots for the loader, request, bitmap,
 * listener and image source between resumptions.
 */
package app.push.cache;

import android.graphics.Bitmap;

import continuation.ContinuationFrame;

import image.ImageRequest;
import image.ImageSource;

public final class BitmapLoadContinuation extends ContinuationFrame {

    public int label;

    public ImageLoaderRef loader;

    public ImageRequest callback;

    public Bitmap bitmap;

   public EmptyCallback listener;

   public ImageSource source;

    public Object result;
    public final ImageLoaderRef outer;

    public BitmapLoadContinuation(ImageLoaderRef outer, ContinuationFrame completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // Re-enters load with null and 0 for the first two arguments; this frame, passed last,
        // carries the saved label and result.
        return ImageLoaderRef.load(this.outer, null, 0, this);
    }
}
