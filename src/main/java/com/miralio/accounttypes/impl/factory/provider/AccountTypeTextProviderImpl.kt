/*
 * Context-backed text provider. Each title property is a getter that calls getString on every read
 * rather than storing the string. The platform label is the platform's toString() upper-cased, and
 * the type label comes from the getName extension.
 */
package com.miralio.accounttypes.impl.factory.provider

import android.content.Context
import java.util.Locale
import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.api.model.Platform
import com.miralio.core.utils.getName
import com.miralio.features.account.types.impl.R

class AccountTypeTextProviderImpl(private val context: Context) : AccountTypeTextProvider {

    override val demoTitle: String
        get() = context.getString(R.string.account_details_view_label_demo)

    override val realTitle: String
        get() = context.getString(R.string.account_details_view_label_real)

    override val pimTitle: String
        get() = context.getString(R.string.account_types_title_pim)

    override val socialTradingTitle: String
        get() = context.getString(R.string.account_types_title_social_trading)

    override val portfolioManagementTitle: String
        get() = context.getString(R.string.account_types_title_portfolio_management)

    override val portfolioCopyingTitle: String
        get() = context.getString(R.string.account_types_title_portfolio_copying)

    override fun getPlatform(platform: Platform): String {
        // Upper-casing uses the device default locale, so locale-specific case rules such as the
        // Turkish dotted i apply to the result.
        return platform.toString().uppercase(Locale.getDefault())
    }

    override fun getType(accountType: AccountType): String {
        // Delegates to the getName extension, passing this provider's Context so it can resolve
        // its text.
        return accountType.getName(context)
    }
}
