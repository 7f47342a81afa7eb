/*
 * Coroutine-based Room access to the instruments table: inserts of one item or of a list replace
 * conflicting rows, and reads look up by symbol or by category, or return every row.
 */
package com.miralio.storage.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.miralio.storage.entity.InstrumentEntity

@Dao
interface InstrumentDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: InstrumentEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: List<InstrumentEntity>)

    /**
     * Returns null when no instrument has that symbol.
     */
    @Query("SELECT * FROM instruments WHERE symbol = :symbol")
    suspend fun getBySymbol(symbol: String): InstrumentEntity?

    @Query("SELECT * FROM instruments WHERE category = :category")
    suspend fun getByCategory(category: String): List<InstrumentEntity>

    @Query("DELETE FROM instruments")
    suspend fun deleteAll()

    @Query("SELECT * FROM instruments")
    suspend fun getAll(): List<InstrumentEntity>
}
