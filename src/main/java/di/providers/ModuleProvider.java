/*
 * Factory for scheduler, session and worker objects with no injected dependencies. providerId
 * picks the result, and the no-argument constructor fixes it at 4.
 */
package di.providers;

import app.looper.LooperScheduler;
import app.looper.LooperSchedulers;
import app.rx.Scheduler;
import app.scheduler.SchedulerHolder;
import dagger.internal.Preconditions;
import di.core.Factory;
import di.session.SessionStore;
import di.workers.WorkerPool;

public final class ModuleProvider implements Factory {
    public final int providerId;

    public ModuleProvider() {
        super();
        // Id 4 matches no case, so this constructor always yields a new WorkerPool.
        this.providerId = 4;
    }

    /**
     * The second argument is ignored; only the id is kept.
     */
    public ModuleProvider(int i, Object ignored) {
        this.providerId = i;
    }

    @Override
    public Object get() {
        switch (this.providerId) {
            case 0: {
                Scheduler primary = SchedulerHolder.primary;
                Preconditions.checkNotNull(primary, "Cannot return null from a non-@Nullable @Provides method");
                return primary;
            }
            case 1: {
                Scheduler secondary = SchedulerHolder.secondary;
                Preconditions.checkNotNull(secondary, "Cannot return null from a non-@Nullable @Provides method");
                return secondary;
            }
            case 2: {
                LooperScheduler mainScheduler = LooperSchedulers.main;
                // Unlike cases 0 and 1, a null main scheduler throws NullPointerException with its
                // own message rather than through Preconditions.
                if (mainScheduler == null) {
                    throw new NullPointerException("scheduler == null");
                }
                return mainScheduler;
            }
            // Case 3 and the default branch build a new object on every get, so each caller gets
            // its own SessionStore or WorkerPool.
            case 3:
                return new SessionStore();
            default:
                return new WorkerPool();
        }
    }
}
