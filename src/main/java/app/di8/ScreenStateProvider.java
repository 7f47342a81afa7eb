/*
 * Builds a new factory on each get call from the appComponent, featureComponent, screenComponent
 * and terminalComponent fields of a ScreenRegistryComponent. Variant 0 yields
 * FragmentBinderFactory with 7. Variants 1, 2 and 3 pass the same number to
 * GraphFragmentInjectorFactory, and every other value passes 0.
 */
package app.di8;

import app.chart2.FragmentInjector;
import app.di.screens.ScreenRegistryComponent;
import javax.inject.Provider;

public final class ScreenStateProvider implements Provider {

    /**
     * Fixed for the provider's lifetime, so one provider always makes objects of the same class
     * with the same code.
     */
    public final int variant;
    public final ScreenRegistryComponent source;

    public ScreenStateProvider(ScreenRegistryComponent screenRegistryComponent, int i) {
        this.variant = i;
        this.source = screenRegistryComponent;
    }

    @Override
    public final Object get() {
        switch (variant) {
            case 0:
                ScreenRegistryComponent screenRegistryComponent = this.source;
                // The casts do not follow the field names: screenComponent is cast to
                // FragmentInjector and terminalComponent to ScreenRegistryComponent. Those fields
                // must hold objects of the cast types, or get throws ClassCastException.
                return new FragmentBinderFactory((AppComponent2) screenRegistryComponent.appComponent, (AppComponent) screenRegistryComponent.featureComponent, (FragmentInjector) screenRegistryComponent.screenComponent, (ScreenRegistryComponent) screenRegistryComponent.terminalComponent, 7);
            case 1:
                ScreenRegistryComponent screenRegistryComponent2 = this.source;
                return new GraphFragmentInjectorFactory((AppComponent2) screenRegistryComponent2.appComponent, (AppComponent) screenRegistryComponent2.featureComponent, (FragmentInjector) screenRegistryComponent2.screenComponent, (ScreenRegistryComponent) screenRegistryComponent2.terminalComponent, 1);
            case 2:
                ScreenRegistryComponent screenRegistryComponent3 = this.source;
                return new GraphFragmentInjectorFactory((AppComponent2) screenRegistryComponent3.appComponent, (AppComponent) screenRegistryComponent3.featureComponent, (FragmentInjector) screenRegistryComponent3.screenComponent, (ScreenRegistryComponent) screenRegistryComponent3.terminalComponent, 2);
            case 3:
                ScreenRegistryComponent screenRegistryComponent4 = this.source;
                return new GraphFragmentInjectorFactory((AppComponent2) screenRegistryComponent4.appComponent, (AppComponent) screenRegistryComponent4.featureComponent, (FragmentInjector) screenRegistryComponent4.screenComponent, (ScreenRegistryComponent) screenRegistryComponent4.terminalComponent, 3);
            // Negative variants and anything above 3 reach this branch, so
            // GraphFragmentInjectorFactory code 0 is the fallback. Codes 0 to 3 are each used once
            // in this switch.
            default:
                ScreenRegistryComponent screenRegistryComponent5 = this.source;
                return new GraphFragmentInjectorFactory((AppComponent2) screenRegistryComponent5.appComponent, (AppComponent) screenRegistryComponent5.featureComponent, (FragmentInjector) screenRegistryComponent5.screenComponent, (ScreenRegistryComponent) screenRegistryComponent5.terminalComponent, 0);
        }
    }
}
