/*
 * Provider that makes a new MainLooperHelper on every get() call, wrapping the Context it pulls
 * from the delegate at that moment.
 */
package app.dispatch14;

import android.content.Context;

import app.fragment.args.ArgumentProvider;
import javax.inject.Provider;

public final class ContextCacheFactory implements Provider {
    public final Provider delegate;

    public ContextCacheFactory(ArgumentProvider contextProvider) {
        this.delegate = contextProvider;
    }

    @Override // app.inject.Provider2
    public final Object get() {
        Context context = (Context) this.delegate.get();
        return new MainLooperHelper(context);
    }
}
