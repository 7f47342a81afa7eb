package com.miralio.account.details.presentation.funds.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import bindingcache.BindingRegistry
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import accountdetails.AccountFundsBinding
import app.flow13.CoroutineDispatchers
import flowcollect.collectIn
import account.details.funds.AccountDetailsViewModel
import javax.inject.Inject
import app.injection.CreateNewAccountFactory
import threading.ThreadPool
import app.base3.MapViewModelFactory

/**
 * Shows account funds and forwards the funds view's clicks to the view model.
 */
internal class AccountDetailsFundFragment : DaggerViewBindingFragment<AccountFundsBinding>(
    run {
        // The binding's static inflate method is looked up reflectively once and cached per binding class
        val inflaters = BindingRegistry.inflaters
        val cached = inflaters[AccountFundsBinding::class.java]
        if (cached != null) {
            cached as (LayoutInflater, ViewGroup?) -> AccountFundsBinding
        } else {
            val method = AccountFundsBinding::class.java.getMethod(
                "a",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType,
            )
            val inflate: (LayoutInflater, ViewGroup?) -> AccountFundsBinding = { inflater, parent ->
                method.invoke(null, inflater, parent, false) as AccountFundsBinding
            }
            inflaters[AccountFundsBinding::class.java] = inflate
            inflate
        }
    },
) {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var operationButtonInflater: CreateNewAccountFactory

    @Inject
    lateinit var coroutineDispatchers: CoroutineDispatchers

    @Inject
    lateinit var threadPool: ThreadPool

    // Scoped to this fragment, unlike screens that share a parent's view model.
    private val viewModel by viewModels<AccountDetailsViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touch the view model so it is created together with the fragment
        viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val accountsFundsView = requireBinding().accountsFundsView
        // The bottom inset is added to the padding only once
        var isInsetApplied = false
        // The listener can run on every inset dispatch; without the flag the padding would grow
        // each time. Padding 16 with a bottom inset of 48 becomes 64 once, and later inset changes
        // are ignored.
        ViewCompat.setOnApplyWindowInsetsListener(accountsFundsView) { insetView, insets ->
            if (!isInsetApplied) {
                isInsetApplied = true
                val bottomInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
                insetView.updatePadding(bottom = insetView.paddingBottom + bottomInset)
            }
            // The insets are returned unchanged so child views still receive them.
            insets
        }
        // The view's dependencies and callbacks are set before collecting, so they are in place
        // when the first items arrive.
        requireBinding().accountsFundsView.operationButtonInflater = operationButtonInflater
        requireBinding().accountsFundsView.coroutineDispatchers = coroutineDispatchers
        requireBinding().accountsFundsView.threadPool = threadPool
        requireBinding().accountsFundsView.onCloseOrderClick = { viewModel.closeAllPositions() }
        requireBinding().accountsFundsView.onOperationButtonClick = { operation -> viewModel.performOperation(operation) }
        requireBinding().accountsFundsView.onExdBalanceClick = { viewModel.openExdPageInBrowser() }

        // Every emission replaces the view's content with the new list of items.
        collectIn(viewModel.uiItems) { items -> requireBinding().accountsFundsView.update(items) }
    }
}
