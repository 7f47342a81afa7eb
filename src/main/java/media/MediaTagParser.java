/*
 * Holds tag parsing state, namely type, data size, key-frame and data flags, and two reusable a0_2
 * buffers, sizeBuffer built with 4.
 */
package media;

import app.core.a0_2;

import app.measurement.RouterProvider;

import ui.insets.o_2;

import y6.e0_2;

public final class MediaTagParser extends RouterProvider {
    public boolean hasData;
    public int tagType;
    public final a0_2 headerBuffer = new a0_2(o_2.a);
    public final a0_2 sizeBuffer = new a0_2(4);

    public int dataSize;
    public boolean keyFrame;

    public MediaTagParser(e0_2 output) {
        super(output);
    }
}
