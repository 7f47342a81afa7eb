/*
 * Declares how payment screens are built as fragments; most arguments default to null, but
 * transfer and withdrawal require an account number.
 */
package com.miralio.features.payment.api

import androidx.fragment.app.Fragment

interface PaymentFragmentFactory {

    fun createDeposit(accountNumber: String? = null, method: String? = null, currency: String? = null): Fragment
    fun createHistory(accountNumber: String? = null): Fragment
    fun createTransfer(accountNumber: String): Fragment
    fun createWallet(): Fragment
    fun createWallet(path: String): Fragment
    fun createWithdrawal(accountNumber: String, method: String? = null): Fragment
}
