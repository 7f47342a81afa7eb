/*
 * Exposes the shared database together with an insertion adapter and a DeleteByIdAdapter
 * constructed with variant 1.
 */
package account.query

import app.database.adapters.MultiEntityInsertionAdapter
import com.miralio.commons.persistence.database.AppDatabase_Impl

public class CandleRangeDao(
    public val database: AppDatabase_Impl,
) {
    public val insertAdapter = MultiEntityInsertionAdapter(database, false, 12)

    public val deleteAdapter = DeleteByIdAdapter(database, 1)
}
