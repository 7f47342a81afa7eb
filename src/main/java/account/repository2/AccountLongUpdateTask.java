/*
 * Writes a long value to an account row through the DAO's shared longValueStatement, as an Action
 * run off the main thread. run binds the value into two placeholders and the account id into the
 * third, then executes the update in a Room transaction, traced by a Sentry child span when a
 * parent span exists.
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

public final class AccountLongUpdateTask implements Action {

    public final AccountRepository owner;
    public final String accountId;
    public final long value;

    public AccountLongUpdateTask(AccountRepository accountRepository, String str, long j) {
        this.owner = accountRepository;
        this.accountId = str;
        this.value = j;
    }

    @Override // app.functional2.Action
    public final void run() {
        AccountDaoImpl accountDao = this.owner.accountDao;
        ClassContainer classContainer = accountDao.longValueStatement;
        RoomDatabase roomDatabase = accountDao.database;
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.miralio.commons.persistence.database.dao.AccountDao") : null;
        roomDatabase.assertNotMainThread();
        SqliteStatement statement = classContainer.acquire();
        // The same value fills placeholders 1 and 2 and the id goes to 3, so the shared statement
        // must keep exactly that layout; for value 5 and id "a" the bindings are 5, 5, "a".
        long j = this.value;
        statement.bindLong(1, j);
        statement.bindLong(2, j);
        statement.bindString(3, this.accountId);
        try {
            // Statement binding happens before the transaction starts; the outer finally still
            // releases the statement if anything from here on throws.
            roomDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
                if (span != null) {
                    span.setStatus(g6_2.OK);
                }
            } finally {
                // Rolls back unless setTransactionSuccessful was reached, and the span is finished
                // on both paths.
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
