/*
 * Singleton AccountsListRouter that forwards every call to an AccountsListRouterImpl bound to the
 * currently resumed bottom sheet. It works as a lifecycle observer of the sheet. onResume builds
 * the delegate from the owner, and onPause drops it, so the singleton does not hold the sheet
 * after it pauses.
 */
package com.miralio.features.accountlist.impl.utils.router

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.createnew.api.CreateNewAccountFragmentFactory
import com.miralio.features.accountlist.impl.presentation.view.AccountsListBottomSheet
import com.miralio.features.entry.api.EntryFragmentFactory
import com.miralio.navigation.api.result.ResultKey
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AccountsListRouterProxy @Inject constructor(
    private val routerProvider: RouterProvider,
    private val createNewAccountFragmentFactory: CreateNewAccountFragmentFactory,
    private val entryFragmentFactory: EntryFragmentFactory,
) : AccountsListRouter, DefaultLifecycleObserver {

    /**
     * Null before the first resume and while the sheet is paused; the forwarding methods then do
     * nothing and report no error to the caller.
     */
    private var router: AccountsListRouterImpl? = null

    override fun closeBottomSheet() {
        router?.closeBottomSheet()
    }

    override fun showSelectAccountKindDialog() {
        router?.showSelectAccountKindDialog()
    }

    @Throws(NoSuchMethodException::class)
    override fun showUseMiralioTrader() {
        router?.showUseMiralioTrader()
    }

    override fun exitWithResult(resultKey: ResultKey, account: AccountModel) {
        router?.exitWithResult(resultKey, account)
    }

    // The observed lifecycle owner is always the bottom sheet itself
    override fun onResume(owner: LifecycleOwner) {
        // A new delegate is built on every resume; an owner that is not an AccountsListBottomSheet
        // fails the cast with a ClassCastException.
        router = AccountsListRouterImpl(
            owner as AccountsListBottomSheet,
            routerProvider,
            createNewAccountFragmentFactory,
            entryFragmentFactory
        )
    }

    override fun onPause(owner: LifecycleOwner) {
        router = null
    }
}
