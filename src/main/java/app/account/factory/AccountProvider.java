/*
 * Supplies one of two objects on each get call, chosen by the kind fixed at construction. Kind 0
 * builds a CallbackFetcher, and every other kind builds CallbackDependencies. Both wrap the
 * CallbackRepository that factory.get returns, and that repository is requested again on every
 * call.
 */
package app.account.factory;

import javax.inject.Provider;

import app.premier.progress.ComponentFactory;
import app.callback.deps.CallbackDependencies;
import app.callback.repository.CallbackRepository;
import app.rewards.RewardsReducer;

public final class AccountProvider implements Provider {
    public final int kind;
    public final ComponentFactory factory;

    public AccountProvider(final ComponentFactory factory, final int kind) {
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public final Object get() {
        switch(this.kind) {
            case 0: {
                return new CallbackFetcher(((CallbackRepository)this.factory.get()));
            }
            // Any kind other than 0, such as 1 or -5, lands here; the reducer always receives the
            // argument 26.
            default: {
                return new CallbackDependencies(((CallbackRepository)this.factory.get()), new RewardsReducer(26));
            }
        }
    }
}
