/*
 * Opens the two dialogs the account list asks for: the account kind dialog with no tag, and the
 * trader app prompt, which is tagged with its class name and set to the account management
 * download channel.
 */
package com.miralio.android.pa.di.feature.accounts.list.utils.router

import androidx.fragment.app.FragmentManager

import com.miralio.android.pa.presentation.account.accounts.kind.AccountKindDialog
import com.miralio.commons.config.app.api.DownloadTraderAppChannel
import com.miralio.android.pa.presentation.entry.UseMiralioTraderDialog
import com.miralio.features.accountlist.impl.utils.router.AccountsListExternalRouter

import javax.inject.Inject

class AccountsListExternalRouterImpl @Inject constructor() : AccountsListExternalRouter {
    override fun showSelectAccountKindDialog(fragmentManager: FragmentManager) =
        AccountKindDialog().show(fragmentManager, null)

    override fun showUseMiralioTrader(fragmentManager: FragmentManager) {
        UseMiralioTraderDialog.getInstance(DownloadTraderAppChannel.AccountManagement)
            .show(fragmentManager, UseMiralioTraderDialog::class.java.simpleName)
    }
}
