/*
 * Runs one database write for a TradingEventUploadCacheEntity on the DAO's database, choosing by
 * type between inserting the entity and deleting it through a bound statement. Each run opens a
 * child of the current Sentry span, if there is one, and marks it g6_2.OK only when the write
 * finishes without throwing. The span is finished on every path. Both branches return
 * Unit.INSTANCE, so a caller only learns of a failure through the exception that call() throws.
 */
package account.query;

import io.sentry.ISpan;
import io.sentry.g6_2;
import io.sentry.Sentry;

import java.util.concurrent.Callable;

import kotlin.Unit;

import app.db.sqlite.SqliteStatement;
import app.entity.TradingEventUploadCacheEntity;

import app.dispatch11.s_2;

public final class TradingEventsUploadCallable implements Callable {
    public final int type;
    public final CandleRangeDao dao;
    public final TradingEventUploadCacheEntity entity;

    public TradingEventsUploadCallable(CandleRangeDao candleRangeDao, TradingEventUploadCacheEntity tradingEventUploadCacheEntity, int type) {
        this.type = type;
        this.dao = candleRangeDao;
        this.entity = tradingEventUploadCacheEntity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ISpan parentSpan;
        ISpan span;
        // Type 0 inserts, and any other value, negative ones included, takes the delete path.
        switch (this.type) {
            case 0:
                parentSpan = Sentry.getSpan();
                // When no span is current, span stays null and every span call below is skipped,
                // but the database work still runs.
                span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.miralio.commons.persistence.database.dao.TradingEventsUploadCacheDao") : null;
                s_2 roomDatabase = this.dao.database;
                // c() comes before the try. n() is reached only if the insert returns without
                // throwing, while j() in the finally runs on both outcomes.
                roomDatabase.c();
                try {
                    this.dao.candleRangeAdapter.insert(this.entity);
                    roomDatabase.n();
                    if (span != null) {
                        span.setStatus(g6_2.OK);
                    }
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.j();
                    if (span != null) {
                        span.finish();
                    }
                }
            default:
                parentSpan = Sentry.getSpan();
                span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.miralio.commons.persistence.database.dao.TradingEventsUploadCacheDao") : null;
                s_2 roomDatabase2 = this.dao.database;
                roomDatabase2.c();
                try {
                    DeleteByIdAdapter candleRangeDeleteAdapter = this.dao.candleRangeDeleteAdapter;
                    TradingEventUploadCacheEntity entity = this.entity;
                    // The acquired statement goes back to the adapter in the inner finally, even
                    // if binding or execution throws, and that happens before the outer finally
                    // runs j().
                    SqliteStatement statement = candleRangeDeleteAdapter.acquire();
                    try {
                        candleRangeDeleteAdapter.bind(statement, entity);
                        statement.executeUpdateDelete();
                    } finally {
                        candleRangeDeleteAdapter.release(statement);
                    }
                    roomDatabase2.n();
                    if (span != null) {
                        span.setStatus(g6_2.OK);
                    }
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase2.j();
                    if (span != null) {
                        span.finish();
                    }
                }
        }
    }
}
