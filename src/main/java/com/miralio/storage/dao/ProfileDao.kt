/*
 * Declares Room access to the profiles table. It offers a one-shot blocking read and a Flowable
 * read of all rows, plus an insert that replaces on conflict and deletes by id or of all rows.
 */
package com.miralio.storage.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.miralio.storage.entity.ProfileEntity
import io.reactivex.Flowable

@Dao
interface ProfileDao {

    @Query("SELECT * FROM profiles")
    fun getAll(): List<ProfileEntity>

    @Query("SELECT * FROM profiles")
    fun getAllObservable(): Flowable<List<ProfileEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(profile: ProfileEntity)

    @Query("DELETE FROM profiles")
    fun deleteAll()

    @Query("DELETE FROM profiles WHERE id = :id")
    fun deleteById(id: String)

    @Query("SELECT * FROM profiles WHERE id = :id")
    fun getById(id: String): ProfileEntity
}
