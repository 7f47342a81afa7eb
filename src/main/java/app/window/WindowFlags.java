/*
 * Stores window options as an int bit mask plus four boolean fields, and never changes them after
 * construction; equals and hashCode cover all five fields. The three-argument constructor builds
 * the mask from fullScreen, a SmoothQuadRelativeSegment mode and animated. The two-argument
 * constructor passes it a flag derived from bit 0 and always uses the Inherit mode.
 */
package app.window;

import app.sync2.LocalDefinition;

public final class WindowFlags {
    public final int flags;
    public final boolean inherit;
    public final boolean visible;
    public final boolean enabled;
    public final boolean focusable;

    public WindowFlags(int bits, boolean fullScreen) {
        // If bit 0 of bits is set, fullScreen is forced to false; the mode is always Inherit and
        // animated is always true. For example, bits 1 with fullScreen true builds the object as
        // if fullScreen were false.
        this((bits & 0b1) != 0 ? Boolean.FALSE : fullScreen, SmoothQuadRelativeSegment.Inherit, Boolean.TRUE);
    }

    @Override
    public final boolean equals(Object target) {
        if (this != target) {
            if (target instanceof WindowFlags) {
                WindowFlags other = (WindowFlags) target;
                if (this.flags != other.flags || this.inherit != other.inherit || this.visible != other.visible ||
                    this.enabled != other.enabled || this.focusable != other.focusable) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.flags;
        result = result * 31 + (this.inherit ? 1231 : 1237);
        result = result * 31 + (this.visible ? 1231 : 1237);
        result = result * 31 + (this.enabled ? 1231 : 1237);
        result = result * 31 + (this.focusable ? 1231 : 1237);
        // The trailing 1237 is a constant, so it shifts every hash the same way and equal objects
        // still hash equal.
        return result * 31 + 1237;
    }

    public WindowFlags(boolean fullScreen, SmoothQuadRelativeSegment mode, boolean animated) {
        LocalDefinition definition = AppComponent2.kind;
        // When not full screen, bits 18 and 3 are set (0x40008); when full screen, only bit 18 is
        // set (0x40000).
        int flags = !fullScreen ? 0b1000000000000001000 : 0b1000000000000000000;
        // SecureOn adds bit 13 (0x2000). For example, not full screen with SecureOn and animated
        // false gives 0x40008 | 0x2000 | 0x200 = 0x42208.
        if (mode == SmoothQuadRelativeSegment.SecureOn) flags |= 0b10000000000000;
        // Only Inherit makes inherit true; SecureOn sets its mask bit but leaves inherit false.
        boolean inherit = mode == SmoothQuadRelativeSegment.Inherit;
        if (!animated) flags |= 0b1000000000;

        this.flags = flags;
        this.inherit = inherit;
        // Both constructors set visible, enabled and focusable to true, so in practice equality
        // depends only on flags and inherit.
        this.visible = true;
        this.enabled = true;
        this.focusable = true;
    }
}
