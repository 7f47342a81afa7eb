/*
 * On each get(), builds a factory from the three components held by a MultiFactoryInjector. Kind 0
 * gives SubcomponentFactory with 17, and any other kind gives ChildSubcomponentFactory, which
 * takes no integer.
 */
package app.di8;

import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.MultiFactoryInjector;

import providers.Provider3;

public final class ViewModelProviderFactory implements Provider3 {
    // Selects which injector factory get() builds.
    public final int kind;
    public final MultiFactoryInjector factory;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                MultiFactoryInjector component = this.factory;
                // multiFactoryInjector must itself be a MultiFactoryInjector, or the cast throws
                // ClassCastException when get() runs.
                return new SubcomponentFactory((AppComponent) component.appComponent, (ActivityComponent) component.activityComponent, (MultiFactoryInjector) component.multiFactoryInjector, 17);
            }
            default: {
                MultiFactoryInjector component = this.factory;
                return new ChildSubcomponentFactory((AppComponent) component.appComponent, (ActivityComponent) component.activityComponent, (MultiFactoryInjector) component.multiFactoryInjector);
            }
        }
    }

    public ViewModelProviderFactory(MultiFactoryInjector multiFactoryInjector, int i) {
        this.kind = i;
        this.factory = multiFactoryInjector;
    }
}
