/*
 * Supplies a new fragment factory on each get call, built from the component, module and slots
 * fields of the FragmentInjector given at construction. Variant 0 yields a FragmentFactory with 5,
 * and any other value a FragmentFactory2 with 8.
 */
package app.di8;

import app.chart2.FragmentInjector;
import javax.inject.Provider;

public final class ScreenDataProvider implements Provider {

    public final int variant;
    public final FragmentInjector source;

    public ScreenDataProvider(FragmentInjector fragmentInjector, int i) {
        this.variant = i;
        this.source = fragmentInjector;
    }

    @Override
    public final Object get() {
        switch (variant) {
            case 0:
                FragmentInjector fragmentInjector = this.source;
                // The casts assume the three fields hold an AppComponent2, an AppComponent and a
                // FragmentInjector. If they do not, get throws ClassCastException.
                return new FragmentFactory((AppComponent2) fragmentInjector.component, (AppComponent) fragmentInjector.module, (FragmentInjector) fragmentInjector.slots, 5);
            default:
                FragmentInjector fragmentInjector2 = this.source;
                return new FragmentFactory2((AppComponent2) fragmentInjector2.component, (AppComponent) fragmentInjector2.module, (FragmentInjector) fragmentInjector2.slots, 8);
        }
    }
}
