/*
 * Shows one benefit screen as a full-screen dialog fragment whose single list joins three
 * adapters: an info card, a paged history and a load-state footer. Subclasses supply viewModel,
 * historyAdapter, benefitType and setupHistory. onViewCreated attaches the joined adapter before
 * calling setupHistory and observeLoadStates. The view model's data flow feeds the info card, and
 * the history adapter's load states drive the footer. Closing is sent to the parent fragment
 * manager as a fragment result, which addCloseListener subscribes to.
 */
package com.miralio.performance.presentation.benefits.benefit.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.uikit.R
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.android.uikit.utils.gone
import com.miralio.core.presentation.di.DaggerViewBindingDialogFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import com.miralio.core.utils.setFullscreenTheme
import com.miralio.core.utils.setWindowAnimations
import com.miralio.core.utils.setupCollapsingToolbar
import com.miralio.core.widget.recycler.ListDelegationAdapter
import com.miralio.features.performance.impl.databinding.FragmentPerformanceBenefitBinding
import com.miralio.features.performance.api.domain.models.BenefitType
import com.miralio.performance.presentation.account.views.fragments.PerformanceSelectAccountsDialog
import com.miralio.features.performance.impl.presentation.benefits.benefit.viewmodels.BaseBenefitViewModel
import com.miralio.performance.presentation.benefits.benefit.views.adapters.BenefitFooterAdapter
import com.miralio.performance.presentation.benefits.benefit.views.adapters.BenefitInfoAdapter
import com.miralio.performance.presentation.common.views.utils.doOnBackPressed
import com.miralio.features.performance.impl.presentation.common.views.utils.getNameRes
import com.miralio.performance.presentation.common.views.utils.onBackPressedDispatcher
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

abstract class BaseBenefitFragment :
    DaggerViewBindingDialogFragment<FragmentPerformanceBenefitBinding>(
        // Reflective inflater, cached per binding class in Binding.inflaters
        (Binding.inflaters[FragmentPerformanceBenefitBinding::class.java]
            ?: FragmentPerformanceBenefitBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                .let { method ->
                    { layoutInflater: LayoutInflater, group: ViewGroup? ->
                        method.invoke(null, layoutInflater, group, false) as FragmentPerformanceBenefitBinding
                    }
                }
                .also { Binding.inflaters[FragmentPerformanceBenefitBinding::class.java] = it }
        ) as (LayoutInflater, ViewGroup?) -> FragmentPerformanceBenefitBinding
    ),
    PerformanceSelectAccountsDialog.OnSelectAccountListener {

    // Runs in the constructor, so the theme and window animations are set before any lifecycle
    // callback of each instance.
    init {
        setFullscreenTheme()
        setWindowAnimations()
    }

    @Inject
    lateinit var appAnalytics: AppAnalytics

    @Inject
    lateinit var factory: ViewModelFactory

    internal abstract val viewModel: BaseBenefitViewModel<*, *>

    internal abstract val historyAdapter: PagingDataAdapter<*, *>

    abstract val benefitType: BenefitType

    private val infoAdapter by lazy {
        // The four callbacks, in order, open the account selector, open total savings, refresh,
        // and open the tooltip.
        ListDelegationAdapter(
            BenefitInfoAdapter(
                { showAccountSelector() },
                { viewModel.openTotalSavings() },
                { viewModel.refresh() },
                { viewModel.openTooltip() }
            )
        )
    }

    private val footerAdapter = BenefitFooterAdapter()

    // Lazy because historyAdapter is an abstract property overridden in a subclass, and it is not
    // yet set while the base constructor runs; built eagerly, the ConcatAdapter would receive an
    // uninitialized adapter.
    private val concatAdapter by lazy { ConcatAdapter(infoAdapter, historyAdapter, footerAdapter) }

    abstract fun setupHistory()

    // A null account is passed on to the view model unchanged.
    override fun onSelect(account: AccountModel?) {
        viewModel.setAccount(account)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Delays the enter transition until the view's first layout, so the transition starts on
        // measured content.
        postponeEnterTransition()
        view.doOnLayout { startPostponedEnterTransition() }

        setUpInsets()
        doOnBackPressed { sendCloseResult() }
        launchAndCollectInStarted(viewModel.data) {
            // Each emission replaces the info adapter's contents with a single-item list.
            infoAdapter.setItems(listOf(it), context = Dispatchers.Main.immediate)
        }
        // The adapter is attached before setupHistory, so subclass setup can rely on the list
        // already having it.
        binding.items.adapter = concatAdapter
        binding.swapFreeView.gone()
        setupToolbar()
        setupHistory()
        observeLoadStates()
    }

    fun sendCloseResult() {
        // The empty bundle carries no data; the result only signals that the screen closed.
        parentFragmentManager.setFragmentResult(CLOSE_LISTENER_KEY, bundleOf())
    }

    fun setUpInsets() {
        // Padding is set only when the fragment is not shown as a dialog. The flag ignores later
        // inset dispatches: with a top inset of 24 and a bottom inset of 48, the app bar gets top
        // padding 24 and the list gets bottom padding 48 plus 16dp converted to pixels. The insets
        // are returned unconsumed.
        if (dialog == null) {
            // System bar paddings are applied only once
            var applied = false
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                if (!applied) {
                    binding.appBarLayout.setPaddingRelative(
                        binding.appBarLayout.paddingStart,
                        systemBars.top,
                        binding.appBarLayout.paddingEnd,
                        binding.appBarLayout.paddingBottom
                    )
                    binding.items.setPaddingRelative(
                        binding.items.paddingStart,
                        binding.items.paddingTop,
                        binding.items.paddingEnd,
                        systemBars.bottom + dpToPx(16)
                    )
                    applied = true
                }
                insets
            }
        }
    }

    fun observeLoadStates() {
        launchAndCollectInResumed(historyAdapter.loadStateFlow) {
            // Refresh takes priority only while it is Loading; otherwise the append state is
            // shown. With refresh NotLoading and append Loading, the footer shows Loading; with
            // refresh Error and append NotLoading, it shows NotLoading.
            footerAdapter.loadState =
                (it.refresh.takeIf { state -> state == LoadState.Loading }) ?: it.append
        }
    }

    fun setupToolbar() {
        // The navigation icon goes through the back dispatcher, the same path where
        // doOnBackPressed registered sendCloseResult.
        binding.toolbar.setNavigationIconClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.appBarLayout.setupCollapsingToolbar(
            listOf(binding.toolbar.titleView),
            listOf(binding.swapFreeView, binding.expandedToolbar)
        )
        // The same name resource from benefitType labels both the collapsed and the expanded
        // title.
        binding.toolbar.title = getString(benefitType.getNameRes())
        binding.expandedToolbar.setText(benefitType.getNameRes())
        binding.toolbar
            .addActionView(R.drawable.uikit_icon_info_circle)
            .setOnClickListener { openInfoTooltip() }
    }

    fun showAccountSelector() {
        // The current account is passed in as the initial selection, and the dialog is hosted in
        // childFragmentManager.
        PerformanceSelectAccountsDialog
            .getInstance(viewModel.getAccount())
            .show(childFragmentManager, null)
    }

    fun openInfoTooltip() {
        viewModel.openTooltip()
    }

    companion object {

        private const val CLOSE_LISTENER_KEY: String = "closeListener"

        fun addCloseListener(
            fragmentManager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
            listener: () -> Unit,
        ) {
            // The registration is tied to lifecycleOwner and uses the same key as sendCloseResult;
            // the result bundle is ignored.
            fragmentManager.setFragmentResultListener(CLOSE_LISTENER_KEY, lifecycleOwner) { _, _ ->
                listener.invoke()
            }
        }
    }

}
