/*
 * Exposes the database with one insertion adapter and one SqlStatement, both built once when the
 * DAO is created.
 */
package account.query

import app.database.adapters.MultiEntityInsertionAdapter
import app.database.adapters.SqlStatement
import com.miralio.commons.persistence.database.AppDatabase_Impl

public class ReportDao(
    public val database: AppDatabase_Impl,
) {
    public val insertAdapter = MultiEntityInsertionAdapter(database, false, 11)

    public val preparedStatement = SqlStatement(database, 24)
}
