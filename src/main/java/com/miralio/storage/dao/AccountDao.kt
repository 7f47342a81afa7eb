/*
 * Room access to the accounts table. Inserts replace a conflicting row, and each UPDATE changes
 * one or two columns of the row whose number matches. Reads come back as RxJava Flowable streams
 * that re-emit when the table changes, or as a one-shot Single. An update for a number with no row
 * changes nothing and raises no error.
 */
package com.miralio.storage.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.miralio.android.pa.api.model.AccountStatus
import com.miralio.storage.entity.AccountEntity
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface AccountDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(account: AccountEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    fun insertAll(accounts: List<AccountEntity>)

    /**
     * Both leverage and requestedLeverage receive the same value, so the two columns agree after
     * this call.
     */
    @Query("UPDATE accounts SET leverage = :leverage, requestedLeverage = :leverage WHERE number = :number")
    fun setLeverage(number: String, leverage: Long)

    @Query("UPDATE accounts SET isHidden = :isHidden WHERE number = :number")
    fun setVisibility(number: String, isHidden: Boolean)

    @Query("UPDATE accounts SET name = :name WHERE number = :number")
    fun setName(number: String, name: String)

    @Query("UPDATE accounts SET customCymeNexValue = :value WHERE number = :number")
    fun setCustomCymeNex(number: String, value: Double)

    @Query("UPDATE accounts SET executionMode = :executionMode WHERE number = :number")
    fun setExecutionMode(number: String, executionMode: Int)

    /**
     * The status is bound through the AccountStatus converter, so it is stored as the constant's
     * name.
     */
    @Query("UPDATE accounts SET status = :status WHERE number = :number")
    fun setStatus(number: String, status: AccountStatus)

    @Query("DELETE FROM accounts WHERE number = :number")
    fun delete(number: String)

    @Query("SELECT * FROM accounts")
    fun getAll(): Flowable<List<AccountEntity>>

    @Query("SELECT * FROM accounts WHERE number = :number")
    fun getByNumber(number: String): Flowable<AccountEntity>

    @Query("SELECT * FROM accounts WHERE number = :number")
    fun getSingleByNumber(number: String): Single<AccountEntity>

    @Query("SELECT * FROM accounts where profileId = :profileId")
    fun getByProfileId(profileId: String): Flowable<List<AccountEntity>>

    @Query("DELETE FROM accounts")
    fun deleteAll()
}
