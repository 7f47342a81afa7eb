/*
 * Declares the contract for requesting that the account be refreshed.
 */
package com.miralio.features.paymentmethodpicker.impl.domain.repositories

interface RefreshAccountRepository {
    fun askRefreshAccount()
}
