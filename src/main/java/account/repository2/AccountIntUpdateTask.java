/*
 * Writes one int column of an account row through the DAO's shared intValueStatement, as an Action
 * run off the main thread. run binds the value and the account id, executes the update in a Room
 * transaction, and reports the work as a Sentry child span when a parent span exists.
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

public final class AccountIntUpdateTask implements Action {

    public final AccountRepository owner;
    public final String accountId;
    public final int value;

    public AccountIntUpdateTask(AccountRepository accountRepository, String str, int i) {
        this.owner = accountRepository;
        this.accountId = str;
        this.value = i;
    }

    @Override // app.functional2.Action
    public final void run() {
        AccountDaoImpl accountDao = this.owner.accountDao;
        ClassContainer classContainer = accountDao.intValueStatement;
        RoomDatabase roomDatabase = accountDao.database;
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.miralio.commons.persistence.database.dao.AccountDao") : null;
        roomDatabase.assertNotMainThread();
        SqliteStatement statement = classContainer.acquire();
        // bindLong widens the int, so negative values keep their sign; placeholder 1 is the value
        // and placeholder 2 the account id.
        statement.bindLong(1, this.value);
        statement.bindString(2, this.accountId);
        try {
            roomDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
                if (span != null) {
                    // The span gets OK status only on the success path; an exception skips this
                    // but still finishes the span below.
                    span.setStatus(g6_2.OK);
                }
            } finally {
                // Commits if setTransactionSuccessful ran, otherwise rolls back; this must run
                // before the statement is released in the outer finally.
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
