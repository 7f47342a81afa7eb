/*
 * Renders the large account card from per-widget state streams exposed by AccountCardViewModel,
 * and turns taps into router calls or an accounts list bottom sheet. onViewCreated wires the click
 * listeners and then subscribes one render method to each stream. Each render method maps a sealed
 * state onto the visibility and content of binding views, and an Idle state leaves the views as
 * they are. A skeleton overlay is bound lazily to the account container and dropped in
 * onDestroyView, so each new view gets its own. Leverage changes appear as info messages, and an
 * error status is passed to showError.
 */
package com.miralio.card.impl.presentation.big

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.miralio.accounttypes.AccountTypesBadgeInflater
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.visible
import com.miralio.card.impl.presentation.big.models.states.AccountCardNumber
import com.miralio.card.impl.presentation.big.models.states.AccountNameState
import com.miralio.card.impl.presentation.big.models.states.AccountTypeBadgesState
import com.miralio.card.impl.presentation.big.models.states.EquityState
import com.miralio.card.impl.presentation.big.models.states.ExdBalanceState
import com.miralio.card.impl.presentation.big.models.states.MarginCallState
import com.miralio.card.impl.presentation.big.models.states.OperationButtonsState
import com.miralio.card.impl.presentation.big.models.states.PimDetailsButtonState
import com.miralio.card.impl.presentation.big.models.states.SkeletonsState
import com.miralio.card.impl.presentation.big.models.states.empty.accounts.CreateNewAccountDescriptionState
import com.miralio.card.impl.presentation.big.models.states.empty.accounts.CreateNewAccountTitleState
import com.miralio.card.impl.presentation.big.router.AccountCardRouter
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.messages.Message
import com.miralio.core.presentation.messages.MessagesOverlay
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.utils.Binding
import com.miralio.core.utils.hideContent
import com.miralio.core.utils.toLeverageFormat
import com.miralio.core.utils.toMoneyFormat
import com.miralio.core.widget.skeleton.Skeleton
import com.miralio.core.widget.skeleton.SkeletonScreen
import com.miralio.evririx.api.factory.LeverageUpdaterMessageFactory
import com.miralio.features.account.card.impl.R
import com.miralio.features.account.card.impl.databinding.FragmentAccountCardBinding
import com.miralio.features.accountlist.api.AccountsListBottomSheetFactory
import com.miralio.features.accountlist.api.AccountsListFlowBus
import com.miralio.operationbuttons.api.OperationButton
import com.miralio.operationbuttons.api.OperationButtonInflater
import javax.inject.Inject
import kotlinx.coroutines.flow.filter

/**
 * The injected fields below are read only from view callbacks and click handlers, so they must be
 * set before onViewCreated runs.
 */
internal class AccountCardFragment : DaggerViewBindingFragment<FragmentAccountCardBinding>(
    // Reuses the cached inflater of the binding or builds one from its static inflate method.
    Binding.inflater<FragmentAccountCardBinding>()
) {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var operationButtonInflater: OperationButtonInflater

    @Inject
    lateinit var accountCardRouter: AccountCardRouter

    @Inject
    lateinit var accountTypesBadgeInflater: AccountTypesBadgeInflater

    @Inject
    lateinit var accountsListBottomSheetFactory: AccountsListBottomSheetFactory

    @Inject
    lateinit var messagesOverlay: MessagesOverlay

    @Inject
    lateinit var accountsListFlowBus: AccountsListFlowBus

    @Inject
    lateinit var leverageUpdatedMessageFactory: LeverageUpdaterMessageFactory

    /**
     * Together with skeletonScreenInstance, this records which container the cached skeleton was
     * built for, and the getter compares it by identity.
     */
    private var skeletonBoundView: View? = null
    private var skeletonScreenInstance: SkeletonScreen? = null

    // This is bound to the current accountContainerLayout on first access after each view
    // creation. The first skeleton render must therefore come after the view is created.
    private val skeletonScreen: SkeletonScreen
        get() {
            val container = binding.accountContainerLayout
            val current = skeletonScreenInstance
            // The cached skeleton is reused only when it was built for this exact container
            // instance. After the view is recreated the container is a new object, so a skeleton
            // from the old view is not reused.
            if (current != null && skeletonBoundView === container) return current
            // Builds a skeleton over the container from the skeleton layout, tinted with the
            // theme's skeleton colour attribute, and caches it together with its container.
            return Skeleton.bind(container)
                .colorAttr(com.miralio.android.uikit.R.attr.color_other_skeleton)
                .load(R.layout.fragment_account_card_skeleton)
                .build()
                .also {
                    skeletonScreenInstance = it
                    skeletonBoundView = container
                }
        }

    /**
     * Set when a Hidden state for the details button arrives and cleared by Shown. The posted hide
     * checks it, so a later Shown cancels a hide that is still pending.
     */
    private var pimDetailsHidePending = false

    /**
     * Forgets the skeleton and its container so neither is kept past the view; the next view
     * builds a new skeleton on first use.
     */
    override fun onDestroyView() {
        skeletonScreenInstance = null
        skeletonBoundView = null
        super.onDestroyView()
    }

    /**
     * Created lazily with the injected factory on first read, so the factory must be injected
     * before any code touches viewModel.
     */
    private val viewModel by viewModels<AccountCardViewModel> { factory }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping the name and amount area opens the accounts list; renderAccountNameState makes
        // this container unclickable while the name is hidden.
        binding.amountViewContainer.setOnClickListener {
            openAccountsListBottomSheet()
        }
        binding.pimDetailsButton.setOnClickListener {
            // The account is read at tap time, not when the listener is set, so details open for
            // whichever account is selected at that moment.
            accountCardRouter.openDetails(viewModel.currentSelectedAccount)
        }
        // Leverage events that arrive while no view exists are dropped, because the message is
        // attached to binding.root.
        subscribe(viewModel.leverageChanges.filter { getView() != null }) { leverage: Long ->
            messagesOverlay.show(binding.root, createLeverageUpdatedMessage(leverage))
        }
        subscribe(viewModel.pimDetailsButtonState, ::renderPimDetailsButtonState)
        subscribe(viewModel.skeletonsState, ::renderSkeletonState)
        subscribe(viewModel.operationButtonsState, ::renderOperationButtonsState)
        subscribe(viewModel.accountNumberState, ::renderAccountNumber)
        subscribe(viewModel.equityState, ::renderEquityState)
        subscribe(viewModel.accountNameState, ::renderAccountNameState)
        subscribe(viewModel.accountTypeBadgesState, ::renderAccountTypeBadges)
        subscribe(viewModel.createNewAccountDescriptionState, ::renderCreateNewAccountDescription)
        subscribe(viewModel.createNewAccountTitleState, ::renderCreateNewAccountTitle)
        subscribe(viewModel.marginCallState, ::renderMarginCall)
        subscribe(viewModel.exdBalanceState, ::renderExdBalance)
        // Balance hiding is applied on top of whatever text renderEquityState set, through the
        // amount view's own masking.
        subscribe(viewModel.hideBalanceState) { binding.amountView.hideContent(it) }
        // Only error statuses are acted on; every other status is ignored here.
        viewModel.status.observe(viewLifecycleOwner) {
            if (it is ViewStatus.Error) {
                showError(it)
            }
        }
    }

    // The unlimited leverage values get the unlimited label; any other value is shown as 1:value.
    private fun createLeverageUpdatedMessage(leverage: Long): Message {
        val message = leverageUpdatedMessageFactory.create(leverage)
        val leverageText = if (message.leverage.isSpecialValue) {
            getString(R.string.trade_alert_leverage_updated_label_unlimited)
        } else {
            message.leverage.value.toLeverageFormat()
        }
        // The factory supplies string resource ids for the title and text. The text resource is
        // formatted with the leverage string as its argument.
        return Message.Info(getString(message.title), getString(message.text, leverageText))
    }

    private fun renderMarginCall(state: MarginCallState) {
        // Hidden is matched by equality and Shown by type; any other state leaves the banner
        // untouched.
        if (state == MarginCallState.Hidden) {
            binding.marginCallView.gone()
        } else if (state is MarginCallState.Shown) {
            binding.marginCallView.visible()
            // The listener is replaced on every Shown state, so a tap opens details for the
            // account carried by the latest state.
            binding.marginCallView.setOnClickListener {
                accountCardRouter.openDetails(state.account)
            }
        }
    }

    private fun renderOperationButtonsState(e: OperationButtonsState) = with(binding) {
        when (e) {
            is OperationButtonsState.Shown -> {
                financialOperationsLayout.visible()
                // Each tap is routed with the account captured from this Shown state, not the
                // account selected at tap time.
                operationButtonInflater.inflate(e.buttons, financialOperationsLayout) {
                    handleOperationButton(e.accountModel, it)
                }
            }
            is OperationButtonsState.Hidden -> {
                financialOperationsLayout.gone()
            }
            is OperationButtonsState.Idle -> {
            }
        }
    }

    private fun renderPimDetailsButtonState(state: PimDetailsButtonState) {
        if (state is PimDetailsButtonState.Hidden) {
            pimDetailsHidePending = true
            // deferred; the view may already be destroyed when this runs
            binding.pimDetailsButton.post {
                // Example: if Hidden and then Shown arrive before the posted action runs, the flag
                // is false and the button stays visible. If only Hidden arrives, the flag stays
                // true and the button is hidden, provided the view still exists.
                if (view != null && pimDetailsHidePending) binding.pimDetailsButton.gone()
            }
        } else if (state is PimDetailsButtonState.Shown) {
            pimDetailsHidePending = false
            binding.pimDetailsButton.visible()
        }
    }

    private fun renderSkeletonState(state: SkeletonsState) {
        if (state is SkeletonsState.Hidden) {
            // Reading skeletonScreen builds and binds the skeleton on first use after view
            // creation, so even a Hidden state may create it.
            skeletonScreen.hide()
        } else if (state is SkeletonsState.Shown) {
            skeletonScreen.show()
        }
    }

    private fun openAccountsListBottomSheet() {
        // The sheet is shown through childFragmentManager with no tag, so it belongs to this
        // fragment rather than to the activity.
        accountsListBottomSheetFactory
            .create(AccountCard)
            .show(childFragmentManager, null)
    }

    private fun handleOperationButton(
        account: AccountModel,
        button: OperationButton
    ) {
        // Money operations need the host activity.
        when (button) {
            is OperationButton.Deposit -> {
                accountCardRouter.openDeposit(requireActivity(), account)
            }
            is OperationButton.Withdraw -> {
                accountCardRouter.openWithdraw(requireActivity(), account)
            }
            is OperationButton.Transfer -> {
                accountCardRouter.openTransfer(requireActivity(), account)
            }
            is OperationButton.History -> {
                accountCardRouter.openHistory(requireActivity(), account)
            }
            is OperationButton.Details -> {
                // Details, CreateNew and Unarchive navigate without the activity; Unarchive opens
                // the accounts screen on its unarchive tab for this card.
                accountCardRouter.openDetails(account)
            }
            is OperationButton.CreateNew -> {
                accountCardRouter.openCreateNewAccount()
            }
            is OperationButton.Unarchive -> {
                accountCardRouter.openAccountsWithUnarchiveTab(AccountCard)
            }
        }
    }

    private fun renderAccountNameState(state: AccountNameState) {
        when (state) {
            is AccountNameState.Idle -> {
            }
            is AccountNameState.Hidden -> with(binding) {
                // Hiding the name also disables the tap that opens the accounts list and hides the
                // chevron that points to it.
                amountViewContainer.isClickable = false
                nameViewChevronDown.gone()
                amountViewContainer.gone()
            }
            is AccountNameState.Shown -> with(binding) {
                // Shown turns the tap and the chevron back on before setting the name text.
                amountViewContainer.isClickable = true
                nameViewChevronDown.visible()
                amountViewContainer.visible()
                nameView.text = state.value
            }
        }
    }

    private fun renderAccountNumber(state: AccountCardNumber) {
        when (state) {
            is AccountCardNumber.Idle -> {
            }
            is AccountCardNumber.Shown -> with(binding) {
                accountNumber.visible()
                accountNumber.text = state.value
            }
            is AccountCardNumber.Hidden -> {
                binding.accountNumber.gone()
            }
        }
    }

    private fun renderAccountTypeBadges(state: AccountTypeBadgesState) {
        when (state) {
            is AccountTypeBadgesState.Idle -> {
            }
            is AccountTypeBadgesState.Shown -> with(binding) {
                accountTypes.visible()
                // Badges are inflated into the container from the account model each time a Shown
                // state arrives.
                accountTypesBadgeInflater.inflate(state.accountModel, accountTypes)
            }
            is AccountTypeBadgesState.Hidden -> {
                binding.accountTypes.gone()
            }
        }
    }

    private fun renderCreateNewAccountDescription(state: CreateNewAccountDescriptionState) {
        when (state) {
            is CreateNewAccountDescriptionState.Hidden -> {
                binding.createNewAccountDescription.gone()
            }
            is CreateNewAccountDescriptionState.CreateNewAccount -> with(binding) {
                createNewAccountDescription.visible()
                // The two create variants differ only in the description text resource; both make
                // the view visible first.
                createNewAccountDescription.setText(R.string.account_cards_view_description_crete_new)
            }
            is CreateNewAccountDescriptionState.CreateNewOrUnarchiveAccount -> with(binding) {
                createNewAccountDescription.visible()
                createNewAccountDescription.setText(R.string.account_cards_view_description_create_new_or_unarchive)
            }
            is CreateNewAccountDescriptionState.Idle -> {
                // do nothing
            }
        }
    }

    private fun renderCreateNewAccountTitle(state: CreateNewAccountTitleState) {
        when (state) {
            is CreateNewAccountTitleState.Hidden -> {
                binding.createNewAccountTitle.gone()
            }
            is CreateNewAccountTitleState.Shown -> {
                binding.createNewAccountTitle.visible()
            }
            is CreateNewAccountTitleState.Idle -> {
                // do nothing
            }
        }
    }

    private fun renderExdBalance(state: ExdBalanceState) {
        when (state) {
            is ExdBalanceState.Hidden -> binding.exdBalance.gone()
            is ExdBalanceState.Shown -> with(binding) {
                exdBalance.visible()
                exdBalance.setText(state.value.toMoneyFormat())
            }
        }
    }

    private fun renderEquityState(state: EquityState) {
        when (state) {
            is EquityState.Idle -> {
            }
            is EquityState.Shown -> with(binding) {
                amountView.visible()
                // The state already carries the display text, so no formatting is applied here,
                // unlike the money-formatted excess balance.
                amountView.text = state.value
            }
            is EquityState.Hidden -> {
                binding.amountView.gone()
            }
        }
    }
}
