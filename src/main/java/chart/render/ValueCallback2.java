/*
 * A Function1 that passes a Double amount for the overlay's selected order to one of two handlers:
 * type 0 goes to onMove and any other type to onMoveEnd. No handler is called when no order is
 * selected, and Unit is returned in every case.
 */
package chart.render;

import app.injection.fragments.OrderAmountHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.performance.model.PendingOrder;

public final class ValueCallback2 implements Function1 {
    public final int type;
    public final DraggableOrderOverlay overlay;

    public ValueCallback2(DraggableOrderOverlay overlay, int type) {
        super();
        this.type = type;
        this.overlay = overlay;
    }

    @Override
    public final Object invoke(Object value) {
        int type = this.type;
        // The value must be a Double or null; any other type throws ClassCastException at this
        // cast.
        Double amount = (Double) value;
        switch (type) {
            case 0: {
                DraggableOrderOverlay chart = overlay;
                OrderAmountHandler method = chart.onMove;
                // The selection is read when invoke runs, so the order selected at that moment is
                // used, not the one selected when the callback was built.
                PendingOrder order = chart.selectedOrder;
                if (order != null) {
                    method.invoke(order, amount);
                }
                return Unit.INSTANCE;
            }
            default: {
                DraggableOrderOverlay chart = overlay;
                OrderAmountHandler method = chart.onMoveEnd;
                PendingOrder order = chart.selectedOrder;
                if (order != null) {
                    method.invoke(order, amount);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
