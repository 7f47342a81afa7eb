/*
 * Builds an insertion adapter and two SqlStatement objects at construction, keeping only one
 * statement as the eventsAdapter field.
 */
package account.query

import app.database.adapters.MultiEntityInsertionAdapter
import app.database.adapters.SqlStatement
import com.miralio.commons.persistence.database.AppDatabase_Impl

public class TradingEventsDao(
    public val database: AppDatabase_Impl,
) {
    init {
        // Created and discarded
        MultiEntityInsertionAdapter(database, false, 5)
    }

    public val eventsAdapter = SqlStatement(database, 12)

    init {
        // Created and discarded
        SqlStatement(database, 13)
    }
}
