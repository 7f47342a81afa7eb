/*
 * Defines the Room table "invoices", where each row is one invoice keyed by id and tied to an
 * account row through accountNumber.
 */
package com.miralio.storage.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.miralio.android.pa.api.model.Invoice
import java.util.Date

/**
 * Deleting an AccountEntity row whose number equals accountNumber also deletes its invoices; the
 * accountNumber index lets that cascade find them without a full table scan.
 */
@Entity(
    tableName = "invoices",
    foreignKeys = [
        ForeignKey(
            entity = AccountEntity::class,
            parentColumns = ["number"],
            childColumns = ["accountNumber"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [
        Index("id"),
        Index("accountNumber")
    ]
)
data class InvoiceEntity(
    @PrimaryKey val id: Long,
    val accountNumber: String,
    val commissionToGet: Double,
    val commissionToPut: Double,
    val amountToGet: Double,
    val amountToPut: Double,
    val currencyToGet: String,
    val currencyToPut: String,
    val type: Invoice.Type,
    val date: Date,
    val status: Invoice.Status
)
