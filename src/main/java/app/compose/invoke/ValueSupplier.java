/*
 * Lazy supplier over a tooltip animation spec. Kind 0 returns the anchor area itself; any other
 * kind returns the anchor area's packed size, rounded by UiUtils and wrapped in a new PackedSize
 * each call.
 */
package app.compose.invoke;

import kotlin.jvm.functions.Function0;

import geometry.PackedSize;

import app.ui.common.UiUtils;

import ui.tooltip.TooltipAnimationSpec;

public final class ValueSupplier implements Function0 {

    public final int kind;
    public final TooltipAnimationSpec source;

    public ValueSupplier(TooltipAnimationSpec tooltipAnimationSpec, int i) {
        this.kind = i;
        this.source = tooltipAnimationSpec;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.source.anchorArea;
            default:
                return new PackedSize(UiUtils.roundPackedSize(this.source.anchorArea.packedSize()));
        }
    }
}
