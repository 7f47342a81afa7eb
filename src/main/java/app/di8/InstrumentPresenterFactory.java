/*
 * Creates the injector for an orders dialog with kind 0, or for an instrument fragment with any
 * other kind. Both are built from the AppComponent and TerminalComponent kept from construction,
 * with a fixed leading integer.
 */
package app.di8;

import com.miralio.features.terminal.impl.presentation.order.portfolio.views.OrdersDialog;
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.InstrumentFragment;

import injectors.FragmentFactoryFunction;
import injectors.Injector;
import screens.ScreenInjector;

public final class InstrumentPresenterFactory implements FragmentFactoryFunction {
    // Selects which fragment injector create() builds.
    public final int kind;
    public final AppComponent presenterComponent;
    public final TerminalComponent screenComponent;

    @Override
    public final Injector create(Object obj) {
        // Passing the other fragment type for the kind throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                return create((OrdersDialog) obj);
            default:
                return create((InstrumentFragment) obj);
        }
    }

    public InstrumentPresenterFactory(AppComponent appComponent, ActivityComponent activityComponent, ScreenComponent parentScreenComponent, TerminalComponent terminalComponent, int i) {
        this.kind = i;
        this.presenterComponent = appComponent;
        this.screenComponent = terminalComponent;
    }

    private Injector create(OrdersDialog ordersDialog) {
        // A null dialog throws NullPointerException here before DialogInjector is built.
        ordersDialog.getClass();
        return new DialogInjector(8, this.presenterComponent, this.screenComponent);
    }

    private Injector create(InstrumentFragment instrumentFragment) {
        instrumentFragment.getClass();
        // Receives the same two components as the dialog injector; only the class and the leading
        // integer, 25 against 8, differ.
        return new ScreenInjector(25, this.presenterComponent, this.screenComponent);
    }
}
