/*
 * Holds a slot reuse policy, an attachable SubcomposeLayoutState, and three FlowSession blocks,
 * each built from this holder with kinds 2, 0 and 1.
 */
package ui.layout;

public final class SlotHolder {
    public final SlotReusePolicy scope;
    public SubcomposeLayoutState subcomposeState;
    public final FlowSession measureBlock;
    public final FlowSession intrinsicBlock;
    public final FlowSession placeBlock;

    public SlotHolder(SlotReusePolicy scope) {
        this.scope = scope;
        this.measureBlock = new FlowSession(this, 2);
        this.intrinsicBlock = new FlowSession(this, 0);
        this.placeBlock = new FlowSession(this, 1);
    }

    /**
     * Throws IllegalArgumentException until subcomposeState has been assigned, so the state must
     * be attached before any caller needs it.
     */
    public final SubcomposeLayoutState requireState() {
        SubcomposeLayoutState subcomposeLayoutState = this.subcomposeState;
        if (subcomposeLayoutState != null) {
            return subcomposeLayoutState;
        }
        throw new IllegalArgumentException("SubcomposeLayoutState is not attached to SubcomposeLayout");
    }
}
