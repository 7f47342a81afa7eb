/*
 * Deletes by symbol and layer through a shared compiled statement inside a database transaction.
 * It returns the statement's update result and traces the work as a Sentry child span when one is
 * active.
 */
package account.query;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import androidx.room.RoomDatabase;
import app.sql.ClassContainer;
import app.db.sqlite.SqliteStatement;

import java.util.concurrent.Callable;

public final class LayerDeleteCall implements Callable {
    public final CandleDao holder;
    public final String symbol;
    public final String layer;

    public LayerDeleteCall(final CandleDao holder, final String symbol, final String layer) {
        this.holder = holder;
        this.symbol = symbol;
        this.layer = layer;
    }

    @Override
    public Object call() {
        ISpan span = Sentry.getSpan();
        ISpan child;
        if (span != null) {
            child = span.startChild("db.sql.room", "com.miralio.commons.persistence.database.dao.LayerDao");
        } else {
            child = null;
        }
        CandleDao dao = this.holder;
        ClassContainer handler = dao.candleRangeAdapter;
        RoomDatabase database = dao.database;
        // The statement is borrowed from the DAO's shared adapter and handed back in the outer
        // finally, even when the transaction throws.
        SqliteStatement statement = handler.acquire();

        // Placeholder 1 takes the symbol and placeholder 2 the layer; swapping them would match
        // different rows.
        statement.bindString(1, this.symbol);
        statement.bindString(2, this.layer);

        try {
            database.beginTransaction();
            try {
                // If execution throws, setTransactionSuccessful is skipped, so endTransaction
                // rolls the change back and the span finishes without an OK status.
                Integer result = statement.executeUpdateDelete();
                database.setTransactionSuccessful();
                if (child != null) {
                    child.setStatus(SpanStatus.OK);
                }
                return result;
            } finally {
                database.endTransaction();
                if (child != null) {
                    child.finish();
                }
            }
        } finally {
            handler.release(statement);
        }
    }
}
