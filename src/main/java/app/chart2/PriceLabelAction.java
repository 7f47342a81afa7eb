/*
 * Three-argument suspend action with two modes, fixed by the constructor used. Mode 0 takes an
 * account and a level and yields a MarginCallModel, flagged when the level is at or below the
 * account's margin call level. Mode 1 writes the level, formatted to the instrument's digits, into
 * an order item's type view and yields Unit. invoke copies the template's captured state into a
 * new instance, stores the call's arguments and runs it at once.
 */
package app.chart2;

import app.di.DependencyProvider;
import app.di8.TerminalComponent;
import app.flow.continuation2.OrderModel;
import app.instrument.Account2;
import app.pricealerts.binding.InstrumentOrderItemBinding;
import app.theme5.Formatters;
import app.ui.state.MarginCallModel;
import kotlin.Unit;

public final class PriceLabelAction extends az1.i_2 implements iz1.n_2 {
    public double level;
    /**
     * TerminalComponent in mode 0, OrderModel in mode 1; both are set at construction.
     */
    public final Object context;
    public final int kind;

    /**
     * The account in mode 0, set on each invoke; the view binding in mode 1, set at construction.
     */
    public Object coordinate;
    public PriceLabelAction(TerminalComponent component, yy1.c_2 continuation) {
        super(3, continuation);
        this.kind = 0;
        this.context = component;
    }

    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: {
                double doubleValue = ((Number) p2).doubleValue();
                // Only the level and account come from the call; the component is carried over
                // from this template.
                PriceLabelAction bridge = new PriceLabelAction((TerminalComponent) context, (yy1.c_2) p3);
                bridge.coordinate = p1;
                bridge.level = doubleValue;
                return bridge.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                double doubleValue = ((Number) p2).doubleValue();
                // Mode 1 ignores the first argument; the binding and model come from this
                // template.
                PriceLabelAction bridge = new PriceLabelAction((InstrumentOrderItemBinding) coordinate, (OrderModel) context, (yy1.c_2) p3);
                bridge.level = doubleValue;
                return bridge.invokeSuspend(Unit.INSTANCE);
            }
        }
    }
    public final Object invokeSuspend(Object obj) {
        double now = level;
        Object now2 = context;
        zy1.a_2 coroutineSingletons = zy1.a_2.COROUTINE_SUSPENDED;
        switch (kind) {
            case 0: {
                Account2 account = (Account2) coordinate;
                s12.a_2.w(obj);
                // The flag uses less-than-or-equal. With a margin call level of 100, a level of 80
                // or 100 gives true and 120 gives false.
                return new MarginCallModel(DependencyProvider.getAccount(((TerminalComponent) now2).context).marginCallConfig, now <= account.marginCallLevel);
            }
            default: {
                // Mode 1 acts only by its side effect on the view and then returns Unit.
                s12.a_2.w(obj);
                ((InstrumentOrderItemBinding) coordinate).typeView.setText(Formatters.formatDecimals(new Double(now), new Integer(((OrderModel) now2).instrument.digits)));
                return Unit.INSTANCE;
            }
        }
    }
    /**
     * Mode 1 constructor: binding and model are fixed here, so only the level changes between
     * invokes.
     */
    public PriceLabelAction(InstrumentOrderItemBinding binding, OrderModel orderModel, yy1.c_2 continuation) {
        super(3, continuation);
        this.kind = 1;
        this.coordinate = binding;
        this.context = orderModel;
    }
}
