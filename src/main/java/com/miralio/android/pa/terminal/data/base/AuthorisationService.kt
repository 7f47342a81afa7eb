/*
 * Contract for a suspending lookup of an account's nullable retail API URLs, where forceUpdate
 * defaults to true.
 */
package com.miralio.android.pa.terminal.data.base

interface AuthorisationService {

    data class AuthorisationBundle(
        val retailApiUrl: String?,
        val retailApiWsUrl: String?
    )

    suspend fun getAuthorisationBundle(accountNumber: String, forceUpdate: Boolean = true): AuthorisationBundle?
}
