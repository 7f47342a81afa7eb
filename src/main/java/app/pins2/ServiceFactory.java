/*
 * A Provider that builds one of two pin sources, chosen by kind fixed at construction. Each get
 * creates a new ScreenFactory and reads a dependency from the wrapped SwitchProvider, so every
 * call returns a fresh instance. kind 0 gives PinsFallbackSource; any other value gives
 * NetworkPinsSource.
 */
package app.pins2;

import app.di.SwitchProvider;
import app.navigation13.ScreenFactory;

import com.google.firebase.messaging.x_2;

import javax.inject.Provider;

public final class ServiceFactory implements Provider {
    public final int kind;
    public final SwitchProvider provider;

    public ServiceFactory(SwitchProvider switchProvider, int factoryId) {
        this.kind = factoryId;
        this.provider = switchProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                ScreenFactory screenFactory = new ScreenFactory(28);
                // The cast to x_2 fails with ClassCastException if the wrapped provider supplies
                // any other type.
                x_2 featureDelegate = (x_2) this.provider.get();
                return new PinsFallbackSource(screenFactory, featureDelegate);
            default:
                ScreenFactory screenFactory2 = new ScreenFactory(28);
                x_2 featureDelegate2 = (x_2) this.provider.get();
                return new NetworkPinsSource(screenFactory2, featureDelegate2);
        }
    }
}
