/*
 * Holds the shared database handle and one insertion adapter built from it at construction.
 */
package account.query

import app.database.adapters.MultiEntityInsertionAdapter
import com.miralio.commons.persistence.database.AppDatabase_Impl

public class AccountDao(
    public val database: AppDatabase_Impl,
) {
    public val insertAdapter = MultiEntityInsertionAdapter(database, false, 10)
}
