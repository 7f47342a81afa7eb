/*
 * Sizing contract: measure turns child measurables and packed constraints into a result, and the
 * intrinsic methods give a min or max width for a height, or a height for a width.
 */
package ui.layout;

import java.util.ArrayList;

public interface MeasurePolicy {
    MeasureResult measure(MeasureScope measureScope, ArrayList measurables, long constraints);
    int maxIntrinsicHeight(DensityScope densityScope, ArrayList measurables, int width);
    int maxIntrinsicWidth(DensityScope densityScope, ArrayList measurables, int height);
    int minIntrinsicHeight(DensityScope densityScope, ArrayList measurables, int width);
    int minIntrinsicWidth(DensityScope densityScope, ArrayList measurables, int height);
}
