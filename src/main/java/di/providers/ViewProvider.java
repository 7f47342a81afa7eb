/*
 * Factory that reads one of two slots of a KindedHandler module by providerId: 0 yields the Holder
 * in the first slot, and any other id yields the LifecycleHolder in the second.
 */
package di.providers;

import app.bridge3.Holder;
import app.di8.KindedHandler;
import app.lifecycle.LifecycleHolder;
import dagger.internal.Preconditions;
import di.core.Factory;

public final class ViewProvider implements Factory {
    public final int providerId;
    public final KindedHandler module;

    public ViewProvider(KindedHandler delegateRegistry, int i) {
        this.module = delegateRegistry;
        this.providerId = i;
    }

    @Override
    public Object get() {
        switch (this.providerId) {
            case 0: {
                Holder holder = (Holder) this.module.first;
                // Both branches reject a null slot through checkNotNull, which throws
                // NullPointerException with the given message.
                Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
                return holder;
            }
            default: {
                // A value of the wrong type in the second slot fails at this cast with
                // ClassCastException.
                LifecycleHolder lifecycle = (LifecycleHolder) this.module.second;
                Preconditions.checkNotNull(lifecycle, "Cannot return null from a non-@Nullable @Provides method");
                return lifecycle;
            }
        }
    }
}
