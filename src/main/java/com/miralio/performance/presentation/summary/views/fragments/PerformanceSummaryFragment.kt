/*
 * Renders a performance summary screen from a view model that publishes the load status, the
 * chosen account and the chosen period. The status switches the screen between a charts area
 * covered by a skeleton placeholder and an error layout of one of three kinds. The account and
 * period pickers are child dialogs. The account choice returns through onSelect and the period
 * through a subscription keyed by TAG, and both are passed back to the view model. Account events
 * from the shared bus open the trade flow, and the skeleton is built lazily per view and released
 * in onDestroyView.
 */
package com.miralio.performance.presentation.summary.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.visible
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.utils.Binding
import com.miralio.core.utils.getFullTitle
import com.miralio.core.widget.skeleton.Skeleton
import com.miralio.core.widget.skeleton.SkeletonScreen
import com.miralio.features.accountlist.api.AccountsListFlowBus
import com.miralio.features.accountlist.api.accountModelFor
import com.miralio.features.performance.R
import com.miralio.features.performance.impl.databinding.FragmentPerformanceSummaryBinding
import com.miralio.performance.analytics.PerformanceOrigin
import com.miralio.android.pa.domain.model.performance.TimePeriod
import com.miralio.performance.presentation.account.views.fragments.PerformanceSelectAccountsDialog
import com.miralio.features.performance.impl.presentation.common.models.NoAccountsException
import com.miralio.features.performance.impl.presentation.common.models.NoTradingActivityException
import com.miralio.performance.presentation.common.views.fragments.PerformanceSelectPeriodDialog
import com.miralio.features.performance.impl.presentation.common.views.utils.goTradeOrSelectAccount
import com.miralio.features.performance.impl.presentation.root.views.fragments.PerformanceRouter
import com.miralio.performance.presentation.root.views.fragments.getNameRes
import com.miralio.features.performance.impl.presentation.summary.viewmodels.PerformanceSummaryViewModel
import javax.inject.Inject

// Looks up the cached binding inflater, or builds one from the generated static inflate method and caches it
private fun summaryBindingInflater(): (LayoutInflater, ViewGroup?) -> FragmentPerformanceSummaryBinding {
    val cached = Binding.inflaters[FragmentPerformanceSummaryBinding::class.java]
    if (cached != null) {
        @Suppress("UNCHECKED_CAST")
        return cached as (LayoutInflater, ViewGroup?) -> FragmentPerformanceSummaryBinding
    }
    // The primitive boolean class is needed to match the generated signature
    // inflate(LayoutInflater, ViewGroup, boolean), which is static and so is invoked with a null
    // receiver.
    val method = FragmentPerformanceSummaryBinding::class.java.getMethod(
        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
    )
    // False is passed as attachToParent, so the returned binding's root is not added to the group
    // here.
    val inflate: (LayoutInflater, ViewGroup?) -> FragmentPerformanceSummaryBinding = { layoutInflater, group ->
        method.invoke(null, layoutInflater, group, false) as FragmentPerformanceSummaryBinding
    }
    // Once this is stored, later fragment instances take the cached branch and skip the reflective
    // lookup.
    Binding.inflaters[FragmentPerformanceSummaryBinding::class.java] = inflate
    return inflate
}

internal class PerformanceSummaryFragment :
    DaggerViewBindingFragment<FragmentPerformanceSummaryBinding>(summaryBindingInflater()),
    PerformanceSelectAccountsDialog.OnSelectAccountListener {

    @Inject
    lateinit var accountsListFlowBus: AccountsListFlowBus

    /**
     * The factory is read only when viewModel is first accessed, so nothing may touch viewModel
     * before injection has filled factory.
     */
    private val viewModel by viewModels<PerformanceSummaryViewModel> { factory }

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var router: PerformanceRouter

    /**
     * This is built on first Loading, so it needs the binding to exist. It binds to whichever
     * contentView is current at that moment, is dropped with the view and rebuilt for the next one.
     */
    private var skeletonScreen: SkeletonScreen? = null
    private val skeleton: SkeletonScreen
        get() = skeletonScreen ?: Skeleton.bind(binding.contentView)
            .colorAttr(com.miralio.android.uikit.R.attr.color_other_skeleton)
            .load(R.layout.layout_perdormance_skeleton)
            .build()
            .also { skeletonScreen = it }

    /**
     * Called by the accounts dialog. A null account is forwarded as is, and the account observer
     * below shows it with the all-real-accounts label.
     */
    override fun onSelect(account: AccountModel?) {
        viewModel.setAccount(account)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This registers on the fragment lifecycle rather than the view lifecycle. When the view
        // is recreated, the registry ignores the repeat add because the same instance is already
        // registered.
        lifecycle.addObserver(viewModel)

        // Collection runs only while resumed. Each account emitted for this screen's key opens
        // trading with PerformanceOrigin as the origin.
        launchAndCollectInResumed(accountsListFlowBus.event.accountModelFor("PerformanceSummary")) {
            router.goTrade(requireActivity(), it, PerformanceOrigin)
        }

        // Period results are matched by TAG, the same key passed to newInstance in
        // showPeriodSelector.
        PerformanceSelectPeriodDialog.subscribe(this, TAG) {
            viewModel.setPeriod(it)
        }

        viewModel.status.observe(viewLifecycleOwner) { status ->
            when (status) {
                is ViewStatus.Loading -> {
                    // Showing the charts first means a reload after an error hides the error
                    // layout. The first Loading for a view is also where the skeleton gets built.
                    showChartsLayout()
                    skeleton.show()
                }

                is ViewStatus.Idle -> {
                    // Idle only removes the placeholder and leaves layout visibility as the last
                    // Loading or Error set it.
                    skeleton.hide()
                }

                is ViewStatus.Error -> {
                    skeleton.hide()
                    // The exception type picks the error layout. Any type other than the two named
                    // ones falls through to the service error with retry.
                    when (status.e) {
                        is NoAccountsException -> showNoAccountsError()
                        is NoTradingActivityException -> showNoActivityError()
                        else -> showServiceError(status)
                    }
                }
            }
        }

        viewModel.account.observe(viewLifecycleOwner) { account ->
            binding.accountView.setText(account?.getFullTitle()
                ?: getString(R.string.performance_view_label_all_real_accounts))
        }

        viewModel.period.observe(viewLifecycleOwner) { period ->
            binding.periodView.setText(getString(period.getNameRes()))
        }

        binding.accountView.setOnClickListener { onAccountClick(it) }
        binding.periodView.setOnClickListener { onPeriodClick(it) }
    }

    override fun onDestroyView() {
        // Without this, the getter would keep returning a skeleton bound to the destroyed view's
        // contentView.
        skeletonScreen = null
        super.onDestroyView()
    }

    private fun onAccountClick(v: View) {
        showAccountSelector()
    }

    private fun onPeriodClick(v: View) {
        showPeriodSelector()
    }

    private fun showChartsLayout() {
        binding.errorLayout.gone()
        binding.chartsLayout.visible()
    }

    private fun showAccountSelector() {
        PerformanceSelectAccountsDialog
            .getInstance(viewModel.account.value)
            .show(childFragmentManager, null)
    }

    private fun showNoAccountsError() {
        binding.chartsLayout.gone()

        binding.errorLayout.setNoAccountsError {
            // For the no-accounts case, the action goes to real account creation.
            router.toCreateRealAccount(requireActivity())
        }
        binding.errorLayout.visible()
    }

    private fun showNoActivityError() {
        binding.chartsLayout.gone()

        binding.errorLayout.setNoActivityError {
            // Both the observed account and the view model's currentSelectedAccount are passed for
            // the router to choose from.
            router.goTradeOrSelectAccount(
                requireActivity(), viewModel.account.value, viewModel.currentSelectedAccount
            )
        }
        binding.errorLayout.visible()
    }

    private fun showPeriodSelector() {
        PerformanceSelectPeriodDialog
            .newInstance(viewModel.period.value, TAG)
            .show(childFragmentManager, null)
    }

    private fun showServiceError(error: ViewStatus.Error) {
        binding.chartsLayout.gone()

        binding.errorLayout.setServiceUnavailableError {
            // The retry is optional: if the error carries no onRefresh, the button does nothing.
            error.onRefresh?.invoke()
        }
        binding.errorLayout.visible()
    }

    companion object {
        private const val TAG = "Period_Summary"
    }
}
