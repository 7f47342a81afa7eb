/*
 * Density conversions plus a look-ahead flag and a layout direction, for use while measuring.
 */
package ui.layout;

import unit.Density;
import unit.LayoutDirection;

public interface DensityScope extends Density {
    boolean isLookingAhead();
    LayoutDirection getLayoutDirection();
}
