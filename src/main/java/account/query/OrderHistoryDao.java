/*
 * Performs the two order-history writes against one AppDatabase_Impl: deleteAll runs a statement
 * taken from statementPool, and insertAll passes a list to orderInserter. Both wrap the work in
 * the same bracket: database.b(), then c(), the work, n() on success and j() in finally. Both also
 * time the work with a Sentry child span when a parent span exists. OrderHistoryQuery reads the
 * public database field and OrderHistoryRowMapper reads the converters field.
 */
package account.query;

import com.miralio.commons.persistence.database.AppDatabase_Impl;

import app.database.adapters.MultiEntityInsertionAdapter;
import app.database.adapters.SqlStatement;
import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;
import ui.switcher.SwitcherParsers;

import java.util.ArrayList;

public final class OrderHistoryDao {
    public final AppDatabase_Impl database;
    public final MultiEntityInsertionAdapter orderInserter;

    public OrderHistoryDao(AppDatabase_Impl database) {
        this.database = database;
        this.orderInserter = new MultiEntityInsertionAdapter(this, database);
        this.statementPool = new SqlStatement(database, 22);
        new SqlStatement(database, 23);
    }

    public final void deleteAll() {
        final ISpan parentSpan = Sentry.getSpan();
        // The span exists only when a parent span is active; every later use checks for null, so
        // the delete runs the same way with tracing off.
        final ISpan span =
                parentSpan != null
                        ? parentSpan.startChild(
                                "db.sql.room",
                                "com.miralio.commons.persistence.database.dao.OrderHistoryDao")
                        : null;
        database.b();
        // The statement is taken before the try, so the outer finally hands it back through
        // statementPool.m even when c(), y() or j() throws.
        final a9.g_2 _stmt = this.statementPool.a();
        try {
            database.c();
            try {
                _stmt.y();
                // n() and the OK status are reached only when y() returns normally; on an
                // exception the span is finished with no status set, and j() still runs.
                database.n();
                if (span != null) {
                    span.setStatus(SpanStatus.OK);
                }
            } finally {
                database.j();
                if (span != null) {
                    span.finish();
                }
            }
        } finally {
            this.statementPool.m(_stmt);
        }
    }

    public final void insertAll(final ArrayList value) {
        final ISpan parentSpan = Sentry.getSpan();
        final ISpan span =
                parentSpan != null
                        ? parentSpan.startChild(
                                "db.sql.room",
                                "com.miralio.commons.persistence.database.dao.OrderHistoryDao")
                        : null;
        database.b();
        database.c();
        try {
            // No pooled statement is used here; the list goes to orderInserter as given, and an
            // empty list still runs the full b(), c(), n(), j() bracket.
            orderInserter.q(value);
            database.n();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
        } finally {
            database.j();
            if (span != null) {
                span.finish();
            }
        }
    }

    public final SqlStatement statementPool;

    public final SwitcherParsers converters = new SwitcherParsers();
}
