/*
 * Supplies a new FragmentInjectorFactory3 on each get() call, built from three fields of one
 * OrdersInjector, with a trailing number chosen by variant. The mapping is not the identity:
 * variants 0 to 5 give 0, 4, 5, 1, 2 and 3, and any other value gives 6. Nothing is cached, so two
 * calls return distinct objects.
 */
package app.di8;

import app.syneRen.OrdersInjector;
import javax.inject.Provider;

public final class DependencyProvider implements Provider {
    public final int variant;
    /**
     * Its fields are read again on every get(), so a change to dependencies, offsetLimitProvider
     * or flowHolder after construction shows up in later results.
     */
    public final OrdersInjector sourceHolder;

    public DependencyProvider(OrdersInjector source, int variant) {
        this.variant = variant;
        this.sourceHolder = source;
    }

    @Override
    public final Object get() {
        // Each field read is cast, and a field holding an object of another type makes get() throw
        // ClassCastException. Example: variant 1 reads the three fields and returns
        // FragmentInjectorFactory3(dependencies, offsetLimitProvider, flowHolder, 4).
        switch (this.variant) {
            case 0: {
                OrdersInjector sourceHolder = this.sourceHolder;
                return new FragmentInjectorFactory3((AppComponent2) sourceHolder.dependencies, (AppComponent) sourceHolder.offsetLimitProvider, (OrdersInjector) sourceHolder.flowHolder, 0);
            }
            case 1: {
                OrdersInjector sourceHolder = this.sourceHolder;
                return new FragmentInjectorFactory3((AppComponent2) sourceHolder.dependencies, (AppComponent) sourceHolder.offsetLimitProvider, (OrdersInjector) sourceHolder.flowHolder, 4);
            }
            case 2: {
                OrdersInjector sourceHolder = this.sourceHolder;
                return new FragmentInjectorFactory3((AppComponent2) sourceHolder.dependencies, (AppComponent) sourceHolder.offsetLimitProvider, (OrdersInjector) sourceHolder.flowHolder, 5);
            }
            case 3: {
                OrdersInjector sourceHolder = this.sourceHolder;
                return new FragmentInjectorFactory3((AppComponent2) sourceHolder.dependencies, (AppComponent) sourceHolder.offsetLimitProvider, (OrdersInjector) sourceHolder.flowHolder, 1);
            }
            case 4: {
                OrdersInjector sourceHolder = this.sourceHolder;
                return new FragmentInjectorFactory3((AppComponent2) sourceHolder.dependencies, (AppComponent) sourceHolder.offsetLimitProvider, (OrdersInjector) sourceHolder.flowHolder, 2);
            }
            case 5: {
                OrdersInjector sourceHolder = this.sourceHolder;
                return new FragmentInjectorFactory3((AppComponent2) sourceHolder.dependencies, (AppComponent) sourceHolder.offsetLimitProvider, (OrdersInjector) sourceHolder.flowHolder, 3);
            }
            // Reached for 6 and for any value outside 0 to 5, including negatives.
            default: {
                OrdersInjector sourceHolder = this.sourceHolder;
                return new FragmentInjectorFactory3((AppComponent2) sourceHolder.dependencies, (AppComponent) sourceHolder.offsetLimitProvider, (OrdersInjector) sourceHolder.flowHolder, 6);
            }
        }
    }
}
