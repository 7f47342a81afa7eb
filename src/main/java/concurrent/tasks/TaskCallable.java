/*
 * Puts many unrelated deferred jobs behind one Callable, choosing the job by an integer kind and
 * casting the stored target to the type that job needs. As a Function it ignores its argument and
 * returns the target. The jobs include returning a value directly, building wrapper objects,
 * queuing an analytics request, flushing and closing a session cache under its lock, and running
 * one update or delete statement inside a database transaction with optional tracing spans.
 * Another job runs a background task at lowered thread priority.
 */
package concurrent.tasks;

import app.db.sqlite.SqliteStatement;

import android.os.Binder;

import com.google.android.gms.internal.measurement.h0_2;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.internal.measurement.z0_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.z_2;

import measurement.MeasurementManager;
import measurement.ServiceWrapper;
import measurement.SessionRecord;
import app.measurement.EventParcel;
import measurement.RateAppBinder;

import io.sentry.ISpan;
import io.sentry.g6_2;
import io.sentry.Sentry;

import java.io.IOException;
import java.util.concurrent.Callable;

import kotlin.Unit;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

import androidx.room.RoomDatabase;

import webmessage.CalendarViewModel;

import account.query.UploadCacheDao;

import functions.Function;

import cache.SessionCache;

import app.database.adapters.ResourceHolder;
import app.database.adapters.SqlStatement;

import container.ClassContainer;

import app.async2.BackgroundTask;

public final class TaskCallable implements Callable, Function
{
    /**
     * Selects the branch of call(); any value outside 0 to 8, negatives included, runs the default
     * DAO job.
     */
    public final int kind;
    public final Object target;

    public TaskCallable(int kind_arg, Object target_arg)
    {
        kind = kind_arg;
        target = target_arg;
    }

    /**
     * Returns the stored target whatever the input, so this object can serve as a constant
     * function.
     */
    @Override
    public Object apply(Object meta) {
        return target;
    }

    @Override
    public final Object call()
        throws IOException
    {
        switch (kind) {
        case 0: {
            return target;
        }
        case 1: {
            final RateAppBinder this_outer = (RateAppBinder) target;
            return new l4_2(this_outer.value);
        }
        case 2: {
            final MeasurementManager manager = ((ServiceWrapper) target).manager;
            manager.connect();
            final SessionRecord session = manager.session;
            // After the session is finished, this branch ends by throwing IllegalStateException,
            // so callers get an exception instead of a result.
            MeasurementManager.requireActive(session);
            session.finish();
            throw new IllegalStateException("Unexpected call on client side");
        }
        case 3: {
            final h1_2 client = ((FirebaseAnalytics) target).a;
            // getClass() is called only for its null check: a null client throws
            // NullPointerException here, before any task is built.
            client.getClass();
            final h0_2 receiver = new h0_2();
            final z0_2 task = new z0_2(client, receiver, 5);
            client.b(task);
            return receiver.c(120000L);
        }
        case 4: {
            final Object tmpObj;
            final SessionCache this_outer_tmp = (SessionCache) (tmpObj = target);
            // The cache object itself is the lock, so the flush and close run atomically against
            // other code that synchronizes on the same cache. Nothing happens when no write is
            // pending, and a successful close resets retryCount to 0.
            synchronized (tmpObj) {
                final SessionCache tmpFtaObj = (SessionCache) target;
                if (tmpFtaObj.pending != null) {
                    tmpFtaObj.flush();
                    if (((SessionCache) target).isOpen()) {
                        ((SessionCache) target).close();
                        ((SessionCache) target).retryCount = 0;
                    }
                }
            }
            return null;
        }
        case 5: {
            final JsReplyProxyBoundaryInterface proxyInstance = (JsReplyProxyBoundaryInterface) target;
            final CalendarViewModel replyObj = new CalendarViewModel();
            replyObj.proxy = proxyInstance;
            return replyObj;
        }
        case 6: {
            final z_2 this_disconnect = (z_2) target;
            this_disconnect.run();
            return null;
        }
        case 7: {
            final ResourceHolder this_wrapCallableForArchitectureComponents = (ResourceHolder) target;
            // A child tracing span is opened only when a span is already active; otherwise csp
            // stays null and every span call below is guarded.
            final ISpan currentHub = Sentry.getSpan();
            final ISpan csp;
            if (currentHub != null) {
                csp = currentHub.startChild("db.sql.room", "com.miralio.features.platforms.split.impl.data.db.CountrySplitEnabledDao");
            }
            else {
                csp = null;
            }
            final SqlStatement f = (SqlStatement) this_wrapCallableForArchitectureComponents.tertiary;
            final RoomDatabase this_wrapCallableForArchitectureComponents_1 = (RoomDatabase) this_wrapCallableForArchitectureComponents.primary;
            // The statement is compiled before the transaction begins and released in the outer
            // finally, so it is released on every path, including a failed beginTransaction.
            final SqliteStatement this_wrapCallableForArchitectureComponents_2 = f.compileStatement();
            try {
                // Order matters: setTransactionSuccessful must run before endTransaction for the
                // update to commit. If executeUpdateDelete throws, endTransaction runs without it
                // and the change is rolled back, while the span is still finished without an OK
                // status.
                this_wrapCallableForArchitectureComponents_1.beginTransaction();
                try {
                    this_wrapCallableForArchitectureComponents_2.executeUpdateDelete();
                    this_wrapCallableForArchitectureComponents_1.setTransactionSuccessful();
                    if (csp != null) {
                        // setStatus(OK) is reached only on success, while finish() in the finally runs on
                        // both paths.
                        csp.setStatus(g6_2.OK);
                    }
                    return Unit.INSTANCE;
                }
                finally {
                    this_wrapCallableForArchitectureComponents_1.endTransaction();
                    if (csp != null) {
                        csp.finish();
                    }
                }
            }
            finally {
                f.release(this_wrapCallableForArchitectureComponents_2);
            }
        }
        case 8: {
            final BackgroundTask this_outer_tmp_1 = (BackgroundTask) target;
            this_outer_tmp_1.taskInvoked.set(true);
            try {
                // Priority 10 is Process.THREAD_PRIORITY_BACKGROUND, which drops this thread below
                // default scheduling priority.
                android.os.Process.setThreadPriority(10);
                this_outer_tmp_1.waitForCompletion();
                Binder.flushPendingCommands();
            }
            catch (Throwable t) {
                // On failure the task is flagged cancelled and still gets a null result posted
                // before the original Throwable is rethrown; on success the result is posted once,
                // after the try.
                try {
                    this_outer_tmp_1.cancelled.set(true);
                    throw t;
                }
                finally {
                    this_outer_tmp_1.postResult(null);
                }
            }
            this_outer_tmp_1.postResult(null);
            return null;
        }
        default: {
            // Same transactional update pattern as kind 7, with the DAO supplying the database and
            // the statement adapter directly.
            final UploadCacheDao this_wrapCallableForArchitectureComponents_3 = (UploadCacheDao) target;
            final ISpan currentHub_1 = Sentry.getSpan();
            final ISpan csp_1;
            if (currentHub_1 != null) {
                csp_1 = currentHub_1.startChild("db.sql.room", "com.miralio.commons.persistence.database.dao.NotificationDao");
            }
            else {
                csp_1 = null;
            }
            final ClassContainer f_1 = this_wrapCallableForArchitectureComponents_3.uploadCacheAdapter;
            final RoomDatabase this_wrapCallableForArchitectureComponents_4 = this_wrapCallableForArchitectureComponents_3.database;
            final SqliteStatement this_wrapCallableForArchitectureComponents_5 = f_1.compileStatement();
            try {
                this_wrapCallableForArchitectureComponents_4.beginTransaction();
                try {
                    this_wrapCallableForArchitectureComponents_5.executeUpdateDelete();
                    this_wrapCallableForArchitectureComponents_4.setTransactionSuccessful();
                    if (csp_1 != null) {
                        csp_1.setStatus(g6_2.OK);
                    }
                    return Unit.INSTANCE;
                }
                finally {
                    this_wrapCallableForArchitectureComponents_4.endTransaction();
                    if (csp_1 != null) {
                        csp_1.finish();
                    }
                }
            }
            finally {
                f_1.release(this_wrapCallableForArchitectureComponents_5);
            }
        }
        }
    }

    /**
     * Builds the kind 2 job, keeping only the wrapper as its target.
     */
    public TaskCallable(ServiceWrapper wrapper, EventParcel parcel, String name)
    {
        kind = 2;
        target = wrapper;
    }
}
