/*
 * Shows the trading savings screen by wiring a BenefitsViewModel to the binding's savings widget,
 * deposit banner and history button. Account events from StateListener go into the view model's
 * account input, and the account flow it exposes is fed back through onAccountChanged. While the
 * view is started, each savings emission rebuilds the widget's boxes, and a separate boolean flow
 * shows or hides the ongoing-savings views. Clicks, "PerformanceSummary" result events and
 * "closeListener" fragment results from child fragments are all forwarded to view-model methods.
 */
package com.miralio.features.performance.impl.presentation.benefits.tradingsavings.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import app.benefits2.BenefitsViewModel
import app.crypto.InformationDialogs
import account4.AccountModel
import javax.inject.Inject
import analytics4.EventSink
import app.state.listeners.StateListener
import app.coroutines6.collectLatestWhenCreated
import app.coroutines6.collectLatestWhenStarted
import app.coroutines6.observe
import app.handlers2.MultiRoleDelegate
import app.core2.TradeDataHolder
import app.ui.common.forKey
import app.ui.performance.PerformanceTradingSavingsBinding
import app.base3.MapViewModelFactory
import yu.bindingInflaterCache

internal class PerformanceTradingSavingsFragment : DaggerViewBindingFragment<PerformanceTradingSavingsBinding>(
    // Inflaters are cached per binding class; the static inflate method is looked up by reflection only once
    bindingInflaterCache.getOrPut(PerformanceTradingSavingsBinding::class.java) {
        /**
         * getMethod looks up the public static inflate(LayoutInflater, ViewGroup, boolean), and it
         * throws NoSuchMethodException if the binding class has no such method.
         */
        val inflateMethod = PerformanceTradingSavingsBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        /**
         * The receiver is null because inflate is static, and false means the binding's root is
         * not attached to the parent here.
         */
        val inflate: (LayoutInflater, ViewGroup?) -> PerformanceTradingSavingsBinding = { inflater, parent ->
            inflateMethod.invoke(null, inflater, parent, false) as PerformanceTradingSavingsBinding
        }
        /**
         * The lambda is the cached value, and the cast that follows turns the cache result back
         * into the binding-specific function type that the superclass constructor takes.
         */
        inflate
    } as (LayoutInflater, ViewGroup?) -> PerformanceTradingSavingsBinding
), StateListener {
    // The factory lambda runs only on the first read of viewModel, so analyticsTracker must be
    // injected by then, or reading the lateinit field throws.
    private val viewModel: BenefitsViewModel by viewModels { analyticsTracker }
    // requireArguments throws when no arguments bundle was set, and lazy delays that check until
    // the first read.
    private val args by lazy { requireArguments() }

    @Inject
    lateinit var resourceProvider: InformationDialogs

    @Inject
    lateinit var analyticsTracker: MapViewModelFactory

    @Inject
    lateinit var navigator: TradeDataHolder

    @Inject
    lateinit var dateFormatter: MultiRoleDelegate

    @Inject
    lateinit var eventBus: EventSink

    // The nullable account, null included, is passed straight to the view model's account input.
    override fun onEvent(event: AccountModel?) {
        viewModel.accountState.accountInput.accept(event)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only result events under the "PerformanceSummary" key reach onResultEvent.
        collectLatestWhenCreated(viewModel.resultEvents.events().forKey("PerformanceSummary")) { event ->
            viewModel.onResultEvent(event)
        }
        // The observer is added to the fragment's own lifecycle, not the view's, and
        // LifecycleRegistry ignores a second add of the same observer when the view is recreated.
        lifecycle.addObserver(viewModel)
        observe(viewModel.accountState.accountFlow) { account ->
            viewModel.onAccountChanged(account)
        }
        // Both lists come from one emission, so the widget replaces its measured and locked boxes
        // together.
        collectLatestWhenStarted(viewModel.tradingSavingsFlow) { savings ->
            binding.tradingSavings.bindBenefits(savings.benefits, savings.availableBenefits)
        }
        collectLatestWhenStarted(viewModel.hasVisibleBenefitsFlow, ::handleOnGoingSavingsVisibility)

        binding.depositToEarnBanner.setOnClickListener {
            viewModel.onDepositClick()
        }

        binding.savingsHistory.setOnClickListener {
            viewModel.onHistoryClick()
        }

        binding.tradingSavings.onBenefitClick = { benefitType ->
            viewModel.onBenefitClick(benefitType)
        }

        binding.tradingSavings.onEmptyBenefitClick = { benefitType ->
            viewModel.onEmptyBenefitClick(benefitType)
        }

        // Tying the listener to viewLifecycleOwner removes it when the view is destroyed, so a
        // result delivered after that does not reach onFragmentResult.
        childFragmentManager.setFragmentResultListener("closeListener", viewLifecycleOwner) { _, _ ->
            viewModel.onFragmentResult()
        }
    }

    // GONE rather than INVISIBLE, so with no benefits the three views take no space. For example,
    // false hides the savings widget, its title and the history button together.
    private fun handleOnGoingSavingsVisibility(hasBenefits: Boolean) {
        val visibility = if (hasBenefits) View.VISIBLE else View.GONE
        binding.tradingSavings.visibility = visibility
        binding.currentSavingsTitle.visibility = visibility
        binding.savingsHistory.visibility = visibility
    }
}
