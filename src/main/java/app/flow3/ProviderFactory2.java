/*
 * Provider that asks the wrapped factory for a TaskAdapter on every get() and wraps it in a new
 * object. Kind 0 returns a TaggedDelegate and any other kind returns a MultiRoleDelegate. If the
 * factory returns anything other than a TaskAdapter, the cast throws ClassCastException.
 */
package app.flow3;

import javax.inject.Provider;
import app.bridge2.TaskAdapter;
import app.deposit.DependencyFactory;
import app.handlers2.MultiRoleDelegate;
import unnamed.TaggedDelegate;

public final class ProviderFactory2 implements Provider {

    public final int kind;
    public final DependencyFactory provider;

    public ProviderFactory2(DependencyFactory dependencyFactory, int i) {
        this.kind = i;
        this.provider = dependencyFactory;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new TaggedDelegate((TaskAdapter) provider.get());
            default:
                return new MultiRoleDelegate((TaskAdapter) provider.get());
        }
    }
}
