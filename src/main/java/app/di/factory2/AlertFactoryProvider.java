/*
 * Supplies LoyaltyLandingCommand objects on demand. Each get() pulls a new value from the wrapped
 * SwitchingProvider, casts it to ConfigHolder and passes it to the command with a second argument
 * that depends on kind.
 */
package app.di.factory2;

import app.di7.SwitchingProvider;
import app.ui.order.ConfigHolder;
import javax.inject.Provider;

public final class AlertFactoryProvider implements Provider {

    public final int kind;
    public final SwitchingProvider provider;

    public AlertFactoryProvider(SwitchingProvider switchingProvider, int kind) {
        this.kind = kind;
        this.provider = switchingProvider;
    }

    @Override
    public final Object get() {
        // Only kind 0 passes 0 to the command; every other kind, negative ones included, falls to
        // the default branch and passes 1.
        switch (this.kind) {
            case 0: {
                // The cast throws ClassCastException if the wrapped provider returns anything
                // other than a ConfigHolder.
                ConfigHolder configHolder = (ConfigHolder) this.provider.get();
                return new LoyaltyLandingCommand(configHolder, 0);
            }
            default: {
                ConfigHolder configHolder = (ConfigHolder) this.provider.get();
                return new LoyaltyLandingCommand(configHolder, 1);
            }
        }
    }
}
