/*
 * Runs one attempt for a job. It first runs a repository task under the guard, then checks
 * connectivity: when offline it queues a FlowFragmentFactory task under the same guard, and when
 * online it uploads the batch directly. A WrappedRuntimeException leads to rescheduling with the
 * attempt count increased by one. The completion callback runs on every exit path.
 */
package app.core3;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.MultiFactoryInjector;

import app.core.functional.Marker;
import app.core.functional.WrappedRuntimeException;
import app.coroutines5.TaggedCallbackAdapter;
import player.FlowFragmentFactory;
import store.EventRepository;
import store.SqliteEventRepository;
import telemetry.CalendarViewModel;

import java.util.Objects;

public final class NetworkCheckingRunnable implements Runnable {
    public final MultiFactoryInjector factory;
    public final CalendarViewModel job;
    public final int retryCount;
    public final Runnable callback;

    public NetworkCheckingRunnable(MultiFactoryInjector factory, CalendarViewModel job, int retryCount, Runnable callback) {
        this.factory = factory;
        this.job = job;
        this.retryCount = retryCount;
        this.callback = callback;
    }

    @Override
    public final void run() {
        CalendarViewModel job = this.job;
        int attempt = this.retryCount;
        Runnable completion = this.callback;
        MultiFactoryInjector injector = this.factory;
        Marker guard = (Marker)injector.helper;
        try {
            EventRepository repository = (EventRepository)injector.source;
            // A null repository throws NullPointerException, which the catch below does not
            // handle, so it propagates after completion runs.
            Objects.requireNonNull(repository);
            TaggedCallbackAdapter guardedTask = new TaggedCallbackAdapter(12, repository);
            ((SqliteEventRepository)guard).runGuarded(guardedTask);
            // getActiveNetworkInfo returns null when there is no active network, so null and
            // disconnected are both treated as offline.
            NetworkInfo networkInfo = ((ConnectivityManager)((Context)injector.component).getSystemService("connectivity")).getActiveNetworkInfo();
            if(networkInfo == null || !networkInfo.isConnected()) {
                FlowFragmentFactory offlineTask = new FlowFragmentFactory(injector, job, attempt);
                ((SqliteEventRepository)guard).runGuarded(offlineTask);
            }
            else {
                // A WrappedRuntimeException thrown by this upload or by either guarded task is
                // caught, and the job is scheduled again; attempt 2 becomes attempt 3, with the
                // third argument false.
                injector.uploadBatch(job, attempt);
            }
        }
        catch(WrappedRuntimeException exception) {
            ((ConfigException)injector.provider).schedule(job, attempt + 1, false);
        }
        finally {
            // Runs whether the attempt succeeded, was rescheduled or threw, so the caller is
            // always notified.
            completion.run();
        }
    }
}
