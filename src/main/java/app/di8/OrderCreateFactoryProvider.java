/*
 * Supplies a fresh EntryFragmentInjectorFactory on each get call, built from three fields of the
 * held MultiFactoryInjector. The selector is remapped before being passed on. For example, 0
 * becomes 2, which selects the splash fragment there, and 1 becomes 3, which falls to the update
 * fragment. 2 becomes 0 (entry), and any other value becomes 1 (video).
 */
package app.di8;

import app.provision.InstanceProvider;
import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.MultiFactoryInjector;

public final class OrderCreateFactoryProvider implements InstanceProvider {
    public final MultiFactoryInjector factory;
    public final int selector;

    public OrderCreateFactoryProvider(MultiFactoryInjector factory, int selector) {
        this.factory = factory;
        this.selector = selector;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                MultiFactoryInjector multiFactoryInjector = this.factory;
                // The factory and source fields are cast to ServiceLocator and
                // MultiFactoryInjector, so a holder with other types in them throws
                // ClassCastException here.
                return new EntryFragmentInjectorFactory((AppComponent2) multiFactoryInjector.component, (app.factory7.ServiceLocator) multiFactoryInjector.factory, (MultiFactoryInjector) multiFactoryInjector.source, 2);
            case 1:
                MultiFactoryInjector multiFactoryInjector2 = this.factory;
                return new EntryFragmentInjectorFactory((AppComponent2) multiFactoryInjector2.component, (app.factory7.ServiceLocator) multiFactoryInjector2.factory, (MultiFactoryInjector) multiFactoryInjector2.source, 3);
            case 2:
                MultiFactoryInjector multiFactoryInjector3 = this.factory;
                return new EntryFragmentInjectorFactory((AppComponent2) multiFactoryInjector3.component, (app.factory7.ServiceLocator) multiFactoryInjector3.factory, (MultiFactoryInjector) multiFactoryInjector3.source, 0);
            default:
                MultiFactoryInjector multiFactoryInjector4 = this.factory;
                return new EntryFragmentInjectorFactory((AppComponent2) multiFactoryInjector4.component, (app.factory7.ServiceLocator) multiFactoryInjector4.factory, (MultiFactoryInjector) multiFactoryInjector4.source, 1);
        }
    }
}
