/*
 * Renders an account's settings screen. Each row is driven by its own state flow from the view
 * model, collected for the lifetime of the view and drawn by a matching render method. Clicks on
 * rows, copy buttons and the alert link go straight back to the view model, which decides what
 * follows. Most render methods write only when a state carries data and leave the view as it is
 * for idle or not-yet-shown states. Window insets are added to the content padding once per
 * created view.
 */
package com.miralio.account.details.presentation.settings.view

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.miralio.account.details.presentation.settings.models.states.AccountCommissionState
import com.miralio.account.details.presentation.settings.models.states.AccountExecutionModeState
import com.miralio.account.details.presentation.settings.models.states.AccountLoginState
import com.miralio.account.details.presentation.settings.models.states.AccountMaximumLeverageState
import com.miralio.account.details.presentation.settings.models.states.AccountMinimumSpreadState
import com.miralio.account.details.presentation.settings.models.states.AccountNameState
import com.miralio.account.details.presentation.settings.models.states.AccountNumberState
import com.miralio.account.details.presentation.settings.models.states.AccountServerNameState
import com.miralio.account.details.presentation.settings.models.states.AccountTradingPlatformState
import com.miralio.account.details.presentation.settings.models.states.AccountTypeHeaderState
import com.miralio.account.details.presentation.settings.models.states.AccountTypeState
import com.miralio.account.details.presentation.settings.models.states.SocialTradingSettingsState
import com.miralio.account.details.presentation.settings.viewmodel.AccountDetailsSettingsViewModel
import com.miralio.accounttypes.AccountTypesBadgeInflater
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.getName
import com.miralio.core.utils.launchAndCollectLatestIn
import com.miralio.features.account.details.impl.R
import com.miralio.features.account.details.impl.databinding.FragmentAccountDetailsSettingsBinding
import com.miralio.features.account.executionmode.api.utils.provider.ExecutionModeStringProvider
import javax.inject.Inject

internal class AccountDetailsSettingsFragment :
    DaggerViewBindingFragment<FragmentAccountDetailsSettingsBinding>(
        { inflater, container -> FragmentAccountDetailsSettingsBinding.inflate(inflater, container, false) },
    ) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var accountTypesBadgeInflater: AccountTypesBadgeInflater
    @Inject
    lateinit var executionModeStringProvider: ExecutionModeStringProvider

    private val viewModel by viewModels<AccountDetailsSettingsViewModel> { viewModelFactory }

    // This uses the same key that newInstance stores. The typed getSerializable overload exists
    // only from Android 13, hence the version check. The !! throws when the argument is missing or
    // is not an AccountModel.
    val accountModel: AccountModel
        get() {
            val arguments = requireArguments()
            val serializable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getSerializable(ACCOUNT_MODEL_KEY, AccountModel::class.java)
            } else {
                arguments.getSerializable(ACCOUNT_MODEL_KEY) as? AccountModel
            }
            return serializable!!
        }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val settingsContent = binding.settingsContent
        // The listener captures this flag, and the flag is created fresh on each onViewCreated
        // call, so a recreated view pads its content once again.
        var insetsApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(settingsContent) { contentView, insets ->
            // Pad the content for the system bars only once
            if (!insetsApplied) {
                insetsApplied = true
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // The system bar heights are added to the padding already set in the layout. For
                // example, a top padding of 16 with a status bar of 24 becomes 40. Padding only
                // once keeps repeated inset dispatches from making the padding grow each time.
                contentView.setPadding(
                    contentView.paddingLeft,
                    contentView.paddingTop + systemBars.top,
                    contentView.paddingRight,
                    contentView.paddingBottom + systemBars.bottom,
                )
            }
            // The insets are returned unchanged rather than consumed, so they still reach the
            // views inside the content.
            insets
        }

        // Each row has its own collector, so a row is redrawn only when its own flow emits,
        // independently of the others.
        viewModel.accountTypeFlow.launchAndCollectLatestIn(viewLifecycleOwner) { renderTypes(it) }
        viewModel.accountNumberFlow.launchAndCollectLatestIn(viewLifecycleOwner) { renderAccountNumber(it) }
        viewModel.accountNameFlow.launchAndCollectLatestIn(viewLifecycleOwner) { renderAccountName(it) }
        viewModel.accountTypeHeaderFlow.launchAndCollectLatestIn(viewLifecycleOwner) { renderAccountTypeHeader(it) }
        viewModel.accountCommissionFlow.launchAndCollectLatestIn(viewLifecycleOwner) { renderAccountCommission(it) }
        viewModel.accountMinimumSpreadFlow.launchAndCollectLatestIn(viewLifecycleOwner) { renderMinimumSpread(it) }
        viewModel.accountMaximumLeverageFlow.launchAndCollectLatestIn(viewLifecycleOwner) { renderMaximumLeverage(it) }
        viewModel.platformFlow.launchAndCollectLatestIn(viewLifecycleOwner) { renderPlatformHeader(it) }
        viewModel.accountLoginFlow.launchAndCollectLatestIn(viewLifecycleOwner) { renderLoginState(it) }
        viewModel.accountServerNameFlow.launchAndCollectLatestIn(viewLifecycleOwner) { renderServerName(it) }
        viewModel.socialTradingSettingsFlow.launchAndCollectLatestIn(viewLifecycleOwner) { renderSocialTrading(it) }
        viewModel.executionModeFlow.launchAndCollectLatestIn(viewLifecycleOwner) { renderExecutionMode(it) }

        // These handlers hold no logic; each click is passed to the view model as is.
        binding.accountNameContainer.setOnClickListener { viewModel.onChangeAccountNameClicked() }
        binding.loginCopyButton.setOnClickListener { viewModel.onCopyLoginClicked() }
        binding.serverCopyButton.setOnClickListener { viewModel.onCopyServerNameClicked() }
        binding.changeAlnoTroContainer.setOnClickListener { viewModel.onChangeAlnoTroButtonClicked() }
        binding.tradingLogContainer.setOnClickListener { viewModel.onTradingLogButtonClicked() }
        binding.maximumLeverageContainer.setOnClickListener { viewModel.onLeverageClicked() }
        binding.manageStrategyContainer.setOnClickListener { viewModel.onManageStrategyClicked() }
        binding.viewAsInvestorContainer.setOnClickListener { viewModel.onViewAsInvestorClicked() }
        binding.executionModeContainer.setOnClickListener { viewModel.onChangeExecutionModeClicked() }
        binding.executionModeAlertView.onLinkClick = { viewModel.onMT4AlertExecutionModeClick() }
    }

    private fun renderTypes(state: AccountTypeState) {
        if (state is AccountTypeState.Shown) {
            // The container is emptied before inflating, so after each Shown emission it holds
            // only the badges for that state's account model.
            binding.accountTypes.removeAllViews()
            accountTypesBadgeInflater.inflate(state.accountModel, binding.accountTypes)
        }
    }

    private fun renderAccountNumber(state: AccountNumberState) {
        if (state is AccountNumberState.Shown) binding.accountNumber.text = state.number
    }

    private fun renderAccountName(state: AccountNameState) {
        // Idle keeps the current text, while Empty explicitly clears it.
        when (state) {
            AccountNameState.Idle -> Unit
            AccountNameState.Empty -> binding.accountName.text = ""
            is AccountNameState.Shown -> binding.accountName.text = state.name
        }
    }

    private fun renderAccountTypeHeader(state: AccountTypeHeaderState) {
        if (state is AccountTypeHeaderState.Shown) {
            // requireContext throws when the fragment is detached; this runs only from a collector
            // bound to the view lifecycle.
            binding.accountTypeHeaderView.text = state.accountType.getName(requireContext())
        }
    }

    private fun renderAccountCommission(state: AccountCommissionState) {
        // The states map to visibility as follows. Loading shows both shimmers and hides the label
        // and the value. NoCommission shows only the label. Shown shows the label and the value.
        // For example, going from Loading to Shown hides both shimmers, shows the commission label
        // and fills in the value.
        val isLoading = state == AccountCommissionState.Loading
        binding.commissionShimmer.isVisible = isLoading
        binding.commissionValueShimmer.isVisible = isLoading
        binding.commission.isVisible = !isLoading
        binding.commissionValue.isVisible = state is AccountCommissionState.Shown
        when (state) {
            AccountCommissionState.Loading -> Unit
            is AccountCommissionState.NoCommission -> binding.commission.setText(state.resId)
            is AccountCommissionState.Shown -> {
                binding.commission.setText(state.resId)
                binding.commissionValue.text = state.amount
            }
        }
    }

    private fun renderMinimumSpread(state: AccountMinimumSpreadState) {
        // Only Loading shows the shimmer and only Shown shows the value; any other state hides
        // both.
        binding.minimumSpreadValueShimmer.isVisible = state == AccountMinimumSpreadState.Loading
        binding.minimumSpreadValue.isVisible = state is AccountMinimumSpreadState.Shown
        if (state is AccountMinimumSpreadState.Shown) binding.minimumSpreadValue.text = state.value
    }

    private fun renderMaximumLeverage(state: AccountMaximumLeverageState) {
        when (state) {
            // Idle leaves the current text. Unlimited uses a fixed string resource, and Value
            // shows its text as given.
            AccountMaximumLeverageState.Idle -> Unit
            AccountMaximumLeverageState.Unlimited ->
                binding.maximumLeverage.setText(R.string.account_details_account_leverage_value_unlimited)
            is AccountMaximumLeverageState.Value -> binding.maximumLeverage.text = state.value
        }
    }

    private fun renderPlatformHeader(state: AccountTradingPlatformState) {
        if (state is AccountTradingPlatformState.Shown) binding.platformHeaderView.setText(state.platformNameRes)
    }

    private fun renderLoginState(state: AccountLoginState) {
        if (state is AccountLoginState.Shown) binding.loginValue.text = state.value
    }

    private fun renderServerName(state: AccountServerNameState) {
        if (state is AccountServerNameState.Shown) binding.serverValue.text = state.value
    }

    private fun renderSocialTrading(state: SocialTradingSettingsState) {
        // Any state other than Shown hides the whole social trading group, which is checked by
        // equality.
        binding.socialTradingVisibilityGroup.isVisible = state == SocialTradingSettingsState.Shown
    }

    private fun renderExecutionMode(state: AccountExecutionModeState) {
        // Any state that is not a Value hides both the row and the alert.
        binding.executionModeContainer.isVisible = state is AccountExecutionModeState.Value
        // The safe cast yields null for states that are not a Value, and the comparison with true
        // then hides the alert. A Value shows the alert only when its isMT4AlertVisible flag is
        // set.
        binding.executionModeAlertView.isVisible = (state as? AccountExecutionModeState.Value)?.isMT4AlertVisible == true
        if (state is AccountExecutionModeState.Value) {
            binding.executionModeValue.text = state.executionMode.getName(requireContext())
            // Only a modifiable mode can be changed: the arrow and the click follow it.
            binding.executionModeArrow.isVisible = state.isModifiable
            binding.executionModeContainer.isEnabled = state.isModifiable
            // The alert text comes from the provider's string resource and is set on every Value
            // emission, even while the alert is hidden.
            binding.executionModeAlertView.description = getString(executionModeStringProvider.alertMt4)
        }
    }

    companion object {
        private const val ACCOUNT_MODEL_KEY = "ACCOUNT_MODEL_KEY"

        /**
         * The account is stored under the key that the accountModel getter reads, so the getter
         * throws for an instance built without this method.
         */
        fun newInstance(accountModel: AccountModel): AccountDetailsSettingsFragment =
            AccountDetailsSettingsFragment().apply {
                arguments = bundleOf(ACCOUNT_MODEL_KEY to accountModel)
            }
    }
}
