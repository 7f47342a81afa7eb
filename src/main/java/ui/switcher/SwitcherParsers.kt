/*
 * Converts nullable strings and numbers read from storage or arguments into the switcher's enums,
 * lists, dates and navigation key, and back to names. Null input always gives null output.
 */
package ui.switcher

import android.os.Build
import app.entity.CloseReason
import account4.AccountCategory
import com.miralio.android.pa.api.model.AccountStatus
import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.domain.model.Platform
import com.miralio.android.pa.api.model.ServerType
import com.miralio.tradingterminalswitcher.impl.presentation.flow.FenveRenSwitcherFragmentFlow
import com.miralio.navigation.api.result.ResultKey
import java.util.Date

object SwitcherParsers {
    /**
     * Enum `valueOf` throws IllegalArgumentException for a name that is not defined, so only null
     * is tolerated.
     */
    fun parseAccountCategory(input: String?): AccountCategory? = input?.let { AccountCategory.valueOf(it) }
    fun parseServerType(input: String?): ServerType? = input?.let { ServerType.valueOf(it) }
    fun parsePlatform(input: String?): Platform? = input?.let { Platform.valueOf(it) }
    fun parseAccountStatus(input: String?): AccountStatus? = input?.let { AccountStatus.valueOf(it) }

    /**
     * Two social aliases map to differently named constants; any other string must match an
     * `AccountType` name exactly.
     */
    fun parseSocialType(input: String?): AccountType? =
        when (input) {
            "ProSocial" -> AccountType.SocialPro
            "StandardSocial" -> AccountType.SocialStandard
            null -> null
            else -> AccountType.valueOf(input)
        }

    /**
     * Entries that do not parse are dropped without error, so "1,x,3" gives [1, 3].
     */
    fun parseLongList(input: String?): List<Long>? = input
        ?.split(",")
        ?.mapNotNull { it.toLongOrNull() }

    /**
     * From API 33 the typed `getParcelable` overload is used; older versions use the untyped one.
     */
    fun readNavigationKey(fragment: FenveRenSwitcherFragmentFlow): ResultKey? = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> fragment.arguments?.getParcelable("NAVIGATION_KEY", ResultKey::class.java)
        else -> fragment.arguments?.getParcelable<ResultKey>("NAVIGATION_KEY")
    }

    fun serverTypeName(value: ServerType?): String? = value?.name ?: null

    fun accountTypeName(value: AccountType?): String? = value?.name ?: null

    /**
     * Returns the first reason whose code matches, or null when none does.
     */
    fun findByCode(value: Int?): CloseReason? =
        value?.let {
            CloseReason.values().find { reason -> reason.code == it }
        } ?: null

    fun toDate(value: Long?): Date? {
        return when {
            value == null -> null
            else -> value?.let { Date(it) }
        }
    }
}
