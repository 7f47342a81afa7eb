/*
 * Mutable float rectangle with left, top, right and bottom edges, plus a kind tag that only
 * selects the toString format.
 */
package chart.render;

import app.codec.UiHelpersKt;

public final class MutableRect {
    /**
     * The edge and copy constructors set this to 1, and MutableRect(int) takes any value.
     */
    public final int kind;
    public float bottom;
    public float left;
    public float right;
    public float top;

    public MutableRect(float f, float f2, float f3, float f4) {
        this.kind = 1;
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
    }

    public MutableRect(MutableRect mutableRect) {
        this.kind = 1;
        this.left = mutableRect.left;
        this.top = mutableRect.top;
        this.right = mutableRect.right;
        this.bottom = mutableRect.bottom;
    }

    /**
     * Keeps only the overlap, so [0,0,10,10] with (5,5,20,20) becomes [5,5,10,10]; with disjoint
     * input such as (20,0,30,10), left 20 passes right 10 and isEmpty then returns true.
     */
    public void intersect(float f, float f2, float f3, float f4) {
        this.left = Math.max(f, this.left);
        this.top = Math.max(f2, this.top);
        this.right = Math.min(f3, this.right);
        this.bottom = Math.min(f4, this.bottom);
    }

    public boolean isEmpty() {
        float f = this.left;
        float f2 = this.right;
        // Zero width or zero height counts as empty, because equal edges return true.
        if (f >= f2 || this.top >= this.bottom) {
            return true;
        }
        return false;
    }

    /**
     * This is twice the horizontal centre: left 2 and right 8 give 10, so the centre is 5.
     */
    public float horizontalSum() {
        float f = this.left;
        float f2 = this.right;
        return f + f2;
    }

    public float verticalSum() {
        float f = this.top;
        float f2 = this.bottom;
        return f + f2;
    }

    @Override
    public String toString() {
        // Kind 1 prints the raw floats in brackets, kind 2 formats each edge through
        // UiHelpersKt.format, and any other kind falls back to Object.toString.
        switch (this.kind) {
            case 1:
                return "[" + this.left + " " + this.top + " " + this.right + " " + this.bottom + "]";
            case 2:
                return "MutableRect(" + UiHelpersKt.format(this.left) + ", " + UiHelpersKt.format(this.top) + ", "
                        + UiHelpersKt.format(this.right) + ", " + UiHelpersKt.format(this.bottom) + ")";
            default:
                return super.toString();
        }
    }

    public MutableRect(int kind) {
        this.kind = kind;
        // Only kind 2 sets its edges explicitly to zero, which is also Java's default, so every
        // kind starts with all edges at zero.
        switch (kind) {
            case 2:
                this.left = 0.0f;
                this.top = 0.0f;
                this.right = 0.0f;
                this.bottom = 0.0f;
                return;
            default:
                return;
        }
    }
}
