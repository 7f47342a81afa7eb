/*
 * Returns a new fragment-factory object on each get call, copying the held FragmentInjector's
 * component fields into it. The type fixed at construction picks the class and its variant number.
 * instrumentChartProvider is cast to FragmentInjector on every call, so any other value there
 * fails with ClassCastException.
 */
package app.di8;

import app.providers.Provider3;

public final class ServiceProvider3 implements Provider3 {
    public final int type;
    public final FragmentInjector source;

    public ServiceProvider3(FragmentInjector fragmentInjector, int type) {
        this.type = type;
        this.source = fragmentInjector;
    }

    @Override
    public final Object get() {
        // Mapping: 0 gives FragmentFactory2 variant 16; 1 gives FragmentFactory2 variant 14; 2
        // gives OrdersFragmentFactory 1; 3 gives OrdersFragmentFactory 2; any other value gives
        // OrdersFragmentFactory 0.
        switch (this.type) {
            case 0:
                FragmentInjector fragmentInjector = this.source;
                // Each call builds a fresh factory, so two gets of the same type return distinct
                // objects.
                return new FragmentFactory2(fragmentInjector.appComponent, fragmentInjector.screensComponent, fragmentInjector.featureComponent, fragmentInjector.terminalComponent, (FragmentInjector) fragmentInjector.instrumentChartProvider, 16);
            case 1:
                FragmentInjector fragmentInjector2 = this.source;
                return new FragmentFactory2(fragmentInjector2.appComponent, fragmentInjector2.screensComponent, fragmentInjector2.featureComponent, fragmentInjector2.terminalComponent, (FragmentInjector) fragmentInjector2.instrumentChartProvider, 14);
            case 2:
                FragmentInjector fragmentInjector3 = this.source;
                return new OrdersFragmentFactory(fragmentInjector3.appComponent, fragmentInjector3.screensComponent, fragmentInjector3.featureComponent, fragmentInjector3.terminalComponent, (FragmentInjector) fragmentInjector3.instrumentChartProvider, 1);
            case 3:
                FragmentInjector fragmentInjector4 = this.source;
                return new OrdersFragmentFactory(fragmentInjector4.appComponent, fragmentInjector4.screensComponent, fragmentInjector4.featureComponent, fragmentInjector4.terminalComponent, (FragmentInjector) fragmentInjector4.instrumentChartProvider, 2);
            default:
                FragmentInjector fragmentInjector5 = this.source;
                return new OrdersFragmentFactory(fragmentInjector5.appComponent, fragmentInjector5.screensComponent, fragmentInjector5.featureComponent, fragmentInjector5.terminalComponent, (FragmentInjector) fragmentInjector5.instrumentChartProvider, 0);
        }
    }
}
