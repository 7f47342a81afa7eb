/*
 * Factory that exposes parts of a shared TypedDispatcher module by providerId: the FlowEmitter in
 * the first slot, the ModuleInstance in the second, or a new MultiRoleDelegate around that
 * emitter.
 */
package di.providers;

import app.bridge3.MultiRoleDelegate;
import app.core.util.FlowEmitter;
import app.di8.TypedDispatcher;
import app.module.ModuleInstance;
import dagger.internal.Preconditions;
import di.core.Factory;

public final class CoreServiceProvider implements Factory {
    public final int providerId;
    public final TypedDispatcher module;

    public CoreServiceProvider(TypedDispatcher handler, int i) {
        this.providerId = i;
        this.module = handler;
    }

    @Override
    public Object get() {
        switch (this.providerId) {
            case 0:
                // No null check here, so a null first slot is returned as null.
                return (FlowEmitter) this.module.first;
            case 1: {
                ModuleInstance instance = (ModuleInstance) this.module.second;
                // A null second slot throws NullPointerException with the given message.
                Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
                return instance;
            }
            default:
                // Any id other than 0 and 1 builds a new delegate on each call.
                return new MultiRoleDelegate(0, (FlowEmitter) this.module.first);
        }
    }
}
