/*
 * Returns a new PriceAlertBinderFactory on each get call, built from the three fields of a
 * FragmentInjector2 holder and a variant number chosen by kind. The holder's fields are read and
 * cast when get runs, so an unexpected type surfaces as ClassCastException only then.
 */
package app.di8;

import app.providers.Provider3;

public final class SwitchedHolderSupplier implements Provider3 {
    public final int kind;
    public final FragmentInjector2 holder;

    public SwitchedHolderSupplier(FragmentInjector2 fragmentInjector2, int kind) {
        this.kind = kind;
        this.holder = fragmentInjector2;
    }

    @Override
    public final Object get() {
        // Kind does not equal the variant: kind 0 gives variant 2, kind 1 gives variant 0, and
        // every other kind, for example 2, gives variant 1.
        switch (this.kind) {
            case 0:
                FragmentInjector2 fragmentInjector2 = this.holder;
                return new PriceAlertBinderFactory((AppComponent2) fragmentInjector2.appComponent, (AppComponent) fragmentInjector2.featureComponent, (FragmentInjector2) fragmentInjector2.fragment, 2);
            case 1:
                FragmentInjector2 fragmentInjector22 = this.holder;
                return new PriceAlertBinderFactory((AppComponent2) fragmentInjector22.appComponent, (AppComponent) fragmentInjector22.featureComponent, (FragmentInjector2) fragmentInjector22.fragment, 0);
            default:
                FragmentInjector2 fragmentInjector23 = this.holder;
                return new PriceAlertBinderFactory((AppComponent2) fragmentInjector23.appComponent, (AppComponent) fragmentInjector23.featureComponent, (FragmentInjector2) fragmentInjector23.fragment, 1);
        }
    }
}
