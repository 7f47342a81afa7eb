/*
 * Factory over a TaskAdapter module: providerId 0 yields a new ShowAnimationEvent, and any other
 * id returns the module's payload as the Application.
 */
package di.providers;

import android.app.Application;

import app.bridge.ShowAnimationEvent;
import app.bridge2.TaskAdapter;
import dagger.internal.Preconditions;
import di.core.Factory;

public final class ContextProvider implements Factory {
    public final int providerId;
    public final TaskAdapter module;

    public ContextProvider(TaskAdapter adapter, int i) {
        this.module = adapter;
        this.providerId = i;
    }

    @Override
    public Object get() {
        switch (this.providerId) {
            case 0: {
                // fails on a missing module
                this.module.getClass();
                return new ShowAnimationEvent();
            }
            default: {
                Application application = (Application) this.module.payload;
                // A null payload makes checkNotNull throw NullPointerException with the given
                // message; a payload that is not an Application fails at the cast first.
                Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method");
                return application;
            }
        }
    }
}
