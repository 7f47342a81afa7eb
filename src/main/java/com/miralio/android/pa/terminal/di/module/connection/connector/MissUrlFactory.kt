/*
 * Builds REST and websocket base URLs for the account by appending a path segment chosen from its
 * account type to the injected base URLs.
 */
package com.miralio.android.pa.terminal.di.module.connection.connector

import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.network.api.urls.MissApiUrl
import com.miralio.commons.network.api.urls.MissWsUrl

import javax.inject.Inject

class MissUrlFactory @Inject constructor(
    @MissApiUrl private val apiUrl: String,
    @MissWsUrl private val wsUrl: String,
    private val account: AccountModel,
) {

    /**
     * This is computed once on first use, so any later change of account.type is not picked up.
     * Pro, SocialPro and InstitutionalPro share "pro/", and unlisted types give an empty segment,
     * so the REST URL then becomes apiUrl + "v1/".
     */
    private val typePath by lazy {
        when (account.type) {
            AccountType.Raw -> "raw"
            AccountType.Pro,
            AccountType.SocialPro,
            AccountType.InstitutionalPro -> "pro"
            AccountType.Zero -> "zero"
            AccountType.StandardPlus -> "plus"
            else -> ""
        }.let { if (it.isNotEmpty()) "$it/" else it }
    }

    fun createApiWithTypeUrl(): String {
        return apiUrl + typePath + "v1/"
    }

    fun createWsWithTypeUrl(): String {
        return wsUrl + typePath
    }
}
