/*
 * Produces a fresh SignUpInjectorFactory on each get call from the appComponent and
 * featureComponent fields of the held FragmentInjector2, with an int chosen by the selector. The
 * mapping is 0 to 4, 1 to 2, 2 to 0, 3 to 3, 4 to 1, and any other value to 5, so each of the six
 * values 0 to 5 is produced by exactly one branch.
 */
package app.di8;

import app.provision.InstanceProvider;

public final class TabFactoryProvider implements InstanceProvider {
    public final int selector;
    public final FragmentInjector2 source;

    public TabFactoryProvider(FragmentInjector2 source, int selector) {
        this.source = source;
        this.selector = selector;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                FragmentInjector2 fragmentInjector2 = this.source;
                // featureComponent is cast to FragmentInjector2 here, whereas
                // SummaryFactoryProvider casts the same field to AppComponent, so this provider
                // needs a holder whose featureComponent is a FragmentInjector2.
                return new SignUpInjectorFactory((AppComponent2) fragmentInjector2.appComponent, (FragmentInjector2) fragmentInjector2.featureComponent, 4);
            case 1:
                FragmentInjector2 fragmentInjector22 = this.source;
                return new SignUpInjectorFactory((AppComponent2) fragmentInjector22.appComponent, (FragmentInjector2) fragmentInjector22.featureComponent, 2);
            case 2:
                FragmentInjector2 fragmentInjector23 = this.source;
                return new SignUpInjectorFactory((AppComponent2) fragmentInjector23.appComponent, (FragmentInjector2) fragmentInjector23.featureComponent, 0);
            case 3:
                FragmentInjector2 fragmentInjector24 = this.source;
                return new SignUpInjectorFactory((AppComponent2) fragmentInjector24.appComponent, (FragmentInjector2) fragmentInjector24.featureComponent, 3);
            case 4:
                FragmentInjector2 fragmentInjector25 = this.source;
                return new SignUpInjectorFactory((AppComponent2) fragmentInjector25.appComponent, (FragmentInjector2) fragmentInjector25.featureComponent, 1);
            default:
                FragmentInjector2 fragmentInjector26 = this.source;
                // The default branch includes negative selectors, which also produce 5.
                return new SignUpInjectorFactory((AppComponent2) fragmentInjector26.appComponent, (FragmentInjector2) fragmentInjector26.featureComponent, 5);
        }
    }
}
