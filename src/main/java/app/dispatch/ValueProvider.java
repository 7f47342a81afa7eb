/*
 * A no-argument function over a LazyBase whose id picks what it yields. Id 0 calls refresh and
 * returns Unit, id 1 wraps the stored position in an OffsetValue, and any other id wraps the root
 * offset of the current coordinates.
 */
package app.dispatch;

import app.geometry.OffsetValue;
import ui.layout.LayoutCoordinates2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValueProvider implements Function0 {
    public final LazyBase owner;
    public final int id;

    public ValueProvider(LazyBase lazyBase, int n) {
        this.id = n;
        this.owner = lazyBase;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            default: {
                LayoutCoordinates2 layoutCoordinates2;
                // coordinatesState is read on each invoke, so the result follows whatever
                // coordinates are attached at that moment.
                LazyBase lazyBase = this.owner;
                // packed NaN offset when no coordinates are attached
                long l = (layoutCoordinates2 = (LayoutCoordinates2)lazyBase.coordinatesState.getValue()) != null ? layoutCoordinates2.toRootOffset(0L) : 9205357640488583168L;
                OffsetValue offsetValue = new OffsetValue(l);
                return offsetValue;
            }
            case 1: {
                LazyBase lazyBase = this.owner;
                // position is read at invoke time, not at construction.
                long l = lazyBase.position;
                return new OffsetValue(l);
            }
            // This empty case leaves the switch, so only id 0 reaches refresh.
            case 0: 
        }
        this.owner.refresh();
        return Unit.INSTANCE;
    }
}
