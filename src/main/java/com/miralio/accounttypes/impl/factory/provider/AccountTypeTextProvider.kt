/*
 * Supplies the localised labels that badge creation needs: fixed titles for each badge kind, plus
 * labels derived from an account's platform and account type.
 */
package com.miralio.accounttypes.impl.factory.provider

import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.api.model.Platform

interface AccountTypeTextProvider {

    val demoTitle: String

    val realTitle: String

    val pimTitle: String

    val socialTradingTitle: String

    val portfolioManagementTitle: String

    val portfolioCopyingTitle: String

    fun getPlatform(platform: Platform): String

    fun getType(accountType: AccountType): String
}
