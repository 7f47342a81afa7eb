/*
 * Constructs an insertion adapter and two statements from the shared database. Only one statement
 * is exposed, as the cache field; initializers run in declaration order.
 */
package account.query

import app.database.adapters.MultiEntityInsertionAdapter
import app.database.adapters.SqlStatement
import com.miralio.commons.persistence.database.AppDatabase_Impl

public class UploadCacheDao(
    public val database: AppDatabase_Impl,
) {
    init {
        // Created and discarded
        MultiEntityInsertionAdapter(database, false, 8)
    }

    public val cache = SqlStatement(database, 20)

    init {
        // Created and discarded
        SqlStatement(database, 21)
    }
}
