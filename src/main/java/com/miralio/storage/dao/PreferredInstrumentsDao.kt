/*
 * Declares Room queries on the preferred_instruments table: a Flowable that streams every row and
 * re-emits when the table changes, an insert that replaces on conflict, and deletes by symbol or
 * of all rows.
 */
package com.miralio.storage.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.miralio.storage.entity.PreferredInstrumentEntity
import io.reactivex.Flowable

@Dao
interface PreferredInstrumentsDao {

    @Query("SELECT * FROM preferred_instruments")
    fun getAll(): Flowable<List<PreferredInstrumentEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: PreferredInstrumentEntity)

    @Query("DELETE FROM preferred_instruments WHERE symbol = :symbol")
    fun delete(symbol: String)

    @Query("DELETE FROM preferred_instruments")
    fun deleteAll()
}
