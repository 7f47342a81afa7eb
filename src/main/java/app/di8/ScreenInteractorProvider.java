/*
 * Supplies a new factory on each get call from five fields of an AnalyticsDetailsInjector. Variant
 * 0 gives FragmentComponentFactory with 5, and any other value gives a FragmentFactory with no
 * number.
 */
package app.di8;

import app.dispatch7.AnalyticsDetailsInjector;
import javax.inject.Provider;

public final class ScreenInteractorProvider implements Provider {

    public final int variant;
    public final AnalyticsDetailsInjector source;

    public ScreenInteractorProvider(AnalyticsDetailsInjector fragmentInjector, int i) {
        this.variant = i;
        this.source = fragmentInjector;
    }

    @Override
    public final Object get() {
        switch (variant) {
            case 0:
                AnalyticsDetailsInjector fragmentInjector = this.source;
                // Each field is cast to the type the factory constructor takes. A field holding
                // another type fails with ClassCastException when get runs, not when the provider
                // is constructed.
                return new FragmentComponentFactory((AppComponent2) fragmentInjector.appComponent, (AppComponent) fragmentInjector.featureComponent, (TerminalComponent) fragmentInjector.screenComponent, (PopupTerminalInjector) fragmentInjector.owner, (AnalyticsDetailsInjector) fragmentInjector.orderHelper, 5);
            default:
                AnalyticsDetailsInjector fragmentInjector2 = this.source;
                return new FragmentFactory((AppComponent2) fragmentInjector2.appComponent, (AppComponent) fragmentInjector2.featureComponent, (TerminalComponent) fragmentInjector2.screenComponent, (PopupTerminalInjector) fragmentInjector2.owner, (AnalyticsDetailsInjector) fragmentInjector2.orderHelper);
        }
    }
}
