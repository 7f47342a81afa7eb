/*
 * Density scope that can also produce a measure result, with or without a placement block.
 */
package ui.layout;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface MeasureScope extends DensityScope {
    MeasureResult layout(int widthPx, int heightPx, Map alignmentLines, Function1 placementBlock, Function1 rulers);
    MeasureResult layoutWithoutCallback(int widthPx, int heightPx, Map alignmentLines, Function1 rulers);
}
