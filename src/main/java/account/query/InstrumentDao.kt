/*
 * Looks up an instrument by symbol through a bound query run by execute against the database.
 * Construction also builds an insertion adapter and a discarded statement.
 */
package account.query

import android.os.CancellationSignal
import app.database.adapters.MultiEntityInsertionAdapter
import app.database.adapters.SqlStatement
import app.dispatch11.acquire
import app.dispatch11.execute
import com.miralio.commons.persistence.database.AppDatabase_Impl

public class InstrumentDao(
    public val database: AppDatabase_Impl,
) {
    public val insertAdapter = MultiEntityInsertionAdapter(database, false, 4)

    init {
        // Created and discarded
        SqlStatement(database, 11)
    }

    public suspend fun getInstrumentBySymbol(symbol: String): Any? {
        // Index 1 in bindString refers to the single ? in this SQL.
        val statement = acquire(1, "SELECT * FROM instruments WHERE symbol = ?")
        statement.bindString(1, symbol)
        // Each call creates its own CancellationSignal and passes it to execute along with the
        // callable.
        val cancellationSignal = CancellationSignal()
        val callable = DaoQueryCallable(this, statement, 1)
        return execute(database, cancellationSignal, callable)
    }
}
