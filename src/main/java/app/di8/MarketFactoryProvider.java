/*
 * Provides a new MarketInjectorFactory on each get call by unpacking the four values stored in a
 * compose FragmentInjector and casting them to the types that factory's constructor takes. The
 * selector is remapped before it is passed on: 0 gives 2, 1 gives 1, 2 gives 0, 3 gives 4, and any
 * other value gives 3.
 */
package app.di8;

import app.compose3.FragmentInjector;
import app.syneRen.FragmentMembersInjector;
import app.provision.InstanceProvider;

public final class MarketFactoryProvider implements InstanceProvider {
    public final int selector;
    public final FragmentInjector source;

    public MarketFactoryProvider(FragmentInjector source, int selector) {
        this.source = source;
        this.selector = selector;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                FragmentInjector composeComponent = this.source;
                // The casts throw ClassCastException if the FragmentInjector holds values of other
                // types. Nothing is cached, so each get returns a distinct factory.
                return new MarketInjectorFactory((AppComponent2) composeComponent.component, (AppComponent) composeComponent.target, (FragmentMembersInjector) composeComponent.state, (FragmentInjector) composeComponent.host, 2);
            case 1:
                FragmentInjector composeComponent2 = this.source;
                return new MarketInjectorFactory((AppComponent2) composeComponent2.component, (AppComponent) composeComponent2.target, (FragmentMembersInjector) composeComponent2.state, (FragmentInjector) composeComponent2.host, 1);
            case 2:
                FragmentInjector composeComponent3 = this.source;
                return new MarketInjectorFactory((AppComponent2) composeComponent3.component, (AppComponent) composeComponent3.target, (FragmentMembersInjector) composeComponent3.state, (FragmentInjector) composeComponent3.host, 0);
            case 3:
                FragmentInjector composeComponent4 = this.source;
                return new MarketInjectorFactory((AppComponent2) composeComponent4.component, (AppComponent) composeComponent4.target, (FragmentMembersInjector) composeComponent4.state, (FragmentInjector) composeComponent4.host, 4);
            default:
                FragmentInjector composeComponent5 = this.source;
                // The default branch covers negatives and anything above 3, which all produce
                // selector 3.
                return new MarketInjectorFactory((AppComponent2) composeComponent5.component, (AppComponent) composeComponent5.target, (FragmentMembersInjector) composeComponent5.state, (FragmentInjector) composeComponent5.host, 3);
        }
    }
}
