/*
 * Creates a fresh factory on each get() call from a TradingComponent's app, activity and parent
 * components. Kind 0 uses ChildSubcomponentFactory with 0, and any other kind uses
 * SubcomponentFactory with 21.
 */
package app.di8;

import providers.Provider3;
import trading.TradingComponent;

public final class ModelProviderFactory implements Provider3 {
    // Selects which injector factory get() builds.
    public final int kind;
    public final TradingComponent source;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                TradingComponent component = this.source;
                // parentComponent must itself be a TradingComponent, or the cast throws
                // ClassCastException.
                return new ChildSubcomponentFactory((AppComponent) component.appComponent, (ActivityComponent) component.activityComponent, (TradingComponent) component.parentComponent, 0);
            }
            default: {
                TradingComponent component = this.source;
                return new SubcomponentFactory((AppComponent) component.appComponent, (ActivityComponent) component.activityComponent, (TradingComponent) component.parentComponent, 21);
            }
        }
    }

    public ModelProviderFactory(TradingComponent tradingComponent, int i) {
        this.kind = i;
        this.source = tradingComponent;
    }
}
