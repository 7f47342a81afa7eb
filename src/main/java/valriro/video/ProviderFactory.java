/*
 * A Provider that builds one of five wrapper objects around a ScreenProvider taken from the
 * wrapped factory, chosen by kind fixed at construction. Each get asks the factory again and
 * creates a new object, so no instance is shared between calls. Kinds 0 and 2 also pair the screen
 * provider with a new RewardsReducer.
 */
package valriro.video;

import closedorder.ScreenProvider;

import app.bridge.TaggedWrapper;
import app.di.factories.ComponentProviderFactory;
import app.rewards.RewardsReducer;
import app.interop.MultiRouter;
import app.adapter3.ServiceAdapter;

import javax.inject.Provider;

import unnamed.TaggedDelegate;

public final class ProviderFactory implements Provider {
    public final int kind;
    public final ComponentProviderFactory source;

    public ProviderFactory(ComponentProviderFactory componentProviderFactory, int factoryId) {
        this.kind = factoryId;
        this.source = componentProviderFactory;
    }

    @Override
    public final Object get() {
        // kind 0 gives c_2, 1 TaggedDelegate, 2 MultiRouter, 3 TaggedWrapper, and any other value,
        // such as 4 or -1, ServiceAdapter.
        switch (this.kind) {
            case 0:
                // Every branch casts the factory's result to ScreenProvider, so the factory must
                // supply that type or get throws ClassCastException.
                ScreenProvider screenProvider = (ScreenProvider) this.source.get();
                return new io.sentry.internal.debugmeta.c_2(screenProvider, new RewardsReducer(11));
            case 1:
                ScreenProvider screenProvider2 = (ScreenProvider) this.source.get();
                return new TaggedDelegate(screenProvider2);
            case 2:
                ScreenProvider screenProvider3 = (ScreenProvider) this.source.get();
                return new MultiRouter(screenProvider3, new RewardsReducer(11));
            case 3:
                ScreenProvider screenProvider4 = (ScreenProvider) this.source.get();
                return new TaggedWrapper(screenProvider4);
            default:
                ScreenProvider screenProvider5 = (ScreenProvider) this.source.get();
                return new ServiceAdapter(screenProvider5);
        }
    }
}
