/*
 * Creates a new factory on each get call from the appComponent, flowComponent, parentInjector and
 * leverageProviders fields of a ScreensInjector. Variants 0 and 1 give InstrumentInjector with 1
 * and 0, and any other value gives FragmentBinderFactory with 3.
 */
package app.di8;

import javax.inject.Provider;

public final class ScreenSettingsProvider implements Provider {

    public final int variant;
    public final ScreensInjector source;

    public ScreenSettingsProvider(ScreensInjector screensInjector, int i) {
        this.variant = i;
        this.source = screensInjector;
    }

    @Override
    public final Object get() {
        switch (variant) {
            case 0:
                ScreensInjector screensInjector = this.source;
                // parentInjector is cast to TerminalComponent and leverageProviders to
                // ScreensInjector. A field of another type makes get throw ClassCastException.
                return new InstrumentInjector((AppComponent2) screensInjector.appComponent, (AppComponent) screensInjector.flowComponent, (TerminalComponent) screensInjector.parentInjector, (ScreensInjector) screensInjector.leverageProviders, 1);
            case 1:
                ScreensInjector screensInjector2 = this.source;
                return new InstrumentInjector((AppComponent2) screensInjector2.appComponent, (AppComponent) screensInjector2.flowComponent, (TerminalComponent) screensInjector2.parentInjector, (ScreensInjector) screensInjector2.leverageProviders, 0);
            // Reached by every variant except 0 and 1, including negative ones.
            default:
                ScreensInjector screensInjector3 = this.source;
                return new FragmentBinderFactory((AppComponent2) screensInjector3.appComponent, (AppComponent) screensInjector3.flowComponent, (TerminalComponent) screensInjector3.parentInjector, (ScreensInjector) screensInjector3.leverageProviders, 3);
        }
    }
}
