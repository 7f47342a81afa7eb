/*
 * Returns a new factory on each get call from three fields of the held FragmentInjector2.
 * Selectors 0 and 1 give an ExecutionModeInfoFactory with 0 or 1, and any other value gives a
 * SimpleFragmentFactory with 2.
 */
package app.di8;

import app.provision.InstanceProvider;

public final class SummaryFactoryProvider implements InstanceProvider {
    public final FragmentInjector2 source;
    public final int selector;

    public SummaryFactoryProvider(FragmentInjector2 fragmentInjector2, int i) {
        this.selector = i;
        this.source = fragmentInjector2;
    }

    @Override
    public final Object get() {
        int i = this.selector;
        if (i == 0) {
            FragmentInjector2 fragmentInjector2 = this.source;
            // The fragment field is cast to FragmentInjector2, so the holder must carry one there
            // or this throws ClassCastException.
            return new ExecutionModeInfoFactory((AppComponent2) fragmentInjector2.appComponent, (AppComponent) fragmentInjector2.featureComponent, (FragmentInjector2) fragmentInjector2.fragment, 0);
        } else if (i == 1) {
            FragmentInjector2 fragmentInjector22 = this.source;
            return new ExecutionModeInfoFactory((AppComponent2) fragmentInjector22.appComponent, (AppComponent) fragmentInjector22.featureComponent, (FragmentInjector2) fragmentInjector22.fragment, 1);
        } else {
            FragmentInjector2 fragmentInjector23 = this.source;
            // Negatives and values above 1 all reach this branch.
            return new SimpleFragmentFactory((AppComponent2) fragmentInjector23.appComponent, (AppComponent) fragmentInjector23.featureComponent, (FragmentInjector2) fragmentInjector23.fragment, 2);
        }
    }
}
