/*
 * Supplies LoyaltyDetailsCommand objects on demand. Each get() pulls a new value from the wrapped
 * SwitchingProvider, casts it to ConfigHolder and passes it to the command with 0 for kind 0, or 1
 * for any other kind.
 */
package app.di.factory2;

import app.di7.SwitchingProvider;
import app.ui.order.ConfigHolder;
import javax.inject.Provider;

public final class CacheFactoryProvider implements Provider {

    public final int kind;
    public final SwitchingProvider provider;

    public CacheFactoryProvider(SwitchingProvider switchingProvider, int kind) {
        this.kind = kind;
        this.provider = switchingProvider;
    }

    @Override
    public final Object get() {
        // For example, kind 0 gives LoyaltyDetailsCommand(config, 0), while kind 1 or kind 7 gives
        // LoyaltyDetailsCommand(config, 1).
        switch (this.kind) {
            case 0: {
                ConfigHolder configHolder = (ConfigHolder) this.provider.get();
                return new LoyaltyDetailsCommand(configHolder, 0);
            }
            default: {
                ConfigHolder configHolder = (ConfigHolder) this.provider.get();
                return new LoyaltyDetailsCommand(configHolder, 1);
            }
        }
    }
}
