/*
 * Places a context menu at a fixed offset from the container's anchor. measureTime converts the
 * offset into the given scope's coordinates, using the anchor recorded by MenuContainer.onPlaced.
 * getLayoutInfo turns that position into an area whose size is 0L. Asking for the position before
 * the anchor exists fails.
 */
package ui.menu;

import app.bits.IndexMath;
import app.checks.Checks;
import app.compose6.ComposeHost;
import app.lazy.NoValueException;
import app.text.menu.TextContextMenuData;
import ui.geometry.AnchorArea;
import ui.layout.NetworkCollector;
import ui.order.form.OrderComposablesKt;

public final class ContextMenuPosition implements ComposeHost {
    public final MenuContainer container;
    public final long offset;

    public ContextMenuPosition(MenuContainer menuContainer, long j) {
        this.container = menuContainer;
        this.offset = j;
    }

    @Override // app.compose6.ComposeHost
    public final TextContextMenuData getState() {
        return OrderComposablesKt.menuDataOf(this.container);
    }

    @Override // app.compose6.ComposeHost
    public final AnchorArea getLayoutInfo(NetworkCollector networkCollector) {
        return IndexMath.toArea(measureTime(networkCollector), 0L);
    }

    @Override // app.compose6.ComposeHost
    public final long measureTime(NetworkCollector measureScope) {
        // The anchor is null until the container has been placed at least once.
        NetworkCollector networkCollector = (NetworkCollector) this.container.anchor.getValue();
        if (networkCollector != null) {
            return measureScope.positionOf(networkCollector, this.offset);
        }
        Checks.fail("Tried to open context menu before the anchor was placed.");
        throw new NoValueException(0);
    }
}
