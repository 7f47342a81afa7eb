/*
 * Deletes one row by id from one of two tables, chosen by the variant given at construction.
 * createQuery supplies SQL with a single placeholder, and bind fills it from the entity, so both
 * must take the same branch.
 */
package account.query

import app.dispatch11.DeleteOrUpdateAdapter
import app.db.sqlite.SqliteStatement
import app.entity.CandleRangeEntity
import app.entity.TradingEventUploadCacheEntity
import com.miralio.commons.persistence.database.AppDatabase_Impl

class DeleteByIdAdapter(
    database: AppDatabase_Impl,
    private val variant: Int
) : DeleteOrUpdateAdapter<Any?>(database) {

    override fun createQuery(): String {
        // Only 0 selects candle_ranges; every other value, negatives included, goes to the
        // upload-cache table.
        return when (variant) {
            0 -> "DELETE FROM `candle_ranges` WHERE `id` = ?"
            else -> "DELETE FROM `trading_events_upload_cache` WHERE `id` = ?"
        }
    }

    override fun bind(statement: SqliteStatement, entity: Any?) {
        when (variant) {
            0 -> {
                val e = entity as CandleRangeEntity
                val id = e.id
                // A null id binds SQL NULL, and `id = NULL` matches no row, so nothing is deleted.
                if (id == null) statement.bindNull(1) else statement.bindLong(1, id)
            }

            else -> {
                val e = entity as TradingEventUploadCacheEntity
                statement.bindLong(1, e.eventId.toLong())
            }
        }
    }
}
