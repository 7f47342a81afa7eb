package com.miralio.account.details.presentation.settings.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import badges.AccountTypesBadgeInflater
import accountdetails.AccountSettingsBinding
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import executionmode.ExecutionModeStringProvider
import flows.collectLatest
import inflation.BindingRegistry
import account.details.flows.AccountsListViewModel
import app.base3.MapViewModelFactory

internal class AccountDetailsSettingsFragment :
    DaggerViewBindingFragment<AccountSettingsBinding>(
        run {
            // Inflaters are cached per binding class; the inflate method is resolved reflectively only once
            val cachedInflater = BindingRegistry.inflaters[AccountSettingsBinding::class.java]
            if (cachedInflater != null) {
                // Unchecked cast; it holds only because this block stores a lambda of this exact
                // shape under this key.
                cachedInflater as (LayoutInflater, ViewGroup?) -> AccountSettingsBinding
            } else {
                // Resolves a static inflate(LayoutInflater, ViewGroup, boolean) named "a";
                // getMethod throws NoSuchMethodException if no such public method exists.
                val inflateMethod = AccountSettingsBinding::class.java.getMethod(
                    "a",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType,
                )
                val inflater: (LayoutInflater, ViewGroup?) -> AccountSettingsBinding = { layoutInflater, container ->
                    inflateMethod.invoke(null, layoutInflater, container, false) as AccountSettingsBinding
                }
                // Later fragments of this type reuse this lambda and skip the reflective lookup.
                BindingRegistry.inflaters[AccountSettingsBinding::class.java] = inflater
                inflater
            }
        },
    ) {

    lateinit var viewModelFactory: MapViewModelFactory
    lateinit var settingsFactory: AccountTypesBadgeInflater
    lateinit var settingsNavigator: ExecutionModeStringProvider

    private val viewModel by viewModels<AccountsListViewModel> { viewModelFactory }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val settingsContent = requireBinding().settingsContent
        // Scoped to this view; a recreated view starts unpadded and gets its insets again.
        var insetsApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(settingsContent) { contentView, insets ->
            // Pad the content for the system bars only once
            if (!insetsApplied) {
                // Padding is added to the current values, so applying it on every dispatch would
                // stack the insets, e.g. a 24px status bar twice gives 48px.
                insetsApplied = true
                // Only top and bottom are padded; side insets from the system bars are ignored.
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                contentView.setPadding(
                    contentView.paddingLeft,
                    contentView.paddingTop + systemBars.top,
                    contentView.paddingRight,
                    contentView.paddingBottom + systemBars.bottom,
                )
            }
            // Insets are returned unconsumed so child views still receive them.
            insets
        }

        // Each collector cancels an unfinished render when its state emits a newer value.
        collectLatest(viewModel.tradingAccountsState, ::renderTypes)
        collectLatest(viewModel.accountTypesState, ::renderAccountNumber)
        collectLatest(viewModel.mtAccountsState, ::renderAccountName)
        collectLatest(viewModel.miralioAccountsState, ::renderAccountTypeHeader)
        collectLatest(viewModel.realAccountsState, ::renderAccountCommission)
        collectLatest(viewModel.walletAccountsState, ::renderMinimumSpread)
        collectLatest(viewModel.tradingGuideState, ::renderMaximumLeverage)
        collectLatest(viewModel.accountDetailsState, ::renderPlatformHeader)
        collectLatest(viewModel.demoAccountsState, ::renderLoginState)
        collectLatest(viewModel.accountCreationState, ::renderServerName)
        collectLatest(viewModel.profileState, ::renderRalvoVo)
        collectLatest(viewModel.languageState, ::renderExecutionMode)
        collectLatest(viewModel.splitPlatformState, ::renderAccountChangeAlnoTroState)
        collectLatest(viewModel.mtCreationState, ::renderMiralioAccountAlertState)
        collectLatest(viewModel.miralioCreationState, ::renderMtAccountIsNotSupportedAlertState)
        collectLatest(viewModel.exotAccountsState, ::renderHowToSetupMt5State)

        requireBinding().accountNameContainer.setOnClickListener { viewModel.navigateToAccountNameDetails() }
        requireBinding().loginCopyButton.setOnClickListener { viewModel.copyMtLogin() }
        requireBinding().serverCopyButton.setOnClickListener { viewModel.copyMtServer() }
        requireBinding().changeAlnoTroContainer.setOnClickListener { viewModel.navigateToAccountAlnoTroDetails() }
        requireBinding().tradingLogContainer.setOnClickListener { viewModel.navigateToTradingLog() }
        requireBinding().maximumLeverageContainer.setOnClickListener { viewModel.navigateToTradingGuide() }
        requireBinding().manageStrategyContainer.setOnClickListener { viewModel.navigateToManageStrategy() }
        requireBinding().executionModeContainer.setOnClickListener { viewModel.navigateToExecutionMode() }
        // Both alerts lead to the same trading-features screen through the fragment, not the view
        // model.
        requireBinding().executionModeAlert.setOnLinkClick { navigateToTradingFeatures() }
        requireBinding().miralioAccountAlert.setOnLinkClick { navigateToCreateMiralioAccount() }
        requireBinding().howToSetUpMt5.setOnClickListener { viewModel.openMt5WebGuide() }
        requireBinding().mtAccountIsNotSupportedAlert.setOnLinkClick { navigateToTradingFeatures() }
    }
}
