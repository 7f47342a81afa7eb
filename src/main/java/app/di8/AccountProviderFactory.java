/*
 * Builds a new subcomponent factory on every get() call from the app, activity and parent
 * components held by one FeatureComponent. The kind fixed at construction chooses both the factory
 * class and the final integer passed to it. Kinds 0 to 4 produce FeatureScreenSubcomponentFactory.
 * Kind 5 and every other value produce FeatureChildSubcomponentFactory. Nothing is cached, so two
 * calls never return the same object.
 */
package app.di8;

import providers.Provider3;

public final class AccountProviderFactory implements Provider3 {
    // Selects which injector factory get() builds.
    public final int kind;
    /**
     * Its fields are read when get() runs, not when this object is constructed.
     */
    public final FeatureComponent source;

    @Override
    public final Object get() {
        // The integer passed on is not the kind itself: kind 0 passes 2, kind 1 passes 3, kind 2
        // passes 1, kind 3 passes 0 and kind 4 passes 5, so no kind passes 4 to the screen
        // factory.
        switch (this.kind) {
            case 0: {
                FeatureComponent component = this.source;
                // parentComponent must hold a FeatureComponent, or this cast throws
                // ClassCastException; a null value passes the cast unchanged.
                return new FeatureScreenSubcomponentFactory(component.appComponent, component.activityComponent, (FeatureComponent) component.parentComponent, 2);
            }
            case 1: {
                FeatureComponent component = this.source;
                return new FeatureScreenSubcomponentFactory(component.appComponent, component.activityComponent, (FeatureComponent) component.parentComponent, 3);
            }
            case 2: {
                FeatureComponent component = this.source;
                return new FeatureScreenSubcomponentFactory(component.appComponent, component.activityComponent, (FeatureComponent) component.parentComponent, 1);
            }
            case 3: {
                FeatureComponent component = this.source;
                return new FeatureScreenSubcomponentFactory(component.appComponent, component.activityComponent, (FeatureComponent) component.parentComponent, 0);
            }
            case 4: {
                FeatureComponent component = this.source;
                return new FeatureScreenSubcomponentFactory(component.appComponent, component.activityComponent, (FeatureComponent) component.parentComponent, 5);
            }
            case 5: {
                FeatureComponent component = this.source;
                return new FeatureChildSubcomponentFactory(component.appComponent, component.activityComponent, (FeatureComponent) component.parentComponent, 0);
            }
            // Reached by kind 6 and by any value outside 0 to 5, including negative ones, so an
            // unexpected kind still yields a child factory with 1 rather than an error.
            default: {
                FeatureComponent component = this.source;
                return new FeatureChildSubcomponentFactory(component.appComponent, component.activityComponent, (FeatureComponent) component.parentComponent, 1);
            }
        }
    }

    public AccountProviderFactory(FeatureComponent featureComponent, int i) {
        this.kind = i;
        this.source = featureComponent;
    }
}
