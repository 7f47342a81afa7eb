/*
 * A Glide ResourceDecoder whose kind selects the input type: 0 decodes a File, 1 a Bitmap, and any
 * other value a Drawable. It wraps the input without reading width, height or options.
 */
package app.image.resource;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import bc.d_2;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;

public final class ResourceDecoderByType implements ResourceDecoder {
    public final int kind;

    public ResourceDecoderByType(int variant) {
        this.kind = variant;
    }

    @Override
    public Resource decode(Object source, int width, int height, Options options) {
        Object input;
        switch (kind) {
            case 0:
                input = (File) source;
                return new WrappedResource((File) source);
            case 1:
                input = (Bitmap) source;
                return new WrappedResource((Bitmap) source);
            default:
                // Only this branch checks for null and returns null instead of a resource.
                input = (Drawable) source;
                if (input != null) {
                    return new d_2((Drawable) input, 1);
                }
                return null;
        }
    }

    @Override
    public boolean handles(Object input, Options options) {
        // Every kind reports true. An input of the wrong non-null type throws ClassCastException
        // at the cast instead of returning false, while null passes the cast.
        switch (kind) {
            case 0:
                input = (File) input;
                return true;
            case 1:
                input = (Bitmap) input;
                return true;
            default:
                input = (Drawable) input;
                return true;
        }
    }
}
