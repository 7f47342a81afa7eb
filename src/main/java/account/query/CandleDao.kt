/*
 * Builds one insertion adapter and several SqlStatement objects from the shared database when
 * constructed. Three statements are kept as fields and the others are created inside init blocks.
 * Kotlin runs property initializers and init blocks in declaration order.
 */
package account.query

import app.database.adapters.MultiEntityInsertionAdapter
import app.database.adapters.SqlStatement
import com.miralio.commons.persistence.database.AppDatabase_Impl

public class CandleDao(
    public val database: AppDatabase_Impl,
) {
    public val candleAdapter = MultiEntityInsertionAdapter(database, false, 7)

    public val preparedStatement = SqlStatement(database, 14)

    init {
        // Created and discarded
        SqlStatement(database, 15)
        SqlStatement(database, 16)
    }

    public val nextPreparedStatement = SqlStatement(database, 17)

    init {
        // Created and discarded
        SqlStatement(database, 18)
    }

    public val lastPreparedStatement = SqlStatement(database, 19)
}
