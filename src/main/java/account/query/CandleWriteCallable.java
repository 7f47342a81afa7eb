/*
 * Writes one candle range to the database inside a transaction, traced as a child span when a
 * parent span is current. Selector 0 hands the range to the DAO's update-range adapter. Any other
 * selector binds the range to the DAO's shared range statement and executes it. Both paths return
 * Unit.INSTANCE, set the span status to OK only after the transaction is marked successful, and
 * end the transaction and finish the span in finally.
 */
package account.query;

import app.entity.CandleRangeEntity;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

import kotlin.Unit;

import sqlite.CompiledStatement;

public final class CandleWriteCallable implements Callable {
    public final int i;
    public final CandleDaoImpl dao;
    public final CandleRangeEntity candleRange;

    public CandleWriteCallable(CandleDaoImpl dao, CandleRangeEntity candleRange, int i) {
        this.i = i;
        this.dao = dao;
        this.candleRange = candleRange;
    }

    @Override
    public final Object call() {
        switch (i) {
            case 0: {
                ISpan parentSpan = Sentry.getSpan();
                ISpan span = null;
                if (parentSpan != null) {
                    span = parentSpan.startChild("db.sql.room", "com.miralio.commons.persistence.database.dao.CandleDao");
                }
                dao.database.beginTransaction();
                try {
                    dao.updateRangeAdapter.insert(candleRange);
                    // If insert throws, this line is skipped and endTransaction rolls the write
                    // back.
                    dao.database.setTransactionSuccessful();
                    if (span != null) {
                        span.setStatus(SpanStatus.OK);
                    }
                    // Unit.INSTANCE gives Kotlin callers a Unit result rather than null.
                    return Unit.INSTANCE;
                } finally {
                    dao.database.endTransaction();
                    if (span != null) {
                        span.finish();
                    }
                }
            }
            default: {
                ISpan parentSpan = Sentry.getSpan();
                ISpan span = null;
                if (parentSpan != null) {
                    span = parentSpan.startChild("db.sql.room", "com.miralio.commons.persistence.database.dao.CandleDao");
                }
                dao.database.beginTransaction();
                try {
                    CandleRangeStatement insertStatement = dao.insertStatement;
                    // The compiled statement is borrowed from the DAO's shared statement. The
                    // inner finally returns it even when bind or execute throws, and always before
                    // the transaction ends.
                    CompiledStatement compiled = insertStatement.acquire();
                    try {
                        insertStatement.bind(compiled, candleRange);
                        // The row count returned by executeUpdateDelete is ignored.
                        compiled.executeUpdateDelete();
                    } finally {
                        insertStatement.release(compiled);
                    }
                    // Success is marked only after the statement has run and been released, so a
                    // failure in either step rolls the transaction back.
                    dao.database.setTransactionSuccessful();
                    if (span != null) {
                        span.setStatus(SpanStatus.OK);
                    }
                    return Unit.INSTANCE;
                } finally {
                    dao.database.endTransaction();
                    if (span != null) {
                        span.finish();
                    }
                }
            }
        }
    }
}
