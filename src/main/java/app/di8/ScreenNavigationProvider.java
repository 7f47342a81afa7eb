/*
 * Produces factories from the appComponent, flowComponent and dependencies fields of a
 * ScreensInjector, choosing the class and the number by its own variant. LeverageFragmentFactory
 * receives 1, 2 and 0 from variants 0, 1 and 3. LeverageInjectorFactory receives 0 and 1 from
 * variant 2 and the default.
 */
package app.di8;

import javax.inject.Provider;

public final class ScreenNavigationProvider implements Provider {

    public final int variant;
    public final ScreensInjector source;

    public ScreenNavigationProvider(ScreensInjector screensInjector, int i) {
        this.variant = i;
        this.source = screensInjector;
    }

    @Override
    public final Object get() {
        switch (variant) {
            case 0:
                ScreensInjector screensInjector = this.source;
                // LeverageFragmentFactory uses this number as its variant. Here, passing 1 makes
                // its create expect an EvriRixFragment and return an HmrPeriodHelper. Variant 3
                // below passes 0, which leads to the EvriRixConfirmationBottomSheet branch and a
                // MultiRouter.
                return new LeverageFragmentFactory((AppComponent2) screensInjector.appComponent, (AppComponent) screensInjector.flowComponent, (ScreensInjector) screensInjector.dependencies, 1);
            case 1:
                ScreensInjector screensInjector2 = this.source;
                // Passing 2 reaches the default branch of LeverageFragmentFactory, which expects a
                // LeverageInfoFragment and builds a c_2.
                return new LeverageFragmentFactory((AppComponent2) screensInjector2.appComponent, (AppComponent) screensInjector2.flowComponent, (ScreensInjector) screensInjector2.dependencies, 2);
            case 2:
                ScreensInjector screensInjector3 = this.source;
                return new LeverageInjectorFactory((AppComponent2) screensInjector3.appComponent, (AppComponent) screensInjector3.flowComponent, (ScreensInjector) screensInjector3.dependencies, 0);
            case 3:
                ScreensInjector screensInjector4 = this.source;
                return new LeverageFragmentFactory((AppComponent2) screensInjector4.appComponent, (AppComponent) screensInjector4.flowComponent, (ScreensInjector) screensInjector4.dependencies, 0);
            default:
                ScreensInjector screensInjector5 = this.source;
                return new LeverageInjectorFactory((AppComponent2) screensInjector5.appComponent, (AppComponent) screensInjector5.flowComponent, (ScreensInjector) screensInjector5.dependencies, 1);
        }
    }
}
