package com.miralio.card.impl.presentation.big

import account.card.AccountSummaryViewModel
import app.accountlist.sheet.AccountsListSheetLauncher
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import badges.AccountTypesBadgeInflater
import layouts.AccountCardBinding
import cardstate.CardStateMapper
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.google.android.material.datepicker.o_2
import flowcollection.collectLatestInScope
import javax.inject.Inject
import app.crypto3.PublicKeyEncoder
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import app.ui.alerts.MessagesOverlay
import app.injection.CreateNewAccountFactory
import skeletons.PerformanceDetailsSkeleton
import viewbindings.ViewBindingInflaters
import viewextensions.setOnSingleClickListener
import app.base3.MapViewModelFactory

/**
 * Renders the big account card. Each view model flow gets its own collector and render function,
 * and the accounts button forwards clicks to the view model.
 */
public class AccountCardFragment : DaggerViewBindingFragment<AccountCardBinding>(
    // Reuses the cached inflater of the binding or builds one from its static inflate method.
    bindingInflater = ViewBindingInflaters.cache[AccountCardBinding::class.java].let { cached ->
        if (cached != null) {
            @Suppress("UNCHECKED_CAST")
            cached as (LayoutInflater, ViewGroup?) -> AccountCardBinding
        } else {
            // Reflection runs only the first time for this binding class. Later instances reuse
            // the cached lambda. getMethod throws NoSuchMethodException if no public method "a"
            // with this exact signature exists.
            val method = AccountCardBinding::class.java.getMethod(
                "a",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            // The receiver is null because the method is static. The third argument is always
            // false, whatever parent is passed.
            val inflater: (LayoutInflater, ViewGroup?) -> AccountCardBinding = { layoutInflater, parent ->
                method.invoke(null, layoutInflater, parent, false) as AccountCardBinding
            }
            ViewBindingInflaters.cache[AccountCardBinding::class.java] = inflater
            inflater
        }
    }
) {

    // The factory lambda is read on first access to viewModel. Touching viewModel before
    // viewModelFactory is injected throws UninitializedPropertyAccessException.
    private val viewModel: AccountSummaryViewModel by viewModels { viewModelFactory }

    // Built on first access from binding.root, so the first access must come after the view is
    // created. The instance is then kept for the rest of the fragment's life.
    private val skeletonRenderer by lazy {
        val skeletonBuilder = o_2(binding.root)
        skeletonBuilder.b(R.attr.color_other_skeleton)
        skeletonBuilder.e = R.layout.fragment_account_card_skeleton
        PerformanceDetailsSkeleton(skeletonBuilder)
    }

    @Inject lateinit var viewModelFactory: MapViewModelFactory

    @Inject lateinit var messagesOverlay: MessagesOverlay

    @Inject lateinit var accountTypesBadgeInflater: AccountTypesBadgeInflater

    @Inject lateinit var createNewAccountFactory: CreateNewAccountFactory

    @Inject lateinit var cardStateMapper: CardStateMapper

    @Inject lateinit var accountsListSheetLauncher: AccountsListSheetLauncher

    @Inject lateinit var publicKeyEncoder: PublicKeyEncoder

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            accountsButton.setOnSingleClickListener { viewModel.onAccountsButtonClicked() }

            // isAdded is checked before mapping and !isDetached after it. A state mapped while the
            // fragment was detaching is then dropped instead of rendered.
            collectLatestInScope(
                viewModel.accountState
                    .filter { isAdded }
                    .map { cardStateMapper.map(it) }
                    .filter { !isDetached }
            ) { cardState -> renderCardState(cardState) }

            collectLatestInScope(
                viewModel.skeletonsState,
                ::renderSkeletonState
            )

            collectLatestInScope(
                viewModel.operationButtons,
                ::renderOperationButtonsState
            )

            collectLatestInScope(
                viewModel.accountNumberState,
                ::renderAccountNumber
            )

            collectLatestInScope(
                viewModel.equityState,
                ::renderEquityState
            )


            collectLatestInScope(
                viewModel.hideBalanceState,
                ::renderHideBalanceState
            )

            collectLatestInScope(
                viewModel.accountNameState,
                ::renderAccountNameState
            )

            collectLatestInScope(
                viewModel.accountTypeBadgeState,
                ::renderAccountTypeBadges
            )

            collectLatestInScope(
                viewModel.createNewAccountDescriptionState,
                ::renderCreateNewAccountDescription
            )

            collectLatestInScope(
                viewModel.createNewAccountTitleState,
                ::renderCreateNewAccountTitle
            )

            collectLatestInScope(
                viewModel.marginCallState,
                ::renderMarginCall
            )

            collectLatestInScope(
                viewModel.exdBalanceState,
                ::renderExdBalance
            )

            collectLatestInScope(
                viewModel.tradeButtonState,
                ::renderTradeButton
            )

            collectLatestInScope(
                viewModel.accountsButtonState,
                ::renderAccountsButton
            )


            // Navigation commands go through the same collector as render state, so each command
            // is handled while this collector is active.
            collectLatestInScope(
                viewModel.navCommands,
                action = { command -> handleNavCommand(command) }
            )
        }
    }

}
