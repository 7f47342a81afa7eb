/*
 * On each get call, builds a factory from the appComponent, flowComponent, viewModule and
 * parentInjector fields of a ScreensInjector. Variant 0 gives FragmentBinderFactory with 8, 1
 * gives BenefitInjectorFactory with 0, and any other value gives BenefitInjectorFactory with 1.
 */
package app.di8;

import app.chart2.FragmentInjector;
import javax.inject.Provider;

public final class ScreenPresenterProvider implements Provider {

    public final int variant;
    public final ScreensInjector source;

    public ScreenPresenterProvider(ScreensInjector screensInjector, int i) {
        this.variant = i;
        this.source = screensInjector;
    }

    @Override
    public final Object get() {
        switch (variant) {
            case 0:
                ScreensInjector screensInjector = this.source;
                // viewModule is cast to FragmentInjector and parentInjector to ScreensInjector. A
                // field holding another type surfaces as ClassCastException when get runs.
                return new FragmentBinderFactory((AppComponent2) screensInjector.appComponent, (AppComponent) screensInjector.flowComponent, (FragmentInjector) screensInjector.viewModule, (ScreensInjector) screensInjector.parentInjector, 8);
            case 1:
                ScreensInjector screensInjector2 = this.source;
                return new BenefitInjectorFactory((AppComponent2) screensInjector2.appComponent, (AppComponent) screensInjector2.flowComponent, (FragmentInjector) screensInjector2.viewModule, (ScreensInjector) screensInjector2.parentInjector, 0);
            default:
                ScreensInjector screensInjector3 = this.source;
                return new BenefitInjectorFactory((AppComponent2) screensInjector3.appComponent, (AppComponent) screensInjector3.flowComponent, (FragmentInjector) screensInjector3.viewModule, (ScreensInjector) screensInjector3.parentInjector, 1);
        }
    }
}
