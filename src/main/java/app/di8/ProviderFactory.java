/*
 * Builds a new SectionInjectorFactory on every get() call from the five components a
 * SectionComponent carries; only the final integer varies with the kind.
 */
package app.di8;

import providers.Provider3;

public final class ProviderFactory implements Provider3 {
    // Selects which injector factory get() builds.
    public final int kind;
    public final SectionComponent source;

    @Override
    public final Object get() {
        // For kinds 0 to 3 the passed integer runs opposite to the kind: 0 passes 3, 1 passes 2, 2
        // passes 1 and 3 passes 0. Kind 4, or any other value, passes 4.
        switch (this.kind) {
            case 0: {
                SectionComponent component = this.source;
                // Only sectionComponent is cast; the other four fields go through with their
                // declared types, so only a wrongly typed sectionComponent makes this call throw
                // ClassCastException.
                return new SectionInjectorFactory(component.appComponent, component.activityComponent, component.screenComponent, component.terminalComponent, (SectionComponent) component.sectionComponent, 3);
            }
            case 1: {
                SectionComponent component = this.source;
                return new SectionInjectorFactory(component.appComponent, component.activityComponent, component.screenComponent, component.terminalComponent, (SectionComponent) component.sectionComponent, 2);
            }
            case 2: {
                SectionComponent component = this.source;
                return new SectionInjectorFactory(component.appComponent, component.activityComponent, component.screenComponent, component.terminalComponent, (SectionComponent) component.sectionComponent, 1);
            }
            case 3: {
                SectionComponent component = this.source;
                return new SectionInjectorFactory(component.appComponent, component.activityComponent, component.screenComponent, component.terminalComponent, (SectionComponent) component.sectionComponent, 0);
            }
            // Any value outside 0 to 3, including negative ones, ends up here and passes 4.
            default: {
                SectionComponent component = this.source;
                return new SectionInjectorFactory(component.appComponent, component.activityComponent, component.screenComponent, component.terminalComponent, (SectionComponent) component.sectionComponent, 4);
            }
        }
    }

    public ProviderFactory(SectionComponent sectionComponent, int i) {
        this.kind = i;
        this.source = sectionComponent;
    }
}
