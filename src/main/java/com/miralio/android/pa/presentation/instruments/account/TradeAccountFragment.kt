/*
 * Renders a trade account card from a set of view-model state streams and routes its clicks.
 * onViewCreated builds a skeleton over the account panel, then hooks each state stream to a render
 * function, and each render function delegates to an apply function that shows, hides or fills one
 * view. Most states have Hidden, Idle and Shown cases, where Idle leaves the view as the last
 * state left it. Name taps go back to the view model, while details and margin-call taps go to the
 * router. The skeleton screen is the only mutable field the fragment assigns itself: it is created
 * with the view and dropped in onDestroyView.
 */
package com.miralio.android.pa.presentation.instruments.account

import android.os.Build
import android.os.Bundle
import android.util.Pair
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.miralio.accounttypes.AccountTypesBadgeInflater
import com.miralio.commons.analytics.api.Origin
import com.miralio.android.pa.R
import com.miralio.android.pa.databinding.FragmentTradeAccountBinding
import com.miralio.android.pa.presentation.instruments.account.models.AccountNumberState
import com.miralio.android.pa.presentation.instruments.account.models.AccountTitleState
import com.miralio.android.pa.presentation.instruments.account.models.AccountTypeBadgesState
import com.miralio.android.pa.presentation.instruments.account.models.CreateNewAccountDescriptionState
import com.miralio.android.pa.presentation.instruments.account.models.CreateNewAccountTitleState
import com.miralio.android.pa.presentation.instruments.account.models.DetailsButtonState
import com.miralio.android.pa.presentation.instruments.account.models.EquityState
import com.miralio.android.pa.presentation.instruments.account.models.MarginCallState
import com.miralio.android.pa.presentation.instruments.account.models.OperationButtonsState
import com.miralio.android.pa.presentation.instruments.account.router.TradeAccountRouter
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.visible
import com.miralio.core.presentation.SharedElementProvider
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.presentation.toSharedElements
import com.miralio.core.widget.skeleton.Skeleton
import com.miralio.core.widget.skeleton.SkeletonScreen
import com.miralio.features.accountlist.api.AccountsListBottomSheetFactory
import com.miralio.operationbuttons.api.OperationButtonInflater
import javax.inject.Inject

/**
 * Callers should create it through newInstance, because the origin getter reads a required
 * argument that only newInstance stores.
 */
class TradeAccountFragment : DaggerViewBindingFragment<FragmentTradeAccountBinding>(
    FragmentTradeAccountBinding::inflate
), SharedElementProvider {

    companion object {
        /**
         * Bundle key under which newInstance stores the origin and the origin getter reads it
         * back, so both sides must use this same key.
         */
        private const val ORIGIN_KEY = "ORIGIN_KEY"

        fun newInstance(
            origin: Origin
        ): TradeAccountFragment {
            return TradeAccountFragment().apply {
                // Origin goes into the arguments bundle as a Serializable value, so it is kept
                // with the fragment's arguments when the fragment is recreated.
                arguments = bundleOf(ORIGIN_KEY to origin)
            }
        }
    }

    @Inject
    lateinit var accountsListBottomSheetFactory: AccountsListBottomSheetFactory

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var tradeAccountRouter: TradeAccountRouter

    @Inject
    lateinit var accountTypesBadgeInflater: AccountTypesBadgeInflater

    @Inject
    lateinit var operationButtonInflater: OperationButtonInflater

    /**
     * Nullable because it exists only between onViewCreated and onDestroyView, and applySkeletons
     * uses safe calls, so a null screen makes it do nothing.
     */
    private var skeletonScreen: SkeletonScreen? = null

    private val viewModel by viewModels<TradeAccountViewModel> { factory }

    /**
     * Read anew on every access rather than cached. It throws if the arguments lack ORIGIN_KEY or
     * hold a value that is not an Origin, because either branch then yields null and the final !!
     * rejects it.
     */
    val origin: Origin
        get() {
            val bundle = requireArguments()
            // The typed getSerializable overload exists only from API 33
            val value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(ORIGIN_KEY, Origin::class.java)
            } else {
                bundle.getSerializable(ORIGIN_KEY) as? Origin
            }
            return value!!
        }

    /**
     * Built from the current binding on each read, so it is only meaningful while the view exists.
     * The five views are listed in a fixed order and converted by toSharedElements.
     */
    override val sharedElements: List<Pair<View, String>>
        get() = binding.run {
            listOf(
                root,
                accountAmountView,
                accountTypeContainer,
                detailsButton,
                accountNumber
            )
        }.toSharedElements()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The skeleton is created before any collector starts, so a skeletonsShownState value that
        // arrives at once already finds a screen to show or hide.
        skeletonScreen = Skeleton
            .bind(binding.accountPanel)
            .colorAttr(com.miralio.android.uikit.R.attr.color_other_skeleton)
            .load(R.layout.fragment_account_card_skeleton)
            .build()
        // Each state stream gets its own collection and drives a single view or group, so the
        // parts of the card update independently of one another.
        launchAndCollectInStarted(viewModel.accountNumberState, ::renderAccountNumberState)
        launchAndCollectInStarted(viewModel.accountTitleState, ::renderAccountTitleState)
        launchAndCollectInStarted(viewModel.detailsButtonState, ::renderDetailsButtonState)
        launchAndCollectInStarted(viewModel.accountTypeBadgesState, ::renderAccountTypeBadgesState)
        launchAndCollectInStarted(viewModel.equityState, ::renderEquityState)
        launchAndCollectInStarted(
            viewModel.createNewAccountDescriptionState,
            ::renderCreateNewAccountDescription
        )
        launchAndCollectInStarted(viewModel.createNewAccountTitleState, ::renderCreateNewAccountTitle)
        launchAndCollectInStarted(viewModel.operationButtonsState, ::renderOperationButtons)
        launchAndCollectInStarted(viewModel.skeletonsShownState, ::renderSkeletons)
        // Margin-call state goes through subscribe instead, with a renderer that is not a suspend
        // function.
        subscribe(viewModel.marginCallState, ::renderMarginCall)
        binding.nameView.setOnClickListener {
            viewModel.onNameClicked()
        }
        binding.detailsButton.setOnClickListener {
            // The account is read from the view model at tap time, not captured here, so the
            // button opens whichever account is selected when it is clicked.
            tradeAccountRouter.openDetails(viewModel.selectedAccountModel)
        }
    }

    /**
     * Each suspend render function only forwards to its matching apply function, which does the
     * actual view work.
     */
    private suspend fun renderAccountNumberState(
        model: AccountNumberState
    ) = applyAccountNumber(model)

    private fun renderMarginCall(model: MarginCallState) = when (model) {
        MarginCallState.Hidden -> binding.marginCallView.gone()
        is MarginCallState.Shown -> {
            binding.marginCallView.visible()
            // The listener is replaced on every Shown state, so it opens the account carried by
            // the latest state, not the one from an earlier state.
            binding.marginCallView.setOnClickListener {
                tradeAccountRouter.openDetails(model.account)
            }
        }
    }

    private suspend fun renderAccountTitleState(
        model: AccountTitleState
    ) = applyAccountTitle(model)

    private suspend fun renderDetailsButtonState(
        model: DetailsButtonState
    ) = applyDetailsButton(model)

    private suspend fun renderAccountTypeBadgesState(
        model: AccountTypeBadgesState
    ) = applyAccountTypeBadges(model)

    private suspend fun renderEquityState(
        model: EquityState
    ) = applyEquity(model)

    private suspend fun renderCreateNewAccountDescription(
        model: CreateNewAccountDescriptionState
    ) = applyCreateNewAccountDescription(model)

    private suspend fun renderCreateNewAccountTitle(
        model: CreateNewAccountTitleState
    ) = applyCreateNewAccountTitle(model)

    private suspend fun renderOperationButtons(
        model: OperationButtonsState
    ) = applyOperationButtons(model)

    private suspend fun renderSkeletons(
        shown: Boolean
    ) = applySkeletons(shown)

    /**
     * Idle returns Unit and touches nothing, so the number keeps the visibility and text that the
     * last Hidden or Shown state set. Shown makes the view visible before setting its text.
     */
    private fun applyAccountNumber(
        model: AccountNumberState
    ) = when (model) {
        is AccountNumberState.Hidden -> binding.accountNumber.gone()
        is AccountNumberState.Idle -> Unit
        is AccountNumberState.Shown -> {
            binding.accountNumber.visible()
            binding.accountNumber.text = model.value
        }
    }

    /**
     * Hidden and Shown toggle amountViewContainer as a whole, but Shown writes its text only into
     * nameView.
     */
    private fun applyAccountTitle(
        model: AccountTitleState
    ) = when (model) {
        is AccountTitleState.Hidden -> binding.amountViewContainer.gone()
        is AccountTitleState.Idle -> Unit
        is AccountTitleState.Shown -> {
            binding.amountViewContainer.visible()
            binding.nameView.text = model.value
        }
    }

    private fun applyDetailsButton(
        model: DetailsButtonState
    ) = when (model) {
        is DetailsButtonState.Hidden -> binding.detailsButton.gone()
        is DetailsButtonState.Idle -> Unit
        is DetailsButtonState.Shown -> binding.detailsButton.visible()
    }

    private fun applyAccountTypeBadges(
        model: AccountTypeBadgesState
    ) = when (model) {
        is AccountTypeBadgesState.Hidden -> binding.accountTypeContainer.gone()
        is AccountTypeBadgesState.Idle -> Unit
        is AccountTypeBadgesState.Shown -> {
            binding.accountTypeContainer.visible()
            // Each Shown state hands the same container to the inflater again, so what happens to
            // badges already in it depends on AccountTypesBadgeInflater.
            accountTypesBadgeInflater.inflate(model.accountModel, binding.accountTypeContainer)
        }
    }

    private fun applyEquity(
        model: EquityState
    ) = when (model) {
        is EquityState.Hidden -> binding.accountAmountView.gone()
        is EquityState.Idle -> Unit
        is EquityState.Shown -> {
            binding.accountAmountView.visible()
            binding.accountAmountView.text = model.value
        }
    }

    private fun applyOperationButtons(
        model: OperationButtonsState
    ) = when (model) {
        is OperationButtonsState.Hidden -> binding.operationButtons.gone()
        is OperationButtonsState.Idle -> Unit
        is OperationButtonsState.Shown -> {
            binding.operationButtons.visible()
            // Clicks are passed to the view model through onOperationButtonClicked, so the
            // fragment never decides itself what a pressed button does.
            operationButtonInflater.inflateSmall(
                model.buttons,
                binding.operationButtons,
                viewModel::onOperationButtonClicked
            )
        }
    }

    /**
     * The two visible cases differ only in their string resource, and both make the description
     * visible before setting the text.
     */
    private fun applyCreateNewAccountDescription(
        model: CreateNewAccountDescriptionState
    ) = when (model) {
        is CreateNewAccountDescriptionState.CreateNewAccount -> {
            binding.createNewAccountDescription.visible()
            binding.createNewAccountDescription.setText(R.string.account_cards_view_description_crete_new)
        }
        is CreateNewAccountDescriptionState.CreateNewOrUnarchiveAccount -> {
            binding.createNewAccountDescription.visible()
            binding.createNewAccountDescription.setText(R.string.account_cards_view_description_create_new_or_unarchive)
        }
        is CreateNewAccountDescriptionState.Hidden -> binding.createNewAccountDescription.gone()
        is CreateNewAccountDescriptionState.Idle -> Unit
    }

    private fun applyCreateNewAccountTitle(
        model: CreateNewAccountTitleState
    ) = when (model) {
        is CreateNewAccountTitleState.Hidden -> binding.createNewAccountTitle.gone()
        is CreateNewAccountTitleState.Idle -> Unit
        is CreateNewAccountTitleState.Shown -> binding.createNewAccountTitle.visible()
    }

    /**
     * True shows the skeleton over the account panel and false hides it. After onDestroyView the
     * null screen turns both into no-ops.
     */
    private fun applySkeletons(shown: Boolean) {
        when {
            shown -> skeletonScreen?.show()
            else -> skeletonScreen?.hide()
        }
    }

    override fun onDestroyView() {
        // Clearing the reference before super releases the skeleton bound to this view's account
        // panel, so the fragment does not hold the old view tree after it is destroyed.
        skeletonScreen = null
        super.onDestroyView()
    }
}
