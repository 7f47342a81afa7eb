/*
 * A Glide Resource holding a File (variant 0), a Bitmap (1) or a byte array (2). The constructor
 * chosen fixes the variant, which get, getResourceClass and getSize then switch on.
 */
package app.image.resource;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Util;

import java.io.File;

import app.compose.util.AppHelpers;

public final class WrappedResource implements Resource {
    public final int variant;
    public final Object data;

    /**
     * Unlike the File and byte-array constructors, this one makes no null check.
     */
    public WrappedResource(Bitmap bitmap) {
        this.variant = 1;
        this.data = bitmap;
    }

    public WrappedResource(File file) {
        this.variant = 0;
        AppHelpers.checkNotNullMessage(file, "Argument must not be null");
        this.data = file;
    }

    public WrappedResource(byte array[]) {
        variant = 2;
        AppHelpers.checkNotNullMessage(array, "Argument must not be null");
        this.data = array;
    }

    private void clearData() {}

    private void releaseInternal() {}

    private void reset() {}

    @Override
    public final Object get() {
        switch (variant) {
            case 0:
                return (File) data;
            case 1:
                return (Bitmap) data;
            default:
                return (byte[]) data;
        }
    }

    @Override
    public final Class getResourceClass() {
        switch (variant) {
            case 0:
                // The class comes from the stored object itself, so a File subclass reports the
                // subclass.
                return ((File) data).getClass();
            case 1:
                return Bitmap.class;
            default:
                return byte[].class;
        }
    }

    /**
     * Glide uses this size for cache accounting.
     */
    @Override
    public final int getSize() {
        switch (variant) {
            case 0:
                // A file counts as 1 whatever its length on disk.
                return 1;
            case 1:
                // The bitmap's in-memory byte size is used, computed by Glide's Util.
                return Util.getBitmapByteSize((Bitmap) data);
            default:
                // The array length is used: a 4096-byte array reports 4096.
                return ((byte[]) data).length;
        }
    }

    @Override
    public final void recycle() {
        int i = variant;
    }
}
