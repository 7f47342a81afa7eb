/*
 * Holds two shared defaults: packed constraints with all four bounds zero, and a size provider
 * fixed at Size2.ZERO.
 */
package app.ui.image;

import app.size.FixedSizeProvider;
import app.size.Size2;
import ui.unit.ConstraintsFactory;

public abstract class LayoutConstants {
    public static final long ZERO = ConstraintsFactory.pack(0, 0, 0, 0);
    public static final FixedSizeProvider DEFAULT_CONFIG = new FixedSizeProvider(Size2.ZERO);
}
