/*
 * Clears stored data in a fixed order. First it hands a TaskSuspendLambda over the upload cache
 * DAO to CoroutineLauncher.execute. Then it runs the shared statement of the candle DAO set, then
 * the statement of the trading events DAO, and finally it calls clear on the component's orders
 * DAO. An exception from the first statement skips the second statement and the final clear.
 */
package app.events4;

import account.query.CandleDaoSet;
import account.query.TradingEventsDao;
import account.query.UploadCacheDao;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.async.CoroutineLauncher;
import app.functional2.Action;
import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;
import passcode2.TaskSuspendLambda;

public final class ClearTablesTask implements Action {
    public final CandleDaoSet firstBinding;
    public final TradingEventsDao secondBinding;
    public final ProfileSyncComponent scope;
    public final UploadCacheDao store;

    @Override
    public final void run() {
        // Nothing in run waits for this lambda, so this method does not fix its order relative to
        // the statements below.
        CoroutineLauncher.execute(new TaskSuspendLambda(this.store, null, 24));
        CandleDaoSet daoSet = this.firstBinding;
        SharedSQLiteStatement wrapper = daoSet.serverAdapter;
        RoomDatabase database = daoSet.database;
        ISpan sentryTracer = Sentry.d();
        // A span exists only when Sentry.d() returns non-null. It gets the "db.sql.room" operation
        // and a DAO name, and every later call on it is null-checked.
        ISpan sentrySpan = sentryTracer != null ?
            sentryTracer.A("db.sql.room", "com.miralio.commons.persistence.database.dao.AccountDao") :
            null;
        database.b();
        // The statement is taken after b() and is handed back through m() in the outer finally,
        // even if c() or y() throws.
        SupportSQLiteStatement statement = wrapper.a();
        try {
            database.c();
            try {
                statement.y();
                database.n();
                // OK is set only when y() and n() both return normally; on a throw this is
                // skipped, but the inner finally still runs j() and the span's n().
                if (sentrySpan != null) {
                    sentrySpan.e(SpanStatus.OK);
                }
            } finally {
                database.j();
                if (sentrySpan != null) {
                    sentrySpan.n();
                }
            }
        } finally {
            wrapper.m(statement);
        }

        TradingEventsDao eventsDao = this.secondBinding;
        SharedSQLiteStatement eventsWrapper = eventsDao.eventsAdapter;
        RoomDatabase eventsDatabase = eventsDao.database;
        ISpan sentryTracer2 = Sentry.d();
        // The span variable is reused for the second DAO because the first span was already
        // handled in its own finally.
        sentrySpan = sentryTracer2 != null ?
            sentryTracer2.A("db.sql.room", "com.miralio.commons.persistence.database.dao.InvoiceDao") :
            null;
        eventsDatabase.b();
        SupportSQLiteStatement eventsStatement = eventsWrapper.a();
        try {
            eventsDatabase.c();
            try {
                eventsStatement.y();
                eventsDatabase.n();
                if (sentrySpan != null) {
                    sentrySpan.e(SpanStatus.OK);
                }
            } finally {
                eventsDatabase.j();
                if (sentrySpan != null) {
                    sentrySpan.n();
                }
            }
        } finally {
            eventsWrapper.m(eventsStatement);
        }

        // Reached only if both statement blocks completed without throwing.
        this.scope.ordersDao.clear();
    }

    public ClearTablesTask(ProfileSyncComponent profileSyncComponent, CandleDaoSet candleDaoSet, TradingEventsDao tradingEventsDao, UploadCacheDao uploadCacheDao) {
        this.firstBinding = candleDaoSet;
        this.secondBinding = tradingEventsDao;
        this.scope = profileSyncComponent;
        this.store = uploadCacheDao;
    }
}
