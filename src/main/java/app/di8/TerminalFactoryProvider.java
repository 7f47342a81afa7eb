/*
 * Supplies a new ExdPopupBinderFactoryB on each get() call, built from the component, factory and
 * source fields of one MultiFactoryInjector. Variants 0 and 1 swap their numbers, giving 1 and 0;
 * variants 2 and 3 keep theirs; and any other value gives 4.
 */
package app.di8;

import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.MultiFactoryInjector;
import javax.inject.Provider;

public final class TerminalFactoryProvider implements Provider {
    public final int variant;
    public final MultiFactoryInjector sourceHolder;

    public TerminalFactoryProvider(MultiFactoryInjector multiFactoryInjector, int variant) {
        this.variant = variant;
        this.sourceHolder = multiFactoryInjector;
    }

    @Override
    public final Object get() {
        switch (variant) {
            case 0: {
                MultiFactoryInjector sourceHolder = this.sourceHolder;
                // The fields are read and cast on each call, so a later change to them reaches the
                // next result, and a field holding another type throws ClassCastException.
                return new ExdPopupBinderFactoryB((AppComponent2) sourceHolder.component, (AppComponent) sourceHolder.factory, (MultiFactoryInjector) sourceHolder.source, 1);
            }
            case 1: {
                MultiFactoryInjector sourceHolder = this.sourceHolder;
                return new ExdPopupBinderFactoryB((AppComponent2) sourceHolder.component, (AppComponent) sourceHolder.factory, (MultiFactoryInjector) sourceHolder.source, 0);
            }
            case 2: {
                MultiFactoryInjector sourceHolder = this.sourceHolder;
                return new ExdPopupBinderFactoryB((AppComponent2) sourceHolder.component, (AppComponent) sourceHolder.factory, (MultiFactoryInjector) sourceHolder.source, 2);
            }
            case 3: {
                MultiFactoryInjector sourceHolder = this.sourceHolder;
                return new ExdPopupBinderFactoryB((AppComponent2) sourceHolder.component, (AppComponent) sourceHolder.factory, (MultiFactoryInjector) sourceHolder.source, 3);
            }
            // Reached for 4 and for every value outside 0 to 3.
            default: {
                MultiFactoryInjector sourceHolder = this.sourceHolder;
                return new ExdPopupBinderFactoryB((AppComponent2) sourceHolder.component, (AppComponent) sourceHolder.factory, (MultiFactoryInjector) sourceHolder.source, 4);
            }
        }
    }
}
