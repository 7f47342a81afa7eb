/*
 * Shows trading savings benefits for one chosen account or for all real accounts, driven by the
 * view model's data LiveData. Each BenefitsModel state goes through handleBenefitsState, which
 * switches between the skeleton, the pie chart with the benefit list, and the error layout. A
 * chosen account comes back through onSelect into the view model, and the account observer then
 * relabels the account view. Opening a benefit dialog calls viewModel.onPause, and the close
 * listener on the child fragment manager calls onResume. The skeleton screen lives only as long as
 * the view and is cleared in onDestroyView.
 */
package com.miralio.performance.presentation.benefits.tradingsavings.views.fragments

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.uikit.models.Button
import com.miralio.android.uikit.models.EmptyStateModel
import com.miralio.android.uikit.models.IconColor
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.dialog.InformationBottomSheetDialogFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Text
import com.miralio.core.utils.getColorFromAttr
import com.miralio.core.utils.getFullTitle
import com.miralio.core.widget.skeleton.Skeleton
import com.miralio.core.widget.skeleton.SkeletonScreen
import com.miralio.features.performance.impl.databinding.FragmentPerformanceTradingSavingsBinding
import com.miralio.performance.analytics.PerformanceOrigin
import com.miralio.features.performance.impl.analytics.benefits.PerformanceTradingSavingsOrigin
import com.miralio.features.performance.impl.analytics.benefits.sendInfoViewedEvent
import com.miralio.performance.domain.configs.PerformanceConfig
import com.miralio.features.performance.api.domain.models.BenefitType
import com.miralio.performance.presentation.account.views.fragments.PerformanceSelectAccountsDialog
import com.miralio.performance.presentation.benefits.benefit.views.fragments.BaseBenefitFragment
import com.miralio.features.performance.impl.presentation.benefits.benefit.views.fragments.NegativeBalanceProtectionBenefitFragment
import com.miralio.features.performance.impl.presentation.benefits.benefit.views.fragments.CymeNexProtectionBenefitFragment
import com.miralio.performance.presentation.benefits.benefit.views.fragments.SwapFreeBenefitFragment
import com.miralio.features.performance.impl.presentation.benefits.commons.models.BenefitsDataModel
import com.miralio.features.performance.impl.presentation.benefits.commons.models.BenefitsDataModel.BenefitModel
import com.miralio.features.performance.impl.presentation.benefits.commons.models.BenefitsModel
import com.miralio.features.performance.impl.presentation.benefits.tradingsavings.viewmodels.PerformanceTradingSavingsViewModel
import com.miralio.features.performance.impl.presentation.common.models.BenefitsNoAccountsException
import com.miralio.features.performance.impl.presentation.common.models.BenefitsNoActivityException
import com.miralio.features.performance.impl.presentation.common.models.TradingSavingsException
import com.miralio.features.performance.impl.presentation.common.views.factories.BenefitInformationDialogFactory
import com.miralio.features.performance.impl.presentation.common.views.utils.goTradeOrSelectAccount
import com.miralio.features.performance.impl.presentation.root.views.fragments.PerformanceRouter
import javax.inject.Inject
import com.miralio.android.uikit.R as uikitR

/**
 * Implements the account dialog's listener so that a choice made there reaches the view model
 * through onSelect.
 */
class PerformanceTradingSavingsFragment
    : DaggerViewBindingFragment<FragmentPerformanceTradingSavingsBinding>(FragmentPerformanceTradingSavingsBinding::inflate),
    PerformanceSelectAccountsDialog.OnSelectAccountListener {
    @Inject
    lateinit var appAnalytics: AppAnalytics

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    internal lateinit var router: PerformanceRouter

    @Inject
    lateinit var config: PerformanceConfig

    @Inject
    internal lateinit var benefitInformationDialogFactory: BenefitInformationDialogFactory

    // The factory lambda reads the injected factory, so the view model must not be touched before
    // injection has filled that field; its first use here is in onViewCreated.
    private val viewModel by viewModels<PerformanceTradingSavingsViewModel> { factory }
    // This is created on first use so that the binding is only read after the view exists, on the
    // first Loading state. It is dropped with the view and rebuilt for the next one.
    private var skeletonScreen: SkeletonScreen? = null
    private val skeleton: SkeletonScreen
        get() = skeletonScreen ?: Skeleton.bind(binding.contentView)
            .colorAttr(com.miralio.android.uikit.R.attr.color_other_skeleton)
            .load(com.miralio.features.performance.R.layout.layout_perdormance_skeleton)
            .build()
            .also { skeletonScreen = it }

    // A null account is passed on unchanged, and the account observer then shows the all real
    // accounts label.
    override fun onSelect(account: AccountModel?) {
        viewModel.setAccount(account)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each account emitted by accountTrade is handed to router.goTrade with the
        // PerformanceOrigin origin.
        launchAndCollectInResumed(viewModel.accountTrade) {
            router.goTrade(requireActivity(), it, PerformanceOrigin)
        }

        // The view model observes the fragment's own lifecycle, not the view's. Adding the same
        // observer again when the view is recreated has no effect, because LifecycleRegistry
        // ignores an observer it already holds.
        lifecycle.addObserver(viewModel)

        // Null states are skipped. Because the observer is bound to viewLifecycleOwner, a
        // recreated view gets the latest state again and redraws from it.
        viewModel.data.observe(viewLifecycleOwner) { it?.let { handleBenefitsState(it) } }

        viewModel.account.observe(viewLifecycleOwner) { account ->
            binding.accountView.setText(account?.getFullTitle()
                ?: getString(com.miralio.features.performance.R.string.performance_view_label_all_real_accounts))
        }

        binding.accountView.setOnClickListener(::onAccountClick)
        binding.tooltip.setOnClickListener(::onTooltipClick)
        binding.benefits.onBenefitClick = ::onBenefitClicked
        binding.benefits.onEmptyBenefitClick = ::onEmptyBenefitClicked

        // Pairs with the onPause in onBenefitClicked: when a benefit dialog shown on
        // childFragmentManager closes, the view model is resumed with this fragment.
        BaseBenefitFragment.addCloseListener(childFragmentManager, viewLifecycleOwner) {
            viewModel.onResume(this)
        }
    }

    // The cached screen is tied to the old binding's contentView, so it is dropped here, and the
    // next Loading state builds one on the new view.
    override fun onDestroyView() {
        skeletonScreen = null
        super.onDestroyView()
    }

    private fun handleBenefitsState(state: BenefitsModel) {
        // Loading only shows the skeleton and leaves the error layout as it was. Data hides the
        // error layout before drawing the benefits. Error first hides the skeleton, then marks the
        // pie chart as failed, then refills the benefit list, and last sets the empty state model.
        when (state) {
            is BenefitsModel.Loading -> {
                skeleton.show()
            }
            is BenefitsDataModel -> {
                binding.errorLayout.isVisible = false
                skeleton.hide()
                showBenefitsData(state)
            }
            is BenefitsModel.Error -> {
                skeleton.hide()
                val error = state.error
                binding.errorLayout.isVisible = true
                binding.pieChart.showError()
                updateBenefitsForError(error)
                showErrorState(error)
            }
        }
    }

    private fun onAccountClick(view: View) {
        showAccountSelector()
    }

    private fun onTooltipClick(view: View) {
        showTooltip()
    }

    // The when has no else branch, so a new BenefitType will not compile until it gets a dialog
    // here.
    private fun onBenefitClicked(benefitType: BenefitType) {
        val dialog: DialogFragment = when(benefitType) {
            BenefitType.CymeNex -> CymeNexProtectionBenefitFragment.newInstance()
            BenefitType.SwapFee -> SwapFreeBenefitFragment.newInstance()
            BenefitType.NegativeBalance -> NegativeBalanceProtectionBenefitFragment.newInstance()
        }

        // The dialog goes on childFragmentManager, where BaseBenefitFragment.addCloseListener
        // watches, and only then is the view model paused until that listener resumes it.
        dialog.show(childFragmentManager, null)
        viewModel.onPause(this)
    }

    // This path sends an info viewed event with the AvailableFeatures origin and shows an
    // information dialog. It does not pause the view model, unlike onBenefitClicked.
    private fun onEmptyBenefitClicked(benefitType: BenefitType) {
        appAnalytics.sendInfoViewedEvent(benefitType, PerformanceTradingSavingsOrigin.AvailableFeatures)
        benefitInformationDialogFactory.getInformationDialog(benefitType).show(childFragmentManager, null)
    }

    private fun updateBenefitsForError(exception: Throwable) {
        if (exception is TradingSavingsException) {
            // No benefit is active on this error, so every offered type is listed as inactive.
            // CymeNex is listed only when the SOP model is visible, and SwapFee only when the
            // config has swap. NegativeBalance is always listed. For example, a hidden SOP model
            // with no swap gives [NegativeBalance].
            binding.benefits.showBenefits(emptyList(),
                listOf(
                    BenefitType.CymeNex.takeIf { exception.dataModel.sopModel.isVisible },
                    BenefitType.SwapFee.takeIf { config.hasSwap() },
                    BenefitType.NegativeBalance
                ).filterNotNull()
            )
        } else {
            // For any other error, both the active and the inactive lists are cleared, so no
            // benefit rows remain.
            binding.benefits.showBenefits(emptyList(), emptyList())
        }
    }

    // The current account, which may be null for all real accounts, is handed to the dialog, and
    // the choice made there comes back through onSelect.
    private fun showAccountSelector() {
        PerformanceSelectAccountsDialog.getInstance(viewModel.account.value)
            .show(childFragmentManager, null)
    }

    // Splits the benefits by isEmpty and keeps their order. For example, [CymeNex empty, SwapFee
    // filled] gives active [SwapFee] and inactive [CymeNex]. The pie chart gets only the active
    // models, while the list gets the active models plus the inactive types alone.
    private fun showBenefitsData(dataModel: BenefitsDataModel) {
        val activeBenefits = arrayListOf<BenefitModel>()
        val inactiveBenefits = arrayListOf<BenefitModel>()

        dataModel.benefits.forEach {
            if (it.isEmpty()) {
                inactiveBenefits.add(it)
            } else {
                activeBenefits.add(it)
            }
        }

        binding.pieChart.showBenefits(activeBenefits)
        binding.benefits.showBenefits(activeBenefits, inactiveBenefits.map { it.type })
    }

    // Branch order matters: the null account case of BenefitsNoActivityException must come before
    // the general one, or it would never be reached. Anything that is neither a no accounts nor a
    // no activity error gets the service unavailable state, whose button retries through
    // viewModel.refresh.
    private fun showErrorState(e: Throwable) {
        binding.errorLayout.model =
            when {
                e is BenefitsNoAccountsException -> EmptyStateModel(
                    icon = IconColor(uikitR.drawable.uikit_icon_alert_triangle, requireContext().getColorFromAttr(uikitR.attr.color_text_primary)),
                    title = Text.Resource(com.miralio.features.performance.R.string.performance_trading_savings_error_no_account),
                    description = Text.Resource(com.miralio.features.performance.R.string.performance_trading_savings_error_no_account_description),
                    primary = Button(
                        text = Text.Resource(com.miralio.features.performance.R.string.performance_trading_savings_error_no_account_button),
                        onClick = { router.toCreateRealAccount(requireActivity()) }
                    )
                )
                // With no account given by the error, the general no trading savings text is
                // shown, and the button passes a null account to goTradeOrSelectAccount together
                // with the view model's currentSelectedAccount.
                e is BenefitsNoActivityException && e.account == null -> EmptyStateModel(
                    icon = IconColor(uikitR.drawable.uikit_icon_alert_triangle, requireContext().getColorFromAttr(uikitR.attr.color_text_primary)),
                    title = Text.Resource(com.miralio.features.performance.R.string.performance_trading_savings_error_no_trading_savings),
                    description = Text.Resource(com.miralio.features.performance.R.string.performance_trading_savings_error_no_trading_savings_description),
                    primary = Button(
                        text = Text.Resource(com.miralio.features.performance.R.string.performance_trading_savings_error_start_trading_error_button),
                        onClick = { router.goTradeOrSelectAccount(requireActivity(), null, viewModel.currentSelectedAccount) }
                    )
                )
                // Here the error carries an account, so the per account text is used, and the
                // button passes the currently observed account instead of null.
                e is BenefitsNoActivityException -> EmptyStateModel(
                    icon = IconColor(uikitR.drawable.uikit_icon_alert_triangle, requireContext().getColorFromAttr(uikitR.attr.color_text_primary)),
                    title = Text.Resource(com.miralio.features.performance.R.string.performance_trading_savings_error_no_trading_savings_for_account),
                    description = Text.Resource(com.miralio.features.performance.R.string.performance_trading_savings_error_no_trading_savings_for_account_description),
                    primary = Button(
                        text = Text.Resource(com.miralio.features.performance.R.string.performance_trading_savings_error_start_trading_error_button),
                        onClick = { router.goTradeOrSelectAccount(requireActivity(), viewModel.account.value, viewModel.currentSelectedAccount) }
                    )
                )
                else -> EmptyStateModel(
                    icon = IconColor(uikitR.drawable.uikit_icon_alert_triangle, requireContext().getColorFromAttr(uikitR.attr.color_text_primary)),
                    title = Text.Resource(com.miralio.features.performance.R.string.performance_view_error_service_unavailable),
                    description = Text.Resource(com.miralio.features.performance.R.string.performance_view_error_service_unavailable_desc),
                    primary = Button(
                        text = Text.Resource(com.miralio.features.performance.R.string.performance_view_button_try_again),
                        onClick = { viewModel.refresh() }
                    )
                )
            }
    }

    // The view model is told the tooltip was shown before the bottom sheet is opened on
    // childFragmentManager.
    private fun showTooltip() {
        viewModel.onShowTooltip()

        InformationBottomSheetDialogFragment.newInstance(
            com.miralio.features.performance.R.string.performance_trading_savings_tooltip_title,
            com.miralio.features.performance.R.string.performance_trading_savings_tooltip_description
        ).show(childFragmentManager, null)
    }
}
