/*
 * Layout listener that positions and shows a Tooltip popup after the container has been laid out.
 * It unregisters itself first, computes the horizontal offset through
 * Tooltip.computeHorizontalOffset and takes the vertical offset from the host. For ABOVE placement
 * it moves that offset above the container, then aligns the arrow and shows the popup anchored to
 * the container.
 */
package app.popup2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public final class LayoutChangeHandler implements View.OnLayoutChangeListener {

    public final Tooltip host;
    public final FrameLayout container;
    public final int offsetX;
    public final int offsetY;
    public final Gravity gravity;
    public final int margin;
    public final int bottomMargin;
    public final Placement placement;
    public final PopupWindow popup;

    public LayoutChangeHandler(Tooltip host, FrameLayout container, int offsetX, int offsetY,
                               Gravity gravity, int margin, int bottomMargin,
                               Placement placement, PopupWindow popup) {
        this.host = host;
        this.container = container;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.gravity = gravity;
        this.margin = margin;
        this.bottomMargin = bottomMargin;
        this.placement = placement;
        this.popup = popup;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removed before any other work, so this listener positions and shows the popup only once
        // per registration.
        v.removeOnLayoutChangeListener(this);

        int computedOffsetX = Tooltip.computeHorizontalOffset(
                host, container, offsetX, offsetY, gravity, margin
        );

        // Used unchanged for any placement other than ABOVE.
        int computedOffsetY = host.verticalOffset;

        switch (placement) {
            case ABOVE:
                // For example, with a container height of 100, a bottomMargin of 8 and a host
                // verticalOffset of 4, this gives -100 - 8 - 4 = -112, which moves the drop-down
                // 112 px up from the container's bottom edge.
                computedOffsetY = -container.getHeight() - bottomMargin - computedOffsetY;
                break;

            default:
                break;
        }

        // The arrow is aligned with the same horizontal offset that the popup uses, so it lines up
        // with the shown position.
        Tooltip.applyArrowPosition(host.tooltipView, container, computedOffsetX, placement);

        popup.showAsDropDown(container, computedOffsetX, computedOffsetY, 1);
    }
}
