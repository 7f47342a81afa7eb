/*
 * Returns a new SignInInjectorFactory on each get call from the first and fifth fields of the held
 * FeatureComponent, passing 0 when the selector is 0 and 1 for any other value.
 */
package app.di8;

import app.provision.InstanceProvider;
import unnamed.FeatureComponent;

public final class UnnamedFactoryProvider implements InstanceProvider {
    public final int selector;
    public final FeatureComponent source;

    public UnnamedFactoryProvider(FeatureComponent source, int selector) {
        this.source = source;
        this.selector = selector;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                FeatureComponent registrationComponent = this.source;
                // first must be an AppComponent2 and fifth a FeatureComponent, or the casts throw
                // ClassCastException.
                return new SignInInjectorFactory((AppComponent2) registrationComponent.first, (FeatureComponent) registrationComponent.fifth, 0);
            default:
                FeatureComponent normalFirstComponent = this.source;
                return new SignInInjectorFactory((AppComponent2) normalFirstComponent.first, (FeatureComponent) normalFirstComponent.fifth, 1);
        }
    }
}
