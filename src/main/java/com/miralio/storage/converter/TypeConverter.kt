/*
 * Room type converters that turn the app's enums, dates and leverage lists into column values and
 * back. Most enums are written as their name string and read back with valueOf, so renaming an
 * enum constant stops rows stored under the old name from loading. The close reason is written as
 * its integer id, dates as the Long from Date.time, and leverage lists as one comma-joined string.
 * Every converter maps null to null.
 */
package com.miralio.storage.converter

import androidx.room.TypeConverter
import com.miralio.android.pa.api.model.AccountCategory
import com.miralio.android.pa.api.model.AccountStatus
import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.api.model.Invoice
import com.miralio.android.pa.api.model.OrderType
import com.miralio.android.pa.api.model.PersonTitle
import com.miralio.android.pa.api.model.Platform
import com.miralio.android.pa.api.model.SecurityType
import com.miralio.android.pa.api.model.ServerType
import com.miralio.storage.entity.OrderEntity
import java.util.Date

class TypeConverter {

    @TypeConverter
    fun fromLeverages(leverages: String?): List<Long>? {
        // Entries that don't parse as a Long are dropped instead of failing the read, e.g.
        // "100,x,500" gives [100, 500]; toLeverages writes the list back in the same comma-joined
        // form.
        return leverages?.split(",")?.mapNotNull { it.toLongOrNull() }
    }

    @TypeConverter
    fun fromAccountCategory(category: String?): AccountCategory? {
        // valueOf throws IllegalArgumentException for a string that names no constant, so an
        // unknown stored value fails the whole row; this holds for every valueOf converter in this
        // class.
        return category?.let { AccountCategory.valueOf(it) }
    }

    @TypeConverter
    fun fromAccountType(type: String?): AccountType? {
        // Two stored spellings are translated to constants whose names differ, and any other
        // string goes to valueOf. toAccountType writes the constant's name, so these two spellings
        // are read here but never written here.
        return when (type) {
            "StandardSocial" -> AccountType.SocialStandard
            "ProSocial" -> AccountType.SocialPro
            else -> type?.let { AccountType.valueOf(it) }
        }
    }

    @TypeConverter
    fun fromAccountPlatform(accountPlatform: String?): Platform? {
        return accountPlatform?.let { Platform.valueOf(it) }
    }

    @TypeConverter
    fun fromProfileTitle(title: String?): PersonTitle? {
        return title?.let { PersonTitle.valueOf(it) }
    }

    @TypeConverter
    fun fromProfileSecurityType(type: String?): SecurityType? {
        return type?.let { SecurityType.valueOf(it) }
    }

    @TypeConverter
    fun toTimestamp(date: Date?): Long? {
        return date?.time
    }

    @TypeConverter
    fun toDate(timestamp: Long?): Date? {
        return timestamp?.let { Date(it) }
    }

    @TypeConverter
    fun fromOrderType(operation: String?): OrderType? {
        return operation?.let { OrderType.valueOf(it) }
    }

    @TypeConverter
    fun toOrderType(operation: OrderType?): String? {
        return operation?.name
    }

    @TypeConverter
    fun toAccountCategory(category: AccountCategory?): String? {
        return category?.name
    }

    @TypeConverter
    fun toAccountType(type: AccountType?): String? {
        return type?.name
    }

    @TypeConverter
    fun toAccountPlatform(platform: Platform?): String? {
        return platform?.name
    }

    @TypeConverter
    fun toProfileTitle(title: PersonTitle?): String? {
        return title?.name
    }

    @TypeConverter
    fun toProfileSecurityType(type: SecurityType?): String? {
        return type?.name
    }

    @TypeConverter
    fun toLeverages(leverages: List<Long>?): String? {
        return leverages?.joinToString(",")
    }

    @TypeConverter
    fun fromAccountKind(accountKind: String?): ServerType? {
        return accountKind?.let { ServerType.valueOf(it) }
    }

    @TypeConverter
    fun toAccountKind(accountKind: ServerType?): String? {
        return accountKind?.name
    }

    @TypeConverter
    fun fromAccountStatus(accountStatus: String?): AccountStatus? {
        return accountStatus?.let { AccountStatus.valueOf(it) }
    }

    /**
     * Despite its name, this overload writes an AccountStatus as its name and pairs with
     * fromAccountStatus; Kotlin tells it apart from the OrderType version by parameter type.
     */
    @TypeConverter
    fun toOrderType(accountStatus: AccountStatus?): String? {
        return accountStatus?.name
    }

    @TypeConverter
    fun fromCloseReason(reason: OrderEntity.CloseReason?): Int? {
        return reason?.id
    }

    @TypeConverter
    fun toCloseReason(id: Int?): OrderEntity.CloseReason? {
        // Unlike the valueOf converters, an id that matches no CloseReason yields null instead of
        // throwing; the lookup scans values() on every call.
        return id?.let { OrderEntity.CloseReason.values().find { it.id == id } }
    }

    @TypeConverter
    fun toInvoiceType(type: Invoice.Type?): String? {
        return type?.name
    }

    @TypeConverter
    fun toInvoiceStatus(status: Invoice.Status?): String? {
        return status?.name
    }

    @TypeConverter
    fun fromInvoceType(type: String?): Invoice.Type? {
        return type?.let { Invoice.Type.valueOf(it) }
    }

    @TypeConverter
    fun fromInvoceStatus(status: String?): Invoice.Status? {
        return status?.let { Invoice.Status.valueOf(it) }
    }
}
