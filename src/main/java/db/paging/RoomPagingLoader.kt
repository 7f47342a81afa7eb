/*
 * Loads one page for a Paging source by wrapping a Room query in LIMIT/OFFSET and converting the
 * cursor rows. It derives the prev and next keys and the placeholder counts from totalCount.
 */
package db.paging

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery

object RoomPagingLoader {

    val pageLoaderFactory = PagingSource.LoadResult.Invalid<Any, Any>()

    fun <Value : Any> loadPage(
        params: PagingSource.LoadParams<Int>,
        sourceQuery: RoomSQLiteQuery,
        db: RoomDatabase,
        totalCount: Int,
        convertRows: (Cursor) -> List<Value>
    ): PagingSource.LoadResult.Page<Int, Value> {
        val requestedKey = params.key ?: 0
        val pageSize = params.loadSize
        val isLoadBefore = params is PagingSource.LoadParams.Prepend
        // A prepend near the start fetches only the rows before the key. With key 10 and size 30
        // it fetches 10 rows from offset 0; all other cases fetch a full page.
        val fetchLimit = if (isLoadBefore && requestedKey < pageSize) requestedKey else pageSize
        val offset = when (params) {
            is PagingSource.LoadParams.Prepend -> if (requestedKey < pageSize) 0 else requestedKey - pageSize
            is PagingSource.LoadParams.Append -> requestedKey
            is PagingSource.LoadParams.Refresh -> {
                // A refresh key at or past the end loads the last page. For example, total 100,
                // size 30 and key 120 give offset 70.
                if (requestedKey >= totalCount) (totalCount - pageSize).coerceAtLeast(0) else requestedKey
            }
        }
        val key = "SELECT * FROM ( ${sourceQuery.sql} ) LIMIT $fetchLimit OFFSET $offset"
        // The new query reuses the source's argument count and bindings, so the wrapped SQL keeps
        // its parameters.
        val newQuery = RoomSQLiteQuery.acquire(key, sourceQuery.argCount)
        newQuery.copyArgumentsFrom(sourceQuery)
        val cursor = db.query(newQuery)
        // The cursor is closed and the query released even when convertRows throws.
        val items = try {
            convertRows(cursor)
        } finally {
            cursor.close()
            newQuery.release()
        }
        // A short page or one reaching the end has no next key. For example, offset 70 plus 30
        // rows gives 100, which is not below a total of 100, so the next key is null.
        val nextPosKey = if (items.isEmpty() || items.size < fetchLimit) null else {
            val nextPos = offset + items.size
            if (nextPos < totalCount) nextPos else null
        }
        val prevPosKey = if (offset > 0 && items.isNotEmpty()) offset else null
        return PagingSource.LoadResult.Page(
            data = items,
            prevKey = prevPosKey,
            nextKey = nextPosKey,
            itemsBefore = offset,
            itemsAfter = (totalCount - (offset + items.size)).coerceAtLeast(0)
        )
    }

}
