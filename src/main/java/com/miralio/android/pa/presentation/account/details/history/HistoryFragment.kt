/*
 * Shows the account's trade history in a list, with a skeleton placeholder until the view model
 * reports items or an error. onViewCreated sets the list up first, wraps it in the skeleton, then
 * observes the view model. showItems fills the adapter and switches to an empty state whose button
 * offers a trade or a deposit, while handleState reacts only to errors.
 */
package com.miralio.android.pa.presentation.account.details.history

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.pa.R
import com.miralio.android.pa.analytics.AccountDetailsTradeClicked
import com.miralio.core.presentation.di.DaggerBaseFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_account_history.*
import unnamed.AccountScreen
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import app.error4.CalendarLoadState
import app.error4.ErrorWithAction
import unnamed.Analytics
import unnamed.ContextDrawables
import unnamed.DividerDecoration
import unnamed.ExpertAdviceAdapter
import unnamed.HistoryViewModel
import unnamed.NavigationStateMachine
import unnamed.NavigationStateMachine.NavigationCommand
import com.miralio.core.widget.skeleton.Skeleton
import com.miralio.core.widget.skeleton.SkeletonScreen
import unnamed.TradeHistoryItem
import unnamed.TradeRequest
import com.miralio.core.presentation.mvvm.ViewModelFactory

class HistoryFragment: DaggerBaseFragment(R.layout.fragment_account_history) {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var account: AccountModel

    @Inject
    lateinit var stateMachine: NavigationStateMachine

    /**
     * The view model is scoped to this fragment and built by the injected factory.
     */
    private val viewModel by viewModels<HistoryViewModel> { factory }
    /**
     * The adapter lives as long as the fragment rather than each view; setupList attaches it to
     * every new listView.
     */
    private val adapter = ExpertAdviceAdapter()
    /**
     * The skeleton is built anew for each view. That must happen after the view exists, because it
     * wraps listView. onViewCreated builds it after setupList.
     */
    private lateinit var skeleton: SkeletonScreen

    private fun buildSkeleton(): SkeletonScreen =
        Skeleton.bind(listView).apply {
            adapter(this@HistoryFragment.adapter)
            color(R.color.white)
            load(R.layout.fragment_trading_analytics_list_skeleton)
        }.build()

    private fun setupList() {
        listView.layoutManager = LinearLayoutManager(requireContext())
        listView.addItemDecoration(DividerDecoration(context, RecyclerView.VERTICAL).apply {
            setDrawable(ContextDrawables.getDrawable(requireContext(), R.drawable.divider)!!)
        })
        // Puts a TradeHistoryItem built from account.history into the adapter before the adapter
        // is attached.
        adapter.addItem(TradeHistoryItem(account.history))
        listView.adapter = adapter
    }

    private fun handleState(state: CalendarLoadState) {
        // Only ErrorWithAction is acted on; any other state leaves the skeleton as it is.
        when (state) {
            is ErrorWithAction -> {
                skeleton.hide()
                showError(state.e, state.errorShowType, state.onRetry)
            }
            else -> {}
        }
    }

    private fun showItems(items: List<Any>) {
        skeleton.hide()

        // For a given list, exactly one of emptyView and listView is visible.
        emptyView.isVisible = items.isEmpty()
        listView.isVisible = items.isNotEmpty()

        // Whether the account can trade decides the empty-state text and whether the action button
        // shows at all.
        val isTradableAccount = account.tradeSettings.isTradable()

        emptyActionButton.isVisible = isTradableAccount
        emptyTextView.setText(if (isTradableAccount) {
            R.string.account_details_view_text_empty_history_trade
        } else {
            R.string.account_details_view_text_empty_history
        })

        // The button's action is set only when the list is empty and the account is tradable. A
        // positive balance leads to a trade; a zero or negative balance, for example 0, gets the
        // deposit label and leads to a deposit.
        if (items.isEmpty() && isTradableAccount) {
            if (account.balance > 0) {
                emptyActionButton.setText(R.string.account_operations_view_btn_trade)
                emptyActionButton.setOnClickListener {
                    Analytics.track(AccountDetailsTradeClicked(account))
                    stateMachine.navigate(requireActivity(),
                        NavigationCommand.Trade(
                            TradeRequest(
                                account,
                                AccountScreen.ACCOUNT_DETAILS
                            )
                        )
                    )
                }
            } else {
                emptyActionButton.setText(R.string.account_operations_view_btn_deposit)
                emptyActionButton.setOnClickListener {
                    stateMachine.navigate(requireActivity(),
                        NavigationCommand.Deposit(
                            account,
                            AccountScreen.ACCOUNT_DETAILS
                        )
                    )
                }
            }
        }

        adapter.setItems(items)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupList()
        // Built after setupList, since it binds to listView and to the adapter that listView
        // holds.
        skeleton = buildSkeleton()
        skeleton.show()
        // The observers start only after skeleton is assigned. Both handlers call skeleton.hide(),
        // and LiveData can deliver a stored value as soon as observe is called, which would
        // otherwise reach the uninitialised lateinit. Using viewLifecycleOwner drops the observers
        // when the view is destroyed.
        viewModel.state.observe(viewLifecycleOwner, Observer(::handleState))
        viewModel.items.observe(viewLifecycleOwner, Observer(::showItems))
    }

}
