/*
 * Pairs a Float offset with its AnchorValue; both are fixed at construction.
 */
package snapping;

import app.anchor.AnchorValue;

public final class SnapPoint {
    public final Float offset;
    public final AnchorValue anchor;

    public SnapPoint(Float offset, AnchorValue anchorValue) {
        this.offset = offset;
        this.anchor = anchorValue;
    }
}
