/*
 * Builds display strings for accounts and maps server type, account type, category and execution
 * mode values to localized string resources. The title helpers fall back to the account number
 * prefixed with # when the name is missing. getTypeTitle combines the type name, an optional
 * category name and the suffix from getAccountNumber.
 */
package com.miralio.core.utils

import android.content.Context
import com.miralio.android.pa.api.model.AccountCategory
import com.miralio.android.pa.api.model.AccountExecutionMode
import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.api.model.ServerType
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.core.R

/**
 * A trimmed, non-empty name wins. A null, empty or whitespace-only name yields "#1234" for number
 * 1234.
 */
fun AccountModel.getTitle(): String {
    return name?.trim()?.takeIf { it.isNotEmpty() } ?: "#$number"
}

/**
 * Returns empty when the name is null, empty or equal to the number. Otherwise it returns a
 * leading-space suffix such as " #1234". The name is not trimmed here.
 */
fun AccountModel.getAccountNumber(): String {
    return if (name.isNullOrEmpty() || name == number) {
        ""
    } else {
        " #$number"
    }
}

/**
 * Name "Main" with number 1234 gives "#1234: Main". A blank name, or one equal to the number after
 * trimming, gives just "#1234".
 */
fun AccountModel.getFullTitle(): String {
    val infoTitle = name?.trim()?.takeIf { it.isNotEmpty() && it != number }
    return infoTitle?.let { "#$number: $infoTitle" } ?: "#$number"
}

fun AccountModel.getTypeTitle(context: Context): String {
    // A Pro account in category PM named "Main" with number 1234 yields the Pro label, a space,
    // the PM label, then " #1234". A category without a label adds nothing.
    return "${type.getName(context)}${category?.getName(context)?.let { " $it" } ?: ""}${getAccountNumber()}"
}

fun ServerType.getName(context: Context): String {
    return when (this) {
        ServerType.REAL -> context.getString(R.string.account_result_view_text_server_type_trading)
        ServerType.DEMO -> context.getString(R.string.account_result_view_text_server_type_demo)
    }
}

fun AccountType.getName(context: Context): String {
    return when (this) {
        AccountType.StandardCent -> context.getString(R.string.account_type_standard_cent)
        AccountType.Standard -> context.getString(R.string.account_type_standard)
        AccountType.Pro -> context.getString(R.string.account_type_pro)
        AccountType.Ecn -> context.getString(R.string.account_type_ecn)
        AccountType.Raw -> context.getString(R.string.account_type_raw)
        AccountType.Zero -> context.getString(R.string.account_type_zero)
        AccountType.StandardPlus -> context.getString(R.string.account_type_standard_plus)
        AccountType.SocialStandard -> context.getString(R.string.account_type_standard_social)
        AccountType.Institutional -> context.getString(R.string.account_type_institutional)
        AccountType.InstitutionalPro -> context.getString(R.string.account_type_institutional_pro)
        AccountType.SocialPro -> context.getString(R.string.account_type_pro_social)
        AccountType.Partner -> context.getString(R.string.account_type_partner)
        AccountType.Crypto -> context.getString(R.string.account_type_crypto)
        AccountType.Undefined -> context.getString(R.string.account_type_undefined)
    }
}

/**
 * Only PM has a label. Every other category returns null, which getTypeTitle renders as no text.
 */
fun AccountCategory.getName(context: Context): String? {
    return when (this) {
        AccountCategory.PM -> context.getString(R.string.account_category_pm)
        else -> null
    }
}

fun AccountExecutionMode.getName(context: Context): String {
    return when (this) {
        // UNKNOWN is shown with the instant label, and FORCED_MARKET shares the market label.
        AccountExecutionMode.UNKNOWN -> context.getString(R.string.account_execution_mode_instant)
        AccountExecutionMode.INSTANT -> context.getString(R.string.account_execution_mode_instant)
        AccountExecutionMode.MARKET -> context.getString(R.string.account_execution_mode_market)
        AccountExecutionMode.FORCED_MARKET -> context.getString(R.string.account_execution_mode_market)
    }
}
