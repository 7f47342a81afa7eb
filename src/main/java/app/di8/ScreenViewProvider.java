/*
 * Supplies a new factory on each get call from the appComponent, dependencies and sharedState
 * fields of a ScreenInjectors. Variants 0 and 1 give StoriesFactory with 1 and 0, and any other
 * value gives FragmentFactory2 with 0.
 */
package app.di8;

import app.injection.ScreenInjectors;
import javax.inject.Provider;

public final class ScreenViewProvider implements Provider {

    public final int variant;
    public final ScreenInjectors source;

    public ScreenViewProvider(ScreenInjectors screenInjectors, int i) {
        this.variant = i;
        this.source = screenInjectors;
    }

    @Override
    public final Object get() {
        switch (variant) {
            case 0:
                ScreenInjectors screenInjectors = this.source;
                // The casts to AppComponent2, AppComponent and ScreenInjectors throw
                // ClassCastException if the fields hold other types.
                return new StoriesFactory((AppComponent2) screenInjectors.appComponent, (AppComponent) screenInjectors.dependencies, (ScreenInjectors) screenInjectors.sharedState, 1);
            case 1:
                ScreenInjectors screenInjectors2 = this.source;
                return new StoriesFactory((AppComponent2) screenInjectors2.appComponent, (AppComponent) screenInjectors2.dependencies, (ScreenInjectors) screenInjectors2.sharedState, 0);
            // Any variant other than 0 and 1 yields FragmentFactory2, even though 0 and 1 both
            // produce StoriesFactory.
            default:
                ScreenInjectors screenInjectors3 = this.source;
                return new FragmentFactory2((AppComponent2) screenInjectors3.appComponent, (AppComponent) screenInjectors3.dependencies, (ScreenInjectors) screenInjectors3.sharedState, 0);
        }
    }
}
