/*
 * Returns a new OrderCloseFactory on each get(), built from four fields of one DispatchInjector,
 * with the trailing number running against variant: 0 gives 2, 1 gives 1, and any other value
 * gives 0.
 */
package app.di8;

import app.dispatch7.DispatchInjector;
import javax.inject.Provider;

public final class InteractorProvider implements Provider {
    public final int variant;
    public final DispatchInjector sourceHolder;

    public InteractorProvider(DispatchInjector source, int variant) {
        this.variant = variant;
        this.sourceHolder = source;
    }

    @Override
    public final Object get() {
        switch (variant) {
            case 0: {
                DispatchInjector sourceHolder = this.sourceHolder;
                // The fields are read and cast on each call; a field holding another type throws
                // ClassCastException.
                return new OrderCloseFactory((AppComponent2) sourceHolder.component, (AppComponent) sourceHolder.router, (OrderSourceInjector) sourceHolder.owner, (DispatchInjector) sourceHolder.ralsaRexProvider, 2);
            }
            case 1: {
                DispatchInjector sourceHolder = this.sourceHolder;
                return new OrderCloseFactory((AppComponent2) sourceHolder.component, (AppComponent) sourceHolder.router, (OrderSourceInjector) sourceHolder.owner, (DispatchInjector) sourceHolder.ralsaRexProvider, 1);
            }
            default: {
                DispatchInjector sourceHolder = this.sourceHolder;
                return new OrderCloseFactory((AppComponent2) sourceHolder.component, (AppComponent) sourceHolder.router, (OrderSourceInjector) sourceHolder.owner, (DispatchInjector) sourceHolder.ralsaRexProvider, 0);
            }
        }
    }
}
