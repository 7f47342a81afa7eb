/*
 * Blocking Room access to the invoices table. Rows are read by account number, by invoice type or
 * by both, by id, or all at once; inserts replace a conflicting row.
 */
package com.miralio.storage.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.miralio.android.pa.api.model.Invoice
import com.miralio.storage.entity.InvoiceEntity

@Dao
interface InvoiceDao {
    @Query("SELECT * FROM invoices where accountNumber = :accountNumber")
    fun getByAccountNumber(accountNumber: String): List<InvoiceEntity>

    /**
     * The type is bound through the Invoice.Type converter, so it matches rows whose type column
     * holds that constant's name.
     */
    @Query("SELECT * FROM invoices where type = :type")
    fun getByType(type: Invoice.Type): List<InvoiceEntity>

    @Query("SELECT * FROM invoices where accountNumber = :accountNumber and type = :type")
    fun filter(accountNumber: String, type: Invoice.Type): List<InvoiceEntity>

    @Query("SELECT * FROM invoices WHERE id = :id")
    fun getById(id: Long): InvoiceEntity

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(transaction: InvoiceEntity)

    @Query("SELECT * FROM invoices")
    fun getAll(): List<InvoiceEntity>

    @Query("DELETE FROM invoices WHERE id = :id")
    fun deleteById(id: String)

    @Query("DELETE FROM invoices")
    fun deleteAll()
}
