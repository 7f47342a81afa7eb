/*
 * Writes a string value to an account row through the DAO's shared stringValueStatement, as an
 * Action run off the main thread. run binds both constructor strings, executes the update in a
 * Room transaction, and traces it as a Sentry child span when a parent span exists.
 */
package account.repository2;

import io.sentry.ISpan;
import io.sentry.g6_2;
import io.sentry.Sentry;

import account.query.AccountDaoImpl;
import app.db.sqlite.SqliteStatement;
import androidx.room.RoomDatabase;
import app.functional2.Action;
import statements.ClassContainer;

public final class AccountStatusUpdateTask implements Action {

    public final AccountRepository owner;
    public final String firstValue;
    public final String secondValue;

    public AccountStatusUpdateTask(AccountRepository accountRepository, String str, String str2) {
        this.owner = accountRepository;
        this.firstValue = str;
        this.secondValue = str2;
    }

    @Override // app.functional2.Action
    public final void run() {
        AccountDaoImpl accountDao = this.owner.accountDao;
        ClassContainer classContainer = accountDao.stringValueStatement;
        RoomDatabase roomDatabase = accountDao.database;
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.miralio.commons.persistence.database.dao.AccountDao") : null;
        roomDatabase.assertNotMainThread();
        SqliteStatement statement = classContainer.acquire();
        // Binding order is the reverse of constructor order: secondValue fills placeholder 1 and
        // firstValue placeholder 2, so swapping these lines would put each string into the other
        // placeholder.
        statement.bindString(1, this.secondValue);
        statement.bindString(2, this.firstValue);
        // The outer finally returns the shared statement to its container even if the transaction
        // cannot begin.
        try {
            roomDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Only a normal return from executeUpdateDelete marks the transaction successful;
                // otherwise endTransaction rolls it back.
                roomDatabase.setTransactionSuccessful();
                if (span != null) {
                    span.setStatus(g6_2.OK);
                }
            } finally {
                roomDatabase.endTransaction();
                if (span != null) {
                    span.finish();
                }
            }
        } finally {
            classContainer.release(statement);
        }
    }
}
