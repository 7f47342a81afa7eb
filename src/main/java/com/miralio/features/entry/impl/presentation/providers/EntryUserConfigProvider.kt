/*
 * Contract for recording which account number is currently selected.
 */
package com.miralio.features.entry.impl.presentation.providers

interface EntryUserConfigProvider {
    fun setSelectedAccount(accountNumber: String)
}
