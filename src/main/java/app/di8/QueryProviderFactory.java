/*
 * Returns a new PerformanceFragmentInjectorFactory on every get call, built from the component,
 * module and slots of the stored AccountHeaderInjector. Only the final int depends on kind.
 */
package app.di8;

public final class QueryProviderFactory implements provision.Provider3 {
    public final int kind;
    public final header.AccountHeaderInjector source;

    public QueryProviderFactory(header.AccountHeaderInjector source, int switching_field) {
        this.kind = switching_field;
        this.source = source;
    }

    @Override
    public final Object get() {
        // kind 0 passes 1, kind 1 passes 2, and every other kind passes 0, so for kinds 0 to 2 the
        // passed value is (kind + 1) % 3.
        switch (kind) {
            case 0: {
                return new PerformanceFragmentInjectorFactory(
                        (AppComponent2) source.component,
                        (AppComponent) source.module,
                        (header.AccountHeaderInjector) source.slots,
                        1);
            }
            case 1: {
                return new PerformanceFragmentInjectorFactory(
                        (AppComponent2) source.component,
                        (AppComponent) source.module,
                        (header.AccountHeaderInjector) source.slots,
                        2);
            }
            default: {
                return new PerformanceFragmentInjectorFactory(
                        (AppComponent2) source.component,
                        (AppComponent) source.module,
                        (header.AccountHeaderInjector) source.slots,
                        0);
            }
        }
    }
}
