/*
 * Contract for a laid-out node's position. It walks to the parent and converts packed long offsets
 * between local, root, window and screen spaces. It also computes an area relative to another
 * node, fills transformation matrices, and reads the packed size.
 */
package ui.layout;

import geometry.AnchorArea;

public interface LayoutCoordinates {
    LayoutCoordinates getParentLayoutCoordinates();
    boolean isAttached();
    long localPositionOf(LayoutCoordinates sourceCoordinates, long relativeToSource);
    AnchorArea getAnchorArea(LayoutCoordinates sourceCoordinates, boolean clipBounds);
    long localToRoot(long relativeToLocal);
    long localToWindow(long relativeToLocal);
    long rootToLocal(long relativeToRoot);
    long windowToLocal(long relativeToWindow);
    long screenToLocal(long relativeToScreen);
    void transformFrom(LayoutCoordinates sourceCoordinates, float[] matrix);
    void transformToScreen(float[] matrix);
    long getSize();
}
