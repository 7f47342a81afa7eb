package com.miralio.features.accountlist.impl.utils.router

import androidx.fragment.app.FragmentManager

/**
 * Opens two destinations on a supplied FragmentManager. showUseMiralioTrader declares that it may
 * throw NoSuchMethodException.
 */
interface AccountsListExternalRouter {

    @Throws(NoSuchMethodException::class)
    fun showUseMiralioTrader(fragmentManager: FragmentManager)
    fun showSelectAccountKindDialog(fragmentManager: FragmentManager)
}
