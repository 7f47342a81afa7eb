/*
 * Inserts an account entity through an insertion adapter inside one database transaction. The work
 * is recorded as a child tracing span when a parent span is current. The constructor also prepares
 * numbered SQL statements and keeps them in public fields; replaceCandles uses only the adapter.
 */
package account.query;

import com.miralio.commons.persistence.database.AppDatabase_Impl;

import app.database.adapters.MultiEntityInsertionAdapter;
import app.database.adapters.SqlStatement;
import app.entity.AccountEntity;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

public final class CandleDaoSet {
    public final AppDatabase_Impl database;
    public final MultiEntityInsertionAdapter insertAdapter;
    public final SqlStatement firstStatement;
    public final SqlStatement secondStatement;
    public final SqlStatement thirdStatement;
    public final SqlStatement fourthStatement;
    public final SqlStatement fifthStatement;
    public final SqlStatement seventhStatement;
    public final SqlStatement eighthStatement;

    public CandleDaoSet(AppDatabase_Impl database) {
        this.database = database;
        insertAdapter = new MultiEntityInsertionAdapter(this, database);
        firstStatement = new SqlStatement(database, 1);
        secondStatement = new SqlStatement(database, 2);
        thirdStatement = new SqlStatement(database, 3);
        fourthStatement = new SqlStatement(database, 4);
        fifthStatement = new SqlStatement(database, 5);
        new SqlStatement(database, 6);
        seventhStatement = new SqlStatement(database, 7);
        eighthStatement = new SqlStatement(database, 8);
    }

    public final void replaceCandles(AccountEntity account) {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = null;
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "com.miralio.commons.persistence.database.dao.AccountDao");
        }
        // Room throws here if a suspending transaction is active on this thread, which keeps this
        // blocking transaction apart from it.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(account);
            // Marking success before endTransaction makes it commit. If insert throws, this step
            // is skipped, endTransaction rolls back, and the span never gets an OK status.
            database.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
        } finally {
            // The finally block ends the transaction and finishes the span on success and on
            // failure alike.
            database.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }
}
